/*
 * Binds AllPatientActivity's nine view fields and routes clicks on the search button and the clear
 * button to the activity's onClick. The constructor looks up each id under a root view and casts
 * it to the field's type. For the two clickable ids it keeps the same view in a field of this
 * class and installs a debouncing listener that passes the clicked view on. unbind nulls the
 * activity fields, then detaches and drops both listeners. It may run only once: a second call
 * finds target null and throws.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AllPatientActivity_ViewBinding implements Unbinder {
    private AllPatientActivity target;

    private View view2131231206;
    private View view2131230924;

    @UiThread
    public AllPatientActivity_ViewBinding(AllPatientActivity target) {
        // Defaults the root to the window's decor view, which requires the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllPatientActivity_ViewBinding(final AllPatientActivity target, View source) {
        this.target = target;

        View view;
        target.mList = Utils.findRequiredViewAsType(source, R.id.patient_list, "field 'mList'", SwipeMenuRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchView'", RelativeLayout.class);
        target.mSearchHolder = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mSearchHolder'", RelativeLayout.class);
        // For views that are both a field and a click source, the plain lookup is done once and
        // then cast separately, so the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.ll_search, "field 'mSearchBtn' and method 'onClick'");
        target.mSearchBtn = Utils.castView(view, R.id.ll_search, "field 'mSearchBtn'", LinearLayout.class);
        view2131231206 = view;
        // Debouncing keeps a rapid second tap from reaching onClick right after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteBtn' and method 'onClick'");
        target.mDeleteBtn = Utils.castView(view, R.id.delete_btn, "field 'mDeleteBtn'", ImageView.class);
        view2131230924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two are plain View fields, so no type cast is needed.
        target.mNoPatientHint = Utils.findRequiredView(source, R.id.no_patient_hint, "field 'mNoPatientHint'");
        target.mSearchEmptyHint = Utils.findRequiredView(source, R.id.search_empty_hint, "field 'mSearchEmptyHint'");
        target.mSearchShowText = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'mSearchShowText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllPatientActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target while keeping a local copy lets the fields be cleared and makes any
        // second unbind throw.
        this.target = null;

        target.mList = null;
        target.mSearchView = null;
        target.mSearchHolder = null;
        target.mSearchBtn = null;
        target.mSearchInput = null;
        target.mDeleteBtn = null;
        target.mNoPatientHint = null;
        target.mSearchEmptyHint = null;
        target.mSearchShowText = null;

        // The listeners hold the activity through target, so removing them lets the views outlive
        // this binding without calling back into the activity.
        view2131231206.setOnClickListener(null);
        view2131231206 = null;
        view2131230924.setOnClickListener(null);
        view2131230924 = null;
    }
}
