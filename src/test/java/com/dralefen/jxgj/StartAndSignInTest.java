package com.dralefen.jxgj;

import android.app.Dialog;
import android.os.SystemClock;

import com.dralefen.jxgj.activity.SelectGroupActivity;
import com.dralefen.jxgj.activity.WellComeActivity;
import com.dralefen.jxgj.activity.account.LoginActivity;
import com.dralefen.jxgj.manager.LoginManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartAndSignInTest extends AppTestBase {

    @Test
    public void agreeingOnFirstLaunchStoresConsentAndOpensLogin() {
        WellComeActivity splash = launch(WellComeActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_yes));
        assertFalse(LoginManager.isFirstInstall());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void passwordLoginOpensClinicChoice() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_psw, "123456");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing);
        assertTrue(LoginManager.getInstance().isLogin());
        next(SelectGroupActivity.class);
    }
}
