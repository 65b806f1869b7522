/*
 * Maps an enterprise-beans XML element to a Java object and back; the object holds an ordered list
 * of child bean objects and an optional id string. The inner Unmarshaller reads the element. It is
 * a state machine driven by enter/leave/attribute/text callbacks: it consumes the id attribute,
 * spawns a child handler for each session, entity or message-driven element and appends the result
 * to _Content, then returns control to its parent. serializeBody writes the element by walking
 * _Content three times, so namespace declarations, attributes and bodies reach the XMLSerializer
 * in that order. createRawValidator supplies a grammar that is built once and reused.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.EnterpriseBeans;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class EnterpriseBeansImpl implements EnterpriseBeans, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

private static final long serialVersionUID = 5L;
    /**
     * Holds the child bean objects in document order and is shared by both directions: the
     * Unmarshaller appends to it and serializeBody reads it back. Every entry is cast to
     * JAXBObject when written, so anything else placed here fails with ClassCastException at
     * serialization.
     */
    protected ListImpl _Content = new ListImpl(new ArrayList());
    /**
     * Null unless an id was read or set; serializeBody writes the id attribute only when this is
     * non-null.
     */
    protected String _Id;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return EnterpriseBeans.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "enterprise-beans";
    }

    /**
     * Returns the live list rather than a copy, so a caller's additions and removals are what
     * serializeBody will write.
     */
    public List getContent() {
        return _Content;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EnterpriseBeansImpl.Unmarshaller(context);
    }

    /**
     * Makes three passes over the same index range, resetting idx2 to idx before each one, because
     * each pass consumes the counter. URIs from every child must be declared before
     * endNamespaceDecls, and attributes must be finished before endAttributes, before any body
     * content starts. With two children, for example, the calls run childAsURIs twice, then id,
     * then childAsAttributes twice, then childAsBody twice.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        int idx = 0;
        final int len = ((ListImpl) this._Content).size();
        context.startElement("", "enterprise-beans");
        int idx2 = idx;
        while (idx2!= len) {
            context.childAsURIs(((JAXBObject)((ListImpl) this._Content).get(idx2++)), "Content");
        }
        context.endNamespaceDecls();
        idx2 = idx;
        // The id passes through context.onID before it is written as text. A conversion failure is
        // passed to Util.handlePrintConversionException, and endAttribute still runs afterwards,
        // so the attribute is always closed.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(((String) context.onID(this, this._Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (idx2!= len) {
            context.childAsAttributes(((JAXBObject)((ListImpl) this._Content).get(idx2++)), "Content");
        }
        context.endAttributes();
        idx2 = idx;
        while (idx2!= len) {
            context.childAsBody(((JAXBObject)((ListImpl) this._Content).get(idx2++)), "Content");
        }
        context.endElement();
    }

    /**
     * Writes nothing to the context; the counters are computed but never used.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = ((ListImpl) this._Content).size();
    }

    /**
     * Writes nothing to the context, like serializeAttributes.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = ((ListImpl) this._Content).size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return EnterpriseBeans.class;
    }
    /**
     * Shared by every instance; null until the first createRawValidator call fills it.
     */
    private static Grammar schemaFragment;

    /**
     * The first call deserializes the grammar and stores it in the static field. Each later call
     * reuses it and only wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine that unmarshals an enterprise-beans element and its
     * session, entity and message-driven children.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Delegates to the public constructor first, then overrides the state that the base class
         * set up, so a handler can resume at a given step.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        /**
         * Children spawned by this handler are added to the enclosing object's _Content, so the
         * outer instance is the owner.
         */
        public Object owner() {
            return EnterpriseBeansImpl.this;
        }

        /**
         * State 0 accepts only the opening enterprise-beans tag and saves its attributes for later
         * lookup. State 4 needs a first child element. State 5 accepts further children. Each
         * spawned child is given 5 as its return state. Names are compared with ==, which matches
         * only when the caller passes the same String instances as the literals. Unmatched events
         * fall through to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0:
                        if ((("enterprise-beans" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // State 1 means the start tag has been seen but its attributes are not yet
                    // handled. Whatever event comes next, the saved attribute is eaten first, and
                    // continue re-runs the same event in state 4. For example, an element with an
                    // id followed by a session tag stores the id and then spawns the session
                    // handler in the same call.
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String ___value = context.eatAttribute(attIdx);
                            eatText1(___value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if ((("session" == ___local)&&("" == ___uri))) {
                            _Content.add(((SessionImpl)(this).spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.SessionImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("entity" == ___local)&&("" == ___uri))) {
                            _Content.add(((EntityImpl)(this).spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.EntityImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("message-driven" == ___local)&&("" == ___uri))) {
                            _Content.add(((MessageDrivenImpl)(this).spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.MessageDrivenImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  5:
                        if ((("session" == ___local)&&("" == ___uri))) {
                            _Content.add(((SessionImpl)(this).spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.SessionImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("entity" == ___local)&&("" == ___uri))) {
                            _Content.add(((EntityImpl)(this).spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.EntityImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((("message-driven" == ___local)&&("" == ___uri))) {
                            _Content.add(((MessageDrivenImpl)(this).spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.MessageDrivenImpl.class),5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // State 6 is reached after the closing tag, so any further event belongs to
                    // the parent and is handed back to it.
                    case  6:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registers the value in the context's ID table and stores the returned string as the id.
         * Any exception goes to handleParseConversionException instead of propagating directly.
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
         * Only state 5 accepts the closing enterprise-beans tag, so a closing tag arriving in
         * state 4, before any child, reaches super.leaveElement. Popping the attributes here
         * balances the pushAttributes done on entry.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String ___value = context.eatAttribute(attIdx);
                            eatText1(___value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  5:
                        if ((("enterprise-beans" == ___local)&&("" == ___uri))) {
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

        /**
         * In state 1, a matching attribute moves to state 2 to wait for its text. Any other
         * attribute skips to state 4 and is re-dispatched there.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        /**
         * State 3 follows the id text read in handleText. The matching attribute end moves on to
         * the child elements in state 4.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  3:
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String ___value = context.eatAttribute(attIdx);
                            eatText1(___value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * In state 2 the text is the id attribute's value, so it is stored and the machine waits
         * in state 3 for the attribute to close. A RuntimeException raised while handling text is
         * reported together with the offending text through handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String ___value = context.eatAttribute(attIdx);
                                eatText1(___value);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2:
                            eatText1(value);
                            state = 3;
                            return ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
