/*
 * Drives the account screens end to end against the ClinicServer started in AppTestBase. Each test
 * signs a seed user in, opens screens, types into and taps their views, and then checks toasts,
 * dialogs, started activities and what the server stored. Helpers find dialog views by their text.
 * They also rewrite the server's appUpgrade record before a version check, so which dialog the app
 * shows depends on the version set.
 */
package com.dralefen.jxgj;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralefen.jxgj.activity.MainActivity;
import com.dralefen.jxgj.activity.account.AboutActivity;
import com.dralefen.jxgj.activity.account.EditPswActivity;
import com.dralefen.jxgj.activity.account.FeedBackActivity;
import com.dralefen.jxgj.activity.account.LoginActivity;
import com.dralefen.jxgj.manager.LoginManager;
import com.dralefen.jxgj.manager.UserManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTestBase {

    /**
     * Passes only if the server then accepts the password set on the edit screen: the login screen
     * must finish after signing in with it.
     */
    @Test
    public void changedPasswordWorksAtNextLogin() throws Exception {
        MainActivity main = mainSignedIn();
        click(main, R.id.rl_edit_psw);
        EditPswActivity edit = next(EditPswActivity.class);
        type(edit, R.id.et_psw, "newPass88");
        type(edit, R.id.et_again_psw, "newPass88");
        click(edit, R.id.btn_edit);
        waitToast("修改成功");
        assertTrue(edit.isFinishing());
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psw, "newPass88");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
    }

    /**
     * Each refusal shows its toast and leaves the screen open, and the stored password stays
     * 123456 throughout. The cases fix the order of checks: an empty first field, then its length
     * (5 and 21 characters fail), then an empty second field, then that field's length, and last
     * equality, which is case sensitive.
     */
    @Test
    public void newPasswordIsCheckedBeforeSending() throws Exception {
        signIn("13800000001", "101");
        EditPswActivity edit = launch(EditPswActivity.class);
        assertPswRefused(edit, "", "", "请输入密码");
        assertPswRefused(edit, "12345", "12345", "密码为6-20位英文或数字");
        assertPswRefused(edit, "123456789012345678901", "", "密码为6-20位英文或数字");
        assertPswRefused(edit, "abcdef", "", "请再次输入密码");
        assertPswRefused(edit, "abcdef", "abcde", "密码为6-20位英文或数字");
        assertPswRefused(edit, "abcdef", "abcdeF", "请检查两次密码输入不一致");
        assertEquals("123456", user("1001").get("password").getAsString());
    }

    /**
     * Submitting from the account page must store the text and phone as the first feedback and
     * close the screen.
     */
    @Test
    public void feedbackIsStored() throws Exception {
        MainActivity main = mainSignedIn();
        click(main, R.id.rl_feed_back);
        FeedBackActivity feedback = next(FeedBackActivity.class);
        type(feedback, R.id.et_content, "预约列表打不开");
        type(feedback, R.id.et_phone, "13912345678");
        click(feedback, R.id.btn_commit);
        waitToast("我们已收到您的反馈，请耐心等待");
        assertTrue(feedback.isFinishing());
        JsonObject stored = server.store().getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("预约列表打不开", stored.get("description").getAsString());
        assertEquals("13912345678", stored.get("mobile").getAsString());
    }

    /**
     * With both fields empty only the description is asked for, the phone is asked for next, and
     * nothing reaches the server.
     */
    @Test
    public void feedbackNeedsDescriptionThenPhone() throws Exception {
        signIn("13800000001", "101");
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        click(feedback, R.id.btn_commit);
        assertEquals("请描述您遇到的相关问题", toast());
        type(feedback, R.id.et_content, "问题");
        click(feedback, R.id.btn_commit);
        assertEquals("请留下您的手机号码", toast());
        assertFalse(feedback.isFinishing());
        assertNull(server.store().get("feedbacks"));
    }

    /**
     * Waiting for the user name first makes sure the main screen's user info has loaded. The
     * latest-version toast must not appear just from opening the screen.
     */
    @Test
    public void aboutShowsVersionAndCheckSaysLatestOnlyWhenAsked() throws Exception {
        MainActivity main = mainSignedIn();
        waitFor(() -> "张院长".equals(text(main, R.id.tv_user_name)));
        click(main, R.id.rl_about);
        AboutActivity about = next(AboutActivity.class);
        assertEquals("版本号 V2.0.9", text(about, R.id.tv_version_name));
        assertFalse(ShadowToast.showedToast("已是最新版本"));
        click(about, R.id.ll_version_check);
        waitToast("已是最新版本");
    }

    @Test
    public void updateCheckOffersOnlyNewerVersions() throws Exception {
        AboutActivity about = launch(AboutActivity.class);
        for (String v : new String[]{"2.0.10", "2.1", "3.0.0", "2.0.9.1"}) assertTrue(v, offered(about, v));
        for (String v : new String[]{"2.0.9", "2.0.8", "1.10.0", "2.0"}) assertFalse(v, offered(about, v));
        upgrade("2.1.0").addProperty("isCompel", 1);
        assertTrue(offered(about, "2.1.0"));
        assertFalse(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).isCancelable());
        ShadowAlertDialog.reset();
        mainSignedIn();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("更新内容", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void newerVersionIsDownloadedAndOpenedForInstall() {
        AboutActivity about = launch(AboutActivity.class);
        JsonObject u = upgrade("2.1.0");
        String path = u.get("path").getAsString();
        // A forced update whose download fails keeps its dialog up.
        u.addProperty("isCompel", 1);
        // Only the path differs from the working record, so the failure comes from the download
        // alone.
        u.addProperty("path", path.replace("/902/", "/999/"));
        click(about, R.id.ll_version_check);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        // Tapping upgrade must not close the forced dialog, either at once or after the failed
        // download settles, and no install screen starts.
        click(failed.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(failed.isShowing());
        settleNetwork();
        assertTrue(failed.isShowing());
        assertNull(shadowOf(about).getNextStartedActivity());
        failed.dismiss();

        // With the working path restored, the same record downloads. The dialog stays up while it
        // runs and closes once the install intent has started.
        u.addProperty("path", path);
        ShadowAlertDialog.reset();
        click(about, R.id.ll_version_check);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        click(forced.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(forced.isShowing());
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(about).getNextStartedActivity()) != null);
        assertFalse(forced.isShowing());
        // The install intent must open the saved file by its file URI with the Android package
        // MIME type.
        File apk = new File(Environment.getExternalStorageDirectory(), "Jxgj/Apk/jxgj.apk");
        assertEquals(Uri.fromFile(apk), install[0].getData());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(22, apk.length());
    }

    /**
     * Cancelling the confirm dialog changes nothing and starts nothing. Confirming signs out,
     * clears the group choice, starts the login screen and finishes both the main and the about
     * screen.
     */
    @Test
    public void logoutAsksThenClosesEveryScreenAndOpensLogin() throws Exception {
        MainActivity main = mainSignedIn();
        click(main, R.id.rl_about);
        AboutActivity about = next(AboutActivity.class);
        click(main, R.id.btn_loginout);
        assertTrue(dialogShows("您确认退出登录吗？"));
        clickButton("取消");
        assertTrue(LoginManager.getInstance().isLogin());
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
        click(main, R.id.btn_loginout);
        clickButton("确定");
        waitToast("退出登录成功");
        assertFalse(LoginManager.getInstance().isLogin());
        assertFalse(UserManager.getInstance().isSelectGroup());
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertTrue(about.isFinishing());
    }

    @Test
    public void closingAccountSendsRequestAfterConfirmThenLogsOut() throws Exception {
        // With the network down the user info never arrives: closing then sends nothing and asks again.
        String serverUrl = System.getProperty("api.server");
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there, so the app's requests to it fail.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("api.server", "http://localhost:" + closed.getLocalPort());
        }
        MainActivity main = mainSignedIn();
        settleNetwork();
        click(main, R.id.rl_close_account);
        clickButton("确定");
        settleNetwork();
        // Once requests reach the server again, confirming first brings in the user info (the name
        // appears) instead of sending a closing request.
        System.setProperty("api.server", serverUrl);
        click(main, R.id.rl_close_account);
        clickButton("确定");
        waitFor(() -> "张院长".equals(text(main, R.id.tv_user_name)));
        assertNull(server.store().get("cancelRequests"));

        // Cancel sends nothing. Confirm sends exactly one request for user 1001, and sign-out
        // waits until the acknowledgement dialog is confirmed.
        click(main, R.id.rl_close_account);
        assertTrue(dialogShows("您确认要永久删除您的账号及相关数据吗？"));
        clickButton("取消");
        assertNull(server.store().get("cancelRequests"));
        click(main, R.id.rl_close_account);
        clickButton("确定");
        waitFor(() -> dialogShows("你的申请已提交，我们将在3个工作日内为你处理"));
        JsonArray requests = server.store().getAsJsonArray("cancelRequests");
        assertEquals(1, requests.size());
        assertEquals("1001", requests.get(0).getAsJsonObject().get("userNo").getAsString());
        assertTrue(LoginManager.getInstance().isLogin());
        clickButton("确定");
        assertFalse(LoginManager.getInstance().isLogin());
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    private MainActivity mainSignedIn() throws Exception {
        signIn("13800000001", "101");
        return launch(MainActivity.class);
    }

    /**
     * Searches the server's stored users array; an unknown number fails the test with that number
     * as the message.
     */
    private JsonObject user(String userNo) {
        for (com.google.gson.JsonElement u : server.store().getAsJsonArray("users"))
            if (userNo.equals(u.getAsJsonObject().get("userNo").getAsString())) return u.getAsJsonObject();
        throw new AssertionError(userNo);
    }

    /**
     * Reads the latest toast at once, so each case expects the app to refuse without waiting on a
     * request.
     */
    private void assertPswRefused(EditPswActivity edit, String psw, String again, String message) {
        type(edit, R.id.et_psw, psw);
        type(edit, R.id.et_again_psw, again);
        click(edit, R.id.btn_edit);
        assertEquals(message, toast());
        assertFalse(edit.isFinishing());
    }

    /**
     * Edits the stored appUpgrade object in place, so the app's next check sees this version and
     * the fixed description.
     */
    private JsonObject upgrade(String versionNo) {
        JsonObject u = server.store().getAsJsonObject("appUpgrade");
        u.addProperty("versionNo", versionNo);
        u.addProperty("description", "更新内容");
        return u;
    }

    /** Runs the manual check against this server version: true if an update is offered. */
    private boolean offered(AboutActivity about, String versionNo) {
        upgrade(versionNo);
        // Clearing earlier toasts and dialogs means whatever shows next belongs to this check: a
        // toast means no update, a dialog means one was offered.
        ShadowToast.reset();
        ShadowAlertDialog.reset();
        click(about, R.id.ll_version_check);
        waitFor(() -> toast() != null || ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null) return false;
        // An offered update must name the server's version in its title.
        assertEquals("是否升级到" + versionNo + "版本？", shadowOf(dialog).getTitle().toString());
        dialog.dismiss();
        return true;
    }

    /**
     * True only when the latest dialog is showing and contains a TextView with exactly this text.
     */
    private boolean dialogShows(String content) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), TextView.class, content) != null;
    }

    private void clickButton(String label) {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.Button.class, label));
    }

    /**
     * Searches depth first for the first view of this type whose text equals the label.
     */
    private View find(View v, Class<? extends TextView> type, String label) {
        if (type.isInstance(v) && label.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type, label);
                if (f != null) return f;
            }
        return null;
    }
}
