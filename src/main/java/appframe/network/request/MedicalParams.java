/*
 * Public string fields for five marker values named as they stand, plus bmi, year, count and
 * content text.
 */
package appframe.network.request;

public class MedicalParams {
    public String HBsAg;
    public String HBsAb;
    public String HBeAg;
    public String HBeAb;
    public String HBcAb;
    public String bmi;
    public String year;
    public String count;
    public String content;
}
