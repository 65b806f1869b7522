/*
 * Parses web.xml resources with WebJAXBParser and checks the servlets read, class-backed or JSP.
 * It also covers a 2.4 schema descriptor that must still yield its servlet.
 */
package com.sun.tools.profiler.discovery.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Iterator;

import org.junit.Test;

public class WebJAXBParserTest {

    @Test
    public void servletsAndJspFileAreRead() throws Exception {
        // Resources are loaded through the EJB test's read helper.
        DeployedWAR war = new WebJAXBParser(EJBJAXBParserTest.read("web.xml"), "shop-web")
                .extractWebDeploymentDescriptorContent();
        // The WAR takes its name from the descriptor's display name, not from the name passed in.
        assertEquals("Shop Web", war.getName());
        Iterator servlets = war.getDeployedServlets().iterator();

        DeployedServlet checkout = (DeployedServlet) servlets.next();
        assertEquals("Checkout", checkout.getServletName());
        assertEquals("shop.web.CheckoutServlet", checkout.getServletClass());
        // isJSP is false for a servlet-class entry and true for a jsp-file entry, which has a JSP
        // path instead of a class.
        assertFalse(checkout.isJSP());

        DeployedServlet welcome = (DeployedServlet) servlets.next();
        assertEquals("Welcome", welcome.getServletName());
        assertEquals("/welcome.jsp", welcome.getJspFile());
        assertTrue(welcome.isJSP());
        assertFalse(servlets.hasNext());
    }

    /** A 2.4 descriptor loses its namespace and its elements unknown to the 2.3 DTD are skipped. */
    @Test
    public void schemaDescriptorFallsBackToModuleName() throws Exception {
        DeployedWAR war = new WebJAXBParser(EJBJAXBParserTest.read("web-2_4.xml"), "hello")
                .extractWebDeploymentDescriptorContent();
        // The 2.4 descriptor gives no usable display name here, so the WAR carries the module name
        // passed in.
        assertEquals("hello", war.getName());
        DeployedServlet hello = (DeployedServlet) war.getDeployedServlets().iterator().next();
        assertEquals("hello.HelloServlet", hello.getServletClass());
    }
}
