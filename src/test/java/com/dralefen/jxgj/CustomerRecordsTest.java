/*
 * Robolectric tests for the screens reached from a customer's details page (more details, member
 * info, visit history and consumption orders) and for the grade pyramid opened from home. Most
 * tests open details for a customer number through details(), which signs in first, then tap a
 * labelled entry and take the started screen with next(). Checks flatten a screen with screen()
 * into one "|"-joined string and compare a prefix or a fragment, so the expected strings fix the
 * order in which labels and values are laid out. When a test needs data beyond the base set, it
 * adds rows to server.store() before opening the screen.
 */
package com.dralefen.jxgj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.activity.MainActivity;
import com.dralefen.jxgj.activity.customcenter.CollectFeesActivity;
import com.dralefen.jxgj.activity.customcenter.ConsumptionRecordActivity;
import com.dralefen.jxgj.activity.customcenter.CustomCenterActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerDetailsActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerMoreDetailsActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerPyramidActivity;
import com.dralefen.jxgj.activity.customcenter.MedicalRecordActivity;
import com.dralefen.jxgj.activity.customcenter.MemberInfoActivityActivity;
import com.dralefen.jxgj.activity.receivepatient.ReceivePatientDetailsActivity;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** More details, member info, visit history, consumption, phoning and the pyramid. */
@Config(qualifiers = "w400dp-h2000dp")
public class CustomerRecordsTest extends AppTestBase {

