/*
 * Public string fields holding a hospital id, a doctor id and a group id.
 */
package appframe.network.request;

public class QueryPatientListParams {
    public String hospital_id;
    public String doctor_id;
    public String group_id;
}
