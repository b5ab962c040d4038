/*
 * Robolectric tests for the customer centre list and the customer add, details and edit screens.
 * Tests sign in, open a screen from MainActivity or with launch(), and then check the rendered
 * names, the "|"-joined screen text, or the JSON written into server.store(), including the
 * "customers" and "customerUsers" arrays. Searches, filters and pages are followed by later(2000)
 * and waitFor, because their results arrive after a delay. Form saves go through save(), which
 * first moves past the one-second double-tap guard so each tap counts.
 */
package com.dralefen.jxgj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.activity.MainActivity;
import com.dralefen.jxgj.activity.book.BookAddActivity;
import com.dralefen.jxgj.activity.customcenter.CustomCenterActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerAddActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerDetailsActivity;
import com.dralefen.jxgj.config.PermissionCode;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer centre, adding, details and editing. */
@Config(qualifiers = "w400dp-h2000dp")
public class CustomersTest extends AppTestBase {

    @Test
    public void homeOpensCustomerCentreThatSearchesFiltersAndBooks() throws Exception {
        signIn("13800000001", "101");
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_custom_center);
        CustomCenterActivity list = next(CustomCenterActivity.class);
        later(2000);
        waitFor(() -> names(list).size() == 7);
        assertEquals("[郑欣, 吴强, 周丽, 王芳, 黄伟, 林小红, 陈晓明]", names(list).toString());
        // The regex fixes each row's field order (name, sex, age, archive number, mobile, channel,
        // book button) while accepting any age, since the age changes with the run date.
        assertTrue(screen(list), screen(list).matches(".*\\|郑欣\\|女\\|年龄：\\d+岁\\|20006\\|手机号：13700000006\\|自然到店\\|预约\\|吴强\\|男\\|.*"));
        type(list, R.id.et_search, "林");
        waitFor(() -> names(list).equals(List.of("林小红")));
        // A search of only spaces restores all seven customers.
        type(list, R.id.et_search, "  ");
        waitFor(() -> names(list).size() == 7);

        click(list, R.id.ll_right);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Channel and grade filters combine, so only the one customer matching both remains.
        click(panel.findViewById(R.id.ll_custom_from));
        pickShown("自然到店");
        click(panel.findViewById(R.id.ll_custom_level));
        pickShown("常规型");
        click(panel.findViewById(R.id.btn_commit));
        later(2000);
        waitFor(() -> names(list).equals(List.of("王芳")));
        // The panel view is still held after commit, so reset is tapped on it to bring all seven
        // back.
        click(panel.findViewById(R.id.btn_reset));
        later(2000);
        waitFor(() -> names(list).size() == 7);

        // The first row's book button starts the add form directly, carrying that row's customer
        // number in the "bundle" extra.
        click(((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.btn_book));
        Intent book = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BookAddActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("20006", book.getBundleExtra("bundle").getString("customer_no"));
    }

