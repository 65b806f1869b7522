/*
 * Reads a server configuration file through JAXB bindings, using the inherited getJAXBHierarchy,
 * to list deployed J2EE applications and web modules with their locations. It also rewrites that
 * file to add or remove a bytecode preprocessor. The two name-listing methods fill locationTable,
 * which getAppLocation reads, so getAppLocation returns null for any name not listed by an earlier
 * getJ2EEAppName or getWebModuleName call. alterPreprocessor keeps the lines before the <server
 * element, edits the java-config preprocessor list, the classpath prefix and the EJB container
 * monitoring flag, then writes the header and the re-marshalled tree back over the same file in
 * UTF-8. Because getCleanedClassPath drops entries containing "profiler", enabling again replaces
 * the earlier preprocessor entry instead of adding a second one.
 */
package com.sun.tools.profiler.discovery;

import com.sun.tools.profiler.discovery.deployment.DeployedWAR;
import com.sun.tools.profiler.discovery.deployment.JAXBParser;
import com.sun.tools.profiler.discovery.jaxb.server.Applications;
import com.sun.tools.profiler.discovery.jaxb.server.J2EeApplication;
import com.sun.tools.profiler.discovery.jaxb.server.Server;
import com.sun.tools.profiler.discovery.jaxb.server.WebModule;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class ServerJAXBParser extends JAXBParser {

    /**
     * Maps each listed name to its location. Applications and web modules share this table, so a
     * repeated name keeps the last location put.
     */
    Hashtable locationTable;
    /**
     * Only getJ2EEAppLocations assigns this field; the other methods use a local variable.
     */
    Server server = null;

    public ServerJAXBParser(String descriptor, String deployPath) {
        super(descriptor, deployPath);
        locationTable = new Hashtable(8096);
    }

    /*
    * Parses the server configuration for the locations of
    * the deployed j2ee applications.
    */
    public Collection getJ2EEAppLocations() throws JAXBException {
        // The parsed tree is kept in the server field.
        server = (Server) getJAXBHierarchy(
            "com.sun.tools.profiler.discovery.jaxb.server");
        Applications application = server.getApplications();
        List allApps = application.getContent();
        String location = null;
        String name = null;
        Vector locationList = new Vector();

        // With no content an empty list is returned.
        if (allApps == null) {
            return locationList;
        }

        Iterator appsIter = allApps.iterator();

        while (appsIter.hasNext()) {
            Object elem = appsIter.next();

            // Only application entries are taken; web modules and other elements in the same
            // content list are skipped.
            if (elem instanceof J2EeApplication) {
                location = ((J2EeApplication) elem).getLocation();
                name = ((J2EeApplication) elem).getName();
                locationList.add(location);
            }
        }

        return locationList;
    }

    public Collection getJ2EEAppName() throws JAXBException {
        Server server = (Server) getJAXBHierarchy(
            "com.sun.tools.profiler.discovery.jaxb.server");
        Applications application = server.getApplications();
        List allApps = application.getContent();
        String appName = null;
        String location = null;
        Vector nameList = new Vector();

        Iterator appsIter = allApps.iterator();

        while (appsIter.hasNext()) {
            Object elem = appsIter.next();

            if (elem instanceof J2EeApplication) {
                appName = ((J2EeApplication) elem).getName();
                location = ((J2EeApplication) elem).getLocation();
                nameList.add(appName);
                // Recorded so a later getAppLocation(appName) can find it.
                locationTable.put(appName, location);
            }
        }

        return nameList;
    }

    public Collection getWebModuleLocations() throws JAXBException {
        Server server = (Server) getJAXBHierarchy(
            "com.sun.tools.profiler.discovery.jaxb.server");
        Applications application = server.getApplications();
        List allApps = application.getContent();
        String location = null;
        String name = null;
        Vector locationList = new Vector();

        if (allApps == null) {
            return locationList;
        }

        Iterator appsIter = allApps.iterator();

        while (appsIter.hasNext()) {
            Object elem = appsIter.next();

            // Only web module entries are taken from the mixed content list.
            if (elem instanceof WebModule) {
                location = ((WebModule) elem).getLocation();
                name = ((WebModule) elem).getName();
                locationList.add(location);
            }
        }

        return locationList;
    }

    public Collection getWebModuleName() throws JAXBException {
        Server server = (Server) getJAXBHierarchy(
            "com.sun.tools.profiler.discovery.jaxb.server");
        Applications application = server.getApplications();
        List allApps = application.getContent();
        String appName = null;
        String location = null;
        Vector nameList = new Vector();

        Iterator appsIter = allApps.iterator();

        while (appsIter.hasNext()) {
            Object elem = appsIter.next();

            if (elem instanceof WebModule) {
                appName = ((WebModule) elem).getName();
                location = ((WebModule) elem).getLocation();
                nameList.add(appName);
                // A web module with the same name as an application overwrites that application's
                // location.
                locationTable.put(appName, location);
            }
        }

        return nameList;
    }

    public String getAppLocation(String appName) {
        // Hashtable rejects null keys, so a null appName throws NullPointerException.
        return (String) locationTable.get(appName);
    }

    public DeployedWAR extractWebDeploymentDescriptorContent()
        throws JAXBException {
        return null;
    }

    public void disablePreprocessor(String dd) throws Exception {
        // An empty preproc with a null cprefix strips the profiler entries from both lists and
        // sets monitoring to "false".
        alterPreprocessor(dd, null, "");
    }

    public void enablePreprocessor(String dd, String cprefix) throws Exception {
        // The named preprocessor class is appended after cleaning, and cprefix is appended to the
        // cleaned classpath prefix.
        alterPreprocessor(dd, cprefix,
            "com.sun.tools.profiler.server.J2EEPreprocessor");
    }

    /**
     * dd is the path of the configuration file; it is read for its header and then overwritten.
     */
    public void alterPreprocessor(String dd, String cprefix, String preproc)
        throws Exception {
        try {
            BufferedReader in = new BufferedReader(new FileReader(dd));
            Vector header = new Vector(10);
            String line;

            // Header lines end at the <server element's line (leading blanks ignored); if there is
            // none, no header lines are kept.
            while (((line = in.readLine()) != null) && !line.trim().matches("<server([\\s>].*)?")) {
                header.addElement(line);
            }

            if (line == null) {
                header.removeAllElements();
            }

            in.close();

            // The context is built with this class's loader so that the generated binding classes
            // in that package can be found.
            JAXBContext context = JAXBContext.newInstance(
                    "com.sun.tools.profiler.discovery.jaxb.server",
                    this.getClass().getClassLoader());
            Marshaller marshaller = context.createMarshaller();
            Server server = (Server) getJAXBHierarchy(
                    "com.sun.tools.profiler.discovery.jaxb.server");

            String prep = server.getJavaConfig().getBytecodePreprocessors();
            // The cleaned list is "" or entries each ending in a comma, so preproc can be appended
            // directly.
            String newPreprocessors = getCleanedClassPath(prep, ",") + preproc;
            server.getJavaConfig().setBytecodePreprocessors(newPreprocessors);

            String classpathPrefix = server.getJavaConfig()
                                           .getClasspathPrefix();
            String prefix = "";

            // E.g. an existing prefix "/a/x.jar:/b/profiler.jar" with cprefix "/p/p.jar" gives
            // "/a/x.jar:/p/p.jar" on Unix. With no existing prefix, cprefix is used as is, or ""
            // when it is null.
            if ((classpathPrefix == null) && (cprefix != null)) {
                prefix = cprefix;
            } else if ((classpathPrefix == null) && (cprefix == null)) {
                prefix = "";
            } else if (cprefix != null) {
                prefix = getCleanedClassPath(classpathPrefix, File.pathSeparator);
                prefix = prefix + cprefix;
            } else {
                prefix = getCleanedClassPath(classpathPrefix, File.pathSeparator);
            }

            server.getJavaConfig().setClasspathPrefix(prefix);

            if (cprefix == null) {
                // Monitoring follows the mode: off when disabling (null cprefix), on when
                // enabling.
                server.getEjbContainer().setMonitoringEnabled("false");
            } else {
                server.getEjbContainer().setMonitoringEnabled("true");
            }

            //Use character stream to print, for character encoding
            FileOutputStream bout = new FileOutputStream(dd);
            PrintWriter out = new PrintWriter(new OutputStreamWriter(bout,
                        "UTF-8"));

            marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);

            Enumeration headers = header.elements();

            while (headers.hasMoreElements()) {
                out.println((String) headers.nextElement());
            }

            // The marshaller's own XML declaration is suppressed, because the kept header lines,
            // written above, already precede the <server element.
            marshaller.setProperty("com.sun.xml.bind.xmlDeclaration",
                Boolean.FALSE);

            marshaller.marshal(server, out);
            // Closing the writer flushes the buffered UTF-8 output to the file.
            out.close();
            bout.close();
        } catch (IOException e) {
            // IOExceptions are printed and rethrown to the caller.
            // JAXBException still propagates.
            e.printStackTrace();
            // Rethrown unchanged, so callers still see the IOException.
            throw e;
        }
    }

    /**
     * Drops entries containing "profiler" (case-sensitive) or "schema2beans" (any case). Each kept
     * entry is followed by the separator: the path separator for a class path, a comma for the
     * bytecode preprocessor list; e.g. "/a/x.jar:/b/profiler.jar" gives "/a/x.jar:". Also cleans
     * the java-config of a domain.xml for DomainPsuedoJAXBParser, bound to the same classes.
     */
    static String getCleanedClassPath(String classPath, String separator) {
        // Null or empty input gives "", so appending a preprocessor or prefix afterwards yields
        // just that value.
        if ((classPath == null) || classPath.equals("")) {
            return "";
        }

        String[] parts = null;

        // A class path is split if it contains a directory separator or the given separator.
        // A preprocessor list is always split.
        if ((classPath.indexOf(File.separator) > -1) || (classPath.indexOf(separator) > -1) ||
                separator.equals(",")) {
            // split takes a regular expression; ",", ":" and ";" are all literal there, and
            // trailing empty strings are dropped.
            parts = classPath.split(separator);
        } else {
            // A single entry with no separator is kept whole, so it is still filtered below.
            parts = new String[1];
            parts[0] = classPath;
        }

        String result = "";

        // split can return no parts at all, e.g. for "," alone, which leaves result "".
        if (parts.length > 0) {
            for (int i = 0; i < parts.length; i++) {
                //get rid of "profiler" or "schema2beans" entries
                if ((parts[i].indexOf("profiler") <= -1) &&
                        (parts[i].toLowerCase().indexOf("schema2beans") <= -1)) {
                    result += (parts[i] + separator);
                }
            }
        }

        // A lone kept empty part gives just the separator, e.g. ",profiler" splits to "" and
        // "profiler" and builds ","; that case is returned as "".
        if (result.equals(separator)) {
            return "";
        }

        return result;
    }
}
