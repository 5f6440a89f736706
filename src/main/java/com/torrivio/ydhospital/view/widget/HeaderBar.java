/*
 * Wraps the title bar views found under a root view and sets their text, icons, colours and click
 * handlers. The views are looked up once, in the constructor. The back icon, the back text and the
 * right-side views are made visible by their setters, and only setDefaultBackText hides anything,
 * the icon. The default back actions finish the activity passed in.
 */
package com.torrivio.ydhospital.view.widget;

import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrivio.ydhospital.R;

/**
 * The title bar that each screen includes from layout/header_bar: a back icon or text on the left,
 * a title, and an optional text or icon on the right.
 */
public class HeaderBar {
    private final AppCompatActivity mActivity;
    private final View mToolbar;
    private final ImageView mBackImg;
    private final TextView mBackText;
    private final TextView mTitle;
    private final TextView mRightText;
    private final ImageView mRightImage;

    public HeaderBar(AppCompatActivity activity) {
        // The decor view spans the whole window, so the bar's views are found only after the
        // activity's content has been set.
        this(activity, activity.getWindow().getDecorView());
    }

    public HeaderBar(AppCompatActivity activity, View root) {
        mActivity = activity;
        mToolbar = root.findViewById(R.id.toolbar);
        mBackImg = root.findViewById(R.id.back_img);
        mBackText = root.findViewById(R.id.back_text);
        mTitle = root.findViewById(R.id.toolbar_title);
        mRightText = root.findViewById(R.id.toolbar_right_tx);
        mRightImage = root.findViewById(R.id.toolbar_right_image);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setTitle(int resId) {
        mTitle.setText(resId);
    }

    /**
     * colorRes is a colour resource id resolved through ContextCompat, not a colour value.
     */
    public void setTitle(int resId, int colorRes) {
        mTitle.setText(resId);
        mTitle.setTextColor(ContextCompat.getColor(mActivity, colorRes));
    }

    /**
     * The default back icon; a tap finishes the screen.
     */
    public void setDefaultBackIcon() {
        setDefaultBackIcon(-1);
    }

    public void setDefaultBackIcon(int iconRes) {
        setDefaultBackIcon(iconRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    /**
     * iconRes -1 keeps the default back icon.
     */
    public void setDefaultBackIcon(int iconRes, View.OnClickListener listener) {
        // -1 is used as the marker for nav_back because it is not a valid resource id.
        mBackImg.setImageResource(iconRes == -1 ? R.drawable.nav_back : iconRes);
        mBackImg.setVisibility(View.VISIBLE);
        mBackImg.setOnClickListener(listener);
    }

    /**
     * A "返回" text in place of the icon; a tap finishes the screen.
     */
    public void setDefaultBackText() {
        // The icon is hidden so the text takes its place; this class never hides the text again.
        mBackImg.setVisibility(View.GONE);
        mBackText.setVisibility(View.VISIBLE);
        mBackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    public void setBackGround(int colorRes) {
        mToolbar.setBackgroundColor(ContextCompat.getColor(mActivity, colorRes));
    }

    public void setRightText(int resId, View.OnClickListener listener) {
        // Resolves the string through the activity and then delegates, so both overloads behave
        // the same.
        setRightText(mActivity.getString(resId), listener);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        mRightText.setText(text);
        mRightText.setVisibility(View.VISIBLE);
        mRightText.setOnClickListener(listener);
    }

    public void setRightImage(int iconRes, View.OnClickListener listener) {
        mRightImage.setImageResource(iconRes);
        mRightImage.setVisibility(View.VISIBLE);
        mRightImage.setOnClickListener(listener);
    }

    /**
     * Returns the view itself, so callers can change the right icon or its visibility after setup.
     */
    public ImageView getRightImageView() {
        return mRightImage;
    }
}
