/*
 * Builds a notification in three steps on one shared Notification.Builder, and the methods return
 * this so the calls can be chained. _initialize must come first, because it creates the channel
 * and the builder that the other two methods use. _smallicon should precede posting, because
 * Android refuses a notification without a small icon. _build fills the title, text and tap
 * action, then wraps Notification.Builder.build() in a NotificationWrapper.
 */
package com.welvato.enable.tethering;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 {
private Notification.Builder _nb;

// importance: "" for the default, else the end of an IMPORTANCE_ constant ("HIGH", "LOW")
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importance) throws Exception{
// The name is looked up by reflection and is case-sensitive: "HIGH" reads IMPORTANCE_HIGH, while
// "high" or an unknown name throws NoSuchFieldException before any channel is made.
int _level = _importance.equals("") ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.class.getField("IMPORTANCE_"+_importance).getInt(null);
NotificationManager _manager = (NotificationManager) BA.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
// The builder below posts on this channel id; NotificationTest expects the id "default".
_manager.createNotificationChannel(new NotificationChannel(_channelid,_channelname,_level));
_nb = new Notification.Builder(BA.applicationContext,_channelid);
return this;
}
public nb6  _smallicon(CanvasWrapper.BitmapWrapper _icon) throws Exception{
_nb.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
// a tap on the notification opens the activity, with the tag as the extra "Notification_Tag"
public NotificationWrapper  _build(String _title,String _text,String _tag,Object _activity) throws Exception{
Intent _in = new Intent(BA.applicationContext,(Class<?>) _activity);
_in.putExtra("Notification_Tag",_tag);
// With auto-cancel set, a tap both opens the activity and removes the notification.
_nb.setContentTitle(_title).setContentText(_text).setAutoCancel(true);
// Android requires a mutability flag here. Request code 0 with FLAG_UPDATE_CURRENT means every
// build for the same activity shares one PendingIntent, whose extras, such as the tag, the latest
// build replaces.
_nb.setContentIntent(PendingIntent.getActivity(BA.applicationContext,0,_in,PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT));
NotificationWrapper _n = new NotificationWrapper();
// build() reads the builder as it is now, so a value set by an earlier _build stays unless this
// call overwrites it.
_n.setObject(_nb.build());
return _n;
}
}
