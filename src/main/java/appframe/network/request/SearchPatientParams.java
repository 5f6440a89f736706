/*
 * Public string fields holding only a hospital id and a patient_no value.
 */
package appframe.network.request;

public class SearchPatientParams {
    public String hospital_id;
    public String patient_no;
}
