/*
 * Stand-in for the application server plug-in's API of the IDE, which is not served:
 * the management interface of a server instance, with the member the profiler calls.
 */
package org.netbeans.modules.j2ee.sun.api;

import java.rmi.RemoteException;

import javax.management.MBeanServerConnection;

public interface ServerInterface {

    /** A JMX connection to the server's MBean server. */
    MBeanServerConnection getMBeanServerConnection() throws RemoteException;
}
