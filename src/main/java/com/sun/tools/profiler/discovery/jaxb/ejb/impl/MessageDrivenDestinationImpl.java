/*
 * Holds a message-driven-destination element with three values: a destination type child, an
 * optional subscription durability child and an identifier. It converts this element to and from
 * XML for the JAXB runtime. Serialization makes three ordered passes over the children through an
 * XMLSerializer: namespace URIs, then attributes, then body. Unmarshalling is done by the inner
 * Unmarshaller, a state machine that SAX-style events move from state 0 to state 7, writing
 * straight into the outer object's fields. Validation builds one grammar on first use and keeps it
 * in a static field that all instances share.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.DestinationType;
import com.sun.tools.profiler.discovery.jaxb.ejb.MessageDrivenDestination;
import com.sun.tools.profiler.discovery.jaxb.ejb.SubscriptionDurability;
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

public class MessageDrivenDestinationImpl implements MessageDrivenDestination, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Fixed so that Java serialization keeps the same stream identifier while the field layout
     * stays unchanged.
     */
    private final static long serialVersionUID = 5L;
    /**
     * Optional child: when null it is skipped in every serialization pass, and it stays null when
     * the input has no subscription-durability element.
     */
    protected SubscriptionDurability _SubscriptionDurability;
    /**
     * Written in all three serialization passes without a null check, unlike the optional
     * subscription durability.
     */
    protected DestinationType _DestinationType;
    /**
     * Filled during unmarshalling through the context's ID table, and passed through the
     * serializer's onID when written back.
     */
    protected String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Built lazily by createRawValidator and then reused by every instance.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return MessageDrivenDestination.class;
    }

    /**
     * Empty namespace URI and the local name below identify the element that the unmarshaller
     * matches in states 0 and 6 and that serializeBody writes.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "message-driven-destination";
    }

    public SubscriptionDurability getSubscriptionDurability() {
        return _SubscriptionDurability;
    }

    public void setSubscriptionDurability(SubscriptionDurability value) {
        _SubscriptionDurability = value;
    }

    public DestinationType getDestinationType() {
        return _DestinationType;
    }

    public void setDestinationType(DestinationType value) {
        _DestinationType = value;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so the values it unmarshals land in
     * this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MessageDrivenDestinationImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The serializer needs each pass closed, by endNamespaceDecls and then endAttributes,
        // before the next pass starts, so this order of calls must be kept.
        context.startElement("", "message-driven-destination");
        context.childAsURIs(((JAXBObject) _DestinationType), "DestinationType");
        int idx_1 = 1;
        // Runs at most once: idx_1 starts at 1 and the null check skips it when no subscription
        // durability is set, so it works as an if.
        for (; (idx_1 > 0)&&(_SubscriptionDurability!= null); idx_1 --) {
            context.childAsURIs(((JAXBObject) _SubscriptionDurability), "SubscriptionDurability");
        }
        context.endNamespaceDecls();
        // The identifier attribute is written only when set, and any conversion exception goes to
        // Util.handlePrintConversionException instead of propagating.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Attribute pass: children are visited in the same order as in the URI pass, destination
        // type first.
        context.childAsAttributes(((JAXBObject) _DestinationType), "DestinationType");
        int idx_2 = 1;
        for (; (idx_2 > 0)&&(_SubscriptionDurability!= null); idx_2 --) {
            context.childAsAttributes(((JAXBObject) _SubscriptionDurability), "SubscriptionDurability");
        }
        context.endAttributes();
        // Body pass writes destination type before subscription durability, the order the
        // unmarshaller expects in states 4 and 5.
        context.childAsBody(((JAXBObject) _DestinationType), "DestinationType");
        int idx_3 = 1;
        for (; (idx_3 > 0)&&(_SubscriptionDurability!= null); idx_3 --) {
            context.childAsBody(((JAXBObject) _SubscriptionDurability), "SubscriptionDurability");
        }
        context.endElement();
    }

    /**
     * Left empty because this element's own attributes and URIs are produced inside serializeBody,
     * after its startElement.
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
     * Returns the same value as getId, for the runtime's identifiable-object contract.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return MessageDrivenDestination.class;
    }

    /**
     * The schema fragment is deserialized only on the first call; later calls wrap the cached
     * grammar in a new declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 comes right after it, with the identifier attribute
     * pending; 2 is inside that attribute's text and 3 after it; 4 expects destination-type; 5
     * follows it and accepts an optional subscription-durability; 6 expects the end tag; 7 is
     * finished and hands events back to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller start the machine at a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Values are stored on the enclosing instance, which is returned here as the unmarshalled
         * result.
         */
        public Object owner() {
            return MessageDrivenDestinationImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            // A case that changes state and uses continue sends the same event to the new state;
            // breaking out hands the event to the superclass handler.
            while (true) {
                switch (state) {
                    // Once finished, the event belongs to the parent handler, which takes control
                    // back here.
                    case  7 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  5 :
                        // Names are compared with == rather than equals, so a match needs the very
                        // String instances of these literals.
                        if (("subscription-durability" == ___local)&&("" == ___uri)) {
                            // The argument 6 is the state this handler returns to after the
                            // spawned child handler finishes the nested element.
                            _SubscriptionDurability = ((SubscriptionDurabilityImpl) spawnChildFromEnterElement((SubscriptionDurabilityImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Subscription durability is optional, so any other element moves to state
                        // 6 and is sent again; state 6 has no enterElement case, so the superclass
                        // receives it.
                        state = 6;
                        continue;
                    case  1 :
                        // The identifier can come from the attributes pushed in state 0;
                        // eatAttribute consumes it so it is not read twice, and both branches go
                        // on to expect destination-type.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        } else {
                            state = 4;
                            continue;
                        }
                    case  0 :
                        if (("message-driven-destination" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed so later states can look them up through the
                            // context; leaveElement pops them in state 6.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  4 :
                        if (("destination-type" == ___local)&&("" == ___uri)) {
                            // destination-type is required: state 4 has no fallback, so any other
                            // element goes to the superclass.
                            _DestinationType = ((DestinationTypeImpl) spawnChildFromEnterElement((DestinationTypeImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // The value returned by addToIdTable is what gets stored, and conversion failures
                // go to handleParseConversionException instead of escaping.
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        // Leaving an element while in state 5 means no subscription-durability
                        // arrived; moving to 6 lets the end-tag check run.
                        state = 6;
                        continue;
                    case  6 :
                        if (("message-driven-destination" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed on entry to keep the context's attribute
                            // stack balanced; state 7 then sends later events to the parent.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    // For an empty start and end tag, state 1 consumes any identifier and moves to
                    // 4; since state 4 has no case here, the end tag reaches the superclass
                    // because destination-type never came.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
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
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        state = 6;
                        continue;
                    case  1 :
                        // Entering the identifier attribute moves to state 2, where handleText
                        // reads its value; any other attribute moves to 4 and is sent again,
                        // reaching the superclass through the default case.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        } else {
                            state = 4;
                            continue;
                        }
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            while (true) {
                switch (state) {
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  5 :
                        state = 6;
                        continue;
                    case  3 :
                        // Closing the identifier attribute finishes it, and state 4 then waits for
                        // destination-type.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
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

        /**
         * Any RuntimeException raised while handling text, including one from eatText1 or a state
         * change, is passed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            String v;
            try {
                while (true) {
                    switch (state) {
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                        case  5 :
                            state = 6;
                            continue;
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            } else {
                                state = 4;
                                continue;
                            }
                        // Text in states 0, 3, 4 and 6 is dropped without error.
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
