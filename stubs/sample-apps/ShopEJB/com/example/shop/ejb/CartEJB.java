/*
 * Keeps per-item quantities in a map; adding sums onto the current quantity, and the count totals
 * all quantities.
 */
package com.example.shop.ejb;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/** Stateful session bean keeping the items of one shopping cart. */
public class CartEJB implements SessionBean {

    private final Map<String, Integer> items = new HashMap<String, Integer>();
    private SessionContext context;

    public void ejbCreate() {
    }

    public void addItem(String item, int quantity) {
        items.put(item, Integer.valueOf(getQuantity(item) + quantity));
    }

    public int getQuantity(String item) {
        Integer quantity = items.get(item);
        return quantity == null ? 0 : quantity.intValue();
    }

    public int getItemCount() {
        int count = 0;
        for (Iterator<Integer> i = items.values().iterator(); i.hasNext();) {
            count += i.next().intValue();
        }
        return count;
    }

    public void setSessionContext(SessionContext context) {
        this.context = context;
    }

    public void ejbRemove() {
        items.clear();
    }

    public void ejbActivate() {
    }

    public void ejbPassivate() {
    }
}
