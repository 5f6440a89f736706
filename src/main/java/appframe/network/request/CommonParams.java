/*
 * One flat holder of public string fields covering doctor, patient, account, password,
 * verification-code and date-list data. Each field is independent, and any field that is not set
 * stays null.
 */
package appframe.network.request;

public class CommonParams {
    public String doctor_id;
    public String pwd_old;
    public String pwd_digest;
    public String user_type;
    public String doctor_specialty;
    public String patient_doctor;
    public String patient_card;
    public String real_name;
    public String hospital_id;
    public String user_name;
    public String user_password;
    public String valid_code;
    public String phone;
    public String date_type;
    public String date_list;
    public String code;
    public String doctCode;
}
