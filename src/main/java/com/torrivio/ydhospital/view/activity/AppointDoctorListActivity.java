/*
 * Shows a two-page pager of doctor and department fragments for booking an appointment, with a
 * radio group acting as its tab bar. onCreate binds the views, sets up the header and reads the
 * department name and id from the launching intent, then initViews builds the fragments and the
 * adapter. Selection runs both ways: a checked button moves the pager in onCheckedChanged, and a
 * swiped page checks its button in the page listener. Both directions rely on radioButtons and
 * mList sharing the same index order.
 */
package com.torrivio.ydhospital.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.AppointmentActionsCreator;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.stores.AppointmentRegisterStore;
import com.torrivio.ydhospital.view.adapters.QueueRemindAdapter;
import com.torrivio.ydhospital.view.fragment.DepartmentFragment;
import com.torrivio.ydhospital.view.fragment.DoctorFragment;
import com.torrivio.ydhospital.view.widget.HeaderBar;

import java.util.ArrayList;

public class AppointDoctorListActivity extends BaseActivity<AppointmentActionsCreator, AppointmentRegisterStore>
        implements RadioGroup.OnCheckedChangeListener{
    @BindView(R.id.rb_hospital_doctor)
    RadioButton mHospitalDoctor;
    @BindView(R.id.rb_hospital_department)
    RadioButton mQueueHospitalDepartment;
    @BindView(R.id.rg_hospital_select)
    RadioGroup mHospitalSelect;
    @BindView(R.id.vp_hospital_department_doctor_pager)
    ViewPager mHospitalDepartmentDoctorPager;

    private ArrayList<Fragment> mList;
    private ArrayList<RadioButton> radioButtons;
    private DoctorFragment doctorFragment;
    private String mDepartmentName;
    private String mDepartmentId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint_doctor_list);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout, and initViews uses them right away.
        ButterKnife.bind(this);
        mList=new ArrayList<>();
        radioButtons=new ArrayList<>();
        HeaderBar headerBar = new HeaderBar(this);
        headerBar.setDefaultBackIcon();
        headerBar.setTitle("\u9884\u7ea6\u6302\u53f7");

        // Each extra is null when the launching intent lacks it; the id is handed out unchanged by
        // getDepartmentId.
        mDepartmentName = getIntent().getStringExtra("department_name");
        mDepartmentId = getIntent().getStringExtra("department_id");
        initViews();

    }

    private void initViews(){
        // The listener is attached before the initial check at the end of this method, so that
        // check already drives the pager.
        mHospitalSelect.setOnCheckedChangeListener(this);
        // Order must match mList, with 0 for the doctor page and 1 for the department page, since
        // onPageSelected uses the page position as an index into this list.
        radioButtons.add(mHospitalDoctor);
        radioButtons.add(mQueueHospitalDepartment);
        doctorFragment = new DoctorFragment();
        DepartmentFragment departmentFragment=new DepartmentFragment();
        mList.add(doctorFragment);
        mList.add(departmentFragment);
        FragmentManager fragmentManager=getSupportFragmentManager();
        QueueRemindAdapter adapter=new QueueRemindAdapter(fragmentManager,mList);
        mHospitalDepartmentDoctorPager.setAdapter(adapter);
        // With only two pages, a limit of one keeps both fragments alive whichever is shown.
        mHospitalDepartmentDoctorPager.setOffscreenPageLimit(1);
        mHospitalDepartmentDoctorPager.setCurrentItem(1, false);
        // If the doctor button was not already checked, this fires onCheckedChanged and moves the
        // pager from page 1 back to page 0 without animation.
        radioButtons.get(0).setChecked(true);
        // Keep the tab radio buttons in sync with the swiped page
        mHospitalDepartmentDoctorPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                radioButtons.get(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected AppointmentRegisterStore createStore(Dispatcher dispatcher) {
        return new AppointmentRegisterStore(dispatcher);
    }

    @Override
    protected AppointmentActionsCreator createAction(Dispatcher dispatcher) {
        return new AppointmentActionsCreator(dispatcher);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Ids other than the two buttons leave the pager where it is.
        switch (i){
            case R.id.rb_hospital_doctor:
                mHospitalDepartmentDoctorPager.setCurrentItem(0, false);
                break;
            case R.id.rb_hospital_department:
                mHospitalDepartmentDoctorPager.setCurrentItem(1, false);
                break;
        }
    }

    /**
     * Returns the id taken from the intent in onCreate, or null if none was passed.
     */
    public String getDepartmentId(){
        return mDepartmentId;
    }
}
