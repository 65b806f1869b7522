/*
 * Holds the transport guarantee, optional description and id of a user-data-constraint element,
 * and converts it to and from XML. The nested Unmarshaller is a state machine driven by
 * enter/leave/text callbacks. It reads the id attribute, then an optional description child, then
 * a transport-guarantee child, and hands each child element to its own implementation class. Once
 * the closing tag is seen, it passes control back to the parent. serializeBody walks the same
 * children in three passes (namespace URIs, attributes, body), which is the order the
 * XMLSerializer calls require. createRawValidator builds a validator from a grammar that is
 * deserialized once and kept in a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.Description;
import com.sun.tools.profiler.discovery.jaxb.web.TransportGuarantee;
import com.sun.tools.profiler.discovery.jaxb.web.UserDataConstraint;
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

public class UserDataConstraintImpl
    implements Serializable, RIElement, JAXBObject, UserDataConstraint, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5;
    /**
     * Filled from the transport-guarantee child; serializeBody writes it on every call, unlike
     * _Description, which is written only when non-null.
     */
    protected TransportGuarantee _TransportGuarantee;
    protected Description _Description;
    /**
     * Set from the id attribute after passing through the context's ID table in eatText1, and
     * written through context.onID when serializing; when null, the attribute is left out.
     */
    protected String _Id;
    /**
     * Assigned once, in the static initializer, to the JAXBVersion class.
     */
    public static final Class version;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (UserDataConstraint.class);
    }

    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    /**
     * The unmarshaller matches this same literal in states 0 and 6.
     */
    public String ____jaxb_ri____getLocalName()
    {
        return "user-data-constraint";
    }

    public TransportGuarantee getTransportGuarantee()
    {
        return _TransportGuarantee;
    }

    public void setTransportGuarantee(TransportGuarantee value)
    {
        _TransportGuarantee = ((TransportGuarantee) (value));
    }

    public Description getDescription()
    {
        return _Description;
    }

    public void setDescription(Description value)
    {
        _Description = ((Description) (value));
    }

    public String getId()
    {
        return _Id;
    }

    public void setId(String value)
    {
        _Id = ((String) (value));
    }

    /**
     * Each call makes a new handler bound to this instance, so parsed values land in this object's
     * fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return ((UnmarshallingEventHandler) (new Unmarshaller(context)));
    }

    /**
     * The three passes must stay in this order: URIs before endNamespaceDecls, attributes before
     * endAttributes, and bodies last. Each pass covers this element's id and both children.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "user-data-constraint");
        int pseudoParentId;
        // The body of this loop runs at most once, and only when _Description is non-null, so it
        // acts as a guarded single call; the two later passes use the same pattern.
        for (pseudoParentId = 1; pseudoParentId > 0 && _Description != null; pseudoParentId--)
        {
            context.childAsURIs((JAXBObject) _Description, "Description");
        }

        context.childAsURIs((JAXBObject) _TransportGuarantee, "TransportGuarantee");
        context.endNamespaceDecls();
        if (_Id != null)
        {
            context.startAttribute("", "");
            try
            {
                // onID gives the serializer the id before it is written as text; a failure goes to
                // Util.handlePrintConversionException instead of propagating directly from here.
                context.text(context.onID(this, _Id), "");
            }
            catch (Exception e)
            {
                Util.handlePrintConversionException(((Object) (this)), e, context);
            }
            context.endAttribute();
        }
        for (pseudoParentId = 1; pseudoParentId > 0 && _Description != null; pseudoParentId--)
        {
            context.childAsAttributes((JAXBObject) _Description, "Description");
        }

        context.childAsAttributes((JAXBObject) _TransportGuarantee, "TransportGuarantee");
        context.endAttributes();
        for (pseudoParentId = 1; pseudoParentId > 0 && _Description != null; pseudoParentId--)
        {
            context.childAsBody((JAXBObject) _Description, "Description");
        }

        context.childAsBody((JAXBObject) _TransportGuarantee, "TransportGuarantee");
        context.endElement();
    }

    /**
     * Empty because serializeBody writes this element's own start tag and attributes itself.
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
     * Returns the same value as getId.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return ((Class) (UserDataConstraint.class));
    }

    /**
     * The grammar is deserialized on the first call and reused from schemaFragment afterwards;
     * each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return ((DocumentDeclaration) (new REDocumentDeclaration(schemaFragment)));
    }

    static 
    {
        version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    }

    private static Grammar schemaFragment;

    /**
     * States: 0 waits for the start tag, 1 looks for the id attribute, 2 and 3 read and close that
     * attribute, 4 allows a description, 5 requires transport-guarantee, 6 waits for the end tag,
     * and 7 means done.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler begin partway through the state machine; the state set by this(context)
         * is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance that this handler fills.
         */
        public Object owner() {
            return UserDataConstraintImpl.this;
        }

        /**
         * The loop lets a state change re-dispatch the same event: states 1 and 4 hold optional
         * content, so they advance and continue instead of consuming the event. Elements no state
         * accepts reach super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 4:
                        // != compares references, so only the identical interned String matches;
                        // if there is no description, the same element is retried in state 5.
                        if ("description" != ___local || "" != ___uri) {
                            state = 5;
                            continue;
                        }
                        // The DescriptionImpl handler takes over and, when it finishes, resumes
                        // this handler in state 5, ready for transport-guarantee.
                        _Description = ((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts));
                        return;
                    case 7:
                        // In state 7 the element is complete, so the event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case 0:
                        if ("user-data-constraint" != ___local || "" != ___uri)
                            break;
                        // Attributes are pushed here so state 1 can look up the id attribute; they
                        // are popped again in leaveElement at state 6.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    case 5:
                        if ("transport-guarantee" != ___local || "" != ___uri)
                            break;
                        // When the child handler finishes, this handler resumes in state 6, where
                        // only the closing user-data-constraint tag is accepted.
                        _TransportGuarantee = ((TransportGuaranteeImpl) spawnChildFromEnterElement(TransportGuaranteeImpl.class, 6, ___uri, ___local, ___qname, __atts));
                        return;
                    case 1:
                        // If the attribute is found, eatAttribute consumes it and eatText1 stores
                        // it; either way the state becomes 4 and the same element is re-examined
                        // for a description.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String id = context.eatAttribute(attIdx);
                            eatText1(id);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Stores the String returned by the context's ID table, not the raw argument; conversion
         * errors go to handleParseConversionException.
         */
        private void eatText1(String value)
                throws SAXException {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    case 6:
                        if ("user-data-constraint" != ___local || "" != ___uri)
                            break;
                        context.popAttributes();
                        state = 7;
                        return;
                    // With no description, the state moves to 5 and the event is retried; state 5
                    // has no case here, so the event then reaches super.leaveElement.
                    case 4:
                        state = 5;
                        continue;
                    case 7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String id = context.eatAttribute(attIdx);
                            eatText1(id);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            while (true) {
                switch (state) {
                    // A matching attribute moves to state 2 to await its text; any other attribute
                    // skips the id and is retried from state 4.
                    case 1:
                        if ("" != ___local || "" != ___uri) {
                            state = 4;
                            continue;
                        }
                        state = 2;
                        return;
                    case 4:
                        state = 5;
                        continue;
                    case 7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException {
            int attIdx;
            while (true) {
                switch (state) {
                    // Closes the attribute whose text was read in state 2, then continues at state
                    // 4, where a description may follow.
                    case 3:
                        if ("" != ___local || "" != ___uri) {
                            break;
                        }
                        state = 4;
                        return;
                    case 1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String id = context.eatAttribute(attIdx);
                            eatText1(id);
                            state = 4;
                            continue;
                        }
                        // Without a match, the state becomes 4 and execution falls into the case
                        // below, which sets 5 and retries the event.
                        state = 4;
                    case 4:
                        state = 5;
                        continue;
                    case 7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 2 takes the text as the id value, states 1 and 4 advance and retry, and state 7
         * defers to the parent. Text in any other state, such as state 5, leaves the loop and is
         * dropped without a call to super. Runtime exceptions go to handleUnexpectedTextException
         * along with the text.
         */
        public void handleText(String value)
            throws SAXException {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case 2:
                            eatText1(value);
                            state = 3;
                            return;
                        case 4:
                            state = 5;
                            continue;
                        case 7:
                            revertToParentFromText(value);
                            return;
                        case 1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String id = context.eatAttribute(attIdx);
                                eatText1(id);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }


    }

}
