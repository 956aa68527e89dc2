package com.galvitro.touchcompany;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: the back end, typing, clicking, and waiting for its answers. */
public final class Screens {

    private Screens() {
    }

    public static void startBackEnd() {
        try {
            backend.BackEnd.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the steps with the back end down, so that each request fails, and starts it again. */
    @SuppressWarnings("unchecked")
    public static void offline(Runnable steps) {
        Map<String, Object> store = (Map<String, Object>) System.getProperties().get("backend.stand-in.store");
        HttpServer server;
        synchronized (store) {
            server = (HttpServer) store.remove("server");
        }
        server.stop(0); // outside the lock, which a request being answered waits for
        try {
            steps.run();
        } finally {
            startBackEnd();
        }
    }

    /** Runs the main looper until the condition holds (the back end answers on OkHttp's thread). */
    public static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30000; ; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("The screen did not get there in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next screen the app started, once it did. */
    public static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }
}
