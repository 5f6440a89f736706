/*
 * Public string fields for a hospital, a doctor and a d_version value.
 */
package appframe.network.request;

public class GetAllDoctorParams {
    public String hospital_id;
    public String doctor_id;
    public String d_version;
}
