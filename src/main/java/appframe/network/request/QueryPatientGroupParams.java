/*
 * Public string fields holding only a hospital id and a doctor id.
 */
package appframe.network.request;

public class QueryPatientGroupParams {
    public String hospital_id;
    public String doctor_id;
}
