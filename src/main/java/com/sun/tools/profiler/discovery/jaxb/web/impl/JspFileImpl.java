/*
 * Holds a jsp-file element's text content and optional ID, and converts it to and from XML.
 * Serialization goes through serializeBody, which writes the start tag, the ID attribute when one
 * is set, and the content text to an XMLSerializer. Parsing goes through the inner Unmarshaller, a
 * state machine built by createUnmarshaller that consumes SAX events in order and writes _Id and
 * _Content on the enclosing instance. Validation builds a checker from a grammar held in a static
 * field shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.JspFile;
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

public class JspFileImpl implements JspFile, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private final static long serialVersionUID = 5L;
    /**
     * Set by eatText2 during unmarshalling and written as element text by serializeBody.
     */
    protected String _Content;
    /**
     * Set by eatText1 from the value addToIdTable returns; serializeBody writes the attribute only
     * while this is non-null.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return JspFile.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Together with the empty namespace above, this gives the element name that serializeBody
     * writes and the Unmarshaller matches.
     */
    public String ____jaxb_ri____getLocalName() {
        return "jsp-file";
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

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new JspFileImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        context.startElement("", "jsp-file");
        context.endNamespaceDecls();
        // The ID goes through context.onID with this object as owner, and the serializer writes
        // whatever text onID returns.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Every attribute must be emitted before endAttributes; the text that follows becomes
        // element content.
        context.endAttributes();
        try {
            context.text(_Content, "Content");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Writes nothing; all of this element's output, its attribute included, comes from
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
    }

    /**
     * Returns the same _Id as getId, through the IdentifiableObject interface.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (JspFile.class);
    }

    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on the first call only and then reused; each call still
        // returns a new REDocumentDeclaration around it.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine that fills this object from SAX events.
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * The state is assigned after the chained constructor, so the machine resumes at
         * startState instead of the inherited default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (JspFileImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            while (true) {
                // Trace for an element with the ID attribute and text x: the opening tag moves 0
                // to 1; the next event in state 1 stores the ID, moves to 4 and is re-dispatched;
                // handleText stores x and moves to 5; the closing tag moves to 6.
                switch (state) {
                    case  6 : {
                        // State 6 means this element is finished, so the event is handed back to
                        // the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    case 1:
                        // A negative index means the attribute is absent; either way the state
                        // becomes 4 and the loop re-dispatches the same event.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  0 : {
                        // The == comparisons test reference identity, so they match only when the
                        // parser passes the same string instances as these literals.
                        if (("jsp-file" == ___local)&&("" == ___uri)) {
                            // These attributes stay available to getAttribute and eatAttribute
                            // until leaveElement pops them in state 5.
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    }
                }
                // Reached when no case handles the event, which then goes to the superclass
                // handler.
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                // addToIdTable is given the raw value, and its return value is what gets stored;
                // conversion failures go to handleParseConversionException.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    // The closing tag is matched only in state 5, that is, after the content text
                    // has been read.
                    case  5 : {
                        if (("jsp-file" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    }
                    case  6 : {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
                    // The state 1 attribute check is repeated in every handler because any kind of
                    // event can follow the opening tag.
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case  6 : {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    // A matching attribute event moves to state 2 so the next text is taken as the
                    // ID; any other attribute moves to state 4 and is retried there, where no case
                    // applies, so it goes to the superclass.
                    case 1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
            return ;
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case  6 : {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
                    // State 3 follows the ID value, and the matching end of that attribute leads
                    // to state 4, where content is expected.
                    case  3 : {
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    }
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        case  6 : {
                            revertToParentFromText(value);
                            return ;
                        }
                        // Text in state 2 is the attribute's value and becomes the ID.
                        case 2:
                            eatText1(value);
                            state = 3;
                            return ;
                        // Text in state 4 is the element content, stored unchanged by eatText2.
                        case 4:
                            eatText2(value);
                            state = 5;
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime failures during text dispatch are reported with the offending text
                // instead of escaping the handler.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }
    }

}
