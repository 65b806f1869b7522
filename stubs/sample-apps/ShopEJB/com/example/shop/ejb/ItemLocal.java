package com.example.shop.ejb;

import javax.ejb.EJBLocalObject;

/** Local interface of the catalog item entity bean. */
public interface ItemLocal extends EJBLocalObject {

    String getId();

    double getPrice();

    void setPrice(double price);
}