    @Test
    public void listLoadsMorePagesAndStopsAtTheLast() throws Exception {
        // Sixteen extra customers (i from 10 to 25) join the seven base ones for 23 in all, loaded
        // as a first page of 20 and a second of 3.
        JsonArray customers = server.store().getAsJsonArray("customers");
        for (int i = 10; i < 26; i++)
            customers.add(JsonParser.parseString("{id:'9" + i + "',tenantId:'101',customerNo:'300" + i + "',customerName:'客户" + i
                    + "',customerMobile:'139000000" + i + "',sex:1,gmtCreate:'2000-01-" + i + " 10:00:00',statusId:1}"));
        signIn("13800000001", "101");
        CustomCenterActivity list = launch(CustomCenterActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        later(2000);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        later(2000);
        // The first autoLoadMore() starts the next page; after the last page the second returns
        // false and the footer shows No More Data.
        assertTrue(refresh.autoLoadMore());
        later(2000);
        waitFor(() -> rv.getAdapter().getItemCount() == 23);
        later(2000);
        assertFalse(refresh.autoLoadMore());
        assertTrue(screen(list).contains("No More Data"));
    }

    @Test
    public void addingACustomerFromTheListStoresItAndListsIt() throws Exception {
        signIn("13800000001", "101");
        CustomCenterActivity list = launch(CustomCenterActivity.class);
        later(2000);
        waitFor(() -> names(list).size() == 7);
        click(list, R.id.df_add_btn);
        CustomerAddActivity add = next(CustomerAddActivity.class);
        type(add, R.id.et_custom_name, "钱多多");
        type(add, R.id.et_custom_mobile, "13711112222");
        click(add, R.id.rb_sex_women);
        click(add, R.id.ll_visit_channel);
        // Choosing 老客介绍 leads to a second picker of existing customers after a delay; the pick
        // becomes the inviter, and the channel text joins both names with a hyphen.
        pickShown("老客介绍");
        later(2000);
        pickShown("陈晓明");
        assertEquals("老客介绍-陈晓明", text(add, R.id.tv_sub_visit_channel));
        click(add, R.id.ll_ask_main);
        pickShown("种植牙");
        click(add, R.id.ll_first_visit_doctor);
        pickShown("李医生");
        click(add, R.id.ll_position);
        pickShown("教师");
        // The birthday picker is confirmed at its default value.
        click(add, R.id.ll_birthday);
        pickShown("确定");
        click(add, R.id.ll_pas_history);
        pickShown("糖尿病");
        // Every dialog still shown is dismissed so that no earlier picker is left open when the
        // address picker starts.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        click(add, R.id.ll_adress);
        // The address picker steps through province, city and district in turn.
        pickShown("广东省");
        pickShown("深圳市");
        pickShown("南山区");
        assertEquals("广东省 深圳市 南山区", text(add, R.id.tv_sub_address_city));
        type(add, R.id.et_address_details, "科技园2号");
        // Waits past the one-second double-tap guard before the save tap.
        later(1100);
        click(add, R.id.ll_right);
        waitToast("添加成功");
        assertTrue(add.isFinishing());
        later(2000);
        waitFor(() -> names(list).contains("钱多多"));

        JsonObject c = customer("13711112222");
        // Expected in order: name, sex 2 from the women button, channel id 2, inviter 20001 with
        // inviter type 1, position 2, past history, the district's county code, the street
        // address, and the main-ask id list.
        assertEquals("钱多多 2 2 20001 1 2 糖尿病 440305 科技园2号 [\"2\"]", String.join(" ", str(c, "customerName"), str(c, "sex"),
                str(c, "acceptsChannelsId"), str(c, "inviterUserNo"), str(c, "inviterUserType"), str(c, "positionId"),
                str(c, "previousHistoryName"), str(c, "countyCode"), str(c, "address"), c.get("principleActionIdList").toString()));
        String links = server.store().getAsJsonArray("customerUsers").toString();
        // The first-visit doctor is stored as a link row in customerUsers, with userPositionType 2
        // and isFirstVisit 1.
        assertTrue(links.contains("{\"customerNo\":\"" + str(c, "customerNo") + "\",\"userNo\":\"1002\",\"userPositionType\":2,\"isFirstVisit\":1"));
    }

    @Test
    public void addFormRefusesAMissingNameOrABadPhoneBeforeSending() throws Exception {
        signIn("13800000001", "101");
        CustomerAddActivity add = launch(CustomerAddActivity.class);
        int before = server.store().getAsJsonArray("customers").size();
        // Each row is name, mobile and expected toast; the rows run in order, each fixing the
        // earlier field and breaking the next one, and both a short number and one starting with 2
        // fail the format check.
        String[][] steps = {{"", "13711112222", "请输入姓名"}, {"张@三", "13711112222", "姓名不能包含特殊字符"}, {"张三", "", "请输入手机号"},
                {"张三", "13711112", "手机号码格式不正确"}, {"张三", "23711112222", "手机号码格式不正确"}, {"张三", "13711112222", "请选择性别"}};
        for (String[] step : steps) {
            type(add, R.id.et_custom_name, step[0]);
            type(add, R.id.et_custom_mobile, step[1]);
            save(add);
            assertEquals(step[2], toast());
        }
        // Once name and mobile pass, sex, channel and main ask are demanded one after another in
        // that order.
        click(add, R.id.rb_sex_men);
        save(add);
        assertEquals("请选择来诊渠道", toast());
        click(add, R.id.ll_visit_channel);
        pickShown("自然到店");
        save(add);
        assertEquals("请选择主诉项目", toast());
        // Waiting and idling shows no late request saved anything: the form stays open and the
        // store count is unchanged.
        later(1000);
        idle();
        assertFalse(add.isFinishing());
        assertEquals(before, server.store().getAsJsonArray("customers").size());
    }

    @Test
    public void listRowOpensDetailsWithPermittedButtons() throws Exception {
        // The extra visit row raises the count after 回访记录 to 3; the permission test adds none and
        // reads 2.
        server.store().getAsJsonArray("visits").add(JsonParser.parseString("{id:'999',tenantId:'101',customerNo:'20001',statusId:1}"));
        signIn("13800000001", "101");
        CustomCenterActivity list = launch(CustomCenterActivity.class);
        later(2000);
        tapText(list.findViewById(R.id.recyclerview), "陈晓明");
        CustomerDetailsActivity details = next(CustomerDetailsActivity.class);
        waitFor(() -> screen(details).contains("(本人)"));
        assertTrue(screen(details), screen(details).startsWith("陈晓明|男|领袖型|编辑|会员信息|就诊记录|图像资料|回访记录|3|消费金额|15000.00|客户评分|更多信息|"
                + "手机号：|13700000001(本人)|出生年月：|1985-06-12(阳历)|储值余额：|5500.00|当前积分：|1200|"));

        // The score page travels over https; the web screen points it at the api.server setting.
        tapText(details.getWindow().getDecorView(), "客户评分");
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The URL handed to the web screen must use https and end with the score path and customer
        // number.
        String url = web.getBundleExtra("bundle").getString("url");
        assertTrue(url, url.startsWith("https://") && url.endsWith("clientDiscuss?customerNo=20001"));
        // The web screen is built from the started intent so its WebView's last loaded URL can be
        // read and the page body checked.
        String loaded = shadowOf((android.webkit.WebView) org.robolectric.Robolectric.buildActivity(com.dralefen.jxgj.activity.WebActivity.class, web).setup().get()
                .findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(page(loaded).contains("<h1>客户评分</h1><p>陈晓明</p>"));
    }

    @Test
    public void detailButtonsFollowMenuPermissions() throws Exception {
        JsonArray staff = server.store().getAsJsonObject("roleMenus").getAsJsonArray("staff");
        // Four menu codes are removed from the staff role before sign-in, so that account loads
        // without edit, more info, member info or consumption entries.
        for (String menu : new String[]{PermissionCode.CUSTOMER_DETAILS_EDIT, PermissionCode.CUSTOMER_MORE_INFO, PermissionCode.MEMBER_INFO, PermissionCode.CONSUMPTION_AMOUNT}) staff.remove(new JsonPrimitive(menu));
        signIn("13800000002", "101");
        CustomerDetailsActivity details = launch(CustomerDetailsActivity.class, bundle("customer_no", "20001"));
        waitFor(() -> screen(details).contains("(本人)"));
        // Settling the network lets the permission request finish, so the header is compared only
        // after the hidden entries are gone.
        settleNetwork();
        assertTrue(screen(details), screen(details).startsWith("陈晓明|男|领袖型|就诊记录|图像资料|回访记录|2|手机号：|"));
    }

    @Test
    public void editingFromDetailsShowsTheNewValuesOnReturn() throws Exception {
        signIn("13800000001", "101");
        CustomerDetailsActivity details = launch(CustomerDetailsActivity.class, bundle("customer_no", "20002"));
        waitFor(() -> screen(details).contains("13700000002(本人)"));
        click(details, R.id.tv_look_details);
        CustomerAddActivity edit = next(CustomerAddActivity.class);
        // Waits for the stored address to load so the form holds the customer's values before they
        // are read.
        waitFor(() -> text(edit, R.id.tv_sub_address_city).equals("广东省 深圳市 福田区"));
        assertEquals("林小红 老客介绍-陈晓明 钱客服 王医生 赵咨询", String.join(" ", text(edit, R.id.et_custom_name), text(edit, R.id.tv_sub_visit_channel),
                text(edit, R.id.tv_sub_customer_service), text(edit, R.id.tv_sub_first_visit_doctor), text(edit, R.id.tv_sub_consultant)));
        // A name of one space is refused with the empty-name toast and the stored name stays
        // unchanged.
        type(edit, R.id.et_custom_name, " ");
        save(edit);
        assertEquals("请输入姓名", toast());
        assertEquals("林小红", str(customer("13700000002"), "customerName"));

        type(edit, R.id.et_custom_name, "林晓红");
        click(edit, R.id.ll_phone_attribution);
        // Phone attribution becomes 家属 and the consultant is cleared by choosing 无.
        pickShown("家属");
        click(edit, R.id.ll_consultant);
        pickShown("无");
        save(edit);
        waitToast("保存成功");
        assertTrue(edit.isFinishing());
        // The details screen reloads on return and shows the new name and the (家属) attribution.
        waitFor(() -> screen(details).contains("林晓红|女|种子型|"));
        assertTrue(screen(details).contains("13700000002(家属)"));
        // After the consultant is cleared, the link for user 1004 with userPositionType 3 must no
        // longer be in the store.
        assertFalse(server.store().getAsJsonArray("customerUsers").toString()
                .contains("{\"customerNo\":\"20002\",\"userNo\":\"1004\",\"userPositionType\":3,\"isFirstVisit\":1,\"statusId\":1}"));
    }

    /** Taps 保存 once the double-tap guard (1 s) has passed. */
    private void save(Activity form) {
        // 1100 ms leaves a margin past the one-second guard so the tap is not taken as a repeat.
        later(1100);
        click(form, R.id.ll_right);
    }

    /** Extras as UIHelper gives them: the values inside a "bundle" extra. */
    private Bundle bundle(String key, String value) {
        Bundle b = new Bundle(), outer = new Bundle();
        b.putString(key, value);
        outer.putBundle("bundle", b);
        return outer;
    }

    private JsonObject customer(String mobile) {
        for (JsonElement e : server.store().getAsJsonArray("customers"))
            if (mobile.equals(str(e.getAsJsonObject(), "customerMobile"))) return e.getAsJsonObject();
        return null;
    }

    private static String str(JsonObject o, String key) {
        // Returns null for a missing key or a JSON null, so String.join in the tests prints "null"
        // instead of throwing.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
