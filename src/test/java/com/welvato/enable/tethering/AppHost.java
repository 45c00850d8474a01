package com.welvato.enable.tethering;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The host's part, which Android plays on a device: starts main, creates the services the app starts, runs the looper. */
final class AppHost {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ActivityController<main> launch(Intent intent) throws Exception {
        ActivityController<main> controller = Robolectric.buildActivity(main.class, intent).setup();
        idle();
        return controller;
    }

    /** Runs what the looper has due, creating each service that the app started meanwhile. */
    static void idle() throws Exception {
        Intent started;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app()).getNextStartedService();
            if (started != null)
                Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create();
        } while (started != null);
    }

    /** What the app logged (tags B4A and MobclickAgent), a line an entry. */
    static List<String> log() {
        return ShadowLog.getLogs().stream().filter(l -> l.tag.equals("B4A") || l.tag.equals("MobclickAgent"))
                .map(l -> l.msg).collect(Collectors.toList());
    }

    static String clickTarget(Intent intent) {
        return intent.getData() != null ? intent.getData().toString() : intent.getComponent().flattenToShortString();
    }
}
