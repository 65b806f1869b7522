/*
 * Keeps an application server's instance properties in a plain Properties map that starts with a
 * deployer URL, admin credentials, LOCATION and DOMAIN. Every get, set and enumerate call is
 * served from that map, there is no deployment manager, and refresh does nothing.
 */
package com.sun.tools.profiler.monitor.client;

import java.util.Enumeration;
import java.util.Properties;

import javax.enterprise.deploy.spi.DeploymentManager;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;

/**
 * Instance properties of an application server in domain directory dir, as the IDE keeps them.
 */
class TestInstanceProperties extends InstanceProperties {

    private final Properties p = new Properties();

    TestInstanceProperties(String location, String domain) {
        p.setProperty("url", "deployer:Sun:AppServer::localhost:4848");
        p.setProperty("username", "admin");
        p.setProperty("password", "adminadmin");
        // LOCATION is the domains directory and DOMAIN the domain inside it.
        p.setProperty("LOCATION", location);
        p.setProperty("DOMAIN", domain);
    }

    public void setProperties(Properties props) {
        // putAll merges, so keys the argument does not name, including the constructor's, stay in
        // place.
        p.putAll(props);
    }

    public void setProperty(String key, String value) {
        p.setProperty(key, value);
    }

    public String getProperty(String key) {
        return p.getProperty(key);
    }

    public Enumeration propertyNames() {
        return p.propertyNames();
    }

    public DeploymentManager getDeploymentManager() {
        return null;
    }

    public void refreshServerInstance() {
    }
}
