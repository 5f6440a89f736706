/*
 * Connects the activity's view fields to views found under a given root and sends submit-button
 * clicks to the activity's onClick; unbind clears all of it. It has to run before any of those
 * fields are used, and ButterKnife.bind in onCreate does this. unbind may be called once only,
 * because the target reference is cleared on the first call.
 */
package com.torrivio.ydhospital.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.CircleImage;
import com.torrivio.ydhospital.view.widget.MeasureListView;

public class AppointDoctorDetailsActivity_ViewBinding implements Unbinder {
    private AppointDoctorDetailsActivity target;

    /**
     * Kept so that unbind can remove the click listener from the submit button.
     */
    private View view2131230835;

    @UiThread
    public AppointDoctorDetailsActivity_ViewBinding(AppointDoctorDetailsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AppointDoctorDetailsActivity_ViewBinding(final AppointDoctorDetailsActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookups throw when an id is missing or the view has the wrong
        // type, and the error names the field.
        target.mDepartmentLogo = Utils.findRequiredViewAsType(source, R.id.iv_department_logo, "field 'mDepartmentLogo'", ImageView.class);
        target.mDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'mDepartmentName'", TextView.class);
        target.mDepartmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_department_address, "field 'mDepartmentAddress'", TextView.class);
        target.mDepartmentCost = Utils.findRequiredViewAsType(source, R.id.tv_department_cost, "field 'mDepartmentCost'", TextView.class);
        target.mClinicTime = Utils.findRequiredViewAsType(source, R.id.tv_clinic_time, "field 'mClinicTime'", TextView.class);
        target.mClinicWeek = Utils.findRequiredViewAsType(source, R.id.tv_clinic_week, "field 'mClinicWeek'", TextView.class);
        target.mSelectData = Utils.findRequiredViewAsType(source, R.id.lv_select_data, "field 'mSelectData'", MeasureListView.class);
        // A single lookup serves both the mSubmitAppointment field and its click handler.
        view = Utils.findRequiredView(source, R.id.btn_submit_appoint, "field 'mSubmitAppointment' and method 'onClick'");
        target.mSubmitAppointment = Utils.castView(view, R.id.btn_submit_appoint, "field 'mSubmitAppointment'", Button.class);
        view2131230835 = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so a double tap does not
        // start two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mDoctorLogo = Utils.findRequiredViewAsType(source, R.id.iv_doctor_logo, "field 'mDoctorLogo'", CircleImage.class);
        target.mDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mDoctorName'", TextView.class);
        target.mDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mDoctorType'", TextView.class);
        target.mDoctorCost = Utils.findRequiredViewAsType(source, R.id.tv_doctor_cost, "field 'mDoctorCost'", TextView.class);
        target.mDepartment = Utils.findRequiredView(source, R.id.include_department, "field 'mDepartment'");
        target.mDoctor = Utils.findRequiredView(source, R.id.include_doctor, "field 'mDoctor'");
        target.edtPatient = Utils.findRequiredViewAsType(source, R.id.edt_patient, "field 'edtPatient'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppointDoctorDetailsActivity target = this.target;
        // A second call fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDepartmentLogo = null;
        target.mDepartmentName = null;
        target.mDepartmentAddress = null;
        target.mDepartmentCost = null;
        target.mClinicTime = null;
        target.mClinicWeek = null;
        target.mSelectData = null;
        target.mSubmitAppointment = null;
        target.mDoctorLogo = null;
        target.mDoctorName = null;
        target.mDoctorType = null;
        target.mDoctorCost = null;
        target.mDepartment = null;
        target.mDoctor = null;
        target.edtPatient = null;

        // Removing the listener stops the button from holding a reference to the activity after
        // unbinding.
        view2131230835.setOnClickListener(null);
        view2131230835 = null;
    }
}
