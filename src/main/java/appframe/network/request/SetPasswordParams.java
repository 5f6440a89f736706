/*
 * Public string fields for user name, phone, hospital, valid_code and user_password.
 */
package appframe.network.request;

public class SetPasswordParams {
    public String user_name;
    public String phone;
    public String hospital_id;
    public String valid_code;
    public String user_password;
}
