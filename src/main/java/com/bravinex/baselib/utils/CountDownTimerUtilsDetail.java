/*
 * Counts down with Android's CountDownTimer and, on every tick, writes the remaining time into
 * whichever TextViews were supplied. The views are held by strong references and each is
 * null-checked separately, so a timer built with either constructor updates only what it has.
 * updateViews does all formatting. onFinish cancels the timer and calls updateViews with zero so
 * the display ends blank or at "00".
 */
package com.bravinex.baselib.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownTimerUtilsDetail extends CountDownTimer {
    /**
     * Plain references, unlike the other timers, so these views stay reachable as long as this
     * timer is. The constructor not used leaves its fields null.
     */
    TextView textView, dayHourView, minuteView, secondView;
    private int mode;

    /**
     * Single-view timer: each tick writes the Chinese day/hour/minute/second text.
     */
    public CountDownTimerUtilsDetail(TextView textView, long millisInFuture, long countDownInterval, int mode) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.mode = mode;
    }

    /**
     * Split-view timer: each tick writes padded hours with days folded in, plus minutes and
     * seconds.
     */
    public CountDownTimerUtilsDetail(TextView dayHourView, TextView minuteView, TextView secondView, long millisInFuture, long countDownInterval, int mode) {
        super(millisInFuture, countDownInterval);
        this.dayHourView = dayHourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        this.mode = mode;
    }


    /**
     * 将时间长度格式化为天小时分钟秒字符串
     */
    public static String formatChineseDuration(Long millisUntilFinished) {
        //换算
        Integer ONE_SECOND = 1000;
        Integer MINUTE = ONE_SECOND * 60;
        Integer HOUR = MINUTE * 60;
        Integer DAY = HOUR * 24;
        // Example: 90,061,000 ms splits into 1 day, 1 hour, 1 minute, 1 second, giving
        // "1天1小时1分1秒". Parts equal to zero are skipped.
        Long day = millisUntilFinished / DAY;
        Long hour = (millisUntilFinished - day * DAY) / HOUR;
        Long minute = (millisUntilFinished - day * DAY - hour * HOUR) / MINUTE;
        Long second = (millisUntilFinished - day * DAY - hour * HOUR - minute * MINUTE) / ONE_SECOND;
        //转换成字符串
        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour + "小时");
        }
        if (minute > 0) {
            sb.append(minute + "分");
        }
        if (second > 0) {
            sb.append(second + "秒");
        }
        return sb.toString();
    }

    /**
     * 更新分离式三个View
     */
    public String updateViews(Long millisUntilFinished) {
        //换算
        Integer ONE_SECOND = 1000;
        Integer MINUTE = ONE_SECOND * 60;
        Integer HOUR = MINUTE * 60;
        Integer DAY = HOUR * 24;
        Long day = millisUntilFinished / DAY;
        Long hour = (millisUntilFinished - day * DAY) / HOUR;
        Long minute = (millisUntilFinished - day * DAY - hour * HOUR) / MINUTE;
        Long second = (millisUntilFinished - day * DAY - hour * HOUR - minute * MINUTE) / ONE_SECOND;
        // The Chinese text is computed for every call and returned, even when only split views
        // exist. At 0 ms it is an empty string.
        StringBuffer sb = new StringBuffer(formatChineseDuration(millisUntilFinished));
        if (textView != null) {
            textView.setText(sb.toString());
        }
        if (dayHourView != null) {
            // 天数折算进小时显示
            if (day > 0 || hour > 0) {
                // Days are folded into hours: 1 day 5 hours gives "29".
                dayHourView.setText("" + padZero(day * 24 + hour));
            } else {
                dayHourView.setText("" + padZero(0));
            }
        }
        if (minuteView != null) {
            if (minute > 0) {
                minuteView.setText("" + padZero(minute));
            } else {
                // Zero units show "00", which is also what onFinish leaves on each split view.
                minuteView.setText("" + padZero(0));
            }
        }
        if (secondView != null) {
            if (second > 0) {
                secondView.setText("" + padZero(second));
            } else {
                secondView.setText("" + padZero(0));
            }
        }

        return sb.toString();
    }

    /**
     * 不足两位时补0
     */
    public static String padZero(long time) {
        // Pads values under 10 with one zero: 3 gives "03", 15 stays "15".
        if (time >= 10) {
            return String.valueOf(time);
        }
        return "0" + String.valueOf(time);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        updateViews(millisUntilFinished);
    }

    @Override
    public void onFinish() {//计时完毕时触发
        // After cancelling, updateViews(0L) forces the final display, since the last tick may have
        // left a nonzero second.
        cancel();
        updateViews(0L);
    }


}
