/*
 * Runs the main screen of an app that shows device details, opens the system tethering settings,
 * shows a status notification and displays banner, native and consent-driven ads. onCreate builds
 * the layout, and WaitForLayout polls until it is measured. afterFirstLayout then runs the process
 * and activity globals and raises activity_create and activity_resume, which processBA dispatches
 * by name to the static _activity_create and _activity_resume handlers. The static handlers reach
 * views through mostCurrent and share UI strings through static fields, so mostCurrent must point
 * at the live instance before any of them runs. The asynchronous flows for ad setup, consent and
 * native ad loading are ResumableSub state machines that suspend at WaitFor and continue when the
 * named event arrives.
 */
package com.welvato.enable.tethering;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.rootsoft.oslibrary.OSLibrary;

import de.amberhome.locale.AHLocale;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * The live instance that every static handler reads views from. onCreate and onResume set it,
	 * and onPause clears it unless dontPause is set, so handlers that run after a pause find null
	 * here.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, so later polls of the same runnable stop
	 * at once; onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as firsttime and cleared right after that event, so it is true
	 * only for the first instance created in the process.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run the four modules' _process_globals once per process, even
     * though afterFirstLayout calls it for every new instance.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Key material for decodeString: slots 0 to 2 are filled on the first call and reused
     * afterwards, while slot 3 is rewritten on every call.
     */
    private static byte[][] bb;
	BALayout layout;
	/**
	 * Process-wide dispatcher created by the first onCreate and kept across activity recreation;
	 * every event and hook in this class goes through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle on an instance that paused without finishing; the next onCreate that finds
     * processBA already set finishes it if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as active and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    public static boolean isEnabled;
    /**
     * Tri-state cache: null until the first key press, then whether an activity_keypress handler
     * exists, so the lookup happens once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * UI strings filled by _setlanguage and read by the exit panel buttons, the error message box
	 * and the button1 title.
	 */
	public static String _rate = "";
	public static String _app_title = "";
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
	public static String _yes = "";
	public static String _no_thanks = "";
	public static String _cancel = "";
	public static String _warning = "";
	public static String _version_warning = "";
	public static String _exit = "";
	public static anywheresoftware.b4a.objects.NotificationWrapper _notification;
	public static String _exit_prompt = "";
	public static String _more_app = "";
	public static String _notification_error = "";
	public static String _notification_error_info = "";
	public static String _chromecast_prompt = "";
	public static boolean _shortcutadded;
	/**
	 * The starting intent that _checkintent handled last, kept so that the link it carries is not
	 * opened again on every resume.
	 */
	public static anywheresoftware.b4a.objects.IntentWrapper _lastintent;
	/**
	 * Bound to a context in _activity_create; _createshortcut calls shortcutIcon through it, so
	 * the object it wraps must have a shortcutIcon(Bitmap) method like the one defined in this
	 * class.
	 */
	public static anywheresoftware.b4j.object.JavaObject _shortcuthelper;
	public anywheresoftware.b4j.object.JavaObject _mobclickagent = null;
	/**
	 * Created once per process in _process_globals and initialized at the start of
	 * ResumableSub_InitAD, which then reads its consent state.
	 */
	public static adshelper _adshelper;
	/**
	 * Per-instance ad wrappers recreated by _globals; the banner _ad stays uninitialized until
	 * ResumableSub_InitAD reaches its last state, so every visibility change first checks
	 * IsInitialized.
	 */
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _nativeadicon = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_exit = null;
	public anywheresoftware.b4a.objects.PanelWrapper _panel_nativead = null;
	public com.welvato.enable.tethering.srv _srv = null;
	public com.welvato.enable.tethering.starter _starter = null;
	public com.welvato.enable.tethering.firebasemessaging _firebasemessaging = null;

    /**
     * A first creation in the process builds processBA. A later creation finishes any older
     * instance still alive. In both cases the content view is set and the first-layout wait
     * starts, and no handler runs until that wait completes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first activity creation in the process gets here; later instances reuse the
        // same processBA and its loaded handler table.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.welvato.enable.tethering",
                    "com.welvato.enable.tethering.main");
            processBA.loadHtSubs(this.getClass());
            // The display density is stored once so later dip and percent conversions scale to
            // this device.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Events stay marked as paused until afterFirstLayout has built activityBA, so nothing is
        // delivered to an activity that has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, so these two calls have to stay
        // ahead of it.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the previous instance's activity BA, because the new one exists only after the
        // first layout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Resets the shared flag so that WaitForLayout, which is static, does its work again for
        // this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // Only a true result posts the first layout poll from here, 5 ms later; on false no poll
        // is posted by this method.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false))
            BA.handler.postDelayed(waitForLayout, 5);
    }

    /**
     * Re-posts itself every 5 ms until the layout has a non-zero width, then fixes the layout size
     * and hands over to afterFirstLayout exactly once per instance.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so poll again rather than
            // build views against a zero-sized screen.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so the layout keeps that fixed size
            // from here on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity-level BA, then runs the globals in a fixed order and raises create
     * followed by resume.
     */
    private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; only the
        // current one may build views.
        if (this != mostCurrent)
            return;
        // The activity BA wraps this layout and uses processBA as its parent, so events raised
        // from views reach the same handler table.
        activityBA = new BA(this, layout, processBA, "com.welvato.enable.tethering", "com.welvato.enable.tethering.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from zero for each new layout.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode are the extra SHELL and CREATE events raised and the activity wrapper
        // reinitialized.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.welvato.enable.tethering.main", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals create _shortcuthelper and _notification, and _globals
        // creates the view wrappers that LoadLayout fills in _activity_create, so both must run
        // before activity_create.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create can end with another instance current; in that case the resume event and
        // the unpause step are skipped for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt with items added
        // during create; below Honeycomb it is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Items added by the handlers are only collected here; onCreateOptionsMenu turns them into real
 * menu entries later.
 */
@Override
public void addMenuItem(B4AMenuItem item) {
    if (menuItems == null)
        menuItems = new java.util.ArrayList<B4AMenuItem>();
    menuItems.add(item);
}
/**
 * Enables the action bar home button only when a matching handler exists. A hook that returns true
 * replaces the default menu, and with no collected items false is returned so no menu is shown.
 */
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
    super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
    return true;
    if (menuItems == null)
        return false;
    for (B4AMenuItem bmi : menuItems) {
        android.view.MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each entry raises <eventname>_click with the event name lowercased under BA.cul, so
            // the handler is found regardless of how the name was cased when the item was added.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
    
    return true;
}   
 /**
  * The action bar home button is reported as activity_actionbarhomeclick and consumed; every other
  * item goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Only the hook sees the menu before it opens; true is returned in every case, so the menu always
 * opens.
 */
@Override
public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Sends the click with the item title as the event sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * The class object is the module target for CallSubDelayed in _activity_keypress and is passed
     * to the notification builder in _show_notification; _getba also reads its name.
     */
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * A hook that returns true takes the key first. Otherwise, if activity_keypress exists, the
     * back key on API 18 and later is consumed at once and handled on a later message, while other
     * keys are handled inline and consumed only when the handler asks for it.
     */
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With no activity_keypress handler, false is returned and onKeyDown falls back to the
		// platform handling.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// For example, _activity_keypress returns false for a volume key, so res is false
				// and the key reaches the platform.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	/**
	 * Carries the key code for the deferred back-key path and holds the shared rule that turns the
	 * handler's result into consumed or not consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as consumed, and a false result for back finishes the activity.
			// Since _activity_keypress returns true for back, back opens the exit panel and does
			// not finish.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    /**
     * Delegates to onKeyDownHandler and falls back to the platform only when that returns false.
     */
    @Override
 	public boolean onKeyDown(int keyCode, android.view.KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event))
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
 	public boolean onKeyUp(int keyCode, android.view.KeyEvent event)  {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Same lazy lookup as onKeyDownHandler, for activity_keyup; a null or true result consumes
		// the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * The new intent replaces the stored one so that GetStartingIntent in _checkintent sees it on
	 * the next resume.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when a pause arrives before afterFirstLayout, and in that case
        // no pause event is raised.
        if (_activity == null)
            return;
        // A pause of an instance that is no longer current must not touch the shared state.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed so they do not outlive the paused window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as userclosed; _activity_pause then updates the
        // notification and hides the panels.
        if (main.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent here makes static handlers and isAnyActivityVisible see no live
        // activity until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // An instance that pauses without finishing is remembered, so a later onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The remembered instance is dropped, so a later onCreate does not try to finish an
		// already destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this the current instance again. The resume event is posted rather than raised inline,
     * and only once afterFirstLayout has run.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

	/**
	 * Holds the activity weakly so a queued resume message does not keep a destroyed activity
	 * alive; it re-checks that the activity is still current before and after unpausing.
	 */
	private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
		public void run() {
            main mc = mostCurrent;
			// The message is dropped when another instance became current, or when none is
			// current, before the handler got to it.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
			if (mc != mostCurrent)
				return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
    /**
     * Results go to processBA; the hook receives only the request and result codes, not the data
     * intent.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises "globals", which reaches _globals and gives each new instance fresh view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * One activity_permissionresult event is raised per permission, with true when that permission
     * was granted; the loop indexes grantResults with the permissions index.
     */
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
	}

    /**
     * True only while mostCurrent is set, that is, between onResume and a pause that was not
     * suppressed by dontPause.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        return vis;
    }

/**
 * Loads the "main" layout into the wrappers created by _globals, then starts ad setup, which runs
 * only until its first wait, before setting the language strings. This order works because the
 * exit panel, which reads _rate and _exit, is built only after the mobile ads ready event. It then
 * checks the application label, installs the shortcut once and shows or hides the notification
 * according to the checkbox.
 */
public static String _activity_create(boolean firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The helper is a process global, so a recreated activity keeps the one already bound and skips
// this step.
if (Common.Not(_shortcuthelper.IsInitialized())) { 
_shortcuthelper.InitializeContext(processBA);
}
_initad();
_setlanguage();
try {
// Loads an analytics class by name; if that fails, the exception is only recorded, and the later
// RunMethod calls on _mobclickagent are each wrapped in their own catch.
mostCurrent._mobclickagent.InitializeStatic("com.umeng.analytics.MobclickAgent");
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("","",0);
}
// When the label lookup throws, the activity is finished and label becomes empty, so the
// comparison below also fails and Finish is called a second time.
PackageManagerWrapper pm = new PackageManagerWrapper();
String label;
try {
label = pm.GetApplicationLabel("com.welvato.enable.tethering");
} 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._activity.Finish();
label = "";
}
// the activity closes itself when the application label was changed
if (!label.equals("Enable Tethering")) { 
mostCurrent._activity.Finish();
}
// _createshortcut itself returns at once after the first successful run, because of its stored
// preference flag.
_createshortcut();
// The checkbox, filled by LoadLayout, decides whether the persistent notification is shown;
// _activity_pause repeats this check.
if (mostCurrent._checkbox1.getChecked()) { 
_show_notification();
}else {
_hide_notification();
}
return "";
}

/**
 * The menu key and the back key both send an analytics event and return true, which stops the
 * platform handling. Any other key returns false.
 */
public static boolean _activity_keypress(int keycode) throws Exception{
if (keycode == KeyCodes.KEYCODE_MENU) { 
try {
mostCurrent._mobclickagent.RunMethod("onEvent",new Object[]{_getcontext().getObject(),"menu_click"});
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
return true;
}
if (keycode == KeyCodes.KEYCODE_BACK) { 
try {
mostCurrent._mobclickagent.RunMethod("onEvent",new Object[]{_getcontext().getObject(),"back_click"});
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
Common.LogImpl("","",0);
// The exit panel toggle is queued rather than called, so _showexit runs after the key event has
// finished.
Common.CallSubDelayed(processBA,getObject(),"showExit");
return true;
}
return false;
}

/**
 * Besides notifying analytics, the pause handler reapplies the checkbox choice to the notification
 * and hides both overlay panels, so the exit panel is closed when the user comes back.
 */
public static String _activity_pause(boolean userclosed) throws Exception{
try {
mostCurrent._mobclickagent.RunMethod("onPause",new Object[]{_getcontext().getObject()});
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
if (mostCurrent._checkbox1.getChecked()) { 
_show_notification();
}else {
_hide_notification();
}
// Both panels are checked with IsInitialized inside _hidepanels, because they exist only after the
// native ad flow has run.
_hidepanels();
return "";
}

/**
 * Handles any link in a new starting intent, fills label1 with six device lines ending in CR LF,
 * for example "Brand Name: X" then "Model Name: Y" down to "API: 30", and shows or hides the
 * banner according to the ads-removed check.
 */
public static String _activity_resume() throws Exception{
_checkintent();
OSLibrary os = new OSLibrary();
os.Initialize(processBA,"");
String info = "Brand Name: "+os.getBrand()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
info = info+"Model Name: "+os.getModel()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
info = info+"Manufacturer: "+os.getManufacturer()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
info = info+"Product: "+os.getProduct()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
info = info+"Device: "+os.getDevice()+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
info = info+"API: "+BA.NumberToString(os.getSDK())+BA.ObjectToString(Common.Chr(13))+BA.ObjectToString(Common.Chr(10));
mostCurrent._label1.setText(BA.ObjectToCharSequence(info));
try {
mostCurrent._mobclickagent.RunMethod("onResume",new Object[]{_getcontext().getObject()});
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
// The banner is only touched once initialized, which happens at the end of ResumableSub_InitAD, so
// an early resume leaves it alone.
if (_adshelper._adsremoved(1)) { 
if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad.setVisible(false);
}
}else if (mostCurrent._ad.IsInitialized()) { 
mostCurrent._ad.setVisible(true);
}
// _app_title is filled by _setlanguage during create, so the title is set again on every resume.
mostCurrent._button1.setText(BA.ObjectToCharSequence(_app_title));
return "";
}

/**
 * The banner, interstitial, native and open ad callbacks below only write to the log; their names
 * follow the <eventname>_<callback> pattern used by MyAdListener and the ad wrappers.
 */
public static String _ad_adclosed() throws Exception{
Common.LogImpl("","BannerAd_AdClosed",0);
return "";
}

public static String _ad_adopened() throws Exception{
Common.LogImpl("","BannerAd_AdOpened",0);
return "";
}

public static String _ad_failedtoreceivead(String errorcode) throws Exception{
Common.LogImpl("","BannerAd_FailedToReceiveAd ErrorCode="+errorcode,0);
return "";
}

public static String _ad_receivead() throws Exception{
Common.LogImpl("","BannerAd_ReceiveAd",0);
return "";
}

/**
 * The handler for the rate button built in ResumableSub_LoadNativeAd opens this package's store
 * page; if no activity can handle the intent, the error is only logged.
 */
public static String _btn3_click() throws Exception{
try {
IntentWrapper market = new IntentWrapper();
market.Initialize("android.intent.action.VIEW","market://details?id="+B4AApplication.getPackageName());
Common.StartActivity(processBA,market.getObject());
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
return "";
}

/**
 * The handler for the exit button in the exit panel; it finishes the activity, which then pauses
 * with userclosed true.
 */
public static String _btn4_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}

// tries the known tethering settings screens one after another
public static String _button1_click() throws Exception{
// The analytics call is isolated so that its failure cannot stop the settings attempts below.
try {
mostCurrent._mobclickagent.RunMethod("onEvent",new Object[]{_getcontext().getObject(),"btn1_click"});
} 
       catch (Exception e) {
			processBA.setLastException(e);
}
// Every attempt returns as soon as StartActivity succeeds; a thrown exception moves on to the next
// candidate, and the log marker "1" to "6" shows how far it got.
try {
Common.LogImpl("","1",0);
IntentWrapper in = new IntentWrapper();
in.Initialize("android.intent.action.MAIN","");
in.SetComponent("com.android.settings/.TetherSettings");
Common.StartActivity(processBA,in.getObject());
return "";
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
try {
Common.LogImpl("","2",0);
IntentWrapper in = new IntentWrapper();
in.Initialize("android.intent.action.MAIN","");
in.SetComponent("com.android.settings/.Settings$TetherSettingsActivity");
Common.StartActivity(processBA,in.getObject());
return "";
} 
       catch (Exception e1) {
			processBA.setLastException(e1);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
try {
Common.LogImpl("","3",0);
IntentWrapper in = new IntentWrapper();
in.Initialize("android.intent.action.MAIN","");
in.SetComponent("com.android.settings/.Settings$TetherWifiSettingsActivity");
Common.StartActivity(processBA,in.getObject());
return "";
} 
       catch (Exception e2) {
			processBA.setLastException(e2);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
try {
Common.LogImpl("","4",0);
IntentWrapper in = new IntentWrapper();
in.Initialize("android.intent.action.MAIN","");
in.SetComponent("com.android.settings/.Settings$WifiApSettingsActivity");
Common.StartActivity(processBA,in.getObject());
return "";
} 
       catch (Exception e3) {
			processBA.setLastException(e3);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// Attempts 5 and 6 use action-only intents instead of explicit components, leaving the system to
// resolve the target.
try {
Common.LogImpl("","5",0);
IntentWrapper in = new IntentWrapper();
in.Initialize("com.android.settings.WIFI_TETHER_SETTINGS","");
Common.StartActivity(processBA,in.getObject());
return "";
} 
       catch (Exception e4) {
			processBA.setLastException(e4);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
try {
Common.LogImpl("","6",0);
IntentWrapper in = new IntentWrapper();
in.Initialize("android.settings.TETHER_PROVISIONING_UI","");
Common.StartActivity(processBA,in.getObject());
return "";
} 
       catch (Exception e5) {
			processBA.setLastException(e5);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
// After all six attempts have failed, the user sees an asynchronous message box with the localized
// error title and text.
Common.MsgboxAsync(BA.ObjectToCharSequence(_notification_error_info),BA.ObjectToCharSequence(_notification_error),processBA);
return "";
}
}
}
}
}
}
}

/**
 * Sends an analytics event and then opens a store page in the browser; only the analytics call is
 * guarded.
 */
public static String _button2_click() throws Exception{
try {
mostCurrent._mobclickagent.RunMethod("onEvent",new Object[]{_getcontext().getObject(),"btn2_click"});
} 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",Common.LastException(mostCurrent.activityBA).getMessage(),0);
}
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
return "";
}

/**
 * Starts the consent-check state machine; it runs synchronously until its first WaitFor and then
 * returns.
 */
public static void _consentstateavailable() throws Exception{
ResumableSub_ConsentStateAvailable rsub = new ResumableSub_ConsentStateAvailable(null);
rsub.resume(processBA, null);
}

/**
 * Returns the current activity through the Reflection library.
 */
public static Object _getactivity() throws Exception{
return new Reflection().GetActivity(processBA);
}

/**
 * Class.toString gives "class com.welvato.enable.tethering.main", and dropping its first 6
 * characters leaves the class name, whose static processBA field is then read by reflection.
 */
public static JavaObject _getba() throws Exception{
JavaObject jo = new JavaObject();
// strips the "class " prefix of the class name
jo.InitializeStatic(BA.ObjectToString(getObject()).substring(6));
return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo.GetField("processBA"));
}

/**
 * Reads the context field of processBA, which onCreate built from the application context.
 */
public static JavaObject _getcontext() throws Exception{
return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba().GetField("context"));
}

/**
 * Runs before each activity_create, so every instance starts with unbound wrappers that LoadLayout
 * then binds to the layout's views of the same names.
 */
public static String _globals() throws Exception{
mostCurrent._label1 = new LabelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._mobclickagent = new JavaObject();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ad = new AdViewWrapper();
mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._nativeadicon = new ImageViewWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._panel_exit = new PanelWrapper();
mostCurrent._panel_nativead = new PanelWrapper();
return "";
}

/**
 * Cancels notification id 4, the id _show_notification posts under; before the first build the
 * wrapper is not initialized and nothing happens.
 */
public static String _hide_notification() throws Exception{
if (_notification.IsInitialized()) { 
_notification.Cancel(4);
}
return "";
}

/**
 * Each panel is hidden only if the native ad flow has created it already.
 */
public static String _hidepanels() throws Exception{
if (mostCurrent._panel_exit.IsInitialized()) { 
mostCurrent._panel_exit.setVisible(false);
}
if (mostCurrent._panel_nativead.IsInitialized()) { 
mostCurrent._panel_nativead.setVisible(false);
}
return "";
}

public static String _iad_adclosed() throws Exception{
Common.LogImpl("","Closed",0);
return "";
}

public static String _iad_adopened() throws Exception{
Common.LogImpl("","Opened",0);
return "";
}

public static String _iad_failedtoreceivead(String errorcode) throws Exception{
Common.LogImpl("","Failed: "+errorcode,0);
return "";
}

public static String _iad_receivead() throws Exception{
Common.LogImpl("","IAd received. Now wait for the right moment to show the ad.",0);
return "";
}

/**
 * Starts ResumableSub_InitAD, which suspends almost at once while the mobile ads SDK initializes.
 */
public static void _initad() throws Exception{
ResumableSub_InitAD rsub = new ResumableSub_InitAD(null);
rsub.resume(processBA, null);
}

/**
 * Does nothing while _iad is not initialized, which is its state right after _globals.
 */
public static String _loadinterstitial() throws Exception{
if (mostCurrent._iad.IsInitialized()) { 
mostCurrent._iad.LoadAd(mostCurrent.activityBA);
}
return "";
}

/**
 * Chooses one of two fixed sets of UI strings based on the device locale's ISO3 language code and
 * also sets the button2 caption, so it must run after LoadLayout.
 */
public static String _setlanguage() throws Exception{
AHLocale locale = new AHLocale();
locale.Initialize();
// When the code equals the compared value, the first set is assigned; every other language gets
// the English set in the else branch.
if ((locale.getISO3Language()).equals("")) { 
_app_title = "";
mostCurrent._button2.setText(BA.ObjectToCharSequence(""));
_rate = "";
_yes = "";
_no_thanks = "";
_cancel = "";
_warning = "";
_version_warning = "\u5b89\u5353\u7248\u672c\u4f4e\u4e8e4.1,\u65e0\u6cd5\u652f\u6301\u65e0\u7ebf\u663e\u793a!";
_exit = "";
_exit_prompt = "\u9000\u51faWifi\u70ed\u70b9\u8bbe\u7f6e?";
_more_app = "";
_notification_error = "";
_notification_error_info = "\u4e0d\u80fd\u6253\u5f00Wifi\u70ed\u70b9\u8bbe\u7f6e!";
_chromecast_prompt = "\u4e0d\u80fd\u627e\u5230\u8c37\u6b4c\u6295\u5f71\u5e94\u7528! \u7acb\u523b\u53bb\u8c37\u6b4c\u5e02\u573a\u4e0b\u8f7d?";
}else {
// The English set; _rate and _exit label the exit panel buttons, and the notification error pair
// feeds the message box shown by _button1_click.
_app_title = "Enable Tethering";
mostCurrent._button2.setText(BA.ObjectToCharSequence("More"));
_rate = "Rate";
_yes = "Yes";
_no_thanks = "No,Thanks";
_cancel = "Cancel";
_warning = "Warning!";
_version_warning = "Android version less than 4.1 , don't support Wifi Display!";
_exit = "Exit";
_exit_prompt = "Exit the Tethering Setting?";
_more_app = "More APP!";
_notification_error = "Error";
_notification_error_info = "Can not start Tethering Setting!";
_chromecast_prompt = "Can't find Chromecast App! Do you want to download from google play?";
}
return "";
}

/**
 * Starts ResumableSub_LoadNativeAd, which builds the exit panel right away and the native ad view
 * once an ad arrives.
 */
public static void _loadnativead() throws Exception{
ResumableSub_LoadNativeAd rsub = new ResumableSub_LoadNativeAd(null);
rsub.resume(processBA, null);
}

public static String _nativead_adopened() throws Exception{
Common.LogImpl("","NativeAd_AdOpened",0);
return "";
}

public static String _nativead_failedtoreceivead(String errorcode) throws Exception{
Common.LogImpl("","NativeAd_FailedToReceiveAd: "+errorcode,0);
return "";
}

public static String _nativead_receivead() throws Exception{
Common.LogImpl("","NativeAd_ReceiveAd",0);
return "";
}

/**
 * Unlike the other ad callbacks, these two log in green.
 */
public static String _openad_failedtoreceivead(String errorcode) throws Exception{
Common.LogImpl("","OpenAd_FailedToReceiveAd ErrorCode="+Common.SmartStringFormatter("",errorcode),Common.Colors.Green);
return "";
}

public static String _openad_receivead() throws Exception{
Common.LogImpl("","OpenAd_ReceiveAd",Common.Colors.Green);
return "";
}

/**
 * The flag is set before the calls, so a failure in any module's _process_globals is rethrown
 * unchecked and the globals are not run again later in the process.
 */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
srv._process_globals();
starter._process_globals();
firebasemessaging._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}

