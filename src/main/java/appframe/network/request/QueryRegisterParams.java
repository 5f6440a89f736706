/*
 * Public string fields for a hospital name (not an id), a doctor id and a total.
 */
package appframe.network.request;

public class QueryRegisterParams {
    public String hospital_name;
    public String doctor_id;
    public String total;
}
