/*
 * Gives every test the host's part. launch takes main through setup and then drains the looper.
 * idle alternates between running the looper and creating any service the app started, until
 * neither yields more work. log, texts and nextStartedUri read results: the app's log lines, the
 * visible texts and the next activity started.
 */
package com.welvato.enable.tethering;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The host's part, which Android plays on a device: starts main, creates the services the app starts, runs the looper. */
final class AppHost {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ActivityController<main> launch(Intent intent) throws Exception {
        // setup() runs create, start, postCreate, resume and visible, as a device would on launch.
        ActivityController<main> controller = Robolectric.buildActivity(main.class, intent).setup();
        idle();
        return controller;
    }

    /** Runs what the looper has due, creating each service that the app started meanwhile. */
    static void idle() throws Exception {
        Intent started;
        // A newly created service can post tasks or start further services, for example the
        // starter scheduling calls, so the loop repeats until a pass starts nothing.
        do {
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            // Each call removes the intent it returns, so no service is created twice.
            started = shadowOf(app()).getNextStartedService();
            if (started != null)
                Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create();
        } while (started != null);
    }

    /** What the app logged (tags B4A and MobclickAgent), a line an entry. */
    static List<String> log() {
        // ShadowLog keeps every line of the test, so repeated lines stay repeated.
        return ShadowLog.getLogs().stream().filter(l -> l.tag.equals("B4A") || l.tag.equals("MobclickAgent"))
                .map(l -> l.msg).collect(Collectors.toList());
    }

    /** The texts of the visible views below v. */
    static List<String> texts(View v) {
        // Depth-first: a view's own text comes before its children's. An INVISIBLE or GONE view
        // hides its whole subtree.
        List<String> texts = new ArrayList<String>();
        if (v.getVisibility() != View.VISIBLE)
            return texts;
        if (v instanceof TextView)
            texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return texts;
    }

    /** The data of the next activity that the app started, or null. */
    static String nextStartedUri() {
        // The intent is removed when read, so a second call gives the next started activity or
        // null.
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : next.getDataString();
    }
}
