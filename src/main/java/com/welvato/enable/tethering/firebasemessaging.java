/*
 * Receives Firebase Cloud Messaging broadcasts and routes them into B4A event subs. The first
 * delivery in a process builds the static processBA, reflectively runs the main module's
 * initializeProcessGlobals, and loads the subs of this class. Every onReceive then raises
 * receiver_receive with the wrapped intent. _receiver_receive initializes messageWrapper with
 * event prefix "fm" on the first delivery only, then passes it the intent. _process_globals
 * creates messageWrapper, so it must have run before any intent is handled.
 */
package com.welvato.enable.tethering;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;

public class firebasemessaging extends android.content.BroadcastReceiver {
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	static firebasemessaging mostCurrent;
    public static BA processBA;
    private ReceiverHelper _receiver;
        private static boolean firstTime = true;
public static FirebaseNotificationsService.FirebaseMessageWrapper messageWrapper;
	
    @Override
    public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
		// processBA is static, so this setup happens once per process, not once per broadcast.
		if (processBA == null) {
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.welvato.enable.tethering.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);			    
            }
            try {
                // Any failure of the reflective call is rethrown unchecked, so the receiver fails
                // instead of running with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
	        
		}
        _receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvato.enable.tethering.firebasemessaging", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
      }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
		IntentWrapper wrapper = new IntentWrapper();
		wrapper.setObject(intent);
		processBA.raiseEvent(null, "receiver_receive", firstTime, wrapper);
        // Cleared only after the event is raised, so just the first receive in a process sees
        // true.
        firstTime = false;
    }

public static String _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _firebasemessage) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _intent1 = null;
String _body;
String _url;
anywheresoftware.b4a.keywords.Common.LogImpl("83538945","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("83538946","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_firebasemessage.GetData().getObject()),0);
// Only messages carrying a title are checked for a link in the body
if (anywheresoftware.b4a.keywords.Common.Not(_firebasemessage.GetData().Get("title")== null)) { 
_body = BA.ObjectToString(_firebasemessage.GetData().Get("body"));
if (_body.contains("http://")) { 
_url = _body.substring(_body.indexOf("http://"));
_intent1 = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.OpenBrowser(_url));
 }else 
if (_body.contains("https://")) { 
_url = _body.substring(_body.indexOf("https://"));
_intent1 = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_intent1.OpenBrowser(_url));
 };
 };
return "";
}
public static String  _fm_tokenrefresh(String  _token) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("83604481","TokenRefresh: "+_token,0);
return "";
}
public static String  _process_globals() throws Exception{
messageWrapper = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (_firsttime) { 
// Initializing only once keeps a single "fm" event binding for the life of the process.
messageWrapper.Initialize(processBA,"fm");};
messageWrapper.HandleIntent(_intent.getObject());
return "";
}
public static String  _subscribetotopics() throws Exception{
// Subscribes the wrapper to the "general" topic; it must already be initialized by a first
// receive.
messageWrapper.SubscribeToTopic("general");
return "";
}
public ReceiverHelper receiverHelper = null;
public main mainModule = null;
public srv serviceModule = null;
public starter starterModule = null;
public Common __c = null;
}
