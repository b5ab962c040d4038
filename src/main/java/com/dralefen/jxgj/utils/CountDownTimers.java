/*
 * Runs a 60-second countdown on a TextView. The view is disabled, its text shows the remaining
 * seconds on each one-second tick, and on finish it is re-enabled with its prompt text restored.
 * getInstance hands out one shared instance, and showTimer returns that instance for chaining.
 */
package com.dralefen.jxgj.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimers {

    private static CountDownTimers mInstance;

    public static CountDownTimers getInstance() {
        if (mInstance == null) {
            mInstance = new CountDownTimers();
        }
        return mInstance;
    }

    private CountDownTimer timer;
    public CountDownTimers showTimer(Context context, TextView mTvCountDown) {
        mTvCountDown.setEnabled(false);
        /**
         * 60秒倒计时
         */
           timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59400 ms left shows "59s".
                mTvCountDown.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                mTvCountDown.setEnabled(true);
                mTvCountDown.setText("获取验证码");
            }
        };
        timer.start();
        return mInstance;
    }
}
