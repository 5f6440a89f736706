/*
 * Declares the local storage the app reaches through RxJava Observables: string configuration by
 * key, the doctor contact list, which is both read and saved, and the patient list, which this
 * interface only saves.
 */
package com.torrivio.ydhospital.db;

import com.torrivio.ydhospital.model.DoctorBean;
import com.torrivio.ydhospital.model.MyPatientBean;

import io.reactivex.Observable;

import java.util.List;

public interface DbOperations {

    /**
     * The value stored for key, or "0" when missing or empty.
     */
    Observable<String> getConfigValue(String key);

    Observable<Boolean> saveConfigValue(String key, String value);

    Observable<List<DoctorBean>> getContactList();

    Observable<Boolean> saveContactList(List<DoctorBean> list);

    Observable<Boolean> savePatientList(List<MyPatientBean> list);
}
