/*
 * Holds the app's ad and consent state for one BA, so _initialize must run first: _complete and
 * _getadaptivesize read ba, and only _initialize sets the status to "UNKNOWN". The consent calls
 * never change that status except to reset it, and they answer through a Complete event posted to
 * the main looper. Each answer's sender is a new object, which the call returns. _adsremoved
 * compares a requested level with _adsremovedlevel, and the remaining methods schedule the open ad
 * and compute the banner size.
 */
package com.welvato.enable.tethering;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class adshelper {
private BA ba;
private String _consentstatus = "";
// the level up to which a purchase removed the ads: nothing in the app buys, so it stays 0
int _adsremovedlevel = 0;

public String  _initialize(BA _ba) throws Exception{
ba = _ba;
_consentstatus = "UNKNOWN";
return "";
}
public boolean  _adsremoved(int _level) throws Exception{
// With _adsremovedlevel 0, _adsremoved(0) gives true and _adsremoved(1) gives false; once
// AdsRemovedTest sets the field to 1, level 1 also gives true.
return _level <= _adsremovedlevel;
}
public String  _getconsentstatus() throws Exception{
return _consentstatus;
}
// no consent server is reached (see stubs/), so the status stays as it is and the request does not succeed
public Object  _requestconsentinfo(boolean _reset) throws Exception{
if (_reset) {
_consentstatus = "UNKNOWN";
}
return _complete(false);
}
// no form could be loaded without the consent server
public boolean  _isconsentformavailable() throws Exception{
return false;
}
public Object  _showconsentform() throws Exception{
return _complete(false);
}
// raises Complete(Success) later, with the returned object as sender
private Object  _complete(boolean _success) throws Exception{
// A new object for every call, so an event's sender identifies the request that raised it.
Object _sender = new Object();
// The event is posted, not raised here, so the caller holds the sender before any handler runs.
ba.raiseEventFromUI(_sender,"complete",_success);
return _sender;
}
// the app-open ad comes from the ad service's stand-in, which always has its placeholder ad
public String  _setupopenad(String _unitid,Object _module,String _eventname) throws Exception{
// No argument is passed: with eventname "OpenAd" the module's OpenAd_ReceiveAd runs later, as
// AdStartTest's log shows.
Common.CallSubDelayed(ba,_module,_eventname+"_ReceiveAd");
return "";
}
// the anchored banner: the screen's width and 50dip, in pixels; "native" is the size in dip
public Map  _getadaptivesize() throws Exception{
Map _size = new Map();
int _width = ba.context.getResources().getDisplayMetrics().widthPixels;
_size.Initialize();
// Example: 1080 px at density 2.75 gives 1080/2.75 = 392.7, rounded to 393 dip.
_size.Put("native",new android.util.Size(Math.round(_width/Common.Density),50));
_size.Put("width",_width);
_size.Put("height",Common.DipToCurrent(50));
return _size;
}
}
