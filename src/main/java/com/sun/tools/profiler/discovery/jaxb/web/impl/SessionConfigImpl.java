/*
 * Models a session-config XML element as a bindable object holding an optional SessionTimeout
 * child and an ID string, and converts it to and from XML. Writing goes through serializeBody,
 * which emits the element in the order the serializer requires: namespace URIs, then attributes,
 * then body content, handing each phase to the child as well. Reading goes through the inner
 * Unmarshaller, a state machine driven by enter, leave and text callbacks. It fills the enclosing
 * instance's fields and gives control back to the parent handler once the closing tag has been
 * seen. createRawValidator supplies a grammar for validation, cached in a static field shared by
 * all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.SessionConfig;
import com.sun.tools.profiler.discovery.jaxb.web.SessionTimeout;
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

public class SessionConfigImpl implements SessionConfig, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    /**
     * Fixed serialization version; changing it makes instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Optional child; when null, serializeBody writes nothing for it, and unmarshalling replaces
     * it when a session-timeout element is read.
     */
    protected SessionTimeout _SessionTimeout;
    /**
     * Set during unmarshalling through the context's ID table, and written by serializeBody only
     * when non-null.
     */
    protected String _Id;
    public static final Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Null until the first createRawValidator call builds it, then reused by every instance.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface as getPrimaryInterface, but as a static lookup that needs no
     * instance.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (SessionConfig.class);
    }

    /**
     * Paired with the local name below to give the element's name; the Unmarshaller matches this
     * same namespace and local name.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "session-config";
    }

    public SessionConfigImpl ()
    {
        super();
    }

    public SessionTimeout getSessionTimeout()
    {
        return _SessionTimeout;
    }

    public void setSessionTimeout(SessionTimeout value)
    {
        _SessionTimeout = value;
    }

    public String getId()
    {
        return _Id;
    }

    public void setId(String value)
    {
        _Id = value;
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed values are written into
     * this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // The element is opened first, and then the child is visited three times, once per
        // serializer phase, so its namespace declarations, attributes and content each land in the
        // right section.
        context.startElement("", "session-config");
        // Runs at most once, and only when a child is set; the two loops below follow the same
        // pattern.
        for (int i = 1; (i> 0 && _SessionTimeout!= null); i--)
            context.childAsURIs((JAXBObject)_SessionTimeout, "SessionTimeout");
        // Ends the namespace declaration phase; from here until endAttributes, only attributes may
        // be added.
        context.endNamespaceDecls();
        // onID registers this object under its ID with the serializer before the text is written;
        // a conversion failure is reported through Util instead of propagating.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int i = 1; (i> 0 && _SessionTimeout!= null); i--)
            context.childAsAttributes((JAXBObject)_SessionTimeout, "SessionTimeout");
        context.endAttributes();
        for (int i = 1; (i> 0 && _SessionTimeout!= null); i--)
            context.childAsBody((JAXBObject)_SessionTimeout, "SessionTimeout");
        // Every start above has its matching end, so the serializer's element stack is left
        // balanced.
        context.endElement();
    }

    /**
     * Empty because serializeBody writes all of this element's attributes itself; serializeURIs
     * below is empty for the same reason.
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
     * Exposes the ID for IdentifiableObject, returning the same field as getId.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    public Class getPrimaryInterface()
    {
        return (SessionConfig.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        // The grammar is built only on the first call; later calls just wrap the cached grammar in
        // a new declaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the opening tag; 1 looks for the ID attribute; 2 and 3 track an
     * attribute delivered as separate events; 4 accepts an optional session-timeout child; 5 waits
     * for the closing tag; 6 passes every later event to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            // All setup is delegated to the base handler; state is left as the base class sets it
            // unless the other constructor overrides it.
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing in a given state instead of the base default.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing instance, not the handler itself.
         */
        public Object owner() {
            return (SessionConfigImpl.this);
        }

        /**
         * Each case either consumes the event and returns, or moves to a later state and uses
         * continue to retry the same event there; break leads to the base class, which handles an
         * event that no state accepts.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  0:
                        // Strings are compared by reference, so a match needs the same String
                        // instance as the literal; pushAttributes makes this element's attributes
                        // available to state 1.
                        if (("session-config" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1:
                        // Attributes are checked lazily on the next event. If the attribute is
                        // present, it is consumed so it isn't seen again, its value is stored
                        // through eatText1, and the event is retried in state 4. If it is absent,
                        // the ID is left unchanged.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue outer;
                        } else {
                            {
                                state = 4;
                            }
                            continue outer;
                        }
                    case  4:
                        if (("session-timeout" == ___local)&&("" == ___uri)) {
                            // A child unmarshaller takes over the session-timeout subtree, with 5
                            // as the state to continue in, so a second session-timeout is not
                            // matched here.
                            _SessionTimeout = ((SessionTimeoutImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.SessionTimeoutImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        {
                            // With no child element, parsing skips straight to waiting for the
                            // closing tag and retries the event.
                            state = 5;
                        }
                        continue outer;
                    case  6:
                    {
                        // Once the element has closed, every further event belongs to the parent
                        // handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Registers the value in the context's ID table and stores the returned object as the ID;
         * on a conversion failure the assignment is skipped, so _Id keeps its old value.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Uses the same retry loop as enterElement; case 4 moves to 5 because a closing tag there
         * means the optional timeout was left out.
         */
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
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue outer;
                        } else {
                            {
                                state = 4;
                            }
                            continue outer;
                        }
                    case  4:
                        state = 5;
                        continue outer;
                    case  5:
                        if (("session-config" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done in state 0 before control passes
                            // on.
                            context.popAttributes();
                            state = 6;
                            return;
                        }
                        break;
                    case  6:
                    {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Only state 1 accepts the ID attribute as a separate event, moving to 2 where its text
         * arrives; any other name skips the attribute stage.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  1:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        {
                            state = 4;
                        }
                        continue outer;
                    case  4:
                    {
                        state = 5;
                    }
                    continue outer;
                    case  6:
                    {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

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
                            final String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue outer;
                        } else {
                            {
                                state = 4;
                            }
                            continue outer;
                        }
                    // Ends the attribute that state 1 entered and resumes at state 4, where a
                    // child element may follow.
                    case  3:
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4:
                    {
                        state = 5;
                    }
                    continue outer;
                    case  6:
                    {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * State 2 receives the attribute's text and moves to 3. The default case silently drops
         * text in any other state, and runtime errors from any case go to
         * handleUnexpectedTextException instead of propagating.
         */
        public void handleText(final String value)
            throws SAXException
        {
            outer:
            while (true) {
                try {
                    int attIdx;
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue outer;
                            } else {
                                {
                                    state = 4;
                                }
                                continue outer;
                            }
                        case  2:
                            eatText1(value);
                            state = 3;
                            return;
                        case  4:
                        {
                            state = 5;
                        }
                        continue outer;
                        case  6:
                        {
                            revertToParentFromText(value);
                            return;
                        }
                        default:
                            return;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                    return;
                }
            }
        }

    }

}
