/*
 * Caches, for one project at a time, whether the profiling collector is on and whether the project
 * is a server module, and keeps the enabled state of the disable, enable and show actions in step
 * with it. The enable checks of all three actions call getCollectorOn, and a counter lets only the
 * first call of each round of three re-run setup. Setup itself returns early when handed the same
 * project as last time. readCollectorOn clears the cached project to force a fresh read and then
 * pushes the result to the actions. isServerRunning works on the project cached by an earlier
 * setup.
 */
package com.sun.tools.profiler.monitor.client.actions.global;

import com.sun.tools.ide.asplugin.api.ServerProperties;
import com.sun.tools.profiler.discovery.DomainPsuedoJAXBParser;
import com.sun.tools.profiler.discovery.utils.ServiceLocator;
import com.sun.tools.profiler.monitor.client.WebXMLPsuedoParser;

import java.io.File;

import org.netbeans.api.project.Project;
import org.netbeans.modules.j2ee.deployment.devmodules.spi.J2eeModuleProvider;
import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;

/**
 * Maintains information about a collector is on or not for a given project.
 */
public class CollectorConstants {
    
    /**
     * Project last read by setup; setup skips all work when given the same instance again, and
     * isServerRunning uses it, so it stays null until the first setup.
     */
    private static Project currentProject = null;
    private static boolean collectorOn = false;
    /**
     * Set true once setup finds a J2eeModuleProvider in the project's lookup; set false when there
     * is none, or when the instance lacks a location or domain property.
     */
    private static boolean isAnEntApp = false;
    
    /**
     * Counts getCollectorOn calls in the current round and wraps after NUM_ACTIONS; calls one, two
     * and three leave it at 1, 2 and 0, so the fourth call runs setup again.
     */
    private static int numActionRegistered = 0;
    private static int NUM_ACTIONS = 3;
    
    private static final boolean debug = false;
    
    /**
     * Enable is always the opposite of disable, and show follows disable; each setEnabled does
     * nothing until its action has been created.
     */
    public static synchronized void setCollectorOn(boolean arg) {
        collectorOn = arg;
        if (arg) {
            DisableCollectionAction.setEnabled(true);
            EnableCollectionAction.setEnabled(false);
            ShowProfilerAction.setEnabled(true);
        } else {
            DisableCollectionAction.setEnabled(false);
            EnableCollectionAction.setEnabled(true);
            ShowProfilerAction.setEnabled(false);
        }
    }
    
    public static synchronized boolean isAnEntApp() {
        return isAnEntApp;
    }
    
    public static synchronized boolean getCollectorOn(Project project) {
        // only the first of the NUM_ACTIONS queries per round re-reads the project state
        if (numActionRegistered == 0) {
            setup(project);
        } 
        numActionRegistered++;
        if (numActionRegistered == NUM_ACTIONS) {
            numActionRegistered = 0;
        }
        return collectorOn;
    }
    
    /**
     * Reads the project's state again, even when it is the last project seen, and switches the
     * three actions to it.
     * @return whether collection is on for the project
     */
    public static synchronized boolean readCollectorOn(Project project) {
        // Clearing the cache defeats the same-project check in setup, so the state is read again
        // from web.xml and the server.
        currentProject = null;
        setup(project);
        // Passing the freshly read value back through setCollectorOn is what updates the three
        // actions.
        setCollectorOn(collectorOn);
        return collectorOn;
    }
    
    /**
     * Looks up the server of the project cached by the last setup, not of any project passed
     * elsewhere, so it reflects whichever project was read last.
     */
    public static boolean isServerRunning() {
        final J2eeModuleProvider webmod = 
                (J2eeModuleProvider)currentProject.getLookup().lookup (J2eeModuleProvider.class);
        final String serverInstanceID = webmod.getServerInstanceID();
        final ServerProperties serverProperties = 
                ServerProperties.getServerProperties(serverInstanceID, null);
        return serverProperties.isRunning();
    }
    
    private static void setup(Project project) {
        if (currentProject == project) {
            return;
        }
        currentProject = project;
        final J2eeModuleProvider webmod = 
                (J2eeModuleProvider)project.getLookup().lookup (J2eeModuleProvider.class);
        // A project without a module provider is not a server app; collectorOn keeps its previous
        // value here.
        if (webmod == null) {
            isAnEntApp = false;
            return;
        }
        final String serverInstanceID = webmod.getServerInstanceID();
        isAnEntApp = true;
        
       final WebXMLPsuedoParser webxmlparser = 
                new WebXMLPsuedoParser(project, true);
        final boolean filterExists = webxmlparser.filterExists();
        boolean serverEnabled = false;
        final ServerProperties serverProperties = 
               ServerProperties.getServerProperties(serverInstanceID, null);
        // A running server is asked directly; a stopped one has its domain.xml on disk parsed for
        // profiler instrumentation instead.
        if (serverProperties.isRunning()) {
            serverEnabled = serverProperties.isEnabled();
        } else {
            final InstanceProperties ip = InstanceProperties.getInstanceProperties(serverInstanceID);
            if (ip == null) {
                // Returning here leaves isAnEntApp true and collectorOn unchanged.
                return;
            }
            final String location = ip.getProperty( "LOCATION"); //NOI18N
            String domain = ip.getProperty( "DOMAIN"); //NOI18N
            if (location == null || domain == null) {
                isAnEntApp = false;
                return;
            }
            // Location and domain are joined with no separator, so location "/srv/domains/" and
            // domain "d1" give "/srv/domains/d1/config/domain.xml" on Unix.
            final String instanceName = location + domain;
            String xmlLocation = instanceName + File.separator +
                    "config" + File.separator + "domain.xml"; //NOI18N
            DomainPsuedoJAXBParser parser = ServiceLocator.getDomainParser(xmlLocation);
            serverEnabled = parser.hasProfilerInstrumentation();
        }
        // Collection counts as on only when both the web.xml filter and the server-side
        // instrumentation are present.
        collectorOn = filterExists && serverEnabled;
    }
    
    private static void log(String s) {
        System.out.println("CollectorConstants::" + s);
    }
}
