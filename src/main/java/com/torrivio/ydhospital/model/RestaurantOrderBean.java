/*
 * Has the same four String fields and constructor as DishBean: picture, name, sale and price.
 */
package com.torrivio.ydhospital.model;

public class RestaurantOrderBean {
    public String dishPic;
    public String dishName;
    public String dishSale;
    public String dishPrice;

    /**
     * All four values must be passed, since there is no no-argument constructor.
     */
    public RestaurantOrderBean(String dishPic, String dishName, String dishSale, String dishPrice) {
        this.dishPic = dishPic;
        this.dishName = dishName;
        this.dishSale = dishSale;
        this.dishPrice = dishPrice;
    }
}
