/*
 * Sorted fixed price map; unknown items throw rather than price.
 */
package com.example.shop.util;

import java.util.Map;
import java.util.TreeMap;

/** The shop's catalog: item names and their prices. */
public class Inventory {

    private static final Map<String, Double> prices = new TreeMap<String, Double>();

    static {
        prices.put("apple", Double.valueOf(0.5));
        prices.put("bread", Double.valueOf(2.25));
        prices.put("cheese", Double.valueOf(4.8));
    }

    public static String[] getItems() {
        return prices.keySet().toArray(new String[prices.size()]);
    }

    public static double priceOf(String item) {
        Double price = prices.get(item);
        if (price == null) {
            throw new IllegalArgumentException("Unknown item " + item);
        }
        return price.doubleValue();
    }
}
