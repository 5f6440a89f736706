/*
 * Public string fields identifying a hospital, doctor, one group and patient ids.
 */
package appframe.network.request;

public class AddPatients2GroupParams {
    public String hospital_id;
    public String doctor_id;
    public String group_id;
    public String patient_ids;
}
