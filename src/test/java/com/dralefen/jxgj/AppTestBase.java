/*
 * Gives every test a freshly started ClinicServer and resets static state left behind by earlier
 * tests. It then offers steps that mirror a user: signing in over HTTP, launching and following
 * activities, typing, tapping and reading visible text. waitFor is the core: it alternates between
 * letting OkHttp's background calls finish and advancing the paused main looper. That way network
 * answers, and the UI work they post, are handled in a fixed order before a test checks anything.
 */
package com.dralefen.jxgj;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.SelectManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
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
    /**
     * Created anew in startServer; tests read and change its store directly.
     */
    protected ClinicServer server;

    @Before
    public void startServer() throws Exception {
        server = ClinicServer.start();
        System.setProperty("api.server", server.baseUrl());
        // The app keeps per-tenant caches in singletons, which outlive one test's application.
        PermissionMenuManager.getInstance().destory();
        SelectManager.getInstance().destory();
        // Butterknife's debouncing listener drops clicks while this static flag is off, so each
        // test starts with it forced on.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // ClickUtil keeps its last click time in a static field; setting it to 0 keeps a click
        // from an earlier test from counting.
        java.lang.reflect.Field lastClick = com.dralefen.jxgj.utils.ClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // Activities of earlier tests stay subscribed: give each test a fresh default bus.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // EventBus.getDefault() builds a new instance when this field is null.
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        // Requests still running belong to this test's screens: drop them with their callbacks.
        com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().cancelAll();
        server.stop();
    }

    /** Signs this seed user in (password 123456) and enters the clinic, leaving the token where the app keeps it. */
    protected void signIn(String phone, String tenantId) throws Exception {
        // The form login must answer with data.token; an HTTP error status makes getInputStream
        // throw, which fails the test.
        String token = com.google.gson.JsonParser.parseString(post("user/formLogin", "mobile=" + phone + "&password=123456", null))
                .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        // The tenant switch is posted with the new token before both values are saved for the app.
        post("app/tenantinfo/switchover", "tenantId=" + tenantId, token);
        com.dralefen.jxgj.utils.SPUtil.setValue(RuntimeEnvironment.getApplication(), "token", token);
        com.dralefen.jxgj.utils.SPUtil.setValue(RuntimeEnvironment.getApplication(), "tenant_id", tenantId);
        // As the app's clinic choice does, drop the previous user's cached menus and dictionaries.
        PermissionMenuManager.getInstance().destory();
        SelectManager.getInstance().destory();
    }

    private String post(String path, String form, String token) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + "/" + path).openConnection();
        // Turning on output makes HttpURLConnection send a POST. The form goes out as raw UTF-8
        // bytes, and the whole answer is read back as UTF-8.
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("X-Auth-Token", token);
        c.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The bytes served at this URL. */
    protected static byte[] get(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The page at this URL, as a browser would fetch it. */
    protected static String page(String url) throws Exception {
        return new String(get(url), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The visible texts under v, in order. */
    protected List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A view that is INVISIBLE or GONE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** Every visible text on the screen, each followed by "|". */
    protected String screen(Activity a) {
        StringBuilder sb = new StringBuilder();
        for (String text : texts(a.getWindow().getDecorView())) sb.append(text).append('|');
        return sb.toString();
    }

    /** The customer names on the rows of the screen's list. */
    protected List<String> names(Activity a) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        // Only rows attached to the RecyclerView count, not items scrolled out of view, and rows
        // without the name view are skipped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_custom_name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }

    /** The list row of this customer, or null. */
    protected View row(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_custom_name);
            if (t != null && name.equals(t.getText().toString())) return rv.getChildAt(i);
        }
        return null;
    }

    /** Lets the refresh layout's animation start (and end) its load, then waits for n rows. */
    protected void waitRows(Activity list, int n) {
        later(1000);
        waitFor(() -> names(list).size() == n);
        later(1000);
    }

    /** Taps the header's right-hand action. */
    protected void tapRightButton(Activity a) {
        click(rightAction(a));
    }

    /** Taps the header's right-hand action twice before the app's looper runs, as a quick double tap does. */
    protected void doubleTapRightButton(Activity a) {
        // No idle runs between the two performClick calls, so both taps land before any posted
        // work runs.
        rightAction(a).performClick();
        rightAction(a).performClick();
        idle();
    }

    private View rightAction(Activity a) {
        // Climbs from tv_right to the first ancestor with a click listener, since the text view
        // itself may not take clicks.
        View v = a.findViewById(R.id.tv_right);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** The visible TextView under root showing exactly this text, or null. */
    protected TextView shown(View root, String text) {
        // Stops at views that are not VISIBLE and compares the whole text exactly.
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Waits for this text under root, then clicks the nearest view around it that takes clicks. */
    protected void tapText(View root, String text) {
        // The view is looked up again after the wait because the lambda does not keep its result.
        waitFor(() -> shown(root, text) != null);
        View v = shown(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
    }

    /** Picks an entry in the list dialog that is showing. */
    protected void pickInDialog(String text) {
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() && shown(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        tapText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The root view of the window added last (a popup such as a filter panel). */
    @SuppressWarnings("unchecked")
    protected View topWindow() throws Exception {
        // WindowManagerGlobal is a hidden framework class, reached by reflection; its mViews list
        // holds root views in the order they were added.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> views = (List<View>) f.get(global);
        return views.get(views.size() - 1);
    }

    /** Moves the fake clock on, running what falls due (refresh animations, 300 ms picker steps). */
    protected void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Taps this entry in whichever showing dialog has it (a finished progress dialog may be the latest), then lets the picker's delayed step run. */
    protected void pickShown(String text) {
        // A one-element array carries the found view out of the lambda.
        View[] hit = new View[1];
        waitFor(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (d.isShowing() && (hit[0] = shown(d.getWindow().getDecorView(), text)) != null) return true;
            return false;
        });
        View v = hit[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
        // 400 ms outlasts the picker's 300 ms delayed step.
        later(400);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: answers arrive from OkHttp's threads. */
    protected void waitFor(BooleanSupplier condition) {
        // The 20-second limit is measured in real time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Requests still running answer first, so that every answer has been handled before the check.
            while (runningRequests() > 0 && System.currentTimeMillis() < end) pause();
            // The fake clock moves on while the test waits, as real time would for the app.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                // Time runs on after the answer too, so that animations it started (a list's
                // refresh ending) are over before the test acts again.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
                // Answers that lead to further requests (a dictionary for the rows' labels) are handled too.
                while (runningRequests() > 0 && System.currentTimeMillis() < end) pause();
                idle();
                return;
            }
            // The deadline is checked only after the condition, so a condition that is met late
            // still passes.
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            pause();
        }
    }

    private int runningRequests() {
        // Queued calls count as well, since they will still run and answer.
        okhttp3.Dispatcher dispatcher = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
    }

    private void pause() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits until no request of the app is running and every answer has been handled. */
    protected void settleNetwork() {
        // Three rounds, because an answer handled in one round can start further requests.
        for (int i = 0; i < 3; i++) waitFor(() -> runningRequests() == 0);
    }

    protected void click(View v) {
        // Idling after the click runs whatever it posted to the main looper before the test goes
        // on.
        v.performClick();
        idle();
    }

    protected void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * Sets the text directly, so no key or input-method events occur, though text watchers still
     * run.
     */
    protected void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected String toast() {
        // Null until some toast has shown, and again after ShadowToast.reset.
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
        // setup runs the activity through create, start, resume and becoming visible, as opening
        // it normally would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next activity the app started, which must be of this class, opened as the app opened it. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails when no activity was started or one of another class was. The same intent is then
        // reused, so its extras reach the new activity.
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName()))
            fail("expected " + cls.getSimpleName() + " to start, got " + intent);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
