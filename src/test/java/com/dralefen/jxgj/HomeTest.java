/*
 * Drives the home dashboard through the real sign-in flow against the test server, whose JSON
 * store the tests edit before or during a run to shape what the screens show. Each test calls
 * enter, which signs in, picks the clinic and returns the home fragment's view once its counters
 * and card grid are filled. It also keeps the MainActivity in the main field for the tests that
 * act on it afterwards. Taps are checked by popping the application's next started intent, so each
 * assertion consumes exactly the intent of the tap just before it.
 */
package com.dralefen.jxgj;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.activity.MainActivity;
import com.dralefen.jxgj.activity.SelectGroupActivity;
import com.dralefen.jxgj.activity.WebActivity;
import com.dralefen.jxgj.activity.account.LoginActivity;
import com.dralefen.jxgj.activity.arrears.ArrearsManagerActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerPyramidActivity;
import com.dralefen.jxgj.activity.potential.MyPotentialActivity;
import com.dralefen.jxgj.activity.receivepatient.TodayReceivePatientActivity;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitAddActivity;
import com.dralefen.jxgj.activity.returnvisit.TodayReturnVisitActivity;
import com.dralefen.jxgj.activity.schedule.PersonelSchedulingActivity;
import com.dralefen.jxgj.activity.treatment.TodayTreatmentActivity;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.fragment.HomeFragment;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen lets the RecyclerViews lay out every card at once, so lookups by text can reach
 * cells that a shorter screen would leave unbound.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class HomeTest extends AppTestBase {

    @Test
    public void dashboardShowsClinicCountersAndOpensEachTile() {
        View home = enter("13800000001");
        assertEquals("康齿口腔（东湖店）", text(home, R.id.tv_shop_name));
        // The five counters are joined with spaces so that one assertion covers them all: total
        // customers 7, new 1, bookings 5, first visits 2 and return visits 3.
        assertEquals("7 1 5 2 3", text(home, R.id.tv_custom_all) + " " + text(home, R.id.tv_custom_increase) + " "
                + text(home, R.id.tv_book_all) + " " + text(home, R.id.tv_first_visit) + " " + text(home, R.id.tv_again_visit));
        View nets = home.findViewById(R.id.recyclerview_nets);
        // Each number is read inside the card found by its title, so a value cannot come from a
        // neighbouring cell that shares the same view id.
        assertEquals("3", text(card(nets, "今日接诊"), R.id.tv_center_num));
        assertEquals("1", text(card(nets, "今日接诊"), R.id.tv_content_num));
        assertEquals("2", text(card(nets, "今日治疗"), R.id.tv_center_num));
        assertEquals("2", text(card(nets, "我的潜在"), R.id.tv_center_num));
        assertEquals("3", text(card(nets, "今日回访"), R.id.tv_center_num));

        View tiles = home.findViewById(R.id.recyclerview_horizontal);
        // Each opens call consumes one started intent, so the taps must stay paired with the class
        // they expect.
        opens(tiles, "欠费管理", ArrearsManagerActivity.class);
        opens(tiles, "客户金字塔", CustomerPyramidActivity.class);
        opens(tiles, "人员排班", PersonelSchedulingActivity.class);
        opens(nets, "今日接诊", TodayReceivePatientActivity.class);
        opens(nets, "今日治疗", TodayTreatmentActivity.class);
        opens(nets, "我的潜在", MyPotentialActivity.class);
        opens(nets, "今日回访", TodayReturnVisitActivity.class);
        click(home.findViewById(R.id.ll_book_first_visit));
        // The first-visit booking row opens its screen with firstVisitStatus "1" inside the
        // "bundle" extra.
        assertEquals("1", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getBundleExtra("bundle").getString("firstVisitStatus"));
        click(home.findViewById(R.id.tv_add));
        // tv_add opens a menu dialog; choosing 新增回访 is what starts ReturnVisitAddActivity.
        pickInDialog("新增回访");
        assertEquals(ReturnVisitAddActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dataCentreTileOpensReportInWebScreen() throws Exception {
        View home = enter("13800000001");
        tapText(home.findViewById(R.id.recyclerview_horizontal), "数据中心");
        WebActivity web = next(WebActivity.class);
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Pattern.quote makes the dots and colon of the base URL match literally; only the v
        // parameter may vary, and it must be all digits.
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(server.baseUrl()) + "/reportForms\\?v=\\d+"));
        assertTrue(page(url).contains("康齿口腔（东湖店）</h2><table><tr><td>客户总数</td><td>7</td>"));
        // Setting the first customer's statusId to 0 drops the count from 7 to 6 on the next
        // fetch, so the report is built from the store at each request rather than kept from the
        // first one.
        server.store().getAsJsonArray("customers").get(0).getAsJsonObject().addProperty("statusId", 0);
        assertTrue(page(url).contains("康齿口腔（东湖店）</h2><table><tr><td>客户总数</td><td>6</td>"));
    }

    @Test
    public void menusFollowPermissionsOfTheUser() {
        JsonArray staffMenus = server.store().getAsJsonObject("roleMenus").getAsJsonArray("staff");
        // Both permissions are removed before enter, so the staff account's menus never include
        // them.
        staffMenus.remove(new JsonPrimitive(PermissionCode.TODAY_BOOK));
        staffMenus.remove(new JsonPrimitive(PermissionCode.TODAY_VISIT_ADD));
        View home = enter("13800000002");
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerview_horizontal)).getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.ll_today_book).getVisibility());
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.recyclerview_nets)).getAdapter().getItemCount());
        // shown returns null for text that is not on screen, so none of the four tiles may appear.
        for (String tile : new String[]{"数据中心", "欠费管理", "客户金字塔", "人员排班"}) assertNull(shown(home, tile));
        click(home.findViewById(R.id.tv_add));
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The menu items fill in after the dialog opens, so this waits for 新增预约 before checking
        // that 新增回访 is absent.
        waitFor(() -> shown(menu, "新增预约") != null);
        assertNull(shown(menu, "新增回访"));
    }

    @Test
    public void countersAreRecomputedWhenACustomerIsAdded() {
        View home = enter("13800000001");
        JsonObject c = new JsonObject();
        // A live customer of tenant 101 created today raises the total from 7 to 8 and today's new
        // count from 1 to 2.
        c.addProperty("tenantId", "101");
        c.addProperty("customerNo", "20099");
        c.addProperty("customerName", "新客户");
        c.addProperty("gmtCreate", com.dralefen.jxgj.utils.DateUtils.getToday() + " 12:00:00");
        c.addProperty("statusId", 1);
        server.store().getAsJsonArray("customers").add(c);
        // The CUSTOMER_ADD event makes the home tab fetch its counters again.
        EventBusUtil.sendEvent(new EventBusUtil.MessageEvent<>(EventCode.CUSTOMER_ADD));
        waitFor(() -> "8".equals(text(home, R.id.tv_custom_all)));
        assertEquals("2", text(home, R.id.tv_custom_increase));

        // An answer that arrives after the home view is gone is dropped.
        EventBusUtil.sendEvent(new EventBusUtil.MessageEvent<>(EventCode.CUSTOMER_ADD));
        // The fragment is removed before the second event's answer is processed; settleNetwork
        // then delivers that answer, and the test passes only if nothing throws.
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get()).commitNow();
        settleNetwork();
    }

    @Test
    public void secondBackWithinThreeSecondsExits() throws Exception {
        enter("13800000001");
        main.onBackPressed();
        assertEquals("再按一次退出", toast());
        assertFalse(main.isFinishing());
        // 3100 ms is past the three-second window, so the next press counts as a first press again
        // and the app does not exit.
        Thread.sleep(3100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    private MainActivity main;

    /** Signs in through the login and clinic screens, then waits for the home tab's numbers. */
    private View enter(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        // Both accounts in these tests use this password.
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_psw, "123456");
        click(login, R.id.btn_login);
        // The login screen finishes only after sign-in succeeds, so the clinic screen's intent
        // exists once this returns.
        waitFor(login::isFinishing);
        SelectGroupActivity groups = next(SelectGroupActivity.class);
        tapText(groups.findViewById(R.id.recyclerview), "康齿口腔（东湖店）");
        waitFor(groups::isFinishing);
        main = next(MainActivity.class);
        // The fragments are attached after MainActivity starts, so the list is empty at first.
        waitFor(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        View home = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get().getView();
        // The counters and the grid come from server answers; both must be present before any test
        // reads them.
        waitFor(() -> !text(home, R.id.tv_custom_all).isEmpty()
                && ((RecyclerView) home.findViewById(R.id.recyclerview_nets)).getAdapter().getItemCount() > 0);
        return home;
    }

    private String text(View root, int id) {
        // Throws if the id is missing or is not a TextView.
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    /** The card (grid cell) whose title is this text. */
    private View card(View grid, String title) {
        // Climbs from the title view until its parent is the grid itself; a title not shown in the
        // grid makes v null and this throws.
        View v = shown(grid, title);
        while (v.getParent() != grid) v = (View) v.getParent();
        return v;
    }

    private void opens(View grid, String title, Class<?> screen) {
        tapText(grid, title);
        // Takes the intent this tap started, so a tap that starts nothing fails here with a null
        // intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }
}
