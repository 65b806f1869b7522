/*
 * Binds one empty-namespace display-name XML element to a Java object holding its text content and
 * an optional ID value. serializeBody writes the element, its ID attribute and its text back out
 * through an XMLSerializer. The inner Unmarshaller is a state machine driven by parse events that
 * fills the same two fields on the enclosing instance. Both directions share _Content and _Id, and
 * unmarshalling registers the ID with the context's ID table.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.DisplayName;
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
 * Implementation of DisplayName.
 */
public class DisplayNameImpl
        implements DisplayName, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {


    /**
     * Element text. It is set by setContent or by the unmarshaller when text arrives in state 4,
     * and it is written as the element body.
     */
    protected String _Content;
    /**
     * Optional ID value. When it is null, serializeBody writes no attribute at all.
     */
    protected String _Id;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return DisplayName.class;
    }

    /**
     * This name and the namespace below are the same pair the unmarshaller matches in states 0 and
     * 5.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "display-name";
    }

    public String getContent() {
        return _Content;
    }

    public void setContent(String value) {
        this._Content = value;
    }




    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        this._Id = value;
    }




    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DisplayNameImpl.Unmarshaller(context);
    }



    /**
     * Emits the whole element itself. The order is fixed: start tag, end of namespace
     * declarations, attributes, endAttributes, body text, end tag. Text written before
     * endAttributes would come out in the wrong place.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException {

        context.startElement("", "display-name");
        context.endNamespaceDecls();
        // The attribute block is skipped entirely for a null ID, so an unset ID produces a bare
        // start tag.
        if (this._Id != null) {
            context.startAttribute("", "");
            try {
                // The value passes through the serializer's onID before it is written. Conversion
                // failures go to Util instead of escaping, so serialization can continue.
                context.text(context.onID(this, this._Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            context.text(this._Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }

        context.endElement();
    }

    /**
     * Left empty because serializeBody already writes this element's attributes.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {

    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {

    }

    public Class getPrimaryInterface() {
        return DisplayName.class;
    }


    public static final Class version = JAXBVersion.class;

    /**
     * The grammar is built on the first call and cached in a static field, so every instance
     * shares it. Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;


    private final static long serialVersionUID = 5;

    /**
     * Consumes parse events for one element and stores the results on the enclosing
     * DisplayNameImpl. The path is: 0 start tag, 1 looking for the ID, 2 and 3 inside the ID
     * attribute, 4 waiting for text, 5 waiting for the end tag, 6 finished.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Starts the machine at a given state instead of the one the base constructor sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DisplayNameImpl.this;
        }

        @Override
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            // state changes that consume no event are re-dispatched
            while (true) {
                switch (this.state) {
                    case (4):
                        break;
                    case (0):
                        // Names are compared with ==, so a match needs the same String instances
                        // as these literals, such as interned names.
                        if (("display-name" == ___local)
                                && ("" == ___uri)) {
                            // Pushing the attributes makes them visible to getAttribute and
                            // eatAttribute in state 1. leaveElement pops them again in state 5.
                            this.context.pushAttributes(__atts, true);
                            this.state = 1;
                            return;
                        }
                        break;
                    case (1):
                        // If the ID attribute is present, it is consumed and stored, and the state
                        // moves to 4. Either way, continue re-runs the same event in state 4,
                        // which here falls through to super.
                        attIdx = this.context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String s = this.context.eatAttribute(attIdx);
                            eatText1(s);
                            this.state = 4;
                            continue;
                        }
                        this.state = 4;
                        continue;
                    // Once the element is finished, any further event is handed back to the parent
                    // handler.
                    case (6):
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                // States with no matching case reach the base class, which deals with events it
                // did not expect.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        @Override
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case (4):
                        break;
                    case (1):
                        attIdx = this.context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String s = this.context.eatAttribute(attIdx);
                            eatText1(s);
                            this.state = 4;
                            continue;
                        }
                        this.state = 4;
                        continue;
                    // Reached after the body text. The matching end tag pops the attributes pushed
                    // in state 0.
                    case (5):
                        if (("display-name" == ___local)
                                && ("" == ___uri)) {
                            this.context.popAttributes();
                            this.state = 6;
                            return;
                        }
                        break;
                    case (6):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        @Override
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (this.state) {
                    // An attribute event in state 1 with both names empty enters state 2, so the
                    // next text becomes the ID. Any other attribute moves to state 4 and is
                    // re-dispatched to super.
                    case (1):
                        if (("" == ___local)
                                && ("" == ___uri)) {
                            this.state = 2;
                            return;
                        }
                        this.state = 4;
                        continue;
                    case (6):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        @Override
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (this.state) {
                    case (4):
                        break;
                    case (1):
                        attIdx = this.context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String s = this.context.eatAttribute(attIdx);
                            eatText1(s);
                            this.state = 4;
                            continue;
                        }
                        this.state = 4;
                        continue;
                    // The end of the ID attribute returns the machine to state 4, ready for the
                    // body text.
                    case (3):
                        if (("" == ___local)
                                && ("" == ___uri)) {
                            this.state = 4;
                            return;
                        }
                        break;
                    case (6):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Example with no ID: after the start tag the state is 1, text "Demo" finds no attribute,
         * and the state becomes 4. "Demo" is then stored as content and the state becomes 5. Text
         * in states 0, 3 or 5 matches no case and is ignored.
         */
        @Override
        public void handleText(String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (this.state) {
                        case (4):
                            eatText2(value);
                            this.state = 5;
                            break;
                        case (1):
                            attIdx = this.context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String s = this.context.eatAttribute(attIdx);
                                eatText1(s);
                                this.state = 4;
                                continue;
                            }
                            this.state = 4;
                            continue;
                        case (2):
                            eatText1(value);
                            this.state = 3;
                            break;
                        case (6):
                            revertToParentFromText(value);
                            return;
                    }
                    return;
                }
            } catch (RuntimeException e) {
                // Runtime failures while handling text are reported through
                // handleUnexpectedTextException rather than thrown to the parser.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                // The ID is registered in the context's ID table, and the value it returns is what
                // gets stored. Failures go to handleParseConversionException.
                DisplayNameImpl.this._Id = this.context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                // The text is stored as is, with no conversion or trimming.
                DisplayNameImpl.this._Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return this._Id;
    }

}
