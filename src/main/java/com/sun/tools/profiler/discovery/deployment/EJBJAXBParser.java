/*
 * Turns an EJB deployment descriptor into a DeployedEJBJar. The inherited JAXB unmarshalling
 * yields an EjbJar tree. Each enterprise bean in it is sorted by its implementation class into an
 * entity, session or message-driven deployed bean. The beans that map are added to a jar named
 * after the module.
 */
package com.sun.tools.profiler.discovery.deployment;

import com.sun.tools.profiler.discovery.jaxb.ejb.EjbJar;
import com.sun.tools.profiler.discovery.jaxb.ejb.EnterpriseBeans;
import com.sun.tools.profiler.discovery.jaxb.ejb.Entity;
import com.sun.tools.profiler.discovery.jaxb.ejb.MessageDriven;
import com.sun.tools.profiler.discovery.jaxb.ejb.Session;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.EntityImpl;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.MessageDrivenImpl;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.SessionImpl;

import java.util.List;

import javax.xml.bind.JAXBException;

/**
 * EJBJAXBParser extracts information from an ejb deployment descriptor.
 */
public class EJBJAXBParser extends JAXBParser {
    private final boolean debug = false;

    /**
     * Creates a new EJBJAXBParser.
     * @param descriptor
     *            content of the EJB deployment descriptor.
     * @param name
     *            module name
     */
    public EJBJAXBParser(String descriptor, String name) {
        super(descriptor, name);
    }
  
    /**
     * Throws JAXBException when unmarshalling fails. A bean whose home or interface elements are
     * incomplete is skipped instead of failing the whole jar.
     */
    public DeployedEJBJar extractEJBDeploymentDescriptorContent () throws JAXBException {
        EjbJar jaxbJar = (EjbJar) getJAXBHierarchy("com.sun.tools.profiler.discovery.jaxb.ejb");
        // The jar is named after the module and given null for both its location and its bean
        // collection.
        DeployedEJBJar deployedJar = new DeployedEJBJar (this.moduleName, null, null);
       
        EnterpriseBeans ejbs = jaxbJar.getEnterpriseBeans();
        // All bean kinds come back in one mixed list, so each element is told apart by its JAXB
        // implementation class below.
        List jaxbBeans = ejbs.getContent();
        for (int i=0 ; i<jaxbBeans.size() ; i++) {
            Object beanObject = jaxbBeans.get(i);
            DeployedEJB deployedBean = null;
            // Kept as the bean name whenever the descriptor gives no display-name.
            String name = "un-named";
            if (beanObject instanceof EntityImpl) {
                if (((Entity) beanObject).getDisplayName() != null)
                    name = ((Entity) beanObject).getDisplayName().getContent();
                boolean isLocal = false;
                String className = ((Entity) beanObject).getEjbClass().getContent();
                String homeName = null;
                String interfaceName = null;
                try {
                    // A remote home element decides the case. With one, home and remote are read
                    // and isLocal stays false. Without one, the bean is taken as local and
                    // local-home and local are read. For example, an entity with only local-home
                    // and local gives isLocal true.
                    if (((Entity) beanObject).getHome() != null) {
                        homeName = ((Entity) beanObject).getHome().getContent();
                        interfaceName = ((Entity) beanObject).getRemote().getContent();
                    }
                    else {
                        isLocal = true;
                        homeName = ((Entity) beanObject).getLocalHome().getContent();
                        interfaceName = ((Entity) beanObject).getLocal().getContent();
                    }
                    // If a needed element is absent, the NullPointerException below is swallowed
                    // and deployedBean stays null, so this bean is dropped.
                    deployedBean = new DeployedEntityEJB(name, className, homeName, interfaceName, isLocal);
                }
                catch (NullPointerException npe) {
                }
            }
            else if (beanObject instanceof SessionImpl) {
                // Same remote-first rule as for entities, producing a DeployedSessionEJB.
                if (((Session) beanObject).getDisplayName() != null)
                    name = ((Session) beanObject).getDisplayName().getContent();
                boolean isLocal = false;
                String className = ((Session) beanObject).getEjbClass().getContent();
                String homeName = null;
                String interfaceName = null;
                try {                
                    if (((Session) beanObject).getHome() != null) {
                        homeName = ((Session) beanObject).getHome().getContent();
                        interfaceName = ((Session) beanObject).getRemote().getContent();
                    }
                    else {
                        isLocal = true;
                        homeName = ((Session) beanObject).getLocalHome().getContent();
                        interfaceName = ((Session) beanObject).getLocal().getContent();
                    }
                    deployedBean = new DeployedSessionEJB(name, className, homeName, interfaceName, isLocal);
                }
                catch (NullPointerException npe) {
                }
            }
            else if (beanObject instanceof MessageDrivenImpl) {
                try {
                    // Only the name and the bean class are kept for message-driven beans. A
                    // missing ejb-class lands in the catch and drops the bean.
                    if (((MessageDriven) beanObject).getDisplayName() != null)
                        name = ((MessageDriven) beanObject).getDisplayName().getContent();
                    String className = ((MessageDriven) beanObject).getEjbClass().getContent();
                    deployedBean = new DeployedMDB(name, className);
                }
                catch (NullPointerException npe) {
                }
            }
            // Beans of an unrecognised type, or whose reads failed, arrive here as null and are
            // left out.
            if (deployedBean != null)
                deployedJar.addEJB(deployedBean);
        }
        return deployedJar;
    }
}
