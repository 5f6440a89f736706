/*
 * Public string fields naming hospital, doctor, group and patient identifiers.
 */
package appframe.network.request;

public class DeletePatientParams {
    public String hospital_id;
    public String doctor_id;
    public String group_id;
    public String patient_id;
}
