/*
 * Prints each inventory item with its price to two decimals.
 */
package com.example.shop.web;

import com.example.shop.util.Inventory;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Lists the catalog with its prices. */
public class CatalogServlet extends HttpServlet {

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        response.setContentType("text/plain");
        PrintWriter out = response.getWriter();
        String[] items = Inventory.getItems();
        for (int i = 0; i < items.length; i++) {
            out.println(items[i] + " " + PriceFormatter.format(Inventory.priceOf(items[i])));
        }
    }
}
