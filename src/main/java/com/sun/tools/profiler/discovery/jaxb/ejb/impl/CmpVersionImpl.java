/*
 * Maps a cmp-version element to a Java object holding two strings, its text content and an
 * optional ID, and converts in both directions. The inner Unmarshaller is a numbered-state machine
 * that the UnmarshallingContext drives with element, attribute and text events, writing into the
 * enclosing instance's _Id and _Content. serializeBody does the reverse: it opens the element,
 * writes the ID attribute only when one is set, then writes the content. createRawValidator builds
 * a validation grammar once, keeps it in a static field, and reuses it across all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.CmpVersion;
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
 * <p>Java content class for cmp-version element declaration.
 * 
 */
public class CmpVersionImpl implements com.sun.tools.profiler.discovery.jaxb.ejb.CmpVersion, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Fixed serialization version; changing it stops previously serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 5L;

    public CmpVersionImpl() {
        super();
    }

    /**
     * Supplies the CmpVersion interface that getPrimaryInterface reports as the type this class
     * implements.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {return CmpVersion.class;}

    /**
     * Returns "", a constant of this class.
     * 
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Returns "cmp-version", a constant of this class.
     * 
     */
    public String ____jaxb_ri____getLocalName() {
        return "cmp-version";
    }

    /**
     * Get the content of this java content class.
     * 
     */
    public String getContent() {
        return _Content;
    }

    /**
     * Set the content of this java content class.
     * 
     */
    public void setContent(String value) {
        // Accepts any value without checks; null clears the content, and serializeBody then passes
        // null to context.text.
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    /**
     * Mutator for ID.
     * 
     */
    public void setId(String value) {
        // Only the Unmarshaller registers an ID, through addToIdTable; serialization passes this
        // value through onID.
        _Id = value;
    }

    /**
     * Creates unmarshaller.
     * 
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call makes a new handler bound to this instance, so unmarshalled values land in
        // this object's fields.
        return new com.sun.tools.profiler.discovery.jaxb.ejb.impl.CmpVersionImpl.Unmarshaller(context);
    }

    /**
     * Serializes body information.
     * 
     * @param context
     *                the serializer to write to.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The order is required: namespace declarations close before attributes, and attributes
        // close before text is written.
        context.startElement("", "cmp-version");
        context.endNamespaceDecls();
        // A null ID means no attribute is written at all.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands this object and its ID to the serializer, which returns the text to
                // write; conversion errors go to Util instead of propagating.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // A failed conversion is reported through Util, and endElement below still runs, so
            // the element is always closed.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Both hooks emit nothing because serializeBody writes this element's attributes itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same value as getId and serves the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Filled during unmarshalling by eatText2 and eatText1 respectively.
     */
    protected String _Content;
    protected String _Id;
    public static final java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call and shared by every later validator of any
        // instance.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;


    /**
     * State machine that fills this object from SAX events; the ID attribute
     * is optional, so state 1 falls through to the content state 4 when it is absent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the handler at a given state instead of the one the superclass
         * starts with.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing instance is the object whose fields this handler fills.
            return com.sun.tools.profiler.discovery.jaxb.ejb.impl.CmpVersionImpl.this;
        }

        @Override
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            // A case that sets a new state and continues re-dispatches the same event under that
            // state; every other path returns.
            while (true) {
                switch (state) {
                    case  0 :
                        if (("cmp-version" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so state 1 can find and consume the ID; they
                            // are popped again when the element closes in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        {
                            // Example: for a cmp-version element with no ID and text "2.x",
                            // enterElement sets state 1; handleText finds no ID, moves to 4, loops
                            // and stores "2.x" as content, giving state 5.
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  6 :
                        // State 6 means the element has been fully read, so any further event
                        // belongs to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                // Events no case accepts, such as a nested element while content is expected, go
                // to the superclass handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                // The ID is registered in the context's ID table and the returned string is
                // stored; on failure _Id stays unset and the error goes to
                // handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  5 :
                        // The closing tag is accepted here only after content has been read; an
                        // element with no text reaches leaveElement in state 4, which falls to the
                        // superclass handler instead.
                        if (("cmp-version" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // A matching attribute moves to state 2 to await its value; any other
                        // attribute gives up on the ID, moves to 4 and is re-dispatched.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case  3 :
                        // Closing the ID attribute moves on to the content state.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        @Override
        public void handleText(java.lang.String value)
            throws SAXException
        {
            // Runtime exceptions raised while converting text are passed to
            // handleUnexpectedTextException along with the offending value.
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 4;
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        case  2 :
                            // Text arriving in state 2 is the value of the attribute opened in
                            // enterAttribute, so it becomes the ID.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            // The first text in state 4 becomes the whole content; later text in
                            // state 5 is dropped by the default case.
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            // Text in states 0, 3 and 5 is ignored without any error.
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
                return ;
            }
        }

        private void eatText2(java.lang.String value)
            throws SAXException
        {
            try {
                // The value is stored as given, with no trimming or type conversion.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
