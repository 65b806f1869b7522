/*
 * Parses ejb-jar.xml resources with EJBJAXBParser and checks the beans it yields in document
 * order: a remote session bean, a local entity bean and a message-driven bean. A malformed
 * descriptor must surface as JAXBException.
 */
package com.sun.tools.profiler.discovery.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Iterator;
import java.util.Scanner;

import javax.xml.bind.JAXBException;

import org.junit.Test;

public class EJBJAXBParserTest {

    /**
     * Package-visible so the web descriptor tests can load their resources too.
     */
    static String read(String name) {
        InputStream in = EJBJAXBParserTest.class.getResourceAsStream(name);
        // The "\A" delimiter matches only at the start of input, so next() returns the whole
        // stream as one token.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void sessionEntityAndMessageDrivenBeansAreRead() throws Exception {
        // The second constructor argument becomes the jar's name.
        DeployedEJBJar jar = new EJBJAXBParser(read("ejb-jar.xml"), "shop").extractEJBDeploymentDescriptorContent();
        assertEquals("shop", jar.getName());
        Iterator beans = jar.getDeployedEJBs().iterator();

        DeployedSessionEJB cart = (DeployedSessionEJB) beans.next();
        assertEquals("Cart", cart.getBeanName());
        assertEquals("shop.CartBean", cart.getBeanClass());
        assertEquals("shop.CartHome", cart.getBeanHomeClass());
        assertEquals("shop.Cart", cart.getBeanInterface());
        // The session bean declares a remote home and interface, so isLocal is false. The entity
        // bean declares local ones, so its isLocal is true.
        assertFalse(cart.isLocal());

        DeployedEntityEJB item = (DeployedEntityEJB) beans.next();
        assertEquals("Item", item.getBeanName());
        assertEquals("shop.ItemBean", item.getBeanClass());
        assertEquals("shop.ItemLocalHome", item.getBeanHomeClass());
        assertEquals("shop.ItemLocal", item.getBeanInterface());
        assertTrue(item.isLocal());

        DeployedMDB orders = (DeployedMDB) beans.next();
        assertEquals("Orders", orders.getBeanName());
        assertEquals("shop.OrderListener", orders.getBeanClass());
        // Exactly three beans come back, each cast to its own Deployed type.
        assertFalse(beans.hasNext());
    }

    @Test(expected = JAXBException.class)
    public void malformedDescriptorEndsInJAXBException() throws Exception {
        new EJBJAXBParser(read("ejb-jar-malformed.xml"), "bad").extractEJBDeploymentDescriptorContent();
    }
}
