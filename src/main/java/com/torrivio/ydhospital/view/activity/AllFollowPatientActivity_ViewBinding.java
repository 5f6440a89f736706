/*
 * Fills the six @BindView fields of AllFollowPatientActivity by looking up each id under a root
 * view and casting it to the field's declared type, and sets them back to null on unbind. No click
 * listeners are installed, so unbind has only fields to clear. A missing id or a view of the wrong
 * type makes the lookup throw while the binding is being built, before the activity can use any
 * field.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class AllFollowPatientActivity_ViewBinding implements Unbinder {
    private AllFollowPatientActivity target;

    @UiThread
    public AllFollowPatientActivity_ViewBinding(AllFollowPatientActivity target) {
        // Defaults the root to the window's decor view, so setContentView must come first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllFollowPatientActivity_ViewBinding(AllFollowPatientActivity target, View source) {
        this.target = target;

        // Each lookup names the field in its message so that a failed lookup reports which field
        // could not be bound.
        target.allFollowpatientList = Utils.findRequiredViewAsType(source, R.id.all_followpatient_list, "field 'allFollowpatientList'", SwipeMenuRecyclerView.class);
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchView'", RelativeLayout.class);
        target.mSearchHolder = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mSearchHolder'", RelativeLayout.class);
        target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mSearchBtn'", LinearLayout.class);
        target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchInput'", EditText.class);
        target.mSearchShowText = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'mSearchShowText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local so its fields can still be cleared after this.target is nulled.
        // A second call sees null and throws instead of clearing twice.
        AllFollowPatientActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.allFollowpatientList = null;
        target.mSearchView = null;
        target.mSearchHolder = null;
        target.mSearchBtn = null;
        target.mSearchInput = null;
        target.mSearchShowText = null;
    }
}
