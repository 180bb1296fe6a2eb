/*
 * Counts down with Android's CountDownTimer and writes the remaining time into TextViews, held
 * through WeakReferences so the timer does not keep them alive. The constructor chosen decides
 * whether one text view or three split views (hours, minutes, seconds) are stored, and mode must
 * match that choice. On each tick onTick checks that the needed view still exists, cancels if it
 * has been collected, and otherwise formats through formatCountDown, CalendarUtils.formatDuration
 * or updateSplitViews. onFinish posts an EventBus event for modes 5, 6 and 7.
 */
package com.bravinex.baselib.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class CountDownTimerUtils extends CountDownTimer {
    /**
     * Only the references set by the chosen constructor are non-null. Modes 1, 2, 5, 6 and 7 read
     * textView; every other mode reads the three split views.
     */
    WeakReference<TextView> textView, dayHourView, minuteView, secondView;
    /**
     * String.format pattern with one %s for the highlighted time. When it is null or empty, the
     * first mode 6 or 7 call stores a default into this field, and later ticks reuse it.
     */
    String formatTemplate;
    private int mode;

    /**
     * Single-view timer with no template; modes 6 and 7 will use their built-in default text.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int mode) {
        super(millisInFuture, countDownInterval);
        this.textView = new WeakReference<TextView>(textView);
        this.mode = mode;
    }

    /**
     * Single-view timer whose formatTemplate replaces the default sentence in modes 6 and 7.
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval, int mode, String formatTemplate) {
        super(millisInFuture, countDownInterval);
        this.textView = new WeakReference<TextView>(textView);
        this.mode = mode;
        this.formatTemplate = formatTemplate;
    }

    /**
     * Split-view timer; textView stays null, so mode must be one handled by the split branch, such
     * as 3.
     */
    public CountDownTimerUtils(TextView dayHourView, TextView minuteView, TextView secondView, long millisInFuture, long countDownInterval, int mode) {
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
        // Unit sizes in milliseconds; DAY is 86,400,000 and fits an Integer, and the products
        // below are computed as long.
        Integer MINUTE = ONE_SECOND * 60;
        Integer HOUR = MINUTE * 60;
        Integer DAY = HOUR * 24;
        // Peels off whole days, then hours, minutes and seconds from what remains. For example
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute, 1 second, shown as "1天1小时1分1秒".
        Long day = millisUntilFinished / DAY;
        Long hour = (millisUntilFinished - day * DAY) / HOUR;
        Long minute = (millisUntilFinished - day * DAY - hour * HOUR) / MINUTE;
        Long second = (millisUntilFinished - day * DAY - hour * HOUR - minute * MINUTE) / ONE_SECOND;
        //转换成字符串
        StringBuffer sb = new StringBuffer();
        // Zero parts are left out, so 3,600,000 ms gives just "1小时", and anything under one second
        // gives an empty string.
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
        // Milliseconds are truncated to whole seconds and cast to int, so the seconds must fit an
        // int. Hours are not split into days: 90,000 s gives hour 25.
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

        // Negative input skips both splits above and is clamped here, so -5,000 ms shows zero
        // seconds.
        if (mSecond < 0) {
            mSecond = 0;
        }

        // Mode 6 shows only minutes and seconds, wrapping the numbers in orange font tags and
        // rendering through Html.fromHtml. With 3,700,000 ms, hour is 1 and the text reads 1
        // minute 40 seconds.
        if (mode == 6) {

            StringBuilder sbuilder = new StringBuilder();
            if (TextUtils.isEmpty(formatTemplate)) {
                formatTemplate = "距离截单时间还有%s,请尽快下单";
            }
            String times;
            if (minute > 0) {
                times = "<font color='#FF6A00'>" + minute + "</font>分钟<font color='#FF6A00'>" + mSecond + "</font>秒";
            } else {
                times = "<font color='#FF6A00'>" + mSecond + "</font>秒";
            }

            textView.get().setText(Html.fromHtml(String.format(formatTemplate, times)));

            // The text has already been set on the view, so the returned string is empty; onTick
            // ignores it for modes 6 and 7.
            return sbuilder.toString();
        } else if (mode == 7) {
            StringBuilder sbuilder = new StringBuilder();
            if (TextUtils.isEmpty(formatTemplate)) {
                formatTemplate = "距离开售时间还有%s,请稍后...";
            }
            String times;
            // Mode 7 adds the hour when it is above zero, and then prints minutes even when they
            // are 0. Under an hour it behaves like mode 6.
            if (hour > 0) {
                if (minute > 0) {
                    times = "<font color='#FF6A00'>" + hour + "</font>时<font color='#FF6A00'>" +
                            minute + "</font>分钟<font color='#FF6A00'>" + mSecond + "</font>秒";
                } else {
                    times = "<font color='#FF6A00'>" + hour + "</font>时<font color='#FF6A00'>" +
                            minute + "</font>分钟<font color='#FF6A00'>" + mSecond + "</font>秒";
                }

            } else {
                if (minute > 0) {
                    times = "<font color='#FF6A00'>" +
                            minute + "</font>分钟<font color='#FF6A00'>" + mSecond + "</font>秒";
                } else {
                    times = "<font color='#FF6A00'>" + mSecond + "</font>秒";
                }
            }


            textView.get().setText(Html.fromHtml(String.format(formatTemplate, times)));

            return sbuilder.toString();
        } else if (mode == 5) {
            StringBuilder sbuilder = new StringBuilder();

            // Mode 5 prints a two-digit hour only when it is above zero, and always prints padded
            // minutes and seconds. For example 65,000 ms gives "01分05秒", and 3,725,000 ms gives
            // "01时02分05秒".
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
            // Default layout HH:MM:SS, padded to two digits. The hour can grow past two digits
            // because days are not split off: 3,661,000 ms gives "01:01:01".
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
        // Same decomposition as formatChineseDuration, but days are folded back into the hour
        // view: 1 day 2 hours shows "26".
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


        // The returned string is empty; the result of this method is the text written to the three
        // views.
        return sb.toString();
    }

    /**
     * 不足两位时补0
     */
    public static String padZero(long time) {
        // Pads single digits with one leading zero: 5 gives "05" and 123 stays "123". A negative
        // value such as -3 becomes "0-3".
        if (time >= 10) {
            return String.valueOf(time);
        }
        return "0" + String.valueOf(time);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Picks the view this mode depends on. If it has been garbage collected, the timer cancels
        // itself so ticks stop touching a dead screen.
        if (this.mode == 1 || this.mode == 2 || this.mode == 5 || this.mode == 6 || this.mode == 7) {
            if (textView.get() == null) {
                // 如果这个text被回收了，则这个倒计时也结束吧
                this.cancel();
                return;
            }
            // The single view is made clickable on every tick. In the split branch below only
            // dayHourView is checked for collection before all three views are used.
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
        // Mode 3 updates the split views. Split-branch modes other than 3 pass the view check but
        // set no text.
        if (mode == 1) {
            textView.get().setText(formatCountDown(millisUntilFinished, mode));
        } else if (mode == 2) {
            textView.get().setText(CalendarUtils.formatDuration(millisUntilFinished));
        } else if (mode == 3) {
            updateSplitViews(millisUntilFinished);
        } else if (mode == 5) {
            // Mode 5 prefixes "剩余" to the padded 时/分/秒 text.
            textView.get().setText("剩余" + formatCountDown(millisUntilFinished, mode));
        } else if (mode == 6 || mode == 7) {
            // Modes 6 and 7 write to the view inside formatCountDown, so the return value is
            // dropped here.
            formatCountDown(millisUntilFinished, mode);
        }
    }

    @Override
    public void onFinish() {//计时完毕时触发
        // Repeats the collected-view check. Returning early means no finish event is posted when
        // the view is gone.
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
        // Only modes 5, 6 and 7 post to the default EventBus. Modes 6 and 7 share one event
        // constant and pass mode to tell them apart. The views keep their last tick text, since
        // nothing here rewrites them.
        if (mode == 5) {
            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80127));
        } else if (mode == 6) {
            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80142, mode));
        } else if (mode == 7) {
            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80142, mode));
        }
    }


}
