/*
 * Public string fields for a phone, hospital, info_type and user name.
 */
package appframe.network.request;

public class SendVerifyCodeParams {
    public String phone;
    public String hospital_id;
    public String info_type;
    public String user_name;
}
