package appframe.utils;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class StringUtils {

    /**
     * True only for a non-empty string of the digits 0-9.
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /**
     * Html text to a styled CharSequence; null gives an empty one.
     */
    public static CharSequence getCharSequenceByRichText(String richText) {
        return Html.fromHtml(richText == null ? "" : richText);
    }

    /**
     * Colors the characters from start (inclusive) to end (exclusive).
     */
    public static CharSequence getHighLightText(String text, int color, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Null becomes "", any other string is returned unchanged.
     */
    public static String isEmptyString(String str) {
        return str == null ? "" : str;
    }
}
