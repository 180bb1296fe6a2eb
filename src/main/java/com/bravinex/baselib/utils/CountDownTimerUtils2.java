/*
 * Counts down with Android's CountDownTimer and writes the remaining time into TextViews held
 * through WeakReferences. It works like CountDownTimerUtils but has no template field: modes 6 and
 * 7 build their full sentences inline. The constructor chosen stores either one text view or three
 * split views, and mode must match it. onTick checks the needed view, cancels if it has been
 * collected, and otherwise dispatches on mode. onFinish posts an EventBus event for modes 5, 6 and
 * 7.
 */
package com.bravinex.baselib.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class CountDownTimerUtils2 extends CountDownTimer {
    /**
     * Only the references set by the chosen constructor are non-null. Modes 1, 2, 5, 6 and 7 use
     * textView, and the other modes use the split views.
     */
    WeakReference<TextView> textView, dayHourView, minuteView, secondView;
    private int mode;

    /**
     * Single-view timer for modes 1, 2, 5, 6 and 7.
     */
    public CountDownTimerUtils2(TextView textView, long millisInFuture, long countDownInterval, int mode) {
        super(millisInFuture, countDownInterval);
        this.textView = new WeakReference<TextView>(textView);
        this.mode = mode;
    }

    /**
     * Split-view timer; textView stays null, so mode should be one handled by the split branch,
     * such as 3.
     */
    public CountDownTimerUtils2(TextView dayHourView, TextView minuteView, TextView secondView, long millisInFuture, long countDownInterval, int mode) {
        super(millisInFuture, countDownInterval);
        this.dayHourView = new WeakReference<TextView>(dayHourView);
        this.minuteView = new WeakReference<TextView>(minuteView);
        this.secondView = new WeakReference<TextView>(secondView);
        this.mode = mode;
    }


    /**
     * 将时间长度格式化为天小时分钟秒字符串
     */
    public String formatChineseDuration(Long millisUntilFinished) {
        //换算
        Integer ONE_SECOND = 1000;
        // Unit sizes in milliseconds; products with the Long parts below are computed as long.
        Integer MINUTE = ONE_SECOND * 60;
        Integer HOUR = MINUTE * 60;
        Integer DAY = HOUR * 24;
        // Removes whole days, then hours, minutes and seconds from the remainder. For example
        // 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds, shown as "1小时2分3秒".
        Long day = millisUntilFinished / DAY;
        Long hour = (millisUntilFinished - day * DAY) / HOUR;
        Long minute = (millisUntilFinished - day * DAY - hour * HOUR) / MINUTE;
        Long second = (millisUntilFinished - day * DAY - hour * HOUR - minute * MINUTE) / ONE_SECOND;
        //转换成字符串
        StringBuffer sb = new StringBuffer();
        // Zero parts are omitted, and under one second the result is an empty string.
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
     * 格式化剩余时间为字符串，模式6、7直接设置到textView上
     */

    public String formatCountDown(long millisUntilFinished, int mode) {
        // Whole seconds only, cast to int. Hours are not split into days, so two days show as hour
        // 48.
        int mSecond = (int) (millisUntilFinished / 1000L);
        int hour = 0;
        int minute = 0;

        if (3600 <= mSecond) {
            hour = mSecond / 3600;
            mSecond -= 3600 * hour;
        }

        if (60 <= mSecond) {
            minute = mSecond / 60;
            mSecond -= 60 * minute;
        }

        // Negative input passes the splits untouched and ends up as zero seconds here.
        if (mSecond < 0) {
            mSecond = 0;
        }

        // Mode 6 writes a fixed sentence with orange-tagged numbers straight into the view and
        // ignores hours: 125,000 ms shows 2 minutes 5 seconds.
        if (mode == 6) {
            StringBuilder sbuilder = new StringBuilder();
            if (minute > 0) {
                textView.get().setText(Html.fromHtml("距离截单时间还有<font color='#FF6A00'>" + minute + "</font>分钟<font color='#FF6A00'>" + mSecond + "</font>秒,请尽快下单"));
            } else {
                textView.get().setText(Html.fromHtml("距离截单时间还有<font color='#FF6A00'>" + mSecond + "</font>秒,请尽快下单"));
            }
            // Returns an empty string because the text is already on the view.
            return sbuilder.toString();
        } else if (mode == 7) {
            StringBuilder sbuilder = new StringBuilder();

            // Mode 7 shows hour, minute and second whenever the hour is above zero, even a zero
            // minute. Below an hour it drops leading zero units.
            if (hour > 0) {
                if (minute > 0) {
                    textView.get().setText(Html.fromHtml("距离开售时间还有<font color='#FF6A00'>" + hour + "</font>时<font color='#FF6A00'>" +
                            minute + "</font>分钟<font color='#FF6A00'>" + mSecond + "</font>秒,请稍后..."));
                } else {
                    textView.get().setText(Html.fromHtml("距离开售时间还有<font color='#FF6A00'>" + hour + "</font>时<font color='#FF6A00'>" +
                            minute + "</font>分钟<font color='#FF6A00'>" + mSecond + "</font>秒,请稍后..."));
                }

            } else {
                if (minute > 0) {
                    textView.get().setText(Html.fromHtml("距离开售时间还有<font color='#FF6A00'>" +
                            minute + "</font>分钟<font color='#FF6A00'>" + mSecond + "</font>秒,请稍后..."));
                } else {
                    textView.get().setText(Html.fromHtml("距离开售时间还有<font color='#FF6A00'>" + mSecond + "</font>秒,请稍后..."));
                }
            }


            return sbuilder.toString();
        } else if (mode == 5) {
            StringBuilder sbuilder = new StringBuilder();

            // Mode 5 includes a padded hour only when it is above zero: 65,000 ms gives "01分05秒".
            if (hour > 0) {
                if (hour < 10) {
                    sbuilder.append("0");
                    sbuilder.append(hour);
                    sbuilder.append("时");
                } else {
                    sbuilder.append(hour);
                    sbuilder.append("时");
                }
            }
            if (minute < 10) {
                sbuilder.append("0");
                sbuilder.append(minute);
                sbuilder.append("分");
            } else {
                sbuilder.append(minute);
                sbuilder.append("分");
            }
            if (mSecond < 10) {
                sbuilder.append("0");
                sbuilder.append(mSecond);
                sbuilder.append("秒");
            } else {
                sbuilder.append(mSecond);
                sbuilder.append("秒");
            }

            return sbuilder.toString();
        } else {
            // Default layout HH:MM:SS with two-digit padding. An hour of 100 or more simply prints
            // in full.
            StringBuilder sbuilder = new StringBuilder();

            if (hour < 10) {
                sbuilder.append("0");
                sbuilder.append(hour);
                sbuilder.append(":");
            } else {
                sbuilder.append(hour);
                sbuilder.append(":");
            }
            if (minute < 10) {
                sbuilder.append("0");
                sbuilder.append(minute);
                sbuilder.append(":");
            } else {
                sbuilder.append(minute);
                sbuilder.append(":");
            }
            if (mSecond < 10) {
                sbuilder.append("0");
                sbuilder.append(mSecond);
            } else {
                sbuilder.append(mSecond);
            }

            return sbuilder.toString();
        }
    }


    /**
     * 更新分离式三个View
     */
    public String updateSplitViews(Long millisUntilFinished) {
        //换算
        Integer ONE_SECOND = 1000;
        Integer MINUTE = ONE_SECOND * 60;
        Integer HOUR = MINUTE * 60;
        Integer DAY = HOUR * 24;
        // Days are folded into the hour view: 2 days 3 hours shows "51". Zero units show "00".
        Long day = millisUntilFinished / DAY;
        Long hour = (millisUntilFinished - day * DAY) / HOUR;
        Long minute = (millisUntilFinished - day * DAY - hour * HOUR) / MINUTE;
        Long second = (millisUntilFinished - day * DAY - hour * HOUR - minute * MINUTE) / ONE_SECOND;
        StringBuffer sb = new StringBuffer();
        // 天数折算进小时显示
        if (day > 0 || hour > 0) {
            dayHourView.get().setText("" + padZero(day * 24 + hour));
        } else {
            dayHourView.get().setText("" + padZero(0));
        }
        if (minute > 0) {
            minuteView.get().setText("" + padZero(minute));
        } else {
            minuteView.get().setText("" + padZero(0));
        }
        if (second > 0) {
            secondView.get().setText("" + padZero(second));
        } else {
            secondView.get().setText("" + padZero(0));
        }


        // The views carry the result, so the returned string is empty.
        return sb.toString();
    }

    /**
     * 不足两位时补0
     */
    public static String padZero(long time) {
        // One leading zero for values below 10: 7 gives "07" and 42 stays "42".
        if (time >= 10) {
            return String.valueOf(time);
        }
        return "0" + String.valueOf(time);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Chooses which view must still exist for this mode. A collected view cancels the timer
        // instead of updating.
        if (this.mode == 1 || this.mode == 2 || this.mode == 5 || this.mode == 6 || this.mode == 7) {
            if (textView.get() == null) {
                // 如果这个text被回收了，则这个倒计时也结束吧
                this.cancel();
                return;
            }
            // The single view is set clickable each tick. The split views are set not clickable,
            // and only dayHourView is null-checked before all three are used.
            textView.get().setClickable(true);
        } else {
            if (dayHourView.get() == null) {
                // 如果这个dayHourView被回收了，则这个倒计时也结束吧
                this.cancel();
                return;
            }
            dayHourView.get().setClickable(false);//设置不可点击
            minuteView.get().setClickable(false);
            secondView.get().setClickable(false);
        }
        // Mode 1 shows HH:MM:SS, mode 2 defers to CalendarUtils.formatDuration, mode 3 fills the
        // split views, and mode 5 prefixes "剩余". Modes 6 and 7 set the text inside
        // formatCountDown.
        if (mode == 1) {
            textView.get().setText(formatCountDown(millisUntilFinished, mode));
        } else if (mode == 2) {
            textView.get().setText(CalendarUtils.formatDuration(millisUntilFinished));
        } else if (mode == 3) {
            updateSplitViews(millisUntilFinished);
        } else if (mode == 5) {
            textView.get().setText("剩余" + formatCountDown(millisUntilFinished, mode));
        } else if (mode == 6 || mode == 7) {
            formatCountDown(millisUntilFinished, mode);
        }
    }

    @Override
    public void onFinish() {//计时完毕时触发
        // If the view is gone the method returns before posting, so listeners receive no finish
        // event.
        if (this.mode == 1 || this.mode == 2 || this.mode == 5 || this.mode == 6 || this.mode == 7) {
            if (textView.get() == null) {
                // 如果这个View被回收了，则这个倒计时也结束吧
                this.cancel();
                return;
            }
        } else {
            if (dayHourView.get() == null) {
                // 如果这个View被回收了，则这个倒计时也结束吧
                this.cancel();
                return;
            }
        }
        // Mode 5 posts its own event constant. Modes 6 and 7 post a shared constant carrying mode.
        // Other modes post nothing, and the last tick text stays on screen.
        if (mode == 5) {
            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80127));
        } else if (mode == 6) {
            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80142, mode));
        } else if (mode == 7) {
            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80142, mode));
        }
    }


}
