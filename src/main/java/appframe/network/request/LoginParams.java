/*
 * Public string fields carrying login credentials plus hospital, real name, paging and d_version
 * values.
 */
package appframe.network.request;

public class LoginParams {
    public String user_name;
    public String user_password;
    public String d_version;
    public String pageNumber;
    public String hospital_id;
    public String real_name;
}
