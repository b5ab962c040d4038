/*
 * Drives the staff scheduling screen against the test server. Each test seeds shift rows into the
 * server store, signs in to tenant 101, opens the screen and waits for its five staff rows. It
 * then steps the calendar and reads back what the screen draws. Two view-walking helpers turn the
 * screen into plain values: a list of name-and-status strings from the staff list, and the sorted
 * day numbers whose calendar cells carry the mark colour. All seeded shifts fall two months ahead,
 * so the tests reach them with two taps on the next-month arrow.
 */
package com.dralefen.jxgj;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.activity.schedule.PersonelSchedulingActivity;
import com.google.gson.JsonObject;
import com.haibin.calendarview.CalendarView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;

/**
 * A tall screen makes the RecyclerView attach every staff row and lets the whole month show. The
 * staff helper reads only attached children, so rows scrolled off would be missed.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class SchedulingTest extends AppTestBase {

    /** Two months ahead: no seed shifts, so only the ones a test adds. */
    private final LocalDate ahead = LocalDate.now().withDayOfMonth(1).plusMonths(2);

    /**
     * Compares the staff list for the opening day with the list for a seeded day in the month of
     * ahead.
     */
    @Test
    public void monthMarksTheDaysWithShiftsAndADayListsTheStaff() throws Exception {
        PersonelSchedulingActivity screen = open();
        assertEquals("[张院长 未排班, 李医生 早班, 王医生 晚班, 赵咨询 全天, 钱客服 休息]", staff(screen).toString());

        // Two steps forward reach the month of ahead, the first day of the month after next.
        // plusMonths rolls over the year, which the year-month header check expects.
        click(screen, R.id.rl_calendar_right);
        click(screen, R.id.rl_calendar_right);
        assertEquals(ahead.getYear() + "年" + ahead.getMonthValue() + "月", text(screen, R.id.tv_year_month));
        // The rest day seeded on the 15th is not among the marks; only the 10th and 20th are.
        waitFor(() -> marks(screen).equals("[10, 20]"));
        tapText(calendar(screen), "10");
        waitFor(() -> staff(screen).contains("李医生 早班"));
        // Every staff member still has a row on a day with a shift; members without one read as
        // unscheduled.
        assertEquals(5, staff(screen).size());
    }

    /**
     * Each position choice must narrow the calendar marks and the staff list together. Choosing
     * the all option clears the position label to empty text.
     */
    @Test
    public void positionFilterNarrowsMarksAndStaff() throws Exception {
        PersonelSchedulingActivity screen = open();
        click(screen, R.id.rl_calendar_right);
        click(screen, R.id.rl_calendar_right);
        waitFor(() -> marks(screen).equals("[10, 20]"));

        click(screen, R.id.ll_role);
        pickInDialog("医生");
        // Only the doctor shift on the 10th stays marked, and two staff rows remain, both
        // unscheduled on the selected day.
        waitFor(() -> marks(screen).equals("[10]") && staff(screen).size() == 2);
        assertEquals("医生", text(screen, R.id.tv_position));
        assertEquals("[李医生 未排班, 王医生 未排班]", staff(screen).toString());

        click(screen, R.id.ll_role);
        pickInDialog("咨询师");
        waitFor(() -> marks(screen).equals("[20]") && staff(screen).size() == 1);

        click(screen, R.id.ll_role);
        pickInDialog("客服");
        // No marked shift belongs to this position, so no day is marked while its one staff row
        // still shows.
        waitFor(() -> marks(screen).equals("[]") && staff(screen).toString().equals("[钱客服 未排班]"));

        click(screen, R.id.ll_role);
        pickInDialog("全部");
        waitFor(() -> marks(screen).equals("[10, 20]") && staff(screen).size() == 5);
        assertEquals("", text(screen, R.id.tv_position));
    }

    /**
     * Picking a shift for a staff member must store a new row on the server with the day, userNo
     * and chosen shift id, and must add a mark for that day.
     */
    @Test
    public void changingAShiftStoresItAndMarksTheDay() throws Exception {
        PersonelSchedulingActivity screen = open();
        click(screen, R.id.rl_calendar_right);
        click(screen, R.id.rl_calendar_right);
        tapText(calendar(screen), "12");
        waitFor(() -> staff(screen).contains("王医生 未排班"));
        tapText(screen.findViewById(R.id.recyclerview), "王医生");
        pickInDialog("晚班");
        waitToast("班次已修改");
        waitFor(() -> staff(screen).contains("王医生 晚班"));
        // Selects the 13th before reading the marks, so the 12th is checked as a non-selected
        // cell.
        tapText(calendar(screen), "13");
        waitFor(() -> marks(screen).equals("[10, 12, 20]"));
        // Reads the last schedules entry, where the change is expected to have been appended. For
        // example: the 12th of ahead, user 1003, shift id 2.
        JsonObject saved = server.store().getAsJsonArray("schedules").get(server.store().getAsJsonArray("schedules").size() - 1).getAsJsonObject();
        assertEquals(ahead.withDayOfMonth(12) + " 1003 2", saved.get("day").getAsString() + " " + saved.get("userNo").getAsString()
                + " " + saved.get("scheduleConfigId").getAsString());
    }

    /**
     * Going back a month selects a day before today. Tapping a row must only show a toast, and
     * counting dialogs before and after proves no shift picker opened.
     */
    @Test
    public void shiftsBeforeTodayCannotBeChanged() throws Exception {
        PersonelSchedulingActivity screen = open();
        click(screen, R.id.rl_calendar_left);
        waitFor(() -> staff(screen).contains("王医生 未排班"));
        int dialogs = ShadowDialog.getShownDialogs().size();
        tapText(screen.findViewById(R.id.recyclerview), "王医生");
        assertEquals("今天以前班次不能修改", toast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    // ---------------------------------------------------------------- helpers

    /** Adds shifts two months ahead (a doctor's on the 10th, a consultant's on the 20th, a rest day on the 15th), then opens the screen. */
    private PersonelSchedulingActivity open() throws Exception {
        // Shifts are seeded before launch so the screen's first load already sees them. The tenant
        // 101 used below matches the tenantId that every seeded shift carries.
        shift("1002", 10, "1");
        shift("1004", 20, "3");
        shift("1005", 15, "4");
        signIn("13800000001", "101");
        PersonelSchedulingActivity screen = launch(PersonelSchedulingActivity.class);
        // Five rows means the staff list for the opening day has loaded.
        waitFor(() -> staff(screen).size() == 5);
        return screen;
    }

    /**
     * Appends one shift row directly to the server's schedules array. The id is 99 followed by the
     * day, so the 10th gives 9910; two shifts on one day would share an id.
     */
    private void shift(String userNo, int day, String config) {
        JsonObject s = new JsonObject();
        s.addProperty("id", "99" + day);
        s.addProperty("tenantId", "101");
        s.addProperty("userNo", userNo);
        s.addProperty("day", ahead.withDayOfMonth(day).toString());
        s.addProperty("scheduleConfigId", config);
        s.addProperty("statusId", 1);
        server.store().getAsJsonArray("schedules").add(s);
    }

    private CalendarView calendar(PersonelSchedulingActivity screen) {
        return screen.findViewById(R.id.calendarView);
    }

    /** "name shift" per staff row. */
    private List<String> staff(PersonelSchedulingActivity screen) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = screen.findViewById(R.id.recyclerview);
        // getChildCount counts only laid-out rows, which is why the class asks for a tall screen.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            out.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_status)).getText());
        }
        return out;
    }

    /** The days of the month shown that the calendar draws as marked. */
    private String marks(PersonelSchedulingActivity screen) {
        // The TreeSet sorts days and drops repeats, so the result prints as, for example, [10,
        // 20], or [] when nothing is marked.
        TreeSet<Integer> days = new TreeSet<>();
        collect(calendar(screen), days);
        return days.toString();
    }

    private void collect(View v, TreeSet<Integer> days) {
        // A cell counts only when its background is exactly a ColorDrawable of the mark colour;
        // other drawables or colours are skipped.
        if (v instanceof TextView && v.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) v.getBackground()).getColor() == Color.parseColor("#DDE3FF")) {
            // A marked cell must hold only a day number, or parseInt throws.
            days.add(Integer.parseInt(((TextView) v).getText().toString()));
        }
        // Searches depth first through the whole calendar view tree.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), days);
    }
}
