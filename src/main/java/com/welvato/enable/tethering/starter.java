/*
 * Sets up the process when the service is created. The first time, it builds the shared process
 * BA, runs main's process globals and registers this class's underscore methods as subs. Every
 * time, it then raises service_create, which initializes the consent manager under the prefix
 * "consent", asks for an info update and schedules firebasemessaging's SubscribeToTopics. The
 * consent answer comes back as consent_infoupdated, which logs it and schedules main's
 * ConsentStateAvailable.
 */
package com.welvato.enable.tethering;

import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service {
    public static Class<?> getObject() {
		return starter.class;
	}
	static starter mostCurrent;
	public static BA processBA;

    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so if the service is created again in the same process, the globals
        // and subs are not set up twice.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.welvato.enable.tethering", "com.welvato.enable.tethering.starter");
            main.initializeProcessGlobals();
            // This must run before the raiseEvent below; otherwise service_create would find no
            // sub and would silently do nothing.
            processBA.loadHtSubs(this.getClass());
        }
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
        // the first activity waits for the starter before it lays itself out
        ServiceHelper.StarterHelper.starterCreated();
    }

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

public static anywheresoftware.b4a.admobwrapper.ConsentManager _consentmanager = null;
public static String  _consent_infoupdated(boolean _success) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Consent info updated: "+BA.ObjectToString(_success),0);
// The call is delayed, so main handles the state when it can rather than inside the consent
// callback.
Common.CallSubDelayed(processBA,main.getObject(),"ConsentStateAvailable");
return "";
}
public static String  _process_globals() throws Exception{
// _service_create calls Initialize on this object, so this must have run first or that call meets
// null.
_consentmanager = new anywheresoftware.b4a.admobwrapper.ConsentManager();
return "";
}
public static String  _service_create() throws Exception{
// The prefix "consent" is what routes the manager's InfoUpdated answer to _consent_infoupdated.
_consentmanager.Initialize(processBA,"consent");
_consentmanager.RequestInfoUpdate();
Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
return "";
}
}
