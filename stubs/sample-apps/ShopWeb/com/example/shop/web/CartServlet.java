/*
 * Keeps one cart per session; an item unknown to the inventory throws before being added; then
 * lists quantities and the priced total.
 */
package com.example.shop.web;

import com.example.shop.ejb.CartEJB;
import com.example.shop.util.Inventory;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Adds the requested item to the session's cart and shows the cart. The cart bean's
 * implementation class is called directly.
 */
public class CartServlet extends HttpServlet {

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        HttpSession session = request.getSession(true);
        CartEJB cart = (CartEJB) session.getAttribute("cart");
        if (cart == null) {
            cart = new CartEJB();
            cart.ejbCreate();
            session.setAttribute("cart", cart);
        }
        String item = request.getParameter("item");
        if (item != null) {
            Inventory.priceOf(item);
            cart.addItem(item, 1);
        }
        response.setContentType("text/plain");
        PrintWriter out = response.getWriter();
        double total = 0;
        String[] items = Inventory.getItems();
        for (int i = 0; i < items.length; i++) {
            int quantity = cart.getQuantity(items[i]);
            if (quantity > 0) {
                out.println(quantity + " " + items[i]);
                total += quantity * Inventory.priceOf(items[i]);
            }
        }
        out.println(cart.getItemCount() + " items, total " + PriceFormatter.format(total));
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        doGet(request, response);
    }
}
