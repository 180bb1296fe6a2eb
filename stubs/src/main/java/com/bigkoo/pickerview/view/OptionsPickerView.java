// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served: called members only, real work on Android views.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/** One wheel of options with Cancel, title and Confirm; Confirm reports the wheel's index. */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView wheel;
    private final TextView title;
    private final int selectOption;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int selectOption, boolean outSideCancelable) {
        super(context);
        this.listener = listener;
        this.selectOption = selectOption;
        setOutSideCancelable(outSideCancelable);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        wheel = new WheelView(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.BLACK);
        Button submit = new Button(context);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> {
            if (this.listener != null) {
                // Only one column exists here, so options2 and options3 are always 0; the library
                // can show up to three linked columns.
                this.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        content.addView(bar);
        content.addView(wheel);
        setContent(content);
    }

    /** The items are shown by their toString(). */
    public void setPicker(List<T> items) {
        String[] labels = new String[Math.max(items == null ? 0 : items.size(), 1)];
        labels[0] = "";
        for (int i = 0; items != null && i < items.size(); i++) {
            // Every item shows by String.valueOf, unlike the library, which uses
            // getPickerViewText() for items implementing IPickerViewData.
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(0, Math.min(selectOption, labels.length - 1)));
    }

    public void setTitleText(String text) {
        title.setText(text);
    }
}
