/*
 * Public string fields for a hospital, doctor, patient and that patient's groups.
 */
package appframe.network.request;

public class AddPatientParams {
    public String hospital_id;
    public String doctor_id;
    public String patient_id;
    public String add_group_names;
    public String join_group_ids;
}
