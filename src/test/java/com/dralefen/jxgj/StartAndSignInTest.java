/*
 * Walks the app's entry paths with Robolectric: the splash screen's first-install consent dialog
 * and the routing it does from stored session values; password and SMS-code login with their local
 * input checks and server refusals; password reset; the agreement and privacy pages; and choosing
 * or switching the clinic. Each test launches a screen and acts through its views. It then checks
 * toasts, stored preferences, LoginManager state and the next activity started. Time-based
 * behaviour such as the splash delay and the code countdown is driven by advancing the paused main
 * looper. Started intents are popped one at a time from the application shadow, so each check
 * consumes what it reads.
 */
package com.dralefen.jxgj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.activity.MainActivity;
import com.dralefen.jxgj.activity.SelectGroupActivity;
import com.dralefen.jxgj.activity.WebActivity;
import com.dralefen.jxgj.activity.WellComeActivity;
import com.dralefen.jxgj.activity.account.AboutActivity;
import com.dralefen.jxgj.activity.account.ForgetPswActivity;
import com.dralefen.jxgj.activity.account.LoginActivity;
import com.dralefen.jxgj.bean.GroupItemBean;
import com.dralefen.jxgj.manager.LoginManager;
import com.dralefen.jxgj.manager.UserManager;
import com.dralefen.jxgj.utils.SPUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndSignInTest extends AppTestBase {
    /**
     * Page paths relative to the server base URL. assertWebPage expects WebActivity to load
     * exactly the base URL, a slash, then one of these.
     */
    private static final String AGREEMENT = "help/steward/index.html?type=0", PRIVACY = "help/steward/index.html?type=1";

    /**
     * Agreeing clears the first-install flag at once. The login screen starts only after three
     * seconds of main-looper time have passed, and the splash finishes.
     */
    @Test
    public void agreeingOnFirstLaunchStoresConsentAndOpensLogin() {
        WellComeActivity splash = launch(WellComeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_yes));
        assertFalse(LoginManager.isFirstInstall());
        idleFor(3);
        next(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentGateHoldsTheSplashLinksOpenPagesAndDisagreeCloses() throws Exception {
        WellComeActivity splash = launch(WellComeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Five idle seconds with the dialog up start nothing, so the dialog holds back the
        // splash's routing.
        idleFor(5);
        assertNull(startedIntent());
        TextView content = dialog.findViewById(R.id.tv_content);
        // The dialog text's clickable spans are taken in text order: first the agreement link,
        // then the privacy link.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertWebPage(next(WebActivity.class), "服务协议", AGREEMENT);
        links[1].onClick(content);
        assertWebPage(next(WebActivity.class), "隐私政策", PRIVACY);
        click(dialog.findViewById(R.id.btn_no));
        assertTrue(splash.isFinishing());
        // Disagreeing finishes the splash but leaves the first-install flag set, so the dialog
        // would show again on the next launch.
        assertTrue(LoginManager.isFirstInstall());
        idleFor(3);
        assertNull(startedIntent());
    }

    @Test
    public void launchRoutesBySessionAndClinic() {
        // A stored token without a tenant_id routes to clinic choice, with is_from_wellcome set
        // inside the bundle extra. Adding tenant_id then routes to MainActivity on the next
        // launch, which reuses the same token.
        LoginManager.setInstalled();
        SPUtil.setValue(RuntimeEnvironment.getApplication(), "token", "t1");
        launch(WellComeActivity.class);
        idleFor(3);
        Intent intent = startedIntent();
        assertEquals(SelectGroupActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBundleExtra("bundle").getBoolean("is_from_wellcome"));

        SPUtil.setValue(RuntimeEnvironment.getApplication(), "tenant_id", "101");
        launch(WellComeActivity.class);
        idleFor(3);
        assertEquals(MainActivity.class.getName(), startedIntent().getComponent().getClassName());
    }

    @Test
    public void passwordLoginOpensClinicChoice() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psw, "123456");
        click(login, R.id.btn_login);
        // Login finishes its screen after a successful response, so finishing shows the request
        // completed.
        waitFor(login::isFinishing);
        assertTrue(LoginManager.getInstance().isLogin());
        next(SelectGroupActivity.class);
    }

    @Test
    public void passwordLoginChecksInputAndShowsServerRefusal() {
        LoginActivity login = launch(LoginActivity.class);
        // Each refusal comes from a local check and is read right after the click, without waiting
        // for the server. For example, ten digits fail the phone format check and five characters
        // fail the password length check.
        assertLoginRefused(login, "", "123456", "请输入您的手机号码");
        assertLoginRefused(login, "1380000000", "123456", "手机号码格式不正确");
        assertLoginRefused(login, "13800000001", "", "请输入密码");
        assertLoginRefused(login, "13800000001", "12345", "密码为6-20位英文或数字");
        // Only the password is retyped. The phone field still holds the valid number from the last
        // assertLoginRefused call, so this request reaches the server.
        type(login, R.id.et_psw, "654321");
        click(login, R.id.btn_login);
        waitToast("账号或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(LoginManager.getInstance().isLogin());
    }

    @Test
    public void smsCodeLoginSendsCodeCountsDownAndLogsIn() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_switch_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code).getVisibility());
        type(login, R.id.et_phone, "13800000002");
        // While counting down, the button shows the remaining seconds with an s suffix and is
        // disabled. After sixty idle seconds it returns to its label and is enabled again.
        click(login, R.id.tv_send_code);
        waitToast("发送成功");
        assertTrue(text(login, R.id.tv_send_code).matches("\\d+s"));
        assertFalse(login.findViewById(R.id.tv_send_code).isEnabled());
        idleFor(60);
        assertEquals("获取验证码", text(login, R.id.tv_send_code));
        assertTrue(login.findViewById(R.id.tv_send_code).isEnabled());
        // Uses the code the server last recorded for this phone.
        type(login, R.id.et_code, server.lastSmsCode("13800000002"));
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        next(SelectGroupActivity.class);
    }

    @Test
    public void smsCodeChecksPhoneAndShowsServerRefusals() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_switch_login);
        // The local checks run before any request: first an empty phone, then a number that fails
        // the format check.
        click(login, R.id.tv_send_code);
        assertEquals("请输入您的手机号码", toast());
        type(login, R.id.et_phone, "2380000000a");
        click(login, R.id.tv_send_code);
        assertEquals("手机号码格式不正确", toast());
        type(login, R.id.et_phone, "13900000009");
        click(login, R.id.tv_send_code);
        // A server refusal restores the button label and keeps the button enabled, with no
        // countdown.
        waitToast("该手机号未注册");
        assertEquals("获取验证码", text(login, R.id.tv_send_code));
        assertTrue(login.findViewById(R.id.tv_send_code).isEnabled());
        type(login, R.id.et_phone, "13800000003");
        click(login, R.id.tv_send_code);
        waitToast("发送成功");
        // Chooses a code certain to differ from the one sent: if the sent code is 000000 the test
        // types 111111, otherwise 000000.
        type(login, R.id.et_code, "000000".equals(server.lastSmsCode("13800000003")) ? "111111" : "000000");
        click(login, R.id.btn_login);
        waitToast("验证码错误");
        assertFalse(LoginManager.getInstance().isLogin());
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCodeAndWorksAtLogin() {
        // The login screen stays underneath the reset screen, so after the reset it is reused to
        // sign in with the new password.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_forget_psw);
        ForgetPswActivity forget = next(ForgetPswActivity.class);
        type(forget, R.id.et_phone, "13800000004");
        click(forget, R.id.tv_send_code);
        waitToast("发送成功");
        type(forget, R.id.et_verify_code, server.lastSmsCode("13800000004"));
        type(forget, R.id.et_psw, "abc12345");
        type(forget, R.id.et_again_psw, "abc12345");
        click(forget, R.id.btn_commit);
        waitToast("修改成功");
        assertTrue(forget.isFinishing());
        type(login, R.id.et_phone, "13800000004");
        type(login, R.id.et_psw, "abc12345");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
    }

    @Test
    public void forgottenPasswordChecksInputAndKeepsFieldsOnWrongCode() {
        ForgetPswActivity forget = launch(ForgetPswActivity.class);
        type(forget, R.id.et_phone, "13800000004");
        click(forget, R.id.btn_commit);
        assertEquals("请输入您的验证码", toast());
        type(forget, R.id.et_verify_code, "123456");
        type(forget, R.id.et_psw, "abc12345");
        click(forget, R.id.btn_commit);
        assertEquals("请再次输入密码", toast());
        type(forget, R.id.et_again_psw, "abc12346");
        click(forget, R.id.btn_commit);
        assertEquals("请检查两次密码输入不一致", toast());
        type(forget, R.id.et_again_psw, "abc12345");
        click(forget, R.id.btn_commit);
        waitToast("验证码错误");
        assertFalse(forget.isFinishing());
        assertEquals("abc12345", text(forget, R.id.et_psw));
    }

    @Test
    public void agreementAndPrivacyPagesOpenInTheWebScreen() throws Exception {
        AboutActivity about = launch(AboutActivity.class);
        View agreement = about.findViewById(R.id.ll_fwxy);
        // Two quick clicks on the agreement row must start only one web screen: after next takes
        // the first, no second intent is queued.
        agreement.performClick();
        agreement.performClick();
        idle();
        assertWebPage(next(WebActivity.class), "服务协议", AGREEMENT);
        assertNull(startedIntent());
        click(about, R.id.ll_yszc);
        assertWebPage(next(WebActivity.class), "隐私政策", PRIVACY);
        // The same two pages must also open from the login screen's links.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_agreement);
        assertWebPage(next(WebActivity.class), "服务协议", AGREEMENT);
        click(login, R.id.tv_privacy);
        assertWebPage(next(WebActivity.class), "隐私政策", PRIVACY);
    }

    @Test
    public void clinicIsChosenAfterLoginAndSwitchedFromMineTab() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psw, "123456");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        SelectGroupActivity select = next(SelectGroupActivity.class);
        // Reached from login, clinic choice hides its header; reached from the main screen's
        // switch button, it shows rl_back.
        assertEquals(View.GONE, select.findViewById(R.id.activity_header_layout).getVisibility());
        // Picking the first clinic stores tenant 101 and organization_id 1. Switching later to the
        // second clinic stores tenant 102 and the chosen group in group_info.
        View east = waitForRow(select, "康齿口腔（东湖店）");
        assertTrue(hasText(select.findViewById(R.id.recyclerview), "康齿口腔集团"));
        click(east);
        waitFor(select::isFinishing);
        assertEquals("101", UserManager.getInstance().getTenantId());
        assertEquals("1", SPUtil.getValue(RuntimeEnvironment.getApplication(), "organization_id", String.class));
        MainActivity main = next(MainActivity.class);
        click(main, R.id.btn_change_shop);
        select = next(SelectGroupActivity.class);
        assertEquals(View.VISIBLE, select.findViewById(R.id.rl_back).getVisibility());
        click(waitForRow(select, "康齿口腔（西湖店）"));
        waitFor(select::isFinishing);
        assertEquals("102", UserManager.getInstance().getTenantId());
        assertEquals("康齿口腔（西湖店）", SPUtil.getValue(RuntimeEnvironment.getApplication(), "group_info", GroupItemBean.class).getTenantName());
        next(MainActivity.class);
    }

    @Test
    public void clinicChoiceBackNeedsTwoPressesAndLogsOutWhenNoClinic() throws Exception {
        // With is_from_wellcome set, the first back press only shows a toast and the second
        // finishes the screen.
        signIn("13800000001", "101");
        SelectGroupActivity select = launch(SelectGroupActivity.class, welcome());
        waitForRow(select, "康齿口腔（东湖店）");
        select.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(select.isFinishing());
        select.onBackPressed();
        assertTrue(select.isFinishing());

        // Empties every user's tenants list in the server store, so the next load of clinic choice
        // has nothing to list. Its header then shows, and a single back press finishes the screen,
        // logs out and opens login.
        for (com.google.gson.JsonElement u : server.store().getAsJsonArray("users"))
            ((JsonObject) u).add("tenants", new com.google.gson.JsonArray());
        select = launch(SelectGroupActivity.class, welcome());
        SelectGroupActivity empty = select;
        waitFor(() -> empty.findViewById(R.id.activity_header_layout).getVisibility() == View.VISIBLE);
        select.onBackPressed();
        assertTrue(select.isFinishing());
        assertFalse(LoginManager.getInstance().isLogin());
        next(LoginActivity.class);
    }

    /**
     * Builds the extras the splash sends: a bundle with is_from_wellcome true, nested under the
     * key bundle.
     */
    private android.os.Bundle welcome() {
        android.os.Bundle b = new android.os.Bundle(), extras = new android.os.Bundle();
        b.putBoolean("is_from_wellcome", true);
        extras.putBundle("bundle", b);
        return extras;
    }

    /**
     * Types both fields, so an empty string clears a field. It then expects the given toast at
     * once and the screen still open.
     */
    private void assertLoginRefused(LoginActivity login, String phone, String psw, String message) {
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_psw, psw);
        click(login, R.id.btn_login);
        assertEquals(message, toast());
        assertFalse(login.isFinishing());
    }

    /**
     * Checks the header title, the last URL loaded into the WebView, and that the page body read
     * through page contains the title as an h1.
     */
    private void assertWebPage(WebActivity web, String title, String url) throws Exception {
        assertEquals(title, ((TextView) web.findViewById(R.id.activity_header_layout).findViewById(R.id.tv_title)).getText().toString());
        String loaded = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/" + url, loaded);
        assertTrue(page(loaded).contains("<h1>" + title + "</h1>"));
    }

    /**
     * Waits until any attached row contains the text, then returns that row. The AssertionError
     * covers the row leaving the list between the wait and the scan.
     */
    private View waitForRow(Activity a, String name) {
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitFor(() -> hasText(rv, name));
        for (int i = 0; i < rv.getChildCount(); i++) if (hasText(rv.getChildAt(i), name)) return rv.getChildAt(i);
        throw new AssertionError(name);
    }

    /**
     * Depth-first search for a TextView whose text equals s exactly, not as a substring.
     */
    private boolean hasText(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (hasText(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    /**
     * Pops the next queued started intent from the application shadow, or returns null when none
     * is queued, so each call consumes one.
     */
    private Intent startedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Advances the paused main looper's clock and runs the tasks due within that time, which
     * drives the splash delay and the code countdown.
     */
    private void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
