/*
 * Serializable row of figures kept as Strings: a date, code and name plus amount, percentage,
 * calAmount, value and unit.
 */
package com.torrivio.ydhospital.model;

import java.io.Serializable;

public class DeanBean implements Serializable {
    public String date;
    public String code;
    public String name;
    public String amount;
    public String percentage;
    public String calAmount;
    public String value;
    public String unit;
}
