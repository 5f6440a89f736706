/*
 * Hospital, menstrual, expected and check date strings, plus if_remind, which is false unless set.
 */
package appframe.network.request;

public class MotherParams {
    public String hospital_id;
    public String menstrual;
    public String expected_date;
    public String for_check_date;
    public boolean if_remind;
}
