/*
 * Shows date and time pickers and hands the picked value to a WorkListener as a String. In show, a
 * native DatePickerDialog opens on today's date. When isHsm is set, show chains showTimePicker, so
 * the listener gets the day and the time joined by one space. showTimeDialog instead uses the
 * pickerview library's wheel dialog and formats its result through DateUtils from a seconds
 * timestamp. getDataTime builds today's date in the same layout that show(context, listener)
 * delivers, and the single instance from getInstance keeps no state between calls.
 */
package com.dralefen.jxgj.manager;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class DateTimePicker {
    private static DateTimePicker picker;

    public static DateTimePicker getInstance() {
        if (picker == null) {
            picker = new DateTimePicker();
        }
        return picker;
    }

    public void show(final Context context, final WorkListener workListener) {
        // Defaults to "/" as the separator and a date-only result, which matches the layout
        // getDataTime builds.
        show(context, "/",false, workListener);
    }

    public void show(final Context context, final String spaceTag,final boolean isHsm, final WorkListener workListener) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added before formatting. The parts are
                // joined by spaceTag, so a "-" tag gives year-month-day, with month and day passed
                // through DataUtils.formatData.
                final String dataOfDay = year + spaceTag + DataUtils.formatData(monthOfYear + 1) + spaceTag + DataUtils.formatData(dayOfMonth);
                if(isHsm){
                    // The day string is held in a final local so the nested time callback can put
                    // it in front of the time; the outer listener is called only once a time is
                    // set.
                    showTimePicker(context, new WorkListener() {
                        @Override
                        public void onSuccess(Object result) {
                            if (workListener != null) {
                                workListener.onSuccess(dataOfDay + " "+result);
                            }
                        }
                    });
                }else{
                    if (workListener != null) {
                        workListener.onSuccess(dataOfDay);
                    }
                }

            }
        }, year, monthOfYear, dayOfMonth);
        dateDialog.show();
    }

    /**
     * Today's date from the device clock, joined with "/" and formatted the same way as the
     * default show result.
     */
    public  String getDataTime(){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        return year + "/" + DataUtils.formatData(monthOfYear + 1) + "/" + DataUtils.formatData(dayOfMonth);
    }
    public void showTimePicker(Context context, final WorkListener workListener) {
        Calendar now = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The dialog uses the 24-hour clock (last constructor argument true), and seconds
                // are always written as 00.
                String result = hourOfDay + ":" + minute + ":00";

                if (workListener != null) {
                    workListener.onSuccess(result);
                }
            }
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true);
        timePickerDialog.show();
    }

    public void showTimeDialog(final Context context, final boolean isHms,final WorkListener workCall) {
        Calendar selectedDate = Calendar.getInstance();//系统当期时间
        boolean showHour = false;
        boolean showMinute = false;
        // Text size 18 suits the three date columns; it drops to 15 when the hour and minute
        // columns are added.
        int size = 18;
        if (isHms) {
            showHour = true;
            showMinute = true;
            size = 15;
        }
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = date.getTime() + "";
                // drop the milliseconds to get a timestamp in seconds
                String dateTime = dateStr.substring(0, dateStr.length() - 3);
                if (workCall != null) {
                    if (isHms) {
                        // DateUtils receives the seconds value as a String; isHms picks the format
                        // with time, otherwise only the day.
                        workCall.onSuccess(DateUtils.toDateHms(dateTime));
                    } else {
                        workCall.onSuccess(DateUtils.toDateDay(dateTime));
                    }
                }
            }
        });
        // The six flags turn on the year, month, day, hour, minute and second columns in that
        // order. Seconds are always hidden, hour and minute follow isHms, and the wheel opens at
        // the current time.
        pvTime.setType(new boolean[]{true, true, true, showHour, showMinute, false})
                .setTitleText("选择时间")
                .setDate(selectedDate)
                .setRangDate(null, null)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentTextSize(size)
                .isDialog(true)
                .build()
                .show();
    }
}
