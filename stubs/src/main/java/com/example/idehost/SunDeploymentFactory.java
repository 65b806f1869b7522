/*
 * Part of the IDE host example, standing in for the IDE's application server plug-in: the
 * JSR-88 deployment factory that j2eeserver finds in the layer for urls
 * deployer:Sun:AppServer::host:port. Its deployment managers implement
 * SunDeploymentManagerInterface: whether the server runs, and a JMX connection to it with the
 * instance's admin user and password. They deploy nothing.
 */
package com.example.idehost;

import com.sun.tools.ide.asplugin.api.ServerProperties;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.factories.DeploymentFactory;
import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import org.netbeans.modules.j2ee.sun.api.ServerInterface;
import org.netbeans.modules.j2ee.sun.api.SunDeploymentManagerInterface;

/**
 * Deployment factory of the application server instances.
 */
public class SunDeploymentFactory implements DeploymentFactory {

    static final String URI_PREFIX = "deployer:Sun:AppServer::"; //NOI18N

    public boolean handlesURI(String uri) {
        return uri != null && uri.startsWith(URI_PREFIX);
    }

    public DeploymentManager getDeploymentManager(String uri, String username, String password) {
        return manager(uri, username, password);
    }

    public DeploymentManager getDisconnectedDeploymentManager(String uri) {
        return manager(uri, null, null);
    }

    public String getDisplayName() {
        return "Application Server 8"; //NOI18N
    }

    public String getProductVersion() {
        return "8"; //NOI18N
    }

    private static DeploymentManager manager(String uri, String username, String password) {
        return (DeploymentManager) Proxy.newProxyInstance(SunDeploymentFactory.class.getClassLoader(),
                new Class[] {SunDeploymentManagerInterface.class}, new Manager(uri, username, password));
    }

    /**
     * The members of SunDeploymentManagerInterface, and of DeploymentManager only release; the
     * JSR-88 deployment members throw UnsupportedOperationException.
     */
    private static class Manager implements InvocationHandler, ServerInterface {

        private final String uri;
        private final String username;
        private final String password;
        private JMXConnector connector = null;

        Manager(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }

        public Object invoke(Object proxy, Method method, Object[] args) throws IOException {
            String name = method.getName();
            if (name.equals("isRunning")) { //NOI18N
                return Boolean.valueOf(ServerProperties.getServerProperties(uri, null).isRunning());
            } else if (name.equals("getManagement")) { //NOI18N
                return this;
            } else if (name.equals("release")) { //NOI18N
                close();
                return null;
            } else if (name.equals("equals")) { //NOI18N
                return Boolean.valueOf(proxy == args[0]);
            } else if (name.equals("hashCode")) { //NOI18N
                return Integer.valueOf(System.identityHashCode(proxy));
            } else if (name.equals("toString")) { //NOI18N
                return uri;
            }
            throw new UnsupportedOperationException(name);
        }

        /**
         * Connects to the server's JMX connector at the url's host and admin port, again when the
         * last connection broke.
         */
        public synchronized MBeanServerConnection getMBeanServerConnection() throws RemoteException {
            try {
                if (connector != null) {
                    try {
                        connector.getConnectionId();
                    } catch (IOException broken) {
                        close();
                    }
                }
                if (connector == null) {
                    String hostPort = uri.substring(URI_PREFIX.length());
                    Map env = new HashMap();
                    env.put(JMXConnector.CREDENTIALS, new String[] {username, password});
                    connector = JMXConnectorFactory.connect(new JMXServiceURL(
                            "service:jmx:rmi:///jndi/rmi://" + hostPort + "/jmxrmi"), env); //NOI18N
                }
                return connector.getMBeanServerConnection();
            } catch (IOException e) {
                throw new RemoteException("no JMX connection to " + uri, e); //NOI18N
            }
        }

        private synchronized void close() {
            try {
                if (connector != null) {
                    connector.close();
                }
            } catch (IOException e) {
            }
            connector = null;
        }
    }
}
