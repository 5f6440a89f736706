/*
 * Public string fields for a user name, a hospital id and a valid_code.
 */
package appframe.network.request;

public class ValidateCodeParams {
    public String user_name;
    public String hospital_id;
    public String valid_code;
}
