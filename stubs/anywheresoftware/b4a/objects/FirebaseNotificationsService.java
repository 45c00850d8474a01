// Stand-in for the push-message library (stubs/): no messaging server is reached. A message arrives as
// a broadcast intent to the receiver module, whose extras are the message's data; an intent with the
// action NEW_TOKEN brings a new token in its "token" extra.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

public class FirebaseNotificationsService {
    public static final String NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public static class FirebaseMessageWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /** Raises EVENT_TokenRefresh or EVENT_MessageArrived; false for an intent that is neither. */
        public boolean HandleIntent(Object intent) {
            Intent i = (Intent) intent;
            if (NEW_TOKEN.equals(i.getAction())) {
                ba.raiseEvent(this, eventName + "_tokenrefresh", i.getStringExtra("token"));
                return true;
            }
            Bundle extras = i.getExtras();
            if (extras == null || extras.isEmpty())
                return false;
            Map data = new Map();
            data.Initialize();
            for (String key : extras.keySet())
                data.Put(key, extras.get(key));
            ba.raiseEvent(this, eventName + "_messagearrived", AbsObjectWrapper.ConvertToWrapper(new RemoteMessageWrapper(), data));
            return true;
        }

        /**
         * Only logs: no subscription is made, unlike the Firebase library, which subscribes the
         * device to the topic on the server.
         */
        public void SubscribeToTopic(String topic) {
            BA.LogInfo("Subscribed to topic: " + topic);
        }
    }

    public static class RemoteMessageWrapper extends AbsObjectWrapper<Map> {
        public Map GetData() {
            return getObject();
        }
    }
}
