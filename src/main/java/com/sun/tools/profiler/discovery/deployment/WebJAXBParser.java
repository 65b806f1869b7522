/*
 * Turns a web-app deployment descriptor into a DeployedWAR with no location set. The inherited
 * JAXB unmarshalling yields a WebApp tree. Its display name, or the module name when there is
 * none, names the WAR. Each servlet element becomes a DeployedServlet carrying its name, class and
 * JSP file.
 */
package com.sun.tools.profiler.discovery.deployment;

import com.sun.tools.profiler.discovery.jaxb.web.DisplayName;
import com.sun.tools.profiler.discovery.jaxb.web.JspFile;
import com.sun.tools.profiler.discovery.jaxb.web.Servlet;
import com.sun.tools.profiler.discovery.jaxb.web.ServletClass;
import com.sun.tools.profiler.discovery.jaxb.web.ServletName;
import com.sun.tools.profiler.discovery.jaxb.web.WebApp;
import com.sun.tools.profiler.discovery.jaxb.web.impl.ServletImpl;

import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * WebJAXBParser extracts information from a web-app deployment descriptor.
 */
public class WebJAXBParser extends JAXBParser {

	/**
	 * Creates a new WebJAXBParser.
	 * 
	 * @param descriptor
	 *            content of the java web application deployment descriptor.
	 * @param name
	 *            module name
	 */
	public WebJAXBParser(String descriptor, String name) {
		super(descriptor, name);
	}

  public DeployedWAR extractWebDeploymentDescriptorContent () throws JAXBException {
		WebApp jaxbWar = (WebApp) getJAXBHierarchy("com.sun.tools.profiler.discovery.jaxb.web");
    DisplayName dispN = jaxbWar.getDisplayName();
    String displayname = null;
    if (dispN != null) {
      displayname = dispN.getContent();
    } else {
      // Falls back to the module name when the descriptor has no display-name.
      displayname = this.moduleName;
    }
    DeployedWAR deployedWar = new DeployedWAR(displayname, null, null);
      //extract servlets
    List jaxbServlets = jaxbWar.getServlet();
    Iterator servletsIter = jaxbServlets.iterator();
    while (servletsIter.hasNext()) {
      Object jaxbElem = servletsIter.next();
      // Only ServletImpl elements are converted; anything else in the list is passed over.
      if (jaxbElem instanceof ServletImpl) {
        DeployedServlet servlet = null;
        // Defaults for absent subelements. A servlet declared by jsp-file alone ends with
        // servletClass null and jspFile set.
        String name = "un-named";
        String servletClass = null;
        String jspFile = null;
        List servletSubelements = ((Servlet)jaxbElem).getContent();
        Iterator subelemsIter = servletSubelements.iterator();
        // The subelements come as one mixed list. If a kind appears more than once, the last one
        // read wins.
        while (subelemsIter.hasNext()) {
          Object subelemObj = subelemsIter.next();
          if (subelemObj instanceof ServletName) {
            name = ((ServletName)subelemObj).getContent();
          } else if (subelemObj instanceof ServletClass) {
            servletClass = ((ServletClass)subelemObj).getContent();
          } else if (subelemObj instanceof JspFile) {
            jspFile = ((JspFile)subelemObj).getContent();
          }
        }
        servlet = new DeployedServlet(name, servletClass, jspFile);
        deployedWar.addServlet(servlet);
      }
    }
    return deployedWar;
  }
}
