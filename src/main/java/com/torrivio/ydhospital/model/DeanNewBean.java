/*
 * Name paired with two sale figures, mSale and allSale, both stored as Strings.
 */
package com.torrivio.ydhospital.model;

public class DeanNewBean {

    public String name;
    public String  mSale;
    public String  allSale;
}
