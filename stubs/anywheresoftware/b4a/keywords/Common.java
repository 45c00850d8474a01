// Stand-in for the Basic4Android runtime (stubs/): the language keywords that the app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.FileInputStream;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static float Density = 1;
    public static final Object Null = null;

    public static class Colors {
        public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Blue = 0xFF0000FF, Green = 0xFF00FF00;
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;
    }

    public static boolean Not(boolean b) {
        return !b;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    /**
     * The id and color are ignored and the message goes to logcat, unlike B4A, which passes the
     * colour on to the IDE's log.
     */
    public static void LogImpl(String id, String msg, int color) {
        Log.i("B4A", msg);
    }

    /**
     * The format is ignored and only String.valueOf is returned, unlike B4A's smart strings, which
     * apply a given number format.
     */
    public static String SmartStringFormatter(String format, Object o) {
        return String.valueOf(o);
    }

    public static int DipToCurrent(int dip) {
        return (int) (Density * dip);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static B4AException LastException(BA ba) {
        return AbsObjectWrapper.ConvertToWrapper(new B4AException(), ba.getLastException());
    }

    /** Starts from the current activity, else from the application in a new task. */
    public static void StartActivity(BA ba, Object intent) {
        Intent i = (Intent) intent;
        Activity a = ba.currentActivity();
        if (a != null) {
            a.startActivity(i);
        } else {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BA.applicationContext.startActivity(i);
        }
    }

    /** Shows a message box with an OK button on the current activity. */
    public static Object MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        AlertDialog box = new AlertDialog.Builder(ba.currentActivity()).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create();
        Msgbox.show(box);
        return box;
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        ba.waitFor(event, rsub, sender);
    }

    /** Calls the module's sub later through the module's own BA; a receiver with none is started first. */
    public static void CallSubDelayed(BA ba, final Object module, final String sub) {
        BA.handler.post(new Runnable() {
            public void run() {
                try {
                    Class<?> cls = module instanceof Class ? (Class<?>) module : module.getClass();
                    if (cls.getField("processBA").get(null) == null && BroadcastReceiver.class.isAssignableFrom(cls))
                        ((BroadcastReceiver) cls.newInstance()).onReceive(BA.applicationContext, new Intent(BA.applicationContext, cls));
                    ((BA) cls.getField("processBA").get(null)).raiseEvent(null, sub);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    public static BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        return LoadBitmapResize(dir, fileName, 0, 0, true);
    }

    /** Loads the bitmap; with a width and height it is scaled to them. */
    public static BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws Exception {
        InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        Bitmap b;
        try {
            b = BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
        if (width > 0 && height > 0) {
            if (keepAspectRatio) {
                float scale = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.round(b.getWidth() * scale);
                height = Math.round(b.getHeight() * scale);
            }
            b = Bitmap.createScaledBitmap(b, width, height, true);
        }
        return AbsObjectWrapper.ConvertToWrapper(new BitmapWrapper(), b);
    }
}
