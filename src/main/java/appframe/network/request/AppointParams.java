/*
 * One flat holder for appointment requests: hospital, department and doctor identifiers, clinic
 * dates and times, schedule and source details, and patient and registration ids. Every value is a
 * String, fees and order numbers included, and any field left unset stays null.
 */
package appframe.network.request;

public class AppointParams {
    public String hospital_id;
    public String department_id;
    public String doctor_id;
    public String start;
    public String end;
    public String subType;
    public String search_condition;
    public String clinic_date;
    public String doctor_code;
    public String type;
    public String clinic_time;
    public String patient_id;
    public String registration_type;
    public String subscription_id;
    public String schedule_id;
    public String doctor_name;
    public String sub_diagnostic_fee;
    public String source_no;
    public String source_order;
    public String visit_time;
    public String cli_job_title;
    public String data_from;
    public String id;
    public String register_id;
}
