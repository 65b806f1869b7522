package com.example.shop.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/** Local home of the catalog item entity bean. */
public interface ItemLocalHome extends EJBLocalHome {

    ItemLocal create(String id, double price) throws CreateException;

    ItemLocal findByPrimaryKey(String id) throws FinderException;
}
