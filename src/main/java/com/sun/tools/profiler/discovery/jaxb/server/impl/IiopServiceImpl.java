/*
 * Binds an iiop-service XML element to an object that holds one orb, an optional SSL client config
 * and a list of IIOP listeners. Reading runs through the inner Unmarshaller, a state machine with
 * states 0 to 5 that advances as SAX events arrive. For each nested element it hands control to a
 * child handler and stores the result in the outer object's fields. Writing runs the other way in
 * serializeBody, which visits the same children in three passes: namespace URIs, then attributes,
 * then bodies. Validation uses a schema grammar that is loaded on first use and kept in a static
 * field shared by every instance.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.IiopService;
import com.sun.tools.profiler.discovery.jaxb.server.Orb;
import com.sun.tools.profiler.discovery.jaxb.server.SslClientConfig;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IiopServiceImpl implements IiopService, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public static final Class version = JAXBVersion.class;
    protected Orb _Orb;
    /**
     * Set to an empty list in the constructor and never replaced, so it is never null; there is no
     * setter, and callers change the contents through the list that getIiopListener returns.
     */
    protected ListImpl _IiopListener;
    protected SslClientConfig _SslClientConfig;
    /**
     * Static, so one grammar is shared by all instances; it stays null until createRawValidator is
     * first called.
     */
    private static Grammar schemaFragment;
    private static final long serialVersionUID = 5L;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.server.IiopService.class;
    }

    /**
     * The element is in no namespace; this and the local name below identify the element as
     * iiop-service.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "iiop-service";
    }

    public IiopServiceImpl() {
        this._IiopListener = new ListImpl(new ArrayList());
    }

    public Orb getOrb() {
        return this._Orb;
    }

    public void setOrb(Orb value) {
        this._Orb = value;
    }

    /**
     * Returns the backing list itself, so listeners a caller adds here are the ones serializeBody
     * writes out.
     */
    public List getIiopListener() {
        return this._IiopListener;
    }

    public SslClientConfig getSslClientConfig() {
        return this._SslClientConfig;
    }

    public void setSslClientConfig(SslClientConfig value) {
        this._SslClientConfig = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Each of the three passes visits the children in the same order (orb, then the SSL config if
     * set, then each listener by index), so the passes line up; with two listeners, each pass
     * makes three or four child calls depending on the SSL config.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = 0;
        int ssl = 0;
        // The list size is read once, before any pass, and idx is reset to 0 before each pass.
        len = this._IiopListener.size();
        context.startElement("", "iiop-service");
        idx = 0;
        // The orb is written with no null test, as the one child the unmarshaller requires.
        context.childAsURIs(((JAXBObject) this._Orb), "");
        // Starting the counter at 1 makes the loop below act as an if: it runs at most once, and
        // only when an SSL config is set.
        ssl = 1;
        while ((ssl> 0)&&(this._SslClientConfig!= null)) {
            context.childAsURIs(((JAXBObject) this._SslClientConfig), "SslClientConfig");
            --ssl;
        }
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) this._IiopListener.get(idx++)), "IiopListener");
        }
        // Closes the namespace pass; attributes may only be written after this.
        context.endNamespaceDecls();
        idx = 0;
        context.childAsAttributes(((JAXBObject) this._Orb), "");
        ssl = 1;
        while ((ssl> 0)&&(this._SslClientConfig!= null)) {
            context.childAsAttributes(((JAXBObject) this._SslClientConfig), "SslClientConfig");
            --ssl;
        }
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) this._IiopListener.get(idx++)), "IiopListener");
        }
        // Closes the attribute pass before any child body is written.
        context.endAttributes();
        idx = 0;
        context.childAsBody(((JAXBObject) this._Orb), "");
        ssl = 1;
        while ((ssl> 0)&&(this._SslClientConfig!= null)) {
            context.childAsBody(((JAXBObject) this._SslClientConfig), "SslClientConfig");
            --ssl;
        }
        while (idx!= len) {
            context.childAsBody(((JAXBObject) this._IiopListener.get(idx++)), "IiopListener");
        }
        context.endElement();
    }

    /**
     * Writes nothing; child attributes are written from serializeBody instead.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = 0;
        len = this._IiopListener.size();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        int len = 0;
        len = this._IiopListener.size();
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.server.IiopService.class;
    }

    /**
     * Deserializes the grammar on the first call and reuses it afterwards; each call still wraps
     * it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the iiop-service start tag, 1 expects orb, 2 allows an optional
     * ssl-client-config, 3 allows the first iiop-listener, 4 takes further listeners or the
     * closing tag, and 5 means finished, so events go back to the parent handler.
     */
    public class Unmarshaller
                extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a handler resume partway through the element by starting in the given state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return IiopServiceImpl.this;
        }

        @SuppressWarnings("unchecked")
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            // The loop lets a state that does not match move to the next state and test the same
            // event again, for example an iiop-listener start tag in state 2 fails the
            // ssl-client-config test, moves to 3 and is added there; break leaves the loop and
            // passes unmatched events to the superclass.
            do {
                switch (state) {
                    case  0 :
                        // Strings are compared with ==, so this matches only when the incoming
                        // names are the same instances as the literals, as interned strings are.
                        if (("iiop-service" == ___local)&&("" == ___uri)) {
                            // These attributes are popped when the closing iiop-service tag is
                            // seen in state 4.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  1 :
                        if (("orb" == ___local)&&("" == ___uri)) {
                            // The orb's child handler takes over; the 2 is the state this handler
                            // resumes in once that child element ends.
                            IiopServiceImpl.this._Orb = ((OrbImpl) spawnChildFromEnterElement((OrbImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  2 :
                        if (("ssl-client-config" == ___local)&&("" == ___uri)) {
                            IiopServiceImpl.this._SslClientConfig = ((SslClientConfigImpl) spawnChildFromEnterElement((SslClientConfigImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        } else {
                            state = 3;
                            continue;
                        }
                    case  3 :
                        if (("iiop-listener" == ___local)&&("" == ___uri)) {
                            // States 3 and 4 both resume in 4, so zero or more listeners are
                            // appended in document order.
                            IiopServiceImpl.this._IiopListener.add(((IiopListenerImpl) spawnChildFromEnterElement((IiopListenerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  4 :
                        if (("iiop-listener" == ___local)&&("" == ___uri)) {
                            IiopServiceImpl.this._IiopListener.add(((IiopListenerImpl) spawnChildFromEnterElement((IiopListenerImpl.class), 4, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                }
                break ;
            } while (true) ;
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * An end tag in state 2 or 3 skips the optional parts to reach 4, where only the
         * iiop-service end tag closes the element and moves to state 5.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        state = 4;
                        continue;
                    case  4 :
                        if (("iiop-service" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                }
                break;
            } while (true) ;
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * Attribute events also skip states 2 and 3 forward; in state 4 nothing matches, so the
         * superclass handles them.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  5 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        state = 4;
                        continue;
                }
                break;
            } while (true) ;
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    case  2 :
                        state = 3;
                        continue;
                    case  5 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3 :
                        state = 4;
                        continue;
                }
                break;
            } while (true) ;
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 2 or 3 advances the state the same way; in states 0, 1 and 4 the loop
         * breaks and the text is dropped without calling the superclass.
         */
        public void handleText(String value)
                throws SAXException {
            do {
                try {
                    switch (state) {
                        case  2 :
                            state = 3;
                            continue;
                        case  5 :
                            revertToParentFromText(value);
                            return ;
                        case  3 :
                            state = 4;
                            continue;
                    }
                    break;
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                    return ;
                }
            } while (true) ;
        }

    }

}
