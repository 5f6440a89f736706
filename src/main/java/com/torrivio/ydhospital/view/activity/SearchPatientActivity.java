/*
 * The text watcher clears the shown result on every edit and, for non-empty text, asks the actions
 * creator from BaseActivity for a patient. The reply arrives through onStoreChange, which builds a
 * one-row list from the store's patient. A tap on that row sends the same stored patient on. The
 * delete button empties the box, which runs the watcher again.
 */
package com.torrivio.ydhospital.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.actions.creator.SearchPatientActionsCreator;
import com.torrivio.ydhospital.annotation.Subscribe;
import com.torrivio.ydhospital.app.Constants;
import com.torrivio.ydhospital.base.BaseActivity;
import com.torrivio.ydhospital.dispatcher.Dispatcher;
import com.torrivio.ydhospital.model.PatientBean;
import com.torrivio.ydhospital.stores.SearchPatientStore;
import com.torrivio.ydhospital.stores.Store;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * Patient search: each non-empty edit sends qryDoctorPatient with the full text. The patient
 * found arrives as "query_success" and shows in the list; tapping it opens SelectGroupActivity
 * to add that patient.
 */
public class SearchPatientActivity extends BaseActivity<SearchPatientActionsCreator, SearchPatientStore> {

    @BindView(R.id.search_et)
    EditText mSearchInput;
    @BindView(R.id.delete_btn)
    ImageView mDeleteBtn;
    @BindView(R.id.lst_patient)
    ListView lst_patient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_patient);
        ButterKnife.bind(this);
        HeaderBar bar = new HeaderBar(this);
        bar.setDefaultBackIcon();
        bar.setTitle(R.string.add_patient);
        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // The last result goes with each edit. Empty input only hides the delete button;
                // no query is sent for it.
                lst_patient.setAdapter(null);
                if (TextUtils.isEmpty(s.toString())) {
                    mDeleteBtn.setVisibility(View.GONE);
                } else {
                    mDeleteBtn.setVisibility(View.VISIBLE);
                    // The whole text goes with every edit, so typing five characters sends five
                    // queries, each with a longer prefix.
                    mActions.qryDoctorPatient(s.toString());
                }
            }
        });
        // The tapped position is ignored and the intent carries the store's current patient; the
        // list only ever holds one row, built from that same patient.
        lst_patient.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchPatientActivity.this, SelectGroupActivity.class);
                intent.putExtra(Constants.KEY_PATIENT_INFO, mStore.getPatientBean());
                // This screen always sets the new-patient flag to true.
                intent.putExtra(Constants.KEY_IS_NEW_PATIENT, true);
                startActivity(intent);
            }
        });
        // Only focus is requested here; unlike the doctor search, the keyboard is not toggled
        // open.
        mSearchInput.requestFocus();

    }

    @Override
    protected SearchPatientStore createStore(Dispatcher dispatcher) {
        return new SearchPatientStore(dispatcher);
    }

    @Override
    protected SearchPatientActionsCreator createAction(Dispatcher dispatcher) {
        return new SearchPatientActionsCreator(dispatcher);
    }

    @Subscribe
    protected void onStoreChange(Store.StoreChangeEvent event) {

        // Event types other than these four are ignored.
        switch (event.getEventType()) {
            case "request_start":
                showLoading();
                break;
            case "request_end":
                hideLoading();
                break;
            case "common_fail":
                // The event data must be a String message, or the cast throws.
                showToast((String) event.getEventData());
                break;
            case "query_success":
                //获取到数据
                PatientBean patient = mStore.getPatientBean();
                // Joins name, card number and phone with two spaces into a single row; with
                // real_name "A", patient_card "1001" and phone "555" the row reads "A  1001  555".
                lst_patient.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                        new String[]{patient.real_name + "  " + patient.patient_card + "  " + patient.phone}));
                break;
        }
    }

    @OnClick(R.id.delete_btn)
    public void onClick(View view) {
        if (view.getId() == R.id.delete_btn) {
            // Clearing the text runs afterTextChanged, which removes the result and hides this
            // button.
            mSearchInput.setText("");
        }
    }
}
