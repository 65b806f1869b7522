package com.example.shop.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** Remote home of the shopping cart session bean. */
public interface CartHome extends EJBHome {

    Cart create() throws CreateException, RemoteException;
}
