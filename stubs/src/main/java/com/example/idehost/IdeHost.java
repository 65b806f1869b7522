/*
 * The IDE host example, standing in for the IDE the profiler module was written for: it does
 * only the IDE's part. It registers the application server instance of a domain with j2eeserver
 * (through the stand-in plug-in in its layer), opens a project directory as the main project,
 * reads the modules' layers and puts the actions of their Menu folders in the menu bar of a small
 * frame. Installed files come from HostFileLocator, main-project actions from HostActionsFactory.
 *
 * Usage: IdeHost <domain dir> <project dir>, e.g. a copy of stubs/as8/domains/domain1 and a web
 * module directory in it. The admin port, user and password are read from the domain's
 * config/domain.xml (admin-listener, admin-service properties admin-user and admin-password).
 */
package com.example.idehost;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.FileUtil;
import org.w3c.dom.Document;

import standin.appserver.DomainXml;

/**
 * Starts the IDE host example.
 */
public class IdeHost {

    /**
     * Registers the server instance of a domain with j2eeserver.
     * @param domainDir the domain directory, holding config/domain.xml
     * @return the instance's url
     */
    public static String registerInstance(File domainDir) throws Exception {
        // the domain.xml as the app-server stand-in reads it
        Document domain = DomainXml.readXml(new File(domainDir, "config" + File.separator + "domain.xml")); //NOI18N
        Properties admin = DomainXml.adminProperties(domain);
        String url = SunDeploymentFactory.URI_PREFIX + "localhost:" + DomainXml.adminPort(domain); //NOI18N
        if (InstanceProperties.getInstanceProperties(url) == null) {
            // LOCATION and DOMAIN are joined with no separator by their readers
            Map<String, String> location = new HashMap<String, String>();
            location.put("LOCATION", domainDir.getAbsoluteFile().getParent() + File.separator); //NOI18N
            location.put("DOMAIN", domainDir.getName()); //NOI18N
            InstanceProperties.createInstancePropertiesNonPersistent(url, admin.getProperty("admin-user"), //NOI18N
                    admin.getProperty("admin-password"), "Application Server 8 (" + domainDir.getName() + ")", location); //NOI18N
        }
        return url;
    }

    /**
     * Builds a menu bar of the Menu folders of the layers; each menu holds the actions of its
     * folder's .instance files, in their order.
     */
    static JMenuBar layerMenuBar() {
        JMenuBar bar = new JMenuBar();
        FileObject menus = FileUtil.getConfigFile("Menu"); //NOI18N
        FileObject[] folders = menus == null ? new FileObject[0] : menus.getChildren();
        for (FileObject folder : FileUtil.getOrder(Arrays.asList(folders), false)) {
            JMenu menu = new JMenu(folder.getName());
            for (FileObject item : FileUtil.getOrder(Arrays.asList(folder.getChildren()), false)) {
                Object instance = item.getAttribute("instanceCreate"); //NOI18N
                if (instance instanceof Action) {
                    menu.add((Action) instance);
                }
            }
            bar.add(menu);
        }
        return bar;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: IdeHost <domain dir> <project dir>"); //NOI18N
            System.exit(2);
        }
        if (System.getProperty("netbeans.user") == null) { //NOI18N
            File userdir = new File("target", "userdir"); //NOI18N
            userdir.mkdirs();
            System.setProperty("netbeans.user", userdir.getAbsolutePath()); //NOI18N
        }
        final String url = registerInstance(new File(args[0]));
        final HostProject project = new HostProject(new File(args[1]).getAbsoluteFile(), url);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JFrame frame = new JFrame("IDE host"); //NOI18N
                frame.setJMenuBar(layerMenuBar());
                frame.getContentPane().add(new JLabel("<html>Main project: " + project //NOI18N
                        + "<br>Server instance: " + url), BorderLayout.CENTER); //NOI18N
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.setSize(600, 150);
                frame.setVisible(true);
                HostActionsFactory.setMainProject(project);
            }
        });
    }
}
