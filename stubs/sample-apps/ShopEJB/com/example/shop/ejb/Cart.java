package com.example.shop.ejb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** Remote interface of the shopping cart session bean. */
public interface Cart extends EJBObject {

    void addItem(String item, int quantity) throws RemoteException;

    int getQuantity(String item) throws RemoteException;

    int getItemCount() throws RemoteException;
}