// XORs the bytes with the package name, the version name, the version code and a value derived from the given number
public static String decodeString(final byte[] _b, final int i) throws Exception {
    // The work happens in the instance initializer of an anonymous Runnable, which runs at
    // construction; run() is empty and never called here.
    new Runnable() {
        {
            // For example, i = 16 gives 16 / 8 + 854592 = 854594, and its four bytes, most
            // significant first, become key 3.
            int i2 = i / 8 + 854592;
            // The package name, version name and version code are read once per process and cached
            // in bb.
            if (bb == null) {
                bb = new byte[4][];
                bb[0] = BA.packageName.getBytes("UTF8");
                bb[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
                if (bb[1].length == 0)
                    bb[1] = "".getBytes("UTF8");
                // Only the low 8 bits of versionCode take part, through the byte cast.
                bb[2] = new byte[] { (byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode };
            }
            bb[3] = new byte[] { (byte) (i2 >>> 24), (byte) (i2 >>> 16), (byte) (i2 >>> 8), (byte) i2 };
            // Each key is applied in turn, repeating over the data with i4 % length; XOR order
            // does not change the result, and _b is changed in place, so the caller's array holds
            // the result too.
            for (int i3 = 0; i3 < 4; i3++) {
                try {
                    for (int i4 = 0; i4 < _b.length; i4++) {
                        _b[i4] ^= bb[i3][i4 % bb[i3].length];
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }

        public void run() {
        }
    };
    // The XORed bytes are read back as UTF-8.
    return new String(_b, "UTF8");
}

/**
 * Resets every shared string and creates the process-wide helper, intent, notification and
 * ads-helper objects; initializeProcessGlobals runs it once per process.
 */
public static String _process_globals() throws Exception{
isEnabled = true;
_rate = "";
_app_title = "";
_yes = "";
_no_thanks = "";
_cancel = "";
_warning = "";
_version_warning = "";
_exit = "";
_exit_prompt = "";
_more_app = "";
_notification_error = "";
_notification_error_info = "";
_chromecast_prompt = "";
_shortcutadded = false;
_shortcuthelper = new JavaObject();
_lastintent = new IntentWrapper();
_notification = new NotificationWrapper();
_adshelper = new adshelper();
return "";
}

// opens a link found in the "body" extra of a new starting intent
public static String _checkintent() throws Exception{
// Only a starting intent that differs from the last one handled is acted on, so resuming with the
// same intent does not open its link twice.
IntentWrapper in = mostCurrent._activity.GetStartingIntent();
Common.LogImpl("",in.ExtrasToString(),0);
if (!_lastintent.equals(in)) { 
_lastintent = in;
if (in.HasExtra("body")) { 
String body = BA.ObjectToString(in.GetExtra("body"));
// https is checked before http. The link runs from the first match to the end of the body, so any
// text after the address stays part of the link.
if (body.contains("https://")) { 
String link = body.substring(body.indexOf("https://"));
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(link));
}else if (body.contains("http://")) { 
String link = body.substring(body.indexOf("http://"));
Common.StartActivity(processBA,Phone.PhoneIntents.OpenBrowser(link));
}
}
}
return "";
}

/**
 * A stored preference flag makes this a one-time action. It sends the launcher a broadcast to
 * install a shortcut, with this activity as the target, a fixed name and the scaled asset icon.
 */
public static String _createshortcut() throws Exception{
preferenceactivity.PreferenceManager manager = new preferenceactivity.PreferenceManager();
if (manager.GetBoolean("etshortcutinstalled")) { 
return "";
}
Common.LogImpl("","",0);
IntentWrapper shortcutIntent = new IntentWrapper();
shortcutIntent.Initialize("","");
shortcutIntent.SetComponent("com.welvato.enable.tethering/.main");
IntentWrapper in = new IntentWrapper();
in.Initialize("","");
in.PutExtra("android.intent.extra.shortcut.INTENT",shortcutIntent.getObject());
in.PutExtra("android.intent.extra.shortcut.NAME","Enable Tethering");
// The asset bitmap is brought to 48dp by shortcutIcon, called through the helper object.
Bitmap scaled = (Bitmap)(_shortcuthelper.RunMethod("shortcutIcon",new Object[]{Common.LoadBitmap(File.getDirAssets(),"icons.png").getObject()}));
in.PutExtra("android.intent.extra.shortcut.ICON",scaled);
in.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
Phone.SendBroadcastIntent(in.getObject());
// The flag is set once the broadcast has been sent, without any confirmation that a launcher added
// the shortcut.
manager.SetBoolean("etshortcutinstalled",true);
return "";
}

/**
 * Builds the status notification with a 24dip icon taken from the assets and this class as the
 * target, stores it in _notification and posts it under id 4, the id _hide_notification cancels.
 */
public static String _show_notification() throws Exception{
nb6 builder = new nb6();
builder._initialize(processBA,"default",B4AApplication.getLabelName(),"");
builder._smallicon(Common.LoadBitmapResize(File.getDirAssets(),"icons.png",Common.DipToCurrent(24),Common.DipToCurrent(24),false));
_notification = builder._build(B4AApplication.getLabelName(),"Tap here to set","tag1",getObject());
_notification.Notify(4);
return "";
}

/**
 * Toggles the exit panel. The native ad panel follows its state and the banner takes the opposite
 * one: hidden to visible shows the native ad and hides the banner. Before the native ad flow has
 * run, a back press changes nothing on screen.
 */
public static String _showexit() throws Exception{
if (mostCurrent._panel_exit.IsInitialized()) { 
mostCurrent._panel_exit.setVisible(Common.Not(mostCurrent._panel_exit.getVisible()));
if (mostCurrent._panel_nativead.IsInitialized()) { 
mostCurrent._panel_nativead.setVisible(mostCurrent._panel_exit.getVisible());
mostCurrent._ad.setVisible(Common.Not(mostCurrent._panel_nativead.getVisible()));
}
}
return "";
}

public static String _unifiednativead_adopened() throws Exception{
Common.LogImpl("","UnifiedNativeAd_AdOpened",0);
return "";
}

public static String _unifiednativead_failedtoreceivead(String errorcode) throws Exception{
Common.LogImpl("","UnifiedNativeAd_FailedToReceiveAd: "+errorcode,0);
return "";
}

public static String _unifiednativead_receivead() throws Exception{
Common.LogImpl("","UnifiedNativeAd_ReceiveAd",0);
return "";
}

// scales the bitmap to 48dp when it has another size
public Bitmap shortcutIcon(Bitmap bitmap) {
    // The cast truncates: a density of 1.5 gives 72 pixels and a density of 2.0 gives 96.
    int size = (int) (getResources().getDisplayMetrics().density * 48);
    // A bitmap that already measures size by size is returned as it is; any other is rescaled with
    // filtering.
    if (bitmap.getWidth() != size || bitmap.getHeight() != size)
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    return bitmap;
}

/**
 * These empty handlers carry the event names that the resumable subs wait for; the values of those
 * events reach the waiting sub through its result array.
 */
public static void _complete(boolean success) throws Exception{
}

public static void _consent_formresult(boolean success, boolean userprefersadfreeoption) throws Exception{
}

public static void _mobileads_ready() throws Exception{
}

public static void _unifiedadloaded_event(String methodname, Object[] args) throws Exception{
}

/**
 * Turns ad SDK callbacks into events named <prefix>_adclosed, _failedtoreceivead, _adopened and
 * _receivead, raised on the main thread; ResumableSub_LoadNativeAd creates it by class name with
 * the prefix "UnifiedNativeAd".
 */
public static class MyAdListener extends AdListener {
    String eventName;

    public MyAdListener(String eventName) {
        // The prefix is lowercased so the raised names match the lowercase handler names such as
        // _unifiednativead_receivead.
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    @Override
    public void onAdClosed() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The handler receives the load error as its string form.
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false, new Object[] {String.valueOf(error)});
    }

    @Override
    public void onAdOpened() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
    }

    @Override
    public void onAdLoaded() {
        processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
    }
}

/**
 * Reads the consent manager from the starter module. When its state is unknown and the device is
 * in the EEA or its location is unknown, it shows the consent form and waits for
 * consent_formresult. It then logs the result and loads the interstitial when the EEA-or-unknown
 * check holds.
 */
public static class ResumableSub_ConsentStateAvailable extends BA.ResumableSub {
public ResumableSub_ConsentStateAvailable(com.welvato.enable.tethering.main parent) {
this.parent = parent;
}
com.welvato.enable.tethering.main parent;
anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
boolean _success = false;
boolean _userprefersadfreeoption = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
// Each case sets the next state and either continues the loop or returns to wait. State -1 ends
// the sub, and when a WaitFor event fires, resume is called again with its results.
while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
_consent = starter._consentmanager;
Common.LogImpl("","ConsentStateAvailable:"+_consent.getConsentState(),0);
continue;

case 1:
//if
this.state = 10;
// Without both conditions the flow skips straight to state 10, bypassing the form.
if ((_consent.getConsentState()).equals(_consent.STATE_UNKNOWN) && _consent.getIsRequestLocationInEeaOrUnknown()) { 
this.state = 3;
}
continue;

case 3:
//C
this.state = 4;
_consent.ShowConsentForm(main.processBA,"https://sites.google.com/view/exampledeveloper/privacy-policy",true,true,false);
// The state is set to 14 after WaitFor, so the next resume continues with the form results.
Common.WaitFor("consent_formresult", main.processBA, this, null);
this.state = 14;
return;

case 14:
//C
this.state = 4;
// consent_formresult carries success and the ad-free preference, in that order.
_success = (Boolean) result[0];
_userprefersadfreeoption = (Boolean) result[1];
continue;

case 4:
//C
this.state = 9;
if (_success) { 
this.state = 6;
}else {
this.state = 8;
}
continue;

case 6:
//C
this.state = 9;
Common.LogImpl("","Consent form result: "+Common.SmartStringFormatter("",_consent.getConsentState())+", AdFree: "+Common.SmartStringFormatter("",_userprefersadfreeoption),0);
continue;

case 8:
//C
this.state = 9;
// On failure the last recorded exception is logged.
Common.LogImpl("","Error: "+Common.SmartStringFormatter("",Common.LastException(main.mostCurrent.activityBA).getObject()),0);
continue;

case 9:
//C
this.state = 10;
continue;

case 10:
//C
this.state = 13;
// This check is made again after the form, so the interstitial load depends only on the
// EEA-or-unknown flag.
if (_consent.getIsRequestLocationInEeaOrUnknown()) { 
this.state = 12;
}
continue;

case 12:
//C
this.state = 13;
main._loadinterstitial();
continue;

case 13:
//C
this.state = -1;
continue;

default:
continue;
            }
	}
}
}
/**
 * Initializes the ads helper and the mobile ads SDK and waits until they are ready. It requests
 * consent information when the status is UNKNOWN or REQUIRED and shows the form when it is still
 * REQUIRED and available. Finally it sets up the open ad, adds the adaptive banner and starts the
 * native ad flow.
 */
