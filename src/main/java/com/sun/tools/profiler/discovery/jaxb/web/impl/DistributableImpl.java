/*
 * Maps an XML element named "distributable", with one optional identifier attribute, to and from a
 * Java object. serializeBody writes the element and, when _Id is set, passes it through the
 * serializer's onID before writing it as an attribute. The inner Unmarshaller is a state machine
 * fed by parse events: it pushes the element's attributes, reads the identifier into _Id through
 * the context's ID table, and hands later events back to the parent handler once the end tag is
 * seen. createRawValidator builds a schema grammar the first time it is called and keeps it in a
 * static field shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Distributable;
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

public class DistributableImpl implements Distributable, Serializable , RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;

    /**
     * Holds the identifier; while it is null serializeBody writes no attribute, and unmarshalling
     * sets it to whatever the context's ID table returns.
     */
    protected String _Id;

    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);

    /**
     * Starts null and is set by the first createRawValidator call; later calls reuse it.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Distributable.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "distributable";
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DistributableImpl.Unmarshaller(context);
    }

    /**
     * Calls run in the order the serializer expects: start element, end namespace declarations,
     * any attribute, end attributes, end element. A conversion failure goes to
     * Util.handlePrintConversionException instead of propagating, and endAttribute still runs
     * afterward, so the attribute is always closed.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "distributable");
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        context.endElement();
    }

    /**
     * Empty because serializeBody writes this element's only attribute itself.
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
     * Returns the same field as getId, for the IdentifiableObject contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return Distributable.class;
    }

    /**
     * The grammar is deserialized only while schemaFragment is null, but each call returns a new
     * REDocumentDeclaration over it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 ""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 has pushed attributes but not read the identifier; 2 is
     * inside the identifier attribute waiting for text; 3 has read that text and waits for the
     * attribute to end; 4 waits for the end tag; 5 is finished and forwards events to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller resume at a chosen state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DistributableImpl.this;
        }

        /**
         * In state 1 a child element has arrived before the identifier was read. The handler reads
         * the identifier from the pushed attributes if it is present, moves to state 4, and then
         * passes the event to the base class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  0 :
                    // Strings are compared by reference, so a match needs the caller to pass the
                    // same String instances as these literals.
                    if (("distributable" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String $value = context.eatAttribute(attIdx);
                        this.eatText1($value);
                        state = 4;
                        break ;
                    }
                    state = 4;
                    break ;
                case  5 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the value returned by addToIdTable. A failure is routed to
         * handleParseConversionException, so _Id keeps its previous value.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * A state change is followed by continue so the same end event is matched again. For an
         * empty element with the identifier present, enterElement goes from state 0 to 1. Here,
         * state 1 reads the identifier and moves to 4. The loop then repeats, state 4 matches the
         * end tag, pops the attributes and ends in state 5.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            // re-dispatch after a state change until the event is consumed
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String $value1 = context.eatAttribute(attIdx);
                            this.eatText1($value1);
                            state = 4;
                            continue ;
                        }
                        state = 4;
                        continue ;
                    case  4 :
                        if (("distributable" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 5;
                            return ;
                        }
                        break;
                    case  5 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In state 1 a matching attribute moves to state 2 so that handleText can read its value.
         * Any other attribute sets state 4 and falls through, without a break, to the base class
         * handler.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                case  1 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    }
                    state = 4;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        /**
         * State 3 means the identifier text was already read, so a matching attribute end just
         * moves to state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        String $value1 = context.eatAttribute(attIdx);
                        this.eatText1($value1);
                        state = 4;
                        break ;
                    }
                    state = 4;
                    break ;
                case  3 :
                    if (("" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 2 turns the attribute's text into the identifier and moves to state 3. A
         * RuntimeException from any branch is reported with the offending text through
         * handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String $value1 = context.eatAttribute(attIdx);
                            this.eatText1($value1);
                            state = 4;
                            break ;
                        }
                        state = 4;
                        break ;
                    case  2 :
                        this.eatText1(value);
                        state = 3;
                        return ;
                    case  5 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
