/*
 * Keeps prices in one static map shared by all instances: create and store write it, load reads by
 * the context's key, remove deletes.
 */
package com.example.shop.ejb;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;

/** Bean-managed entity bean of a catalog item; the items are kept in memory. */
public class ItemEJB implements EntityBean {

    private static final Map<String, Double> prices = new HashMap<String, Double>();
    private EntityContext context;
    private String id;
    private double price;

    public String ejbCreate(String id, double price) {
        this.id = id;
        this.price = price;
        prices.put(id, Double.valueOf(price));
        return id;
    }

    public void ejbPostCreate(String id, double price) {
    }

    public String ejbFindByPrimaryKey(String id) throws FinderException {
        if (!prices.containsKey(id)) {
            throw new FinderException("No item " + id);
        }
        return id;
    }

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void ejbLoad() {
        id = (String) context.getPrimaryKey();
        price = prices.get(id).doubleValue();
    }

    public void ejbStore() {
        prices.put(id, Double.valueOf(price));
    }

    public void ejbRemove() {
        prices.remove(id);
    }

    public void setEntityContext(EntityContext context) {
        this.context = context;
    }

    public void unsetEntityContext() {
        context = null;
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
