/*
 * Connects three clickable views of AddPatientActivity (input_patient_account,
 * scan_patient_account and photo_account) to the activity's onClick, and removes that wiring on
 * unbind. The constructor looks up each view by id under a root view and keeps it in a field so
 * unbind can reach it later. It then installs a debouncing listener that passes the clicked view
 * to target.onClick, so onClick has to tell the three apart by view id. unbind may run only once:
 * a second call finds target null and throws.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class AddPatientActivity_ViewBinding implements Unbinder {
    private AddPatientActivity target;

    private View view2131231121;
    private View view2131231436;
    private View view2131231316;

    @UiThread
    public AddPatientActivity_ViewBinding(AddPatientActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPatientActivity_ViewBinding(final AddPatientActivity target, View source) {
        this.target = target;

        View view;
        // Only a listener is bound here, no field, so the view is kept locally in a field of this
        // class purely so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.input_patient_account, "method 'onClick'");
        view2131231121 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.scan_patient_account, "method 'onClick'");
        view2131231436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_account, "method 'onClick'");
        view2131231316 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as spent. Removing the listeners afterwards stops
        // the views from calling back into a finished activity.
        target = null;


        view2131231121.setOnClickListener(null);
        view2131231121 = null;
        view2131231436.setOnClickListener(null);
        view2131231436 = null;
        view2131231316.setOnClickListener(null);
        view2131231316 = null;
    }
}
