/*
 * Public string fields for hospital and doctor ids and a patient name.
 */
package appframe.network.request;

public class SearchPatientInAllParams {
    public String hospital_id;
    public String doctor_id;
    public String patient_name;
}
