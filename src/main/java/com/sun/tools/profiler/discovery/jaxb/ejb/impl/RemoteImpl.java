/*
 * Represents the remote XML element as an object that can be read from and written back to XML.
 * Reading goes through the inner Unmarshaller, a state machine driven by SAX-style callbacks that
 * stores the optional ID attribute in _Id and the element text in _Content. Writing goes through
 * serializeBody, which emits the same element, attribute and text from those two fields. Those two
 * fields are the only per-object state, while the static schemaFragment is shared by every
 * instance and built on the first createRawValidator call.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Remote;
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

public class RemoteImpl
    implements Remote, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    protected String _Content;
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances; stays null until createRawValidator first runs, then holds the
     * grammar for good.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (Remote.class);
    }

    /**
     * Returned interned, like the literals the Unmarshaller compares with ==, so identity
     * comparison against them works.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return (("").intern());
    }

    public String ____jaxb_ri____getLocalName() {
        return (("remote").intern());
    }

    /**
     * Obtains the content property.
     * 
     */
    public String getContent() {
        return _Content;
    }

    /**
     * Sets the value of content property.
     * 
     */
    public void setContent(String value) {
        _Content = value;
    }

    /**
     * Obtains the ID of this object.
     * Returns null if no ID is set; a non-null value
     * is written out as an ID attribute when marshalling.
     */
    public String getId() {
        return _Id;
    }

    /**
     * Sets the ID of this object.
     * When unmarshalling, it is taken from the ID attribute.
     */
    public void setId(String id) {
        _Id = id;
    }

    /**
     * Each call returns a new handler that starts in state 0 and writes into this object, so one
     * handler serves one element being read.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Steps run in a fixed order: element start, namespace declarations closed, the optional
        // ID attribute, attributes closed, body text, element end.
        context.startElement(("").intern(), ("remote").intern());
        context.endNamespaceDecls();
        // A null _Id writes no attribute at all; a non-null one is passed through context.onID
        // first, and the value it returns, not _Id itself, is what gets written.
        if (_Id!= null) {
            context.startAttribute(("").intern(), (("").intern()));
            try {
                context.text(context.onID(this, _Id), (("").intern()));
            } catch (Exception e) {
                // A conversion failure goes to Util.handlePrintConversionException instead of
                // being thrown here; if that handler returns normally, endAttribute still runs and
                // closes the attribute.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.endAttributes();
        try {
            // The body text is written whether or not an ID was written, and its failures go to
            // the same handler as the attribute's.
            context.text(_Content, ("Content").intern());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Emits nothing; all output for this element, its attribute included, comes from
     * serializeBody.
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
     * Same value as getId; null when no ID was set or read.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (Remote.class);
    }

    public DocumentDeclaration createRawValidator() {
        // Built lazily once and reused afterwards by every instance.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((""));
        }
        // A new REDocumentDeclaration is created on each call around the cached grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that fills this object from SAX events;
     * state 1 consumes the optional ID attribute, state 4 the text content.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Chains to the public constructor, then overrides the start state; for example startState
         * 4 would skip the start tag and ID and begin at the body text.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (RemoteImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  0:
                        {
                            // Names are compared with ==, so a match needs interned strings; on a
                            // match the attributes are pushed so state 1 can look up the ID among
                            // them.
                            if (("remote" == ___local)&&(("" == ___uri))) {
                                context.pushAttributes(__atts, true);
                                state = 1;
                                return ;
                            }
                            break;
                        }
                    case  1:
                        {
                            // State 1 is passed through on the first event after the start tag:
                            // the ID attribute, if present, is eaten and stored, then the loop
                            // re-dispatches the same event in state 4. For example a start tag
                            // followed by text goes from 0 to 1, then on the text from 1 to 4
                            // inside the loop, then from 4 to 5 with _Content set.
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String value = context.eatAttribute(attIdx);
                                eatText1(value);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case  6:
                        {
                            // State 6 means this element is finished, so the event belongs to the
                            // parent handler and is handed back.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                }
                // Any event not matched above, such as a child element arriving in state 4 or 5,
                // is passed to the base class.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        private void eatText1(final String value)
            throws SAXException
        {
            try {
                // addToIdTable registers the value and returns what ends up in _Id; a failure is
                // reported through handleParseConversionException instead of escaping here.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  5:
                        {
                            // Only state 5, reached after the body text, closes the element;
                            // popAttributes balances the push done in state 0, and state 6 then
                            // hands later events to the parent.
                            if (("remote" == ___local)&&(("" == ___uri))) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        }
                    case  6:
                        {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                    case  1:
                        {
                            // An end tag right after the start tag, with no text between, still
                            // passes through state 1 so the ID is read; the retry in state 4 has
                            // no case here and goes to the base class.
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String value = context.eatAttribute(attIdx);
                                eatText1(value);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1:
                        {
                            // An attribute event in state 1 for the ID name moves to state 2 to
                            // await its value; any other attribute skips the ID and is
                            // re-dispatched in state 4.
                            if ((("" == ___local)&&(("" == ___uri)))&&true) {
                                state = 2;
                                return ;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                    case  6:
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  3:
                        {
                            // State 3 follows the ID value; closing that attribute leads to state
                            // 4, ready for the body text.
                            if (("" == ___local)&&(("" == ___uri))) {
                                state = 4;
                                return ;
                            }
                            break;
                        }
                    case  6:
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                    case  1:
                        {
                            // Same state 1 handling as in enterElement: read the ID if present,
                            // then retry the event in state 4.
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String value = context.eatAttribute(attIdx);
                                eatText1(value);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        public void handleText(final String value)
            throws SAXException
        {
            try {
                int attIdx;
                do {
                    switch (state) {
                        // State 2 takes the ID value delivered after an attribute event, then
                        // waits in state 3 for that attribute to close.
                        case  2:
                            {
                                eatText1(value);
                                state = 3;
                                return ;
                            }
                        case  4:
                            {
                                // State 4 takes the element body into _Content and moves to state
                                // 5, where only the closing tag is expected.
                                eatText2(value);
                                state = 5;
                                return ;
                            }
                        case  6:
                            {
                                revertToParentFromText(value);
                                return ;
                            }
                        case  1:
                            {
                                // Text arriving straight after the start tag first reads the ID
                                // attribute, then loops back and lands in state 4 as body text.
                                attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    final String attValue = context.eatAttribute(attIdx);
                                    eatText1(attValue);
                                    state = 4;
                                    continue;
                                } else {
                                    state = 4;
                                    continue;
                                }
                            }
                    }
                    // Text in any other state, such as 0, 3 or 5, is dropped without error.
                    return ;
                } while (true);
            } catch (RuntimeException e) {
                // A RuntimeException from any branch is passed, together with the text that caused
                // it, to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText2(final String value)
            throws SAXException
        {
            try {
                // Stores the text unchanged, with no conversion or trimming.
                _Content = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
