package com.torrivio.ydhospital.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows the BMI classes (Chinese adult bands) and marks the one a BMI falls in.
 */
public class WeightTextView extends TextView {

    private static final String[] CLASSES = {"偏瘦", "正常", "偏胖", "肥胖"};
    private static final String[] RANGES = {"<18.5", "18.5-23.9", "24-27.9", "≥28"};

    private int index = -1;

    public WeightTextView(Context context) {
        super(context);
    }

    public WeightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the class of the BMI as it is shown, to one decimal (23.98 shows as 24.0, 偏胖). */
    public void setWeight(double bmi) {
        bmi = BigDecimal.valueOf(bmi).setScale(1, RoundingMode.HALF_UP).doubleValue();
        index = bmi < 18.5 ? 0 : bmi < 24 ? 1 : bmi < 28 ? 2 : 3;
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (int i = 0; i < CLASSES.length; i++) {
            if (i > 0) text.append("  ");
            int start = text.length();
            text.append(CLASSES[i]).append(" ").append(RANGES[i]);
            if (i == index) {
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#FB696A")), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new StyleSpan(Typeface.BOLD), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }

    /** The class marked by the last setWeight. */
    public String getWeightResult() {
        return index < 0 ? "" : CLASSES[index];
    }
}
