/*
 * Builds a Swing tree model of the applications deployed on the server, for display in a JTree.
 * getJ2EETreeModel runs a DeploymentDiscoverer with the as8 strategy to get
 * J2EEDeployedApplication objects and hands them to createTreeModel. createTreeModel walks each
 * application's EJB jars, EJBs and business methods, then its web modules, servlets, servlet
 * methods and support classes grouped by package. Each node wraps the deployment object itself as
 * its user object, and each method is wrapped in a DeployedMethod carrying a shortened and a full
 * name. Each build then schedules a delayed garbage collection.
 */
package com.sun.tools.profiler.discovery;

import com.sun.tools.profiler.discovery.deployment.DeployedClass;
import com.sun.tools.profiler.discovery.deployment.DeployedClassReflector;
import com.sun.tools.profiler.discovery.deployment.DeployedEJB;
import com.sun.tools.profiler.discovery.deployment.DeployedEJBJar;
import com.sun.tools.profiler.discovery.deployment.DeployedMethod;
import com.sun.tools.profiler.discovery.deployment.DeployedPackage;
import com.sun.tools.profiler.discovery.deployment.DeployedServlet;
import com.sun.tools.profiler.discovery.deployment.DeployedSupportClassContainer;
import com.sun.tools.profiler.discovery.deployment.DeployedWAR;
import com.sun.tools.profiler.discovery.deployment.J2EEDeployedApplication;
import com.sun.tools.profiler.discovery.utils.ShortLongName;
import com.sun.tools.profiler.discovery.utils.ShortName;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;

/** Provides methods to access the deployed J2EE applications on a running appserver
 *  and create a tree model representing the deployed entities.
 *  <p>getJ2EETreeModel() creates the tree model representation of the deployed J2EE
 *  applications inner structure.
 */

public class AppDiscovery {

    private static final boolean debug = false;

    /**
    *   Returns a DefaultTreeModel object which represents the J2EE deployed applications on
    *   a running AS server.
    *
    *   @return the tree model representation of the deployed J2EE applications.
    */
    public static DefaultTreeModel getJ2EETreeModel() throws AppDiscoveryException{

        Collection j2eeApps = null;


        // The root label is read from the package Bundle under APPLICATIONS_NODE; ResourceBundle
        // throws MissingResourceException if the bundle or key is absent, before discovery starts.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(ResourceBundle.getBundle
                              ("com/sun/tools/profiler/discovery/Bundle").getString("APPLICATIONS_NODE"));
        try{
            // Discovery is fixed to the as8 strategy here; any exception is printed and leaves
            // j2eeApps null, which selects the placeholder below.
            DeploymentDiscoverer discoverer = new DeploymentDiscoverer("as8");
            j2eeApps = discoverer.getAllJ2EEApps();
        }
        catch(Exception e){
            e.printStackTrace();
        }
        DefaultTreeModel treeModel;

        if(j2eeApps != null) {
            // createTreeModel is called outside the try, so exceptions raised while building the
            // tree reach the caller.
            treeModel = createTreeModel(j2eeApps, root);
        }
        else {
            treeModel = new DefaultTreeModel(new DefaultMutableTreeNode("null"));   // placeholder instead of a null tree model
        }

