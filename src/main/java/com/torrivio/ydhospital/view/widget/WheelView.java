/*
 * Turns a list into the labels of a NumberPicker whose value is the index of the chosen label.
 * setData builds the labels and resets the range, getSelectedText reads the label at the current
 * value, and the select listener reports the label and index on each change.
 */
package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.torrivio.ydhospital.model.MotherBean;

import java.util.List;

/**
 * A scroll wheel over a list: a check period shows as its weeks, anything else as its text.
 */
public class WheelView extends NumberPicker {

    public interface onSelectListener {
        void onSelect(String text, int position);
    }

    private String[] labels = new String[0];

    public WheelView(Context context) {
        super(context);
        // Stops the picker's inner text field from taking focus, so values are picked by scrolling
        // rather than typing.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data) {
        labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = data.get(i);
            if (item instanceof MotherBean) {
                MotherBean bean = (MotherBean) item;
                labels[i] = "孕" + bean.start_week + "-" + bean.end_week + "周";
            } else {
                labels[i] = String.valueOf(item);
            }
        }
        // Keeps the current position where the new list still has it, else the last index: value 5
        // with 3 labels becomes 2, and an empty list gives 0.
        int keep = Math.min(getValue(), Math.max(labels.length - 1, 0));
        // Displayed values are cleared before the range changes, since an old, shorter array could
        // be indexed past its end when the maximum grows.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(labels.length - 1, 0));
        // An empty list leaves range 0..0 with no labels, and getSelectedText then returns an
        // empty string.
        setDisplayedValues(labels.length == 0 ? null : labels);
        setValue(keep);
        setWrapSelectorWheel(false);
    }

    public String getSelectedText() {
        return labels.length == 0 ? "" : labels[getValue()];
    }

    public void setOnSelectListener(final onSelectListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onSelect(labels[newVal], newVal);
            }
        });
    }
}