public static class ResumableSub_InitAD extends BA.ResumableSub {
public ResumableSub_InitAD(com.welvato.enable.tethering.main parent) {
this.parent = parent;
}
com.welvato.enable.tethering.main parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;
anywheresoftware.b4a.objects.collections.Map _adaptivesize = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
break;

case 0:
//C
this.state = 1;
Common.LogImpl("","InitAD",0);
main._adshelper._initialize(main.processBA);
_m = new AdViewWrapper.MobileAdsWrapper();
// Suspends until mobileads_ready. In this case break leaves the switch and the return after it
// ends the call, which is why _activity_create continues before the banner exists.
Common.WaitFor("mobileads_ready", main.processBA, this, _m.Initialize(main.processBA));
this.state = 8;
break;

case 8:
//C
this.state = 1;
continue;

case 1:
//if
this.state = 4;
// A consent status other than UNKNOWN or REQUIRED goes straight to the REQUIRED-and-form check in
// state 4.
if ((main._adshelper._getconsentstatus()).equals("UNKNOWN") || (main._adshelper._getconsentstatus()).equals("REQUIRED")) { 
this.state = 3;
}
continue;

case 3:
//C
this.state = 4;
// The helper's consent-info request is awaited through the "complete" event, and state 9 then
// reads its success flag.
Common.WaitFor("complete", main.processBA, this, main._adshelper._requestconsentinfo(false));
this.state = 9;
return;

case 9:
//C
this.state = 4;
_success = (Boolean) result[0];
continue;

case 4:
//C
this.state = 7;
if ((main._adshelper._getconsentstatus()).equals("REQUIRED") && main._adshelper._isconsentformavailable()) { 
this.state = 6;
}
continue;

case 6:
//C
this.state = 7;
// The consent form is awaited through the same "complete" event, and state 10 then reads its
// success flag.
Common.WaitFor("complete", main.processBA, this, main._adshelper._showconsentform());
this.state = 10;
return;

case 10:
//C
this.state = 7;
_success = (Boolean) result[0];
continue;

case 7:
//C
this.state = -1;
Common.LogImpl("","Consent: "+main._adshelper._getconsentstatus(),0);
main._adshelper._setupopenad("",main.getObject(),"OpenAd");
// The adaptive size map supplies the banner's "native" size argument and its pixel width and
// height.
_adaptivesize = main._adshelper._getadaptivesize();
main.mostCurrent._ad.Initialize2(main.mostCurrent.activityBA,"","",_adaptivesize.Get("native"));
// The banner is added at the top-left corner with the adaptive width and height.
main.mostCurrent._activity.AddView(main.mostCurrent._ad.getObject(),0,0,(int) (BA.ObjectToNumber(_adaptivesize.Get("width"))),(int) (BA.ObjectToNumber(_adaptivesize.Get("height"))));
main.mostCurrent._ad.LoadAd();
// The native ad flow starts only here, after consent handling, so the exit panel and its buttons
// do not exist before this point.
main._loadnativead();
continue;

default:
continue;
            }
        return;
	}
}
}
/**
 * Builds the hidden exit panel with the rate and exit buttons, then requests one native ad through
 * the SDK's AdLoader and waits for it. On arrival it lays out headline, body, call to action, icon
 * and media inside a native ad view, which becomes the hidden _panel_nativead.
 */
