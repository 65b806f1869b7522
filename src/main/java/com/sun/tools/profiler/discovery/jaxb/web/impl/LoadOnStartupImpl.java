/*
 * Binds a single "load-on-startup" element, holding a text value and an optional ID attribute, to
 * Java objects and back. serializeBody writes the element, the attribute and the text through an
 * XMLSerializer. The inner Unmarshaller is a state machine driven by SAX-style events: it fills
 * _Id and _Content on the enclosing instance, then hands control back to its parent handler.
 * createRawValidator supplies an MSV grammar for validation.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.LoadOnStartup;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of
 * {@link com.sun.tools.profiler.discovery.jaxb.web.LoadOnStartup}.
 */
public class LoadOnStartupImpl implements LoadOnStartup, Serializable, RIElement,
    JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject,
    ValidatableObject {

    private static final long serialVersionUID = 5L;

    /**
     * Text content of the element; set by eatText2 during unmarshalling and written by
     * serializeBody.
     */
    protected String _Content;

    /**
     * ID value; during unmarshalling it holds what context.addToIdTable returned, and
     * serializeBody writes it only when it is non-null.
     */
    protected String _Id;

    public static final Class version = JAXBVersion.class;

    /**
     * Static cache shared by every instance; it is filled on the first createRawValidator call and
     * reused after that.
     */
    private static Grammar schemaFragment;

    public LoadOnStartupImpl() {
    }

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return LoadOnStartup.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "load-on-startup";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(
        UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the whole element in a fixed order: start tag, end of namespace declarations,
     * optional attribute, end of attributes, text, end tag. Any conversion failure is passed to
     * Util.handlePrintConversionException rather than thrown from here.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException {
        context.startElement("", "load-on-startup");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // The value goes through context.onID so the serializer can record this object
                // under its ID before the text is written.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attributes must be closed before character content is emitted, so this call stays
        // between the attribute block and the text.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing here, because serializeBody emits the attribute itself; serializeURIs below
     * is empty for the same reason.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return LoadOnStartup.class;
    }

    /**
     * The grammar is deserialized once and cached. Each call still returns a new
     * REDocumentDeclaration wrapping that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) { schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
 "")); }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 expects the start tag; 1 has pushed attributes; 2 and 3 are inside the ID
     * attribute; 4 expects text content; 5 expects the end tag; 6 means the element is finished
     * and every event is handed back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of the one the public
         * constructor leaves it in.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, which is the object this handler fills in.
         */
        public Object owner() {
            return LoadOnStartupImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            switch (state) {
                case 0:
                    // Only the matching start tag is accepted here. Its attributes are pushed so
                    // state 1 can look up the ID attribute; any other element goes to the base
                    // handler.
                    if (("load-on-startup" == ___local)
                        &&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case 1:
                    {
                        // If the ID attribute is among the pushed attributes, it is consumed
                        // straight away. The machine then moves to state 4 whether or not it was
                        // found.
                        int aidx = context.getAttribute("", "");
                        if (aidx >= 0) {
                            String value = (context.eatAttribute(aidx));
                            eatText1(value);
                            state = 4;
                            break;
                        }
                    }
                    state = 4;
                    break;
                case 6:
                    // Once the element is complete, the event belongs to an enclosing element, so
                    // control returns to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Reached for every event not consumed above, including a child element in states 1 to
            // 5.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException {
            try {
                // The ID is registered in the context's ID table, and the returned string is
                // stored. A failure is routed to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
            switch (state) {
                case 1:
                    {
                        int aidx = context.getAttribute("", "");
                        if (aidx >= 0) {
                            String value = (context.eatAttribute(aidx));
                            eatText1(value);
                            state = 4;
                            break;
                        }
                    }
                    state = 4;
                    break;
                case 5:
                    if (("load-on-startup" == ___local)
                        &&("" == ___uri)) {
                        // Balances the pushAttributes call made in state 0, so the parent's
                        // attribute view is restored before control returns to it.
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case 6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            // re-dispatch the event after moving on to the content state
            while (true) {
                switch (state) {
                    case 1:
                        // A matching attribute moves the machine to state 2 to await its text. Any
                        // other attribute skips to state 4, and the loop then gives the event to
                        // the base handler.
                        if (("" == ___local)
                            &&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case 6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            switch (state) {
                case 3:
                    if (("" == ___local)
                        &&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case 1:
                    {
                        int aidx = context.getAttribute("", "");
                        if (aidx >= 0) {
                            String value = (context.eatAttribute(aidx));
                            eatText1(value);
                            state = 4;
                            break;
                        }
                    }
                    state = 4;
                    break;
                case 6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException {
            try {
                // re-dispatch the text after moving on to the content state
                while (true) {
                    switch (state) {
                        case 2:
                            eatText1(value);
                            state = 3;
                            return ;
                        case 4:
                            eatText2(value);
                            state = 5;
                            return ;
                        case 6:
                            revertToParentFromText(value);
                            return ;
                        case 1:
                            {
                                int aidx = context.getAttribute("", "");
                                if (aidx >= 0) {
                                    String value_1 = (context.eatAttribute(aidx));
                                    eatText1(value_1);
                                    state = 4;
                                    // Continuing re-runs the switch in state 4, so this same text
                                    // becomes the element content rather than being dropped.
                                    continue;
                                }
                            }
                            state = 4;
                            continue;
                        default:
                            // Text arriving in state 0, 3 or 5 is ignored.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                // Runtime failures in any branch above are reported together with the offending
                // text instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
            throws SAXException {
            try {
                // Plain assignment: the element text is kept exactly as received, with no
                // conversion.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
