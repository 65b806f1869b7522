/*
 * Holds the children of a resources XML element as one ordered list, and converts that list to and
 * from XML through a SAX-style serializer and an event-driven unmarshaller. The inner Unmarshaller
 * moves through states 0 to 3: it accepts the opening resources tag, appends a new child object
 * for each of seven recognised child elements, and hands control back to its parent after the
 * closing tag. serializeBody walks the same list three times, so that the namespace declarations,
 * the attributes and the body of every child are written in that order. createRawValidator builds
 * a validator from a grammar that is loaded once and shared by every instance.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Resources;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import java.io.Serializable;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The same object is the data holder, the serializer source and the validation target;
 * unmarshalling goes through the inner Unmarshaller created by createUnmarshaller.
 */
public class ResourcesImpl implements Resources, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    private static final long serialVersionUID = 5L;
    /**
     * Every child element, of any of the seven kinds, goes into this one list in document order,
     * and that order is the order in which they are written back out.
     */
    protected ListImpl _Content;
    /**
     * Links the class to JAXBVersion.
     */
    public final static java.lang.Class version = (JAXBVersion.class);

    /**
     * Returns the same interface as getPrimaryInterface, through a static method that needs no
     * instance.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (Resources.class);
    }

    public ResourcesImpl() {
        super();
        // Starts with an empty list backed by an ArrayList, so a freshly built object serializes
        // as an element with no children.
        _Content = new ListImpl(new java.util.ArrayList());
    }

    /**
     * Namespace URI paired with the local name below; enterElement and leaveElement check the same
     * value before they accept the resources tag.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "resources";
    }

    /**
     * Returns the live list held in _Content rather than a copy, so items a caller adds here are
     * the ones serializeBody writes.
     */
    public List getContent() {
        return _Content;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ResourcesImpl.Unmarshaller(context);
    }

    /**
     * An empty list still gives a start and end tag; each item must be a JAXBObject, or the cast
     * throws ClassCastException.
     */
    public void serializeBody(XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = _Content.size();
        context.startElement("", "resources");
        // Each pass starts its own index at 0, so all three passes see every item; if they shared
        // idx, the later passes would find nothing left.
        int idx_0 = idx;
        while (idx_0!= len) {
            context.childAsURIs(((JAXBObject) _Content.get(idx_0++)), "Content");
        }
        // Namespace declarations from every child must be emitted before this call closes the
        // declaration phase; only then may attributes follow.
        context.endNamespaceDecls();
        int idx_1 = idx;
        while (idx_1!= len) {
            context.childAsAttributes(((JAXBObject) _Content.get(idx_1++)), "Content");
        }
        // Attributes of all children are collected before this point, and body content may only be
        // written after it.
        context.endAttributes();
        while (idx!= len) {
            context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        }
        context.endElement();
    }

    /**
     * Writes nothing; the element's attributes are emitted from inside serializeBody.
     */
    public void serializeAttributes(XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = _Content.size();
    }

    /**
     * Writes nothing; namespace declarations are emitted from inside serializeBody.
     */
    public void serializeURIs(XMLSerializer context) throws org.xml.sax.SAXException {
        int idx = 0;
        int len = _Content.size();
    }

    public java.lang.Class getPrimaryInterface() {
        return (Resources.class);
    }

    /**
     * Parses the grammar only on the first call and keeps it in the static field; every call still
     * returns a new declaration object around that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Static, so one parsed grammar serves all instances of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * An inner class, so each unmarshaller fills the _Content list of the ResourcesImpl that
     * created it.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets state after the plain constructor has run, so parsing can resume partway through
         * the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing object; that object receives the children parsed here.
         */
        public Object owner() {
            return ResourcesImpl.this;
        }

        /**
         * The loop lets a case change state and then retry the same event through continue; a
         * break falls to the base handler.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // State 0 expects only the opening resources tag; its attributes are pushed so
                    // that leaveElement can pop them at the matching close.
                    case  0 :
                        if (("resources" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // State 1 is the point just after the opening tag; a child here is handled
                    // exactly as it would be in state 2.
                    case  1 :
                        if (("custom-resource" == ___local)&&("" == ___uri)) {
                            // Creates the child through the base handler and appends it at once,
                            // so list order follows document order; each of the seven calls passes
                            // 2, the state that accepts further children and the closing tag.
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.CustomResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.CustomResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("external-jndi-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.ExternalJndiResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.ExternalJndiResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("jdbc-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("mail-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.MailResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.MailResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("jms-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.JmsResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.JmsResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("persistence-manager-factory-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.PersistenceManagerFactoryResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PersistenceManagerFactoryResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("jdbc-connection-pool" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcConnectionPoolImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcConnectionPoolImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // No known child matched, so the event is retried in state 2; for example
                        // an unknown tag goes 1 to 2, matches nothing there either, and reaches
                        // the base handler.
                        state = 2;
                        continue;
                    // Each of the seven kinds may repeat and appear in any order, since every
                    // branch leaves the state at 2.
                    case  2 :
                        if (("custom-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.CustomResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.CustomResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("external-jndi-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.ExternalJndiResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.ExternalJndiResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("jdbc-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("mail-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.MailResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.MailResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("jms-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.JmsResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.JmsResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("persistence-manager-factory-resource" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.PersistenceManagerFactoryResourceImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.PersistenceManagerFactoryResourceImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("jdbc-connection-pool" == ___local)&&("" == ___uri)) {
                            _Content.add(((com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcConnectionPoolImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.server.impl.JdbcConnectionPoolImpl.class), 2, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // The element is finished; any further event belongs to the parent and is
                    // passed back to it.
                    case  3 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only when no case accepted the element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Follows the same state numbers as enterElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // An empty element: for <resources/>, enterElement moves 0 to 1, then this
                    // moves 1 to 2 and retries, so the close is matched there.
                    case  1 :
                        state = 2;
                        continue;
                    // Popping here balances the push done in state 0; state 3 then sends every
                    // later event to the parent.
                    case  2 :
                        if (("resources" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attributes of the element are not handled here; state 1 only moves to 2, and since state
         * 2 has no case, that attribute event reaches the base handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Same path as enterAttribute: state 1 moves to 2, and states other than 3 reach the base
         * handler.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        state = 2;
                        continue;
                    case  3 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Unlike the other handlers, text does not fall through to the base handler: after the
         * switch the loop breaks and the method returns.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            // Text right after the opening tag moves parsing to state 2, where the
                            // text is then dropped.
                            state = 2;
                            continue;
                        case  3 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in states 0 and 2 ends here with no further action.
                    break;
                }
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }


    }

}
