/*
 * Public string fields naming a hospital, doctor, new group name and patient ids.
 */
package appframe.network.request;

public class AddGroupParams {
    public String hospital_id;
    public String doctor_id;
    public String group_name;
    public String patient_ids;
}
