/*
 * Public fields describing a patient record: identity, contact, card, binding, relationship,
 * product and hospital strings. The boolean is_default is false unless it is set.
 */
package appframe.network.request;

public class UpdatePatientParams {
    public String patient_id;
    public String real_name;
    public String id_card;
    public String phone;
    public String patient_card;
    public String bind_channel;
    public String serial_number;
    public String relationship;
    public boolean is_default;
    public String product_type;
    public String patient_doctor;
    public String hospital_id;
}
