/*
 * Holds a description element's text content and optional ID value, and converts between XML
 * events and those two fields. serializeBody writes the start tag, an ID attribute when _Id is
 * set, then the content text and the end tag. The inner Unmarshaller is a state machine driven by
 * SAX-style callbacks: state 0 waits for the start tag, 1 looks for the ID attribute, 2 and 3 take
 * an attribute's text, 4 takes the content, 5 waits for the end tag, and 6 hands later events back
 * to the parent handler. createRawValidator builds one grammar on first use and shares it.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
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

public class DescriptionImpl implements Description, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {


    /**
     * A fixed value keeps Java serialization of this class stable even when its members change.
     */
    private static final long serialVersionUID = 5;
    /**
     * Element text, set by setContent or by eatText2 while unmarshalling.
     */
    protected String _Content;
    /**
     * Optional ID; when non-null serializeBody emits it as an attribute, and unmarshalling stores
     * what addToIdTable returns rather than the raw attribute text.
     */
    protected String _Id;
    /** <p>
     * This field allows RI to record the version of JAXB RI used to compile
     * the schema.
     */
    public final static Class version = com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Description.class;
    }

    /**
     * Gets the namespace URI of this instance/ 
     * @return 
     *     always ""
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Gets the local name of this instance/ 
     * @return 
     *     always "description"
     */
    public String ____jaxb_ri____getLocalName() {
        return "description";
    }

    public String getContent() {
        return _Content;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setContent(String value) {
        _Content = value;
    }

    public String getId() {
        return _Id;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values land in this
     * object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DescriptionImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException {
        // The calls keep the order start tag, namespace declarations, attributes, endAttributes,
        // body text, end tag.
        context.startElement("", "description");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID is given this object and _Id and returns the text to print; a failure goes
                // to Util.handlePrintConversionException instead of propagating.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            // Runs even after a caught conversion failure, so every startAttribute is matched by
            // an endAttribute.
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // A print failure on the content is routed to the handler, and endElement below still
            // closes the element.
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Left empty because serializeBody writes this element's own tag and attributes itself.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException {
    }

    /**
     * Returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    @Override
    public Class getPrimaryInterface() {
        return Description.class;
    }

     /** The fragment grammar of this content model. */
    private static Grammar schemaFragment;

     public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call and kept in the static field; later calls
        // and every validator reuse it.
        if(schemaFragment==null) schemaFragment = SchemaDeserializer.deserialize(
          "");
        return new REDocumentDeclaration(schemaFragment); }

     /**
      * Fills the enclosing DescriptionImpl from parse events; the current step is held in the
      * inherited state field and advanced by each callback.
      */
     public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller begin mid-way, for example at state 4 to skip tag and attribute handling
         * and go straight to content.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The object being filled is the enclosing instance.
            return DescriptionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0:
                        if (("description" == ___local)&&("" == ___uri)) {
                            // Pushing the start tag's attributes makes them visible to
                            // getAttribute in state 1; leaveElement pops them in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1:
                        // Whatever event arrives first after the start tag, state 1 first tries to
                        // consume the ID from the pushed attributes, then moves to state 4 and
                        // re-dispatches the same event through continue outer. Example: text right
                        // after the tag goes 1, ID eaten if present, 4, content stored, 5.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 4;
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  6:
                        // State 6 means this element is finished, so the event belongs to the
                        // parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            // Events that no case accepts go to the base class implementation.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // The value registered by addToIdTable is what is stored; on failure
                // handleParseConversionException is called and _Id keeps its previous value.
                DescriptionImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 4;
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  5:
                        // Popping here balances the pushAttributes done when the start tag was
                        // entered.
                        if (("description" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1:
                        // An attribute reported as its own event takes the path 2, its text in
                        // handleText, then 3 in leaveAttribute, then 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute skips ID handling: move to state 4 and re-dispatch
                        // the event there.
                        state = 4;
                        continue outer;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 4;
                            continue outer;
                        } else {
                            state = 4;
                            continue outer;
                        }
                    case  3:
                        // The matching attribute end moves on to content in state 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        @Override
        public void handleText(final String value)
            throws SAXException
        {
            // A RuntimeException from any branch is passed with the text to
            // handleUnexpectedTextException rather than thrown.
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                eatText1(vv);
                                state = 4;
                                continue outer;
                            } else {
                                state = 4;
                                continue outer;
                            }
                        case  2:
                            // State 2 is reached only from enterAttribute, so this text is the ID
                            // attribute's value.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4:
                            // Text arriving in a state with no case here, such as 5, leaves the
                            // loop and is dropped without reaching the base class.
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException ___e) {
                handleUnexpectedTextException(value, ___e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // The content is stored as the raw text, with no conversion.
                DescriptionImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