    @Test
    public void moreDetailsShowProfileAndAddressAndDialARelative() throws Exception {
        // The added relation of customer 20001 carries no mobile; the tap on the third kinship row
        // below expects no dial intent.
        server.store().getAsJsonArray("relations").add(JsonParser.parseString(
                "{id:'213',tenantId:'101',customerNo:'20001',userName:'陈小宝',relationType:3,statusId:1}"));
        CustomerDetailsActivity details = details("20001");
        click(details.findViewById(R.id.tv_more_info));
        CustomerMoreDetailsActivity more = next(CustomerMoreDetailsActivity.class);
        // The full layout is compared only once both the added relation and the district text are
        // shown.
        waitFor(() -> screen(more).contains("陈小宝") && screen(more).contains("南山区"));
        assertTrue(screen(more), screen(more).startsWith("详细信息|姓名|陈晓明|职业|企业职员|档案号|20001|所属门诊|康齿口腔（东湖店）|客服|钱客服|"
                + "咨询师|赵咨询|初诊医生|李医生|诊中医生|王医生|工作单位|星河科技|来诊渠道|网络推广-美团|既往史|高血压|介绍人|无|"
                + "所在地区|广东省 深圳市 南山区|科技园1号|过敏史|青霉素|备注|对疼痛敏感|亲友关系|陈大明|父母|手机号：|13600000001|"));

        // Tapping a relative's number starts ACTION_DIAL with a tel: URI, which opens the dialer
        // and does not place a call.
        tapText(more.getWindow().getDecorView(), "13600000001");
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13600000001", dial.getDataString());
        RecyclerView kin = more.findViewById(R.id.recyclerview_kinship);
        click(kin.getChildAt(2).findViewById(R.id.tv_mobile));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Tapping a relative's remark opens a dialog showing the whole remark text.
        tapText(kin, "父亲，同来就诊");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "父亲，同来就诊"));
    }

    @Test
    public void memberInfoShowsBalancesPointsAndGifts() throws Exception {
        CustomerDetailsActivity details = details("20001");
        tapText(details.getWindow().getDecorView(), "会员信息");
        MemberInfoActivityActivity member = next(MemberInfoActivityActivity.class);
        // The comparison waits until a gift name and the points total are both on screen.
        waitFor(() -> screen(member).contains("洁牙体验券") && screen(member).contains("1200"));
        assertTrue(screen(member), screen(member).startsWith("会员信息|储值余额|5500.00|本月余额：5000.00|赠送余额：500.00|累计充值：8000.00|"
                + "累计消费：15000.00|当前积分|1200|赠送记录|总价值：500.00|美白折扣券|300.00|经办人：|赵咨询|"));
        RecyclerView gifts = member.findViewById(R.id.recyclerview_gift);
        // The first gift's remark has no click listener, while the remark tapped next opens a
        // dialog with its full text.
        assertFalse(gifts.getChildAt(0).findViewById(R.id.tv_remark).hasOnClickListeners());
        tapText(gifts, "生日礼");
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "生日礼"));
    }

    @Test
    public void visitHistoryTimelineExpandsAndJumpsToRecords() throws Exception {
        CustomerDetailsActivity details = details("20001");
        tapText(details.getWindow().getDecorView(), "就诊记录");
        MedicalRecordActivity history = next(MedicalRecordActivity.class);
        later(2000);
        waitFor(() -> screen(history).contains("接诊信息"));
        // The latest visit shows expanded with 收起, its reception start time and a 20-minute
        // duration; an older visit stays collapsed behind 展开.
        assertTrue(screen(history), screen(history).contains("|收起|复诊|已到店|预约时间|"));
        assertTrue(screen(history).contains("|开始接诊|" + LocalDate.now() + " 09:00:00|接诊信息|20分钟|结束接诊|"));
        assertTrue(screen(history).contains("|展开|初诊|"));
        tapText(history.getWindow().getDecorView(), "接诊信息");
        // The reception screen receives id 422 inside the "bundle" extra.
        assertEquals("422", next(ReceivePatientDetailsActivity.class).getIntent().getBundleExtra("bundle").getString("id"));

        // Expanding the older visit reveals its 收费信息 entry, which opens the fee screen for it.
        tapText(history.getWindow().getDecorView(), "展开");
        waitFor(() -> screen(history).contains("收费信息"));
        tapText(history.getWindow().getDecorView(), "收费信息");
        CollectFeesActivity fees = next(CollectFeesActivity.class);
        waitFor(() -> screen(fees).contains("隐形矫正"));
    }

    @Test
    public void consumptionListOpensAnOrdersCharges() throws Exception {
        CustomerDetailsActivity details = details("20001");
        tapText(details.getWindow().getDecorView(), "消费金额");
        ConsumptionRecordActivity orders = next(ConsumptionRecordActivity.class);
        later(2000);
        waitFor(() -> screen(orders).contains("订单编号：50001"));
        // Order and visit times are computed from 30 days before today, so the store's order must
        // be dated relative to the run day.
        String day = LocalDate.now().minusDays(30).toString();
        // Amounts: 27000 receivable less 15000 paid leaves the 12000 arrears shown on the row.
        assertTrue(screen(orders), screen(orders).startsWith("消费金额|订单编号：50001|创建时间：" + day + " 10:45:00|就诊时间：" + day
                + " 09:00:00|初/复诊：初诊|医生：李医生|应收金额：27000|实付金额：15000|欠费：12000|积分：150|欠费|"));
        tapText(orders.findViewById(R.id.recyclerview), "订单编号：50001");
        CollectFeesActivity fees = next(CollectFeesActivity.class);
        waitFor(() -> screen(fees).contains("全景片"));
        assertTrue(screen(fees), screen(fees).startsWith("收费信息|订单状态|欠费|已付金额|15000.00|未付金额|12000.00|"));
        // The line item: a 28000 unit price at a 90% single-item discount gives 25200 payable.
        assertTrue(screen(fees).contains("|项目1：隐形矫正|单位：疗程|数量：1|单价：28000|牙位：左上1、左上2、右上1、右上2|医生：李医生|积分：135|"
                + "单项打折：90.00%|应付：25200|"));
        // A 30000 total with a 90% whole-order discount gives 27000 due, the same figure as the
        // list's receivable amount.
        assertTrue(screen(fees).endsWith("|合计金额|30000.00|整单打折|90.00%|应付金额|27000.00|"));
    }

    @Test
    public void pyramidCountsGradesAndOpensAGradesCustomers() throws Exception {
        // The pyramid opens from the home screen, not from details, so this test signs in on its
        // own.
        signIn("13800000001", "101");
        MainActivity main = launch(MainActivity.class);
        tapText(main.getWindow().getDecorView(), "客户金字塔");
        CustomerPyramidActivity pyramid = next(CustomerPyramidActivity.class);
        waitFor(() -> screen(pyramid).contains("增量客户"));
        assertTrue(screen(pyramid), screen(pyramid).startsWith("分类分级金字塔|1\n领袖型|种子型：1|潜力型：1|常规型：2|引流型：1|增量客户：1|"
                + "分级标准|领袖型：50000≥|裂变人数：10≥|种子型：20000≥|"));
        // Tapping a grade's count opens the customer centre filtered to that grade, holding
        // exactly the two customers the count showed.
        tapText(pyramid.getWindow().getDecorView(), "常规型：2");
        CustomCenterActivity list = next(CustomCenterActivity.class);
        later(2000);
        waitFor(() -> screen(list).contains("王芳"));
        assertTrue(screen(list).contains("周丽"));
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // The filter panel is a popup window, read from the application's latest popup, and it
        // arrives preset to the tapped grade.
        click(list, R.id.ll_right);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("常规型", ((TextView) panel.findViewById(R.id.tv_custom_level)).getText().toString());
    }

    /**
     * Wraps customer_no in the "bundle" extra that the details screen reads, and returns once the
     * 会员信息 entry is drawn.
     */
    private CustomerDetailsActivity details(String customerNo) throws Exception {
        signIn("13800000001", "101");
        Bundle b = new Bundle(), outer = new Bundle();
        b.putString("customer_no", customerNo);
        outer.putBundle("bundle", b);
        CustomerDetailsActivity details = launch(CustomerDetailsActivity.class, outer);
        waitFor(() -> screen(details).contains("会员信息"));
        return details;
    }
}
