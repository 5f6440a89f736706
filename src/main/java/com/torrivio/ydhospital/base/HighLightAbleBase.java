package com.torrivio.ydhospital.base;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import appframe.utils.PinyinUtils;

/**
 * Holds a colored copy of a name for search results, where the matched text is tinted. It also
 * holds a separate flag that says whether to show that copy.
 */
public abstract class HighLightAbleBase {
    SpannableString spannableString;
    boolean showHighLight = false;

    public void generateHighLightString(String name,String content){
        // An empty or null name also clears any earlier result, so getHighLightString then returns
        // null.
        if(TextUtils.isEmpty(name)){
            spannableString = null;
            return;
        }
        spannableString = new SpannableString(name);
        // If this returns a negative index, the name is kept without color.
        int index = PinyinUtils.indexOfFirstStr(content, name);
        if(index >= 0) {
            // The span starts at index and runs for the length of content. For example, with index
            // 1 and a two-character content, characters 1 to 2 are colored (end 3, exclusive).
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#32B06B")), index,
                    index + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * This flag is set apart from the string, so it can be true while getHighLightString returns
     * null.
     */
    public boolean shouldShowHighlightString(){
        return showHighLight;
    }

    public void setShowHighlight(boolean show){
        this.showHighLight = show;
    }

    public SpannableString getHighLightString(){
        return spannableString;
    }
}
