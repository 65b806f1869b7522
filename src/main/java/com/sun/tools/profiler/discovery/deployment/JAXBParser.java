package com.sun.tools.profiler.discovery.deployment;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;

/**
 * Base class for all JAXB parsers.
 */
public class JAXBParser {

    // the xml deployment descriptor
    protected String deploymentDescr = null;
    protected String moduleName = null;
    private final boolean debug = false;

    /**
     * Leaves deploymentDescr null, so getJAXBHierarchy cannot unmarshal anything for such an
     * object.
     */
    public JAXBParser (String name) {
        moduleName = name;
    }
    
    /**
     * Creates a new JAXBParser.
     * 
     * @param descriptor
     *            content of the deployment descriptor.
     * @param name
     *            module name
     */
    public JAXBParser(String descriptor, String name) {
        // The descriptor must be non-null, because indexOf and the StringBuffer need it.
        deploymentDescr = descriptor;
  			// strip the DOCTYPE declaration, or else the schema attributes
  			StringBuffer ddBuffer = new StringBuffer (descriptor);
  			// Deletes from <!DOCTYPE through the next '>', inclusive.
  			int startDTDSeq = descriptor.indexOf ("<!DOCTYPE");
  			if (startDTDSeq  > -1) {
  				int endDTDSeq = descriptor.indexOf ('>', startDTDSeq);
  				ddBuffer.delete (startDTDSeq, endDTDSeq+1);
  			}
  			else {
  				// Otherwise deletes from the first "xmlns" up to but not including the next '>',
  				// e.g. '<ejb-jar xmlns="x" version="2.1">' becomes '<ejb-jar >'.
  				int startSchema = descriptor.indexOf ("xmlns");
  				if (startSchema > -1) {
  					int endEjbJarElem = descriptor.indexOf ('>', startSchema);
  					ddBuffer.delete (startSchema, endEjbJarElem);
  				}
  			}
  			deploymentDescr = ddBuffer.toString();
        moduleName = name;
    }

    /**
     * Extracts the hierarchy of data objects using JAXB.
     *  
     */
    protected Object getJAXBHierarchy(String packageName) throws JAXBException {
        Object toplement = null;
        // Loads with this class's loader; validation is off and events go to
        // IgnoringJAXBValidator.
        JAXBContext jc = JAXBContext.newInstance(packageName, getClass().getClassLoader());

				Unmarshaller unmarshaller = jc.createUnmarshaller();
				unmarshaller.setEventHandler(new IgnoringJAXBValidator());
        unmarshaller.setValidating (false);
        toplement = unmarshaller.unmarshal( new StreamSource(new StringReader(deploymentDescr)));
         
        return toplement;
    }
    
    private void log (String s) {
      System.out.println("JAXBParser::" + s);
    }
}