        return treeModel;
    }

    /**
     * Schedules a delayed garbage collection and finalization run.
     */
    private static void gc() {
        // Posting to the shared RequestProcessor with a 2000 ms delay returns at once and runs the
        // collection on another thread.
        RequestProcessor.getDefault().post(new Runnable () {
            public void run () {
                System.gc();
                Runtime.getRuntime().runFinalization();
                // The second collection can reclaim objects whose finalizers ran after the first
                // one.
                System.gc();
            }
        }, 2000);
    }

    /**
    *   This method is for the purpose of creating the tree model containing
    *   all deployed J2EE entities, organized in a tree structure needing to be displayed
    *   on a JTree.
    *
    */
    private  static DefaultTreeModel createTreeModel(Collection apps,DefaultMutableTreeNode root) {
        Iterator iter;
        Iterator jarsIter;
        J2EEDeployedApplication app;
        DeployedEJBJar jar;
        DeployedEJB ejb;
        Collection jars;
        Collection ejbs;
        Collection methods = null;
        DeployedWAR war;
        DeployedServlet servlet;
        Collection wars;
        Collection servlets;
        Vector servletNames = null;
        Collection supportClasses;
        DeployedSupportClassContainer container;
        DefaultMutableTreeNode supportClassesNode = null;
        DeployedClass supportClass;
        DefaultMutableTreeNode node = null;  //support class node

        Hashtable packages;
        String pkg;
        DefaultMutableTreeNode pkgNode;

        // The model wraps the caller's root, and every insertion goes through insertNodeInto so
        // the model fires its node-inserted events.
        DefaultTreeModel treeModel = new DefaultTreeModel(root);

        DefaultMutableTreeNode appNode;
        DefaultMutableTreeNode jarNode;
        DefaultMutableTreeNode ejbNode;
        DefaultMutableTreeNode methodNode;
        DefaultMutableTreeNode warNode;
        DefaultMutableTreeNode servletNode;
        String name;
        ShortLongName shortLongName;
        DeployedClassReflector dcr = null;
        try {
            iter = apps.iterator();
            while (iter.hasNext()) {
                app = (J2EEDeployedApplication) iter.next();
                appNode = new DefaultMutableTreeNode (app);
                // Inserting at index 0 puts each new child first, so siblings end up in reverse
                // iteration order: applications A, B, C appear under the root as C, B, A. The same
                // holds at every level below.
                treeModel.insertNodeInto(appNode, root, 0);
                jars = app.getDeployedEJBJars ();
                jarsIter = jars.iterator ();
                while (jarsIter.hasNext ()) {
                    jar = (DeployedEJBJar) jarsIter.next ();
                    jarNode = new DefaultMutableTreeNode (jar);
                    treeModel.insertNodeInto (jarNode, appNode, 0);

                    ejbs = jar.getDeployedEJBs ();
                    Iterator ejbsIter = ejbs.iterator();
                    while (ejbsIter.hasNext ()) {
                        ejb = (DeployedEJB) ejbsIter.next();
                        ejbNode = new DefaultMutableTreeNode (ejb);
                        treeModel.insertNodeInto (ejbNode, jarNode, 0);

                        // A null method collection leaves the EJB node as a leaf.
                        methods = ejb.getBusinessMethods ();
                        Iterator methodsIter;
                        Method method;
                        if (methods != null) {
                            methodsIter = methods.iterator ();
                            while (methodsIter.hasNext ()) {
                                method = (Method) methodsIter.next ();
                                name = method.toString ();
                                // The tree shows the shortened form of Method.toString, while the
                                // full signature is kept beside it in the ShortLongName.
                                shortLongName = new ShortLongName (ShortName.shortenMethod (name), name);
                                methodNode = new DefaultMutableTreeNode (new DeployedMethod (method, shortLongName));
                                treeModel.insertNodeInto (methodNode, ejbNode, 0);
                            }
                        }
                    }
                }
                wars = app.getDeployedWARs ();
                Iterator warsIter = wars.iterator ();
                while (warsIter.hasNext ()) {
                    war = (DeployedWAR) warsIter.next ();
                    warNode = new DefaultMutableTreeNode (war);
                    // WARs are inserted after the jars of the same application, so with index 0
                    // they appear above the jars.
                    treeModel.insertNodeInto (warNode, appNode, 0);

                    servlets = war.getDeployedServlets ();
                    Iterator servletIter = servlets.iterator ();
                    // servletNames is rebuilt for each WAR and holds that WAR's servlet class
                    // values; the support class loop uses it to keep servlets from being listed
                    // twice.
                    servletNames = new Vector (servlets.size ());
                    while (servletIter.hasNext ()) {
                        servlet = (DeployedServlet) servletIter.next ();
                        servletNames.addElement (servlet.getServletClass ());
                        servletNode = new DefaultMutableTreeNode (servlet);
                        treeModel.insertNodeInto (servletNode, warNode, 0);

                        methods = servlet.getServletMethods ();
                        Iterator methodsIter;
                        Method method;
                        if (methods != null) {
                            methodsIter = methods.iterator ();
                            while (methodsIter.hasNext ()) {
                                method = (Method) methodsIter.next ();
                                name = method.toString ();
                                shortLongName = new ShortLongName (ShortName.shortenMethod (name), name);
                                methodNode = new DefaultMutableTreeNode (new DeployedMethod (method, shortLongName));
				treeModel.insertNodeInto (methodNode, servletNode, 0);
			    }
			}
		    }

		    //support classes
		    supportClasses = war.getDeployedSupportClasses ();
                    // The container node is created only when the WAR has at least one support
                    // class. Because it is inserted last at index 0, it becomes the WAR's first
                    // child, above the servlets.
                    if (supportClasses != null && supportClasses.size() > 0) {
                         Method method;
                         // packages maps a package name to its node within this WAR only, so each
                         // package gets one node per WAR.
                         packages = new Hashtable ();
                         Iterator supportClassesIter = supportClasses.iterator ();
                         // The container's label comes from the SUPPORT_CLASSES bundle key, and
                         // its other two constructor arguments are passed as null.
                         container = new DeployedSupportClassContainer(NbBundle.getMessage (AppDiscovery.class, "SUPPORT_CLASSES"), null, null);
                         supportClassesNode = new DefaultMutableTreeNode (container);
                         treeModel.insertNodeInto (supportClassesNode, warNode, 0);
                         while (supportClassesIter.hasNext()) {
                             supportClass = (DeployedClass) supportClassesIter.next ();
                             // contains compares with equals, so a support class whose getClazz
                             // value equals a servlet's getServletClass is skipped. The container
                             // is already in the tree, so it stays empty if every support class is
                             // a servlet.
                             if (servletNames.contains (supportClass.getClazz())) { //Already added earlier
                                 continue;
                             }

                             pkg = supportClass.getPackage();
                             pkgNode = (DefaultMutableTreeNode) packages.get (pkg);
                             // The first class seen in a package creates and registers the package
                             // node, and later classes of that package reuse it.
                             if (pkgNode == null) {
                                 pkgNode = new DefaultMutableTreeNode (new DeployedPackage (pkg));
                                 packages.put (pkg, pkgNode);
                                 treeModel.insertNodeInto (pkgNode, supportClassesNode, 0);
                             }

                             node = new DefaultMutableTreeNode (supportClass);
                             treeModel.insertNodeInto (node, pkgNode, 0);
                             try {
                                 // Methods are extracted by reflection against the WAR's classpath
                                 // entries. A failure is printed and costs only this class its
                                 // method children; the loop goes on with the next class.
                                 dcr = new DeployedClassReflector(supportClass,war.getClasspathEntries());
                                 methods = dcr.extractMethods();
                                 if (methods != null) {
                                   Collection deployedMethods = new HashSet();
                                   Iterator methodsIter = methods.iterator ();
                                   while (methodsIter.hasNext ()) {
                                       method = (Method) methodsIter.next ();
                                       name = method.toString ();
                                       shortLongName = new ShortLongName (ShortName.shortenMethod (name), name);
                                       DeployedMethod dm = new DeployedMethod(method, shortLongName);
                                       deployedMethods.add(dm);
                                       methodNode = new DefaultMutableTreeNode (dm);
                                       treeModel.insertNodeInto (methodNode, node, 0);
                                   }
                                   // The same DeployedMethod objects shown in the tree are also
                                   // stored on the support class, gathered in a HashSet.
                                   supportClass.setMethods(deployedMethods);
                               }
                             } catch (Exception eee) {
                                 eee.printStackTrace();
                             }
                         }
                    }
                }
            }
        } finally {
            // The finally schedules the delayed collection whether the tree was finished or an
            // exception escaped.
            gc();
        }
        return treeModel;
    }

    private static void log(String s){
        System.out.println("AppDiscovery::" + s);

    }
}
