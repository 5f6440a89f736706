/*
 * Public string fields naming a hospital, a doctor and an id.
 */
package appframe.network.request;

public class DeleteGroupParams {
    public String hospital_id;
    public String doctor_id;
    public String id;
}
