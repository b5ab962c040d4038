package com.dralefen.jxgj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.SelectManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.ClinicServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh backend replacement, with the app's requests pointed at it
 * through the api.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ClinicServer server;

    @Before
    public void startServer() throws Exception {
        server = ClinicServer.start();
        System.setProperty("api.server", server.baseUrl());
        // The app keeps per-tenant caches in singletons, which outlive one test's application.
        PermissionMenuManager.getInstance().destory();
        SelectManager.getInstance().destory();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers arrive from OkHttp's threads. */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected void click(View v) {
        v.performClick();
        idle();
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    protected void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, null);
    }

    protected <T extends Activity> T launch(Class<T> cls, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (bundle != null) intent.putExtras(bundle);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity the app started, which must be of this class, opened as the app opened it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + cls.getSimpleName() + " to start, got " + intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
