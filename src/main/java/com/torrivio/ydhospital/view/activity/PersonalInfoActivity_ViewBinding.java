/*
 * Binds the personal info screen's views onto its activity's fields and routes taps on the head
 * row and the skill row to the activity's onClick. The one-argument constructor searches the
 * window's decor view, and the two-argument one does the lookups; each lookup fails if the id is
 * absent or the view has the wrong type. The two clickable views are kept so that unbind can
 * detach their listeners. unbind works once, and after it the activity's bound fields are null.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    private PersonalInfoActivity target;
    /**
     * Held only so unbind can remove the click listener installed on this view.
     */
    private View view2131231212;
    private View view2131231204;

    /**
     * Searches the whole window, so it must run after setContentView has inflated the layout.
     */
    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mUserHeadV = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'mUserHeadV'", ImageView.class);
        target.mUserNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserNameV'", TextView.class);
        target.mUserWorkNumV = Utils.findRequiredViewAsType(source, R.id.user_work_number, "field 'mUserWorkNumV'", TextView.class);
        target.mUserDepartmentV = Utils.findRequiredViewAsType(source, R.id.user_depart, "field 'mUserDepartmentV'", TextView.class);
        target.mUserProfessionV = Utils.findRequiredViewAsType(source, R.id.user_pro_rank, "field 'mUserProfessionV'", TextView.class);
        target.mUserCategoryV = Utils.findRequiredViewAsType(source, R.id.user_category, "field 'mUserCategoryV'", TextView.class);
        target.mUserPhoneV = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'mUserPhoneV'", TextView.class);
        target.mUserShortNumV = Utils.findRequiredViewAsType(source, R.id.user_short_number, "field 'mUserShortNumV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_user_head, "method 'onClick'");
        view2131231212 = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both rows share the activity's single onClick, which tells them apart by the view passed
        // in.
        view = Utils.findRequiredView(source, R.id.ll_personal_skill, "method 'onClick'");
        view2131231204 = view;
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
        PersonalInfoActivity target = this.target;
        // Because target is cleared on the first call, a second call throws here rather than
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserHeadV = null;
        target.mUserNameV = null;
        target.mUserWorkNumV = null;
        target.mUserDepartmentV = null;
        target.mUserProfessionV = null;
        target.mUserCategoryV = null;
        target.mUserPhoneV = null;
        target.mUserShortNumV = null;

        // Removing the listeners drops their references to the activity, so a view that outlives
        // it does not keep it reachable.
        view2131231212.setOnClickListener(null);
        view2131231212 = null;
        view2131231204.setOnClickListener(null);
        view2131231204 = null;
    }
}
