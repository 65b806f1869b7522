/*
 * Holds the text content and optional ID of a listener-class element and converts it to and from
 * XML events. serializeBody writes the element, its ID attribute when one is set, and its content
 * to an XMLSerializer. The inner Unmarshaller is a numbered state machine that reads parser events
 * back into the same two fields of its enclosing instance. createRawValidator builds a validator
 * from a schema fragment that is deserialized on first use and then cached in a static field
 * shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.ListenerClass;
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

public class ListenerClassImpl implements ListenerClass, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Element text; set by setContent or by the unmarshaller's eatText2.
     */
    protected String _Content;
    /**
     * Optional ID; when null, serializeBody writes no ID attribute at all.
     */
    protected String _Id;
    public static final Class version = JAXBVersion.class;
    /**
     * Filled lazily by createRawValidator and reused by every later call.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ListenerClass.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "listener-class";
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
        return new Unmarshaller(context);
    }

    /**
     * Calls follow the order the serializer expects: start the element, close namespace
     * declarations, write attributes, close attributes, then write text and end the element.
     */
    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        context.startElement("", "listener-class");
        context.endNamespaceDecls();
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // onID is given this object together with its ID before the ID text is written, so
                // the serializer can record which object carries it.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A conversion failure is handed to Util instead of ending serialization at this
                // point.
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
     * Left empty because serializeBody writes this element's attributes itself.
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
     * Returns the same field as getId, for callers that reach the ID through IdentifiableObject.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return ListenerClass.class;
    }

    /**
     * Only the schema fragment is cached; each call returns a new REDocumentDeclaration built on
     * it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 looks for the ID attribute, 2 and 3 read and close the
     * ID value, 4 reads content, 5 waits for the end tag, and 6 passes every event back to the
     * parent handler.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * The state is assigned after this(context) runs, so it replaces whatever start state the
         * base constructor set.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            super.state = startState;
        }

        /**
         * Returns the enclosing instance, the object whose _Id and _Content this handler fills.
         */
        public Object owner() {
            return ListenerClassImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            switch(super.state) {
                case 0:
                    // Names are compared with ==, so the context must pass in the very same String
                    // instances as these literals for a match.
                    if (("listener-class" == ___local)&&("" == ___uri)) {
                        // Attributes are pushed so states 1 and later can find and consume the ID
                        // attribute; state 5 pops them again.
                        context.pushAttributes(__atts, true);
                        super.state = 1;
                        return ;
                    }
                    break;
                case 1:
                {
                    // State 1 consumes the ID attribute if there is one, moves to 4, and re-sends
                    // the same event so that state 4 handles it. Trace for an element with ID a
                    // and text X: the start tag gives state 1; text X sets _Id to a, moves to 4,
                    // and re-sent, sets _Content to X and moves to 5; the end tag gives state 6.
                    int idx = context.getAttribute("", "");
                    if (idx >= 0) {
                        String value = context.eatAttribute(idx);
                        eatText1(value);
                        super.state = 4;
                        this.enterElement(___uri, ___local, ___qname, __atts);
                    } else {
                        super.state = 4;
                        this.enterElement(___uri, ___local, ___qname, __atts);
                    }
                    return ;
                }
                case 6:
                    // The element is complete, so the event belongs to the parent handler.
                    super.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Events that no case handles go to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The value is registered in the context's ID table and the value returned is stored; a
         * failure is reported through handleParseConversionException.
         */
        private void eatText1(String value) throws SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            switch(super.state) {
                case 1:
                {
                    int idx = context.getAttribute("", "");
                    if (idx >= 0) {
                        String value = context.eatAttribute(idx);
                        eatText1(value);
                        super.state = 4;
                        this.leaveElement(___uri, ___local, ___qname);
                    } else {
                        super.state = 4;
                        this.leaveElement(___uri, ___local, ___qname);
                    }
                    return ;
                }
                case 5:
                    // Matching end tag: its attributes are popped, balancing the push made in
                    // state 0.
                    if (("listener-class" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        super.state = 6;
                        return ;
                    }
                    break;
                case 6:
                    super.revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            switch(super.state) {
                case 1:
                    // The ID attribute moves to state 2 to wait for its value; any other attribute
                    // skips ahead to state 4 and is re-sent from there.
                    if (("" == ___local)&&("" == ___uri)) {
                        super.state = 2;
                        return ;
                    }
                    super.state = 4;
                    this.enterAttribute(___uri, ___local, ___qname);
                    return ;
                case 6:
                    super.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            switch(super.state) {
                case 1:
                {
                    int idx = context.getAttribute("", "");
                    if (idx >= 0) {
                        String value = context.eatAttribute(idx);
                        eatText1(value);
                        super.state = 4;
                        this.leaveAttribute(___uri, ___local, ___qname);
                    } else {
                        super.state = 4;
                        this.leaveAttribute(___uri, ___local, ___qname);
                    }
                    return ;
                }
                case 3:
                    // Closing the ID attribute after its value was read in state 2.
                    if (("" == ___local)&&("" == ___uri)) {
                        super.state = 4;
                        return ;
                    }
                    break;
                case 6:
                    super.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException
        {
            try {
                // Text arriving in states 0, 3 or 5 matches no case and is dropped without calling
                // the base class.
                switch(super.state) {
                    case 2:
                        eatText1(value);
                        super.state = 3;
                        return ;
                    case 4:
                        eatText2(value);
                        super.state = 5;
                        return ;
                    case 1:
                    {
                        int idx = context.getAttribute("", "");
                        if (idx >= 0) {
                            String value1 = context.eatAttribute(idx);
                            eatText1(value1);
                            super.state = 4;
                            this.handleText(value);
                        } else {
                            super.state = 4;
                            this.handleText(value);
                        }
                        return ;
                    }
                    case 6:
                        super.revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException thrown while handling text is reported together with that
                // text.
                super.handleUnexpectedTextException(value, e);
            }
        }

        /**
         * The text is stored as content without conversion.
         */
        private void eatText2(String value) throws SAXException {
            try {
                _Content = value;
            } catch (Exception e) {
                this.handleParseConversionException(e);
            }
        }

    }

}
