/*
 * Binds a res-sharing-scope XML element in no namespace to a Java object that holds text content
 * and an optional id, and converts it in both directions. serializeBody writes the element, then
 * the id attribute when one is set, then the content text. The inner Unmarshaller is a state
 * machine driven by SAX-style callbacks: state 0 waits for the start tag, 1 takes the id from the
 * pushed attributes, 2 and 3 handle an id sent as attribute events, 4 takes the content text, 5
 * waits for the end tag, and 6 hands every later event to the parent handler. Both directions read
 * and write the same _Content and _Id fields. createRawValidator builds a grammar on first use and
 * caches it in a static field shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.ResSharingScope;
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

public class ResSharingScopeImpl implements ResSharingScope, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Element body text: written by serializeBody and filled by eatContentText during
     * unmarshalling; null until set.
     */
    protected String _Content;
    /**
     * Optional id: serializeBody writes the attribute only when this is non-null, and
     * unmarshalling stores the value returned by addToIdTable rather than the raw text.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);
    /**
     * Static, so one grammar is shared by every instance once createRawValidator has built it.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the content property (a java.lang.String instance).
     * 
     */
    public java.lang.String getContent() {
        return _Content;
    }

    /**
     * Sets the value of the content property
     * 
     * @see #getContent()
     */
    public void setContent(java.lang.String value0) {
        _Content = value0;
    }

    /**
     * Gets the value of the id property
     * 
     */
    public java.lang.String getId() {
        return _Id;
    }

    /**
     * Sets the value of the id property
     * 
     */
    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes in a fixed sequence: start element, end of namespace declarations, the optional
     * attribute, end of attributes, body text, end element. Each conversion failure is caught and
     * passed to Util.handlePrintConversionException, so endElement still runs unless that handler
     * itself throws.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "res-sharing-scope");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "" );
            try {
                // The attribute text is whatever onID returns for this object and id, not
                // necessarily _Id itself.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes the id attribute itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ResSharingScope.class;
    }

    /**
     * The namespace and the local name below match what serializeBody writes and what the
     * Unmarshaller accepts in states 0 and 5.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "res-sharing-scope";
    }

    public java.lang.Class getPrimaryInterface() {
        return ResSharingScope.class;
    }

    /**
     * Only the first call deserializes the grammar; later calls reuse the cached one, but each
     * call returns a new REDocumentDeclaration around it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that unmarshals the res-sharing-scope element.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Passes the context and a fixed string to the base handler without setting state.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a chosen state instead of the one left by the base
         * constructor.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the outer instance, so the fields this machine fills belong to the
         * ResSharingScopeImpl that created it.
         */
        public Object owner() {
            return ResSharingScopeImpl.this;
        }

        /**
         * Trace: in state 0, a start tag named res-sharing-scope in no namespace pushes its
         * attributes and moves to 1. Any event that arrives in state 1 first consumes the id
         * attribute, then moves to 4 and re-runs the switch. An event that no case accepts breaks
         * out to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes attrs)
            throws SAXException
        {
            int attIdx;
            REENTRY:
            while (true) {
                switch (state) {
                    default:
                        break REENTRY;
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, attrs);
                        return;
                    case  0 :
                        if (("res-sharing-scope" == ___local)&&("" == ___uri)) {
                            // These pushed attributes are popped in leaveElement, state 5, on the
                            // matching end tag.
                            context.pushAttributes(attrs, true);
                            state = 1;
                            return;
                        }
                        break REENTRY;
                    case  1 :
                        // The same state 1 block appears in leaveElement, leaveAttribute and
                        // handleText: whichever event follows the start tag, the id is taken from
                        // the pushed attributes before that event is handled in state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatIdText($value);
                            state = 4;
                            // continue REENTRY dispatches the same event again in state 4; here
                            // that reaches the default case and then super.enterElement.
                            continue REENTRY;
                        }
                        state = 4;
                        continue REENTRY;
                }
            }
            super.enterElement(___uri, ___local, ___qname, attrs);
        }

        /**
         * If addToIdTable fails, the exception goes to handleParseConversionException and _Id
         * keeps its old value.
         */
        private void eatIdText(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            REENTRY:
            while (true) {
                switch (state) {
                    default:
                        break REENTRY;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case  5 :
                        if (("res-sharing-scope" == ___local)&&("" == ___uri)) {
                            // After the pop, state 6 sends every later callback to the parent
                            // through the revertToParent methods.
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break REENTRY;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatIdText($value);
                            state = 4;
                            continue REENTRY;
                        }
                        state = 4;
                        continue REENTRY;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // In state 1, a matching attribute event moves to 2 so that handleText stores the next
            // text as the id. Any other attribute moves to 4 and loops, which lands in the default
            // case and super.enterAttribute.
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            REENTRY:
            while (true) {
                switch (state) {
                    default:
                        break REENTRY;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // State 3 is reached after the id text; the matching end of the attribute
                    // returns to 4 so the body text comes next.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break REENTRY;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatIdText($value);
                            state = 4;
                            continue REENTRY;
                        }
                        state = 4;
                        continue REENTRY;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Trace: text in state 2 becomes the id and moves to 3; text in state 4 becomes the
         * content and moves to 5. A second text chunk that arrives in state 5 reaches the default
         * case and is ignored, so only the first chunk is kept. Any RuntimeException is passed to
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                REENTRY:
                while (true) {
                    switch (state) {
                        default:
                            return;
                        case  6 :
                            revertToParentFromText(value);
                            return;
                        case  2 :
                            eatIdText(value);
                            state = 3;
                            return;
                        case  4 :
                            eatContentText(value);
                            state = 5;
                            return;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value = context.eatAttribute(attIdx);
                                eatIdText($value);
                                state = 4;
                                continue REENTRY;
                            }
                            state = 4;
                            continue REENTRY;
                    }
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text exactly as received, with no trimming or type conversion.
         */
        private void eatContentText(final String value)
            throws SAXException
        {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
