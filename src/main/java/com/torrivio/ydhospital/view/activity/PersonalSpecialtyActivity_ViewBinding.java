/*
 * Binds the specialty screen's text field and counter label onto its activity and sends taps on
 * the delete button to the activity's onClick. Lookups run once in the constructor against the
 * given root, or the window's decor view by default, and fail if an id is missing or has the wrong
 * type. unbind clears both fields and the button's listener, and throws if called a second time.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;

public class PersonalSpecialtyActivity_ViewBinding implements Unbinder {
    private PersonalSpecialtyActivity target;

    /**
     * Kept so unbind can later detach the listener it installs.
     */
    private View view2131230924;

    @UiThread
    public PersonalSpecialtyActivity_ViewBinding(PersonalSpecialtyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalSpecialtyActivity_ViewBinding(final PersonalSpecialtyActivity target, View source) {
        this.target = target;

        View view;
        target.mSkillTx = Utils.findRequiredViewAsType(source, R.id.et_personal_skill, "field 'mSkillTx'", EditText.class);
        target.mLimitTx = Utils.findRequiredViewAsType(source, R.id.tx_limit, "field 'mLimitTx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onClick'");
        view2131230924 = view;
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
        PersonalSpecialtyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSkillTx = null;
        target.mLimitTx = null;

        view2131230924.setOnClickListener(null);
        view2131230924 = null;
    }
}
