/*
 * Holds a local-home element's text content and optional id, and converts it between XML and
 * objects. serializeBody writes the element, then the id attribute when one is set, then the text.
 * The nested Unmarshaller rebuilds the same two fields from SAX events through a small state
 * machine whose state field it inherits. Both directions go through the context's id table: onID
 * when writing and addToIdTable when reading. createRawValidator builds one grammar, shared by all
 * instances, the first time it is needed, and wraps it in a new validator on each call.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.LocalHome;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * <p>Java class for local-home element.
 */
public class LocalHomeImpl implements com.sun.tools.profiler.discovery.jaxb.ejb.LocalHome, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Returned by getPrimaryInterface, so callers see this object as a LocalHome rather than as
     * this implementation class.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {return LocalHome.class;}
    /**
     * Element text, set by setContent or by eatText2 during unmarshalling, and passed to the
     * serializer by serializeBody without a null check.
     */
    protected String _Content;
    /**
     * Optional id; when null serializeBody writes no attribute, and after unmarshalling it holds
     * the value returned by the context's id table rather than the raw text.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);
    /**
     * Cached grammar, filled by the first createRawValidator call and then shared by every
     * instance because the field is static.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "local-home";
    }
    
    /**
     * Fixed serialization version; changing it makes instances serialized earlier unreadable by
     * java.io deserialization.
     */
    private static final long serialVersionUID = 5L;

    public java.lang.String getContent() {
        return _Content;
    }

    public void setContent(java.lang.String value) {
        _Content = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * Creates and returns a new unmarshalling event handler for this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call builds a new handler bound to this instance, so unmarshalled values land in
        // this object's fields rather than in a new object.
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {

        // Order matters: namespace declarations are closed before attributes, and attributes are
        // closed before the text is written.
        context.startElement("", "local-home");
        context.endNamespaceDecls();

            // The id goes through onID so the context can record it before printing it, and a
            // conversion failure is passed to Util instead of ending serialization.
            if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        // The content is written as element text, with the Content label passed to the serializer
        // next to the value.
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing; all output for this element, its attribute included, comes from
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Declares no namespaces; the element is written with the namespace URI returned by
     * ____jaxb_ri____getNamespaceURI.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the raw id field for the marshaller's identity lookups; it is the same value that
     * getId returns.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and later calls reuse the static copy, while each
        // caller gets its own REDocumentDeclaration wrapped around it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the state machine at a given state instead of the state left by the
         * base constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Lets the base class hand the filled LocalHomeImpl back to whoever started the
         * unmarshalling.
         */
        public java.lang.Object owner() {
            return LocalHomeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                // States: 0 waits for the opening tag, 1 reads the id from the pushed attributes,
                // 2 and 3 handle an id delivered as attribute events, 4 expects text, 5 expects
                // the closing tag, and 6 means done, so events go back to the parent handler.
                switch (state) {
                    case  0:
                        loop0:
                        do {
                            // == compares references, so this matches only when the parser passes
                            // the same String instance as the literal, such as an interned name.
                            if ("local-home" == ___local) {
                                if ("" == ___uri) {
                                    // The pushed attributes stay available to state 1 and are
                                    // popped again when the matching closing tag arrives in state
                                    // 5.
                                    context.pushAttributes(__atts, true);
                                    state = 1;
                                    return ;
                                }
                            }
                            break loop0;
                        } while (false);
                        break;
                    case  1:
                        // Looks up the id in the pushed attributes, and eatAttribute consumes it
                        // so it is not reported again; either way the machine moves to state 4 and
                        // loops so that state handles the current event.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue ;
                        }
                        state = 4;
                        continue ;
                    case  6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Any event that no state handles above falls through to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        loop1:
                        do {
                            // An attribute start in state 1 moves to 2 so that the next text event
                            // is taken as the id; any other attribute skips the id and moves to 4.
                            if ("" == ___local) {
                                if ("" == ___uri) {
                                    state = 2;
                                    return ;
                                }
                            }
                            break loop1;
                        } while (false);
                        state = 4;
                        continue ;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue ;
                        }
                        state = 4;
                        continue ;
                    // Closing the id attribute finishes it and leads to the text content state.
                    case  3:
                        loop1:
                        do {
                            if ("" == ___local) {
                                if ("" == ___uri) {
                                    state = 4;
                                    return ;
                                }
                            }
                            break loop1;
                        } while (false);
                        break;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    // State 1 first settles the id, so the leave event is then handled from state
                    // 4. For example, a leave event in state 1 with no id attribute sets state 4
                    // and loops.
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue ;
                        }
                        state = 4;
                        continue ;
                    case  5:
                        loop1:
                        do {
                            if ("local-home" == ___local) {
                                if ("" == ___uri) {
                                    // Balances the pushAttributes call from state 0 before control
                                    // is handed back.
                                    context.popAttributes();
                                    state = 6;
                                    return ;
                                }
                            }
                            break loop1;
                        } while (false);
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue ;
                            }
                            state = 4;
                            continue ;
                        // Text in state 2 is the id value, and text in state 4 is the element
                        // body.
                        case  2:
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4:
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                    }
                    // Reached for states that have no text rule, so such text is dropped without
                    // an error.
                    return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is reported together with the value that
                // caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        // registers the id value in the context's id table
        private void eatText1(final String value)
            throws SAXException
        {
            // Stores what the id table returns, not the raw text, and hands conversion errors to
            // the base class handler.
            try {
                LocalHomeImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Plain assignment: the content is kept as the raw text with no conversion.
                LocalHomeImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
