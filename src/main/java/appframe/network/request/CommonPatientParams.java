/*
 * Public string fields identifying a hospital, a doctor and a patient.
 */
package appframe.network.request;

public class CommonPatientParams {
    public String hospital_id;
    public String doctor_id;
    public String patient_id;
}
