package com.sun.tools.profiler.monitor.client;

import com.sun.tools.ide.asplugin.api.ServerProperties;
import com.sun.tools.profiler.awt.guide.GuideTopComponent;
import com.sun.tools.profiler.discovery.DomainPsuedoJAXBParser;
import com.sun.tools.profiler.discovery.utils.ServiceLocator;
import com.sun.tools.profiler.utils.AppservConnectionUtil;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.netbeans.api.project.Project;
import org.netbeans.modules.j2ee.deployment.devmodules.spi.J2eeModuleProvider;
import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;

/**
 * Run class which configures and opens the Profiler transaction view 'top' component.
 *
 */
public class ProfilerStartup {

    // TODO: ? do not let two users interact with the view if profiling the same instance.
    private static transient TransactionView tv = null;

    // Guide Tool window
    private static transient GuideTopComponent guide = null;

    // controller listens for treesJTable events and registers the servlet
    private static transient Controller controller = null;

    private Project project = null;
    private String serverInstanceID = null;
    private String instanceName = null;
    private InstanceProperties ip = null;


    private J2EEAppDeploymentListener deploymentListener = null;

    private final boolean debug = false;

    /**
     * Build a ProfilerStartup
     * @param project the single Project to profile, gotten from the TopComponent.
     *
     */
    public ProfilerStartup(Project project) {
        this.project = project;
        serverInstanceID = isJ2EEApp();
    }

    /**
     * Sanity check
     * @return return value serverInstanceID or null
     */
    private String isJ2EEApp() {

        J2eeModuleProvider webmod =
                (J2eeModuleProvider) project.getLookup().lookup(J2eeModuleProvider.class);
        if (webmod == null) {
            JOptionPane.showMessageDialog(null, "Not an Enterprise Application");
            return null;
        }
        String serverInstanceID = webmod.getServerInstanceID();

        ip = InstanceProperties.getInstanceProperties(serverInstanceID);

        if (ip == null) {
            JOptionPane.showMessageDialog(null, "Sun Java System Application Server 8 must be the default");
            return null;
        }

        instanceName = ip.getProperty("LOCATION") + ip.getProperty("DOMAIN");

        Properties connectionProperties = mapInstancePropertiesToConnectProperties(ip);

        // Add a connection for the selected project
        new AppservConnectionUtil(connectionProperties);


        return serverInstanceID;
    }

    /**
     * Check to make sure the selected project is instrumented or needs it. If the
     * server is running, but the 'Enable Profiling' checkbox is deselected, don't
     * modify anything. If it's local, and this is the first time use, profile via xml.
     *
     */
    public void checkForInstrumentation() {

        if (serverInstanceID == null) {
            return;
        }

        Runnable docheckForInstrumentation = new Runnable() {

            public void run() {

                ServerProperties serverProperties = ServerProperties.getServerProperties(serverInstanceID, null);

                if (serverProperties.isLocal()) {

                    // This is here because we can't assume that if the server has already had
                    // the profiler tags added, that web.xml is also complete. So, always check.
                    if (!checkWebXML()) {
                        return;
                    }

                    if (serverProperties.isRunning()) {
                        serverProperties.enableProfilingWithoutPreprocessor();
                        hackInJustThePreprocessorTag();
                    } else {
                        checkDomainXML();
                    }
                } else {
                    //we don't handle remote
                }
            }
        };
        SwingUtilities.invokeLater(docheckForInstrumentation);
    }

    /**
     * Maybe we should be using Server Props API, and not dealing with ip here at all.
     * This should clearly be an internal Node API, and not use our own JAXB parser.
     */
    private void hackInJustThePreprocessorTag() {

        String xmlLocation = instanceName + File.separator + "config" + File.separator + "domain.xml";

        DomainPsuedoJAXBParser parser = ServiceLocator.getDomainParser(xmlLocation);
        parser.insertPreprocessorTag();
    }

    /**
     * Make sure the web.xml file for the application to be profiled has had the filter
     * tags inserted. If the web.xml file is not there, abort with a pop up message.
     * @return false when there is no web.xml
     */
    private boolean checkWebXML() {

        WebXMLPsuedoParser webxmlparser = new WebXMLPsuedoParser(project);
        return webxmlparser.insertFilter();
    }

    /**
     * Make sure the domain.xml file for the server to be profiled has had the
     * necessary jvm profiling tags inserted. If the domain.xml file is not there, abort
     * with a pop up message.
     *
     */
    private void checkDomainXML() {
        String xmlLocation = instanceName + File.separator + "config" + File.separator + "domain.xml";

        DomainPsuedoJAXBParser parser = ServiceLocator.getDomainParser(xmlLocation);
        parser.insertAllProfilerTags();
    }

    /**
     * Opens the profiler TransactionView top component. Inherits Mode from
     * parent runtime container for that 'type.'
     */
    public void openProfiler() {
        if (tv == null) {
            tv = new TransactionView(getController());
        }

        if (guide == null) {
            guide = new GuideTopComponent();
        }

        // Clean up any instance variables.
        controller.cleanup();

        tv.setCurrentInstanceProperties(ip);
        tv.addLocalInstanceProperties(instanceName, ip);
        Controller.getSampleHTTPServerURL();

        try {
            tv.open();
            guide.open();
        } catch (IllegalStateException ill) {
            // The modes are already set to the default mode here for top components.
        }

    }

    /**
     * Controllers are really only used to communicate right now between the left and
     * right hand sides of the view.
     * @return The controller for this view.
     */
    public static Controller getController() {
        if (controller == null) {
            controller = new Controller();
        }

        return controller;
    }

    /**
     * Gets the instance of the transaction tree view top component.
     * @return The transaction tree view top component.
     */
    public static TransactionView getTransactionView() {
        return tv;
    }

     /**
     * Connection util code expects different property keys than are returned
     * by ip.
     * @param ip instance propertiesj
     * @return Properties object for the connection util with the correct keys.
     */
    private static Properties mapInstancePropertiesToConnectProperties (InstanceProperties ip) {
        Properties p = new java.util.Properties();

        Enumeration enu = ip.propertyNames();

        while (enu.hasMoreElements()) {
            String key = (String) enu.nextElement();
            String val = ip.getProperty(key);

            p.put(key, val);
        }

        Properties properties = new java.util.Properties();

        properties.put("connect.user",
                p.getProperty("username"));
        properties.put("connect.password",
                p.getProperty("password"));

        String url = p.getProperty("url");
        String[] tmp = url.split("::");
        tmp = tmp[1].split(":");

        properties.put("connect.host", tmp[0]);
        properties.put("connect.port", tmp[1]);

        return properties;
    }

    /**
     * Used for debugging. Prints messages to console.
     * @param s message to be printed.
     */
    private void log(String s) {
        System.out.println("ProfilerStartup::" + s);
    }


}
