package com.sun.tools.profiler.discovery;

import java.util.Collection;

/**
 * How the deployed J2EE applications of one kind of server are found: their names and
 * locations, the EJB jars and web modules they contain, and the deployment descriptors of those.
 */
public interface DiscoveryStrategy {

    /** Names of all deployed applications. */
    public Collection getAllJ2EEAppsNames() throws AppDiscoveryException;

    /** Directory where the application is deployed. */
    public String getAppLocation(String appName) throws AppDiscoveryException;

    /** Names of the EJB jars of the application. */
    public Collection getAllEJBJarsNames(String appName) throws AppDiscoveryException;

    /** Names of the web modules of the application. */
    public Collection getAllWebModulesNames(String appName) throws AppDiscoveryException;

    /** Text of the ejb-jar.xml of the jar in the application. */
    public String getJARDeploymentDescriptor(String jarName, String appName) throws AppDiscoveryException;

    /** Text of the web.xml of the web module; warName is null for a standalone module. */
    public String getWARDeploymentDescriptor(String warName, String appName) throws AppDiscoveryException;
}
