/*
 * Shares one formatter under a lock.
 */
package com.example.shop.web;

import java.text.DecimalFormat;

/** Formats amounts for the shop's pages. */
public class PriceFormatter {

    private static final DecimalFormat format = new DecimalFormat("0.00");

    public static String format(double amount) {
        synchronized (format) {
            return format.format(amount);
        }
    }
}
