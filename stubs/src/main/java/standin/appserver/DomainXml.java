/*
 * Part of the app-server stand-in (AppServer): reading the domain's domain.xml and the other XML
 * files of the install, for the server and for its asadmin; the IDE host example reads the admin
 * port and user of a domain through it too.
 */
package standin.appserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * XML of the install.
 */
public class DomainXml {

    static final String LOOPBACK = "127.0.0.1";
    static final String ADMIN_LISTENER = "admin-listener";

    /**
     * @param domain a domain.xml
     * @return the port of its admin-listener
     */
    public static int adminPort(Document domain) {
        for (Element listener : elements(domain, "http-listener")) {
            if (listener.getAttribute("id").equals(ADMIN_LISTENER)) {
                return Integer.parseInt(listener.getAttribute("port"));
            }
        }
        throw new IllegalArgumentException("no " + ADMIN_LISTENER);
    }

    /**
     * @param domain a domain.xml
     * @return the properties of its admin-service, among them admin-user and admin-password
     */
    public static Properties adminProperties(Document domain) {
        Properties admin = new Properties();
        for (Element property : children(first(domain, "admin-service"), "property")) {
            admin.setProperty(property.getAttribute("name"), property.getAttribute("value"));
        }
        return admin;
    }

    /** Parses an XML file; a DTD it names is not read. */
    public static Document readXml(File file) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return factory.newDocumentBuilder().parse(file);
    }

    static Element first(Document document, String tag) {
        return (Element) document.getElementsByTagName(tag).item(0);
    }

    static List<Element> elements(Document document, String tag) {
        List<Element> elements = new ArrayList<Element>();
        NodeList nodes = document.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            elements.add((Element) nodes.item(i));
        }
        return elements;
    }

    /** The child elements of parent with the tag, or all when tag is null. */
    static List<Element> children(Element parent, String tag) {
        List<Element> children = new ArrayList<Element>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && (tag == null || ((Element) child).getTagName().equals(tag))) {
                children.add((Element) child);
            }
        }
        return children;
    }
}
