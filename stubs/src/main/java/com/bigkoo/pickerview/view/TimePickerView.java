// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served: called members only, real work on Android views.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Wheels for year, month, day, hour, minute and second (shown per type), kept inside the date range. A custom
 * layout names its wheels by the ids year, month, day, hour, min and second; returnData() reports the date.
 */
public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar date;
    private final View content;

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean[] type, String[] labels, Calendar start, Calendar end, Calendar date, int outSideColor,
                          boolean outSideCancelable) {
        super(context);
        this.listener = listener;
        Calendar now = Calendar.getInstance();
        this.date = date != null ? (Calendar) date.clone() : now;
        this.start = start;
        this.end = end;
        setOutSideCancelable(outSideCancelable);
        if (outSideColor != 0) {
            setOutSideColor(outSideColor);
        }
        List<WheelView> found = new ArrayList<>();
        if (layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(layoutRes, (ViewGroup) getRoot(), false);
            collect(content, found);
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View v = id != 0 ? content.findViewById(id) : null;
                // The library looks each wheel up by its id alone; here a missing id falls back to
                // the layout's WheelViews in tree order, or to a new wheel that is never on
                // screen.
                wheels[i] = v instanceof WheelView ? (WheelView) v : i < found.size() ? found.get(i) : new WheelView(context);
            }
        } else {
            // The library's default layout has Cancel and Confirm buttons; this row has only the
            // wheels, so nothing calls returnData() unless a custom layout wires it.
            android.widget.LinearLayout row = new android.widget.LinearLayout(context);
            row.setBackgroundColor(android.graphics.Color.WHITE);
            for (int i = 0; i < 6; i++) {
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new android.widget.LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            content = row;
        }
        for (int i = 0; i < 6; i++) {
            final int index = i;
            wheels[i].setVisibility(type == null || type.length <= i || type[i] ? View.VISIBLE : View.GONE);
            // Missing labels give an empty suffix here, while the library falls back to its own
            // year to second label strings.
            String label = labels != null && labels.length > i && labels[i] != null ? labels[i] : "";
            wheels[i].setFormatter(value -> (index == 1 ? value + 1 : value) + label);
            wheels[i].setWrapSelectorWheel(false);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                setField(FIELDS[index], newVal);
                refresh();
            });
        }
        refresh();
        setContent(content);
        if (customListener != null) {
            customListener.customLayout(content);
        }
    }

    private static void collect(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Sets one field; the day is kept inside the new month so the date never rolls over. */
    private void setField(int field, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    /** Sets each wheel's bounds from the range and the wheels above it, and clamps the date into them. */
    private void refresh() {
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = date.getActualMinimum(field);
            int max = date.getActualMaximum(field);
            if (i == 0) {
                // With no range, the library spans the years 1900 to 2100; this stub spans 100
                // years either side of the date.
                min = start != null ? start.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 100;
                max = end != null ? end.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 100;
            } else {
                if (atStart) {
                    min = Math.max(min, start.get(field));
                }
                if (atEnd) {
                    max = Math.min(max, end.get(field));
                }
            }
            int value = Math.max(min, Math.min(max, date.get(field)));
            setField(field, value);
            WheelView w = wheels[i];
            w.setMinValue(Math.min(min, w.getMinValue()));
            w.setMaxValue(max);
            w.setMinValue(min);
            w.setValue(value);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    /** Reports the date now on the wheels to the listener. */
    public void returnData() {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), content);
        }
    }
}
