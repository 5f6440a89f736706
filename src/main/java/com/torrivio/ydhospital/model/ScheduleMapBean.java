/*
 * Serializable day marker pairing a clinic date label with a flag; both are package-private and
 * reached from outside only through getters and setters.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class ScheduleMapBean  implements Serializable
{
    String clinic_date;//时间 例：2月27
    boolean isHave;//是否有清单

    public String getClinic_date() {
        return clinic_date;
    }

    public void setClinic_date(String clinic_date) {
        this.clinic_date = clinic_date;
    }

    public boolean isHave() {
        return isHave;
    }

    /**
     * The setter name drops the is prefix, giving the boolean accessor pair isHave and setHave.
     */
    public void setHave(boolean have) {
        isHave = have;
    }
}
