/*
 * Dish picture, name, sale and price as Strings, all assigned together through the single
 * constructor.
 */
package com.torrivio.ydhospital.model;

public class DishBean {
    public String dishPic;
    public String dishName;
    public String dishSale;
    public String dishPrice;

    /**
     * This is the only constructor, so every instance needs all four values, and none are checked.
     */
    public DishBean(String dishPic, String dishName, String dishSale, String dishPrice) {
        this.dishPic = dishPic;
        this.dishName = dishName;
        this.dishSale = dishSale;
        this.dishPrice = dishPrice;
    }
}