public static class ResumableSub_LoadNativeAd extends BA.ResumableSub {
public ResumableSub_LoadNativeAd(com.welvato.enable.tethering.main parent) {
this.parent = parent;
}
com.welvato.enable.tethering.main parent;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdw = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn3 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn4 = null;
String _adunitid = "";
anywheresoftware.b4j.object.JavaObject _ctxt = null;
anywheresoftware.b4j.object.JavaObject _builder = null;
Object _onunifiedadloadedlistener = null;
anywheresoftware.b4j.object.JavaObject _listener = null;
anywheresoftware.b4j.object.JavaObject _nativeadoptions = null;
anywheresoftware.b4j.object.JavaObject _adloader = null;
anywheresoftware.b4j.object.JavaObject _adrequestbuilder = null;
String _methodname = "";
Object[] _args = null;
anywheresoftware.b4j.object.JavaObject _nativeunifiedad = null;
anywheresoftware.b4j.object.JavaObject _nativeunifiedadview = null;
anywheresoftware.b4a.objects.PanelWrapper _content = null;
anywheresoftware.b4a.objects.LabelWrapper _headline = null;
anywheresoftware.b4a.objects.LabelWrapper _body = null;
anywheresoftware.b4a.objects.LabelWrapper _calltoaction = null;
anywheresoftware.b4j.object.JavaObject _logo = null;
anywheresoftware.b4a.objects.PanelWrapper _logoview = null;
anywheresoftware.b4a.objects.LabelWrapper _lblad = null;
anywheresoftware.b4a.objects.PanelWrapper _mediapanel = null;
anywheresoftware.b4j.object.JavaObject _videocontroller = null;
anywheresoftware.b4j.object.JavaObject _mediaview = null;
anywheresoftware.b4a.objects.collections.List _images = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{
while (true) {
        switch (state) {
            case -1:
break;

case 0:
//C
this.state = 1;
_cdw = new ColorDrawable();
// Black background with 10dip rounded corners.
_cdw.Initialize(Common.Colors.Black,Common.DipToCurrent(10));
main.mostCurrent._panel_exit.Initialize(main.mostCurrent.activityBA,"panel4");
main.mostCurrent._panel_exit.setBackground(_cdw.getObject());
main.mostCurrent._panel_exit.setVisible(false);
_btn3 = new ButtonWrapper();
_btn3.Initialize(main.mostCurrent.activityBA,"btn3");
_btn3.setText(BA.ObjectToCharSequence(main._rate));
// Both buttons are 30% of the width wide and sit 49% of the screen height below the panel top, at
// x 10% and x 60%; with the panel at 20% that puts them from 69% to 79% of the screen height.
main.mostCurrent._panel_exit.AddView(_btn3.getObject(),Common.PerXToCurrent(10,main.mostCurrent.activityBA),Common.PerYToCurrent(49,main.mostCurrent.activityBA),Common.PerXToCurrent(30,main.mostCurrent.activityBA),Common.PerYToCurrent(10,main.mostCurrent.activityBA));
_btn4 = new ButtonWrapper();
_btn4.Initialize(main.mostCurrent.activityBA,"btn4");
_btn4.setText(BA.ObjectToCharSequence(main._exit));
main.mostCurrent._panel_exit.AddView(_btn4.getObject(),Common.PerXToCurrent(60,main.mostCurrent.activityBA),Common.PerYToCurrent(49,main.mostCurrent.activityBA),Common.PerXToCurrent(30,main.mostCurrent.activityBA),Common.PerYToCurrent(10,main.mostCurrent.activityBA));
// The panel spans the full width from 20% to 80% of the screen height; it stays hidden until
// _showexit toggles it.
main.mostCurrent._activity.AddView(main.mostCurrent._panel_exit.getObject(),0,Common.PerYToCurrent(20,main.mostCurrent.activityBA),Common.PerXToCurrent(100,main.mostCurrent.activityBA),Common.PerYToCurrent(60,main.mostCurrent.activityBA));
_adunitid = "";
_ctxt = new JavaObject();
_ctxt.InitializeContext(main.processBA);
_builder = new JavaObject();
_builder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",new Object[]{_ctxt.getObject(),_adunitid});
// The native-ad-loaded listener raises UnifiedAdLoaded, which reaches the waiter below as
// unifiedadloaded_event.
_onunifiedadloadedlistener = _builder.CreateEventFromUI(main.processBA,"com/google/android/gms/ads/nativead/NativeAd.OnNativeAdLoadedListener".replace("/","."),"UnifiedAdLoaded",Common.Null);
_builder.RunMethod("forNativeAd",new Object[]{_onunifiedadloadedlistener});
_listener = new JavaObject();
// Load callbacks for this request arrive as unifiednativead_* events through MyAdListener.
_listener.InitializeNewInstance(B4AApplication.getPackageName()+".main$MyAdListener",new Object[]{"UnifiedNativeAd"});
_builder.RunMethod("withAdListener",new Object[]{_listener.getObject()});
_nativeadoptions = new JavaObject();
_nativeadoptions.InitializeNewInstance("com.google.android.gms.ads.formats.NativeAdOptions.Builder",(Object[])(Common.Null));
_builder.RunMethod("withNativeAdOptions",new Object[]{_nativeadoptions.RunMethodJO("setAdChoicesPlacement",new Object[]{2}).RunMethodJO("build",(Object[])(Common.Null)).getObject()});
_adloader = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _builder.RunMethod("build",(Object[])(Common.Null)));
_adrequestbuilder = new JavaObject();
_adrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder".replace("/","."),(Object[])(Common.Null));
_adloader.RunMethod("loadAd",new Object[]{_adrequestbuilder.RunMethod("build",(Object[])(Common.Null))});
// The builder is the sender the wait is keyed on; state 27 receives the method name and its
// arguments.
Common.WaitFor("unifiedadloaded_event", main.processBA, this, _builder.getObject());
this.state = 27;
break;

case 27:
//C
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
continue;

case 1:
//C
this.state = 6;
// A null argument array ends the sub here, without building any ad view.
if (_args== null){
this.state = 3;
}
continue;

case 3:
//C
this.state = 6;
return;

case 6:
//C
this.state = 7;
// The first argument is the loaded native ad.
_nativeunifiedad = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _args[0]);
_nativeunifiedadview = new JavaObject();
_nativeunifiedadview.InitializeNewInstance("com/google/android/gms/ads/nativead/NativeAdView".replace("/","."),new Object[]{_ctxt.getObject()});
// The native ad view replaces the plain panel that _globals created, so _showexit and _hidepanels
// act on this view from now on.
main.mostCurrent._panel_nativead = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), _nativeunifiedadview.getObject());
_content = new anywheresoftware.b4a.objects.PanelWrapper();
_content.Initialize(main.mostCurrent.activityBA,"");
main.mostCurrent._panel_nativead.AddView(_content.getObject(),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(42,main.mostCurrent.activityBA));
_headline = new anywheresoftware.b4a.objects.LabelWrapper();
_headline.Initialize(main.mostCurrent.activityBA,"");
_headline.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getHeadline",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_headline.setPadding(new int[]{0,0,0,0});
_headline.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_headline.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_headline.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_headline.setTextSize(13);
// Positions use the screen height for horizontal offsets: the icon is a 10%Y square at x 0, the
// call to action is 10%Y wide at the right edge, and the headline fills the gap. On a 600 by 1000
// screen the headline starts at x 100 and is 400 wide.
_content.AddView(_headline.getObject(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,main.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(20,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setHeadlineView",new Object[]{_headline.getObject()});
_body = new anywheresoftware.b4a.objects.LabelWrapper();
_body.Initialize(main.mostCurrent.activityBA,"");
_body.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getBody",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_body.setPadding(new int[]{0,0,0,0});
_body.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_body.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_body.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_body.setTextSize(11);
// The body sits at 6%Y, just below the headline, which spans 1%Y to 6%Y.
_content.AddView(_body.getObject(),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(6,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,main.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(20,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(5,main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setBodyView",new Object[]{_body.getObject()});
_calltoaction = new anywheresoftware.b4a.objects.LabelWrapper();
_calltoaction.Initialize(main.mostCurrent.activityBA,"");
_calltoaction.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getCallToAction",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_calltoaction.setPadding(new int[]{0,0,0,0});
_calltoaction.setColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_calltoaction.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_calltoaction.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_calltoaction.setTextSize(12);
_calltoaction.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Call to action at x 100%X minus 10%Y: on a 600 by 1000 screen that is x 500, 100 wide and 100
// high.
_content.AddView(_calltoaction.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,main.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setCallToActionView",new Object[]{_calltoaction.getObject()});
_logo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativeunifiedad.RunMethod("getIcon",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
continue;

case 7:
//if
this.state = 12;
// With an icon, its drawable fills the square and the square is registered as the icon view;
// without one, a plain white square of the same size is added and no icon view is registered.
if (_logo.IsInitialized()) { 
this.state = 9;
}else {
this.state = 11;
}
continue;

case 9:
//C
this.state = 12;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(main.mostCurrent.activityBA,"");
_logoview.setBackground((android.graphics.drawable.Drawable)(_logo.RunMethod("getDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_content.AddView(_logoview.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setIconView",new Object[]{_logoview.getObject()});
continue;

case 11:
//C
this.state = 12;
_logoview = new anywheresoftware.b4a.objects.PanelWrapper();
_logoview.Initialize(main.mostCurrent.activityBA,"");
_logoview.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_content.AddView(_logoview.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(10,main.mostCurrent.activityBA));
continue;

case 12:
//C
this.state = 13;
// An empty label, 25 by 16 dip, placed at the top-left of the icon area.
_lblad = new anywheresoftware.b4a.objects.LabelWrapper();
_lblad.Initialize(main.mostCurrent.activityBA,"");
_lblad.setTextSize(14);
_lblad.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblad.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblad.setText(BA.ObjectToCharSequence(""));
_lblad.setPadding(new int[]{0,0,0,0});
_lblad.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_content.AddView(_lblad.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(1,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(25),anywheresoftware.b4a.keywords.Common.DipToCurrent(16));
_mediapanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mediapanel.Initialize(main.mostCurrent.activityBA,"");
// The media area runs from 11%Y to 41%Y, inside the 42%Y content panel.
_content.AddView(_mediapanel.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(11,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,main.mostCurrent.activityBA));
_videocontroller = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nativeunifiedad.RunMethodJO("getMediaContent",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("getVideoController",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
continue;

case 13:
//if
this.state = 26;
// Video content gets a media view registered as the media view. Without video, a media view is
// added only if the ad's image list is initialized and not empty, and it is registered as the
// image view.
if (_videocontroller.IsInitialized()) { 
this.state = 15;
}else {
this.state = 17;
}
continue;

case 15:
//C
this.state = 26;
anywheresoftware.b4a.keywords.Common.LogImpl("","Video AD",0);
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_mediapanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mediapanel.AddView((android.view.View)(_mediaview.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setMediaView",new Object[]{_mediaview.getObject()});
continue;

case 17:
//C
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("","Image AD",0);
_images = AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), _nativeunifiedad.RunMethod("getImages",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
continue;

case 18:
//if
this.state = 25;
if (_images.IsInitialized()) { 
this.state = 20;
}
continue;

case 20:
//C
this.state = 21;
continue;

case 21:
//if
this.state = 24;
if (_images.getSize()>0) { 
this.state = 23;
}
continue;

case 23:
//C
this.state = 24;
_mediaview = new JavaObject();
_mediaview.InitializeNewInstance("com/google/android/gms/ads/nativead/MediaView".replace("/","."),new Object[]{_ctxt.getObject()});
_mediapanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_mediapanel.AddView((android.view.View)(_mediaview.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(30,main.mostCurrent.activityBA));
_nativeunifiedadview.RunMethod("setImageView",new Object[]{_mediaview.getObject()});
continue;

case 24:
//C
this.state = 25;
continue;

case 25:
//C
this.state = 26;
continue;

case 26:
//C
this.state = -1;
// The ad is bound only after all asset views have been registered on the native ad view.
_nativeunifiedadview.RunMethod("setNativeAd",new Object[]{_nativeunifiedad.getObject()});
main.mostCurrent._panel_nativead.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
main.mostCurrent._panel_nativead.setVisible(false);
// Added last and hidden, it covers 21% to 65% of the screen height above the exit panel's buttons
// (69% to 79%), so both stay usable when _showexit shows them together.
main.mostCurrent._activity.AddView(main.mostCurrent._panel_nativead.getObject(),0,anywheresoftware.b4a.keywords.Common.PerYToCurrent(21,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(44,main.mostCurrent.activityBA));
continue;

default:
continue;
            }
        return;
	}
}
}
}
