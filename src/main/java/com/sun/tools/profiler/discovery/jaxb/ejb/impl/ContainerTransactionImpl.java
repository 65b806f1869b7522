/*
 * Binds one container-transaction element to Java fields: an optional description, a list of
 * method entries, a trans-attribute child and an id string. serializeBody writes the element by
 * calling XMLSerializer in three passes over the same children (namespace URIs, then attributes,
 * then body content). The inner Unmarshaller is a state machine driven by SAX-style events; it
 * fills the fields directly and hands each child element to a spawned child handler. When the end
 * tag is consumed it moves to a final state that sends further events back to the parent handler.
 * Validation uses a grammar that is built once and shared through a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.ContainerTransaction;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.TransAttribute;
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

public class ContainerTransactionImpl implements ContainerTransaction, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    protected Description _Description;
    protected TransAttribute _TransAttribute;
    /**
     * Created eagerly so getMethod never returns null; the unmarshaller appends each parsed method
     * child here in document order.
     */
    protected ListImpl _Method = new ListImpl(new ArrayList());
    /**
     * Filled during unmarshalling from the value returned by context.addToIdTable, and written
     * back through context.onID when serialized.
     */
    protected String _Id;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by all instances; it stays null until the first createRawValidator call deserializes
     * it, and later calls reuse the same Grammar.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return (ContainerTransaction.class);
    }

    /**
     * Together with ____jaxb_ri____getLocalName this gives the element name that is matched in the
     * unmarshaller and written in serializeBody.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "container-transaction";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(final Description value) {
        _Description = value;
    }

    public TransAttribute getTransAttribute() {
        return _TransAttribute;
    }

    public void setTransAttribute(final TransAttribute value) {
        _TransAttribute = value;
    }

    /**
     * Returns the backing list itself, not a copy, so callers' additions and removals are what
     * serializeBody later writes.
     */
    public List getMethod() {
        return ((List) _Method);
    }

    public String getId() {
        return _Id;
    }

    public void setId(final String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(
        final UnmarshallingContext context)
    {
        return new ContainerTransactionImpl.Unmarshaller(context);
    }

    /**
     * Passes must run in this order: endNamespaceDecls closes the URI pass before any attribute is
     * written, and endAttributes closes the attribute pass before body content. idx is reset to 0
     * before each pass, and len is read once, so the method list must not change while
     * serializing.
     */
    public void serializeBody(final XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Method.size();
        context.startElement("", "container-transaction");
        {
            // Runs at most once: __i__ starts at 1 and becomes 0 after one pass, so this acts as
            // an "if _Description is not null" check.
            for (int __i__ = 1; ((__i__ >0)&&(_Description!= null)); __i__ --) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        // Visits indices 0 to len-1, e.g. with two methods it calls childAsURIs for get(0) and
        // then get(1), after which idx equals len.
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) ((ListImpl)_Method).get(idx++)), "Method");
        }
        // Unlike the description, the trans-attribute is passed on with no null check.
        context.childAsURIs(((JAXBObject) _TransAttribute), "TransAttribute");
        context.endNamespaceDecls();
        idx = 0;
        // The id attribute is written only when _Id is set; a conversion failure from onID or text
        // is reported through Util.handlePrintConversionException, and the attribute is still
        // closed.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        {
            for (int __i__ = 1; ((__i__ >0)&&(_Description!= null)); __i__ --) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) ((ListImpl)_Method).get(idx++)), "Method");
        }
        context.childAsAttributes(((JAXBObject) _TransAttribute), "TransAttribute");
        context.endAttributes();
        idx = 0;
        {
            for (int __i__ = 1; ((__i__ >0)&&(_Description!= null)); __i__ --) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        while (idx!= len) {
            context.childAsBody(((JAXBObject) ((ListImpl)_Method).get(idx++)), "Method");
        }
        context.childAsBody(((JAXBObject) _TransAttribute), "TransAttribute");
        context.endElement();
    }

    public void serializeAttributes(final XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Method.size();
    }

    public void serializeURIs(final XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        final int len = _Method.size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (ContainerTransaction.class);
    }

    /**
     * Each call returns a new REDocumentDeclaration, but they all wrap the one cached
     * schemaFragment.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 has pushed its attributes; 2 and 3 are inside the id
     * attribute; 4 allows an optional description; 5 requires the first method; 6 takes more
     * methods or the trans-attribute; 7 waits for the end tag; 8 is finished and defers to the
     * parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(final UnmarshallingContext context) {
            super(context, "---------");
        }

        /**
         * Lets the handler start in a given state instead of the one the superclass sets.
         */
        protected Unmarshaller(final UnmarshallingContext context, final int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ContainerTransactionImpl.this;
        }

        /**
         * The loop reprocesses the same event after a state change that consumes no input (the
         * continue branches). Events that no state matches are handed to the superclass handler.
         */
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match depends on the incoming strings
                        // being the same instances as these literals, that is, interned.
                        if ("container-transaction" == ___local) {
                            if ("" == ___uri) {
                                // The pushed attributes are what getAttribute and eatAttribute
                                // search in state 1; they are popped again when the end tag is
                                // seen in state 7.
                                context.pushAttributes(__atts, false);
                                state  = 1;
                                return ;
                            }
                        }
                        break;
                    case  1 :
                        {
                            // If the id attribute is still pending it is removed from the pushed
                            // set and parsed. Either way the state moves to 4 and the current
                            // event is reprocessed. Example: for start tag, then method start, the
                            // method event goes 1 to 4 to 5 and spawns a MethodImpl child.
                            final int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String value = context.eatAttribute(idx);
                                eatText1(value);
                                state  = 4;
                                continue;
                            }
                        }
                        state  = 4;
                        continue;
                    case  4 :
                        if ("description" == ___local) {
                            if ("" == ___uri) {
                                // The spawned DescriptionImpl handler takes over until its element
                                // ends; control then returns here in state 5.
                                _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                        // No description element: skip to state 5 and test the same event as a
                        // method.
                        state  = 5;
                        continue;
                    case  5 :
                        if ("method" == ___local) {
                            if ("" == ___uri) {
                                _Method.add(((MethodImpl) spawnChildFromEnterElement((MethodImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                        }
                        // At least one method is required, so any other element in state 5 goes to
                        // the superclass handler.
                        break;
                    case  6 :
                        if ("method" == ___local) {
                            if ("" == ___uri) {
                                // Repeated method elements keep returning to state 6, adding each
                                // one to _Method in order.
                                _Method.add(((MethodImpl) spawnChildFromEnterElement((MethodImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                        }
                        if ("trans-attribute" == ___local) {
                            if ("" == ___uri) {
                                // After the trans-attribute child completes, the state becomes 7,
                                // where only the closing tag is accepted.
                                _TransAttribute = ((TransAttributeImpl) spawnChildFromEnterElement((TransAttributeImpl.class), 7, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                        }
                        break;
                    case  8 :
                        // This element is complete, so the event belongs to an enclosing handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * The parsed value is registered in the context's id table before it is stored; a
         * conversion failure is routed to handleParseConversionException instead of being thrown
         * directly.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
                return ;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 1 and 4 make the same transitions as in enterElement. An end tag that arrives in
         * state 5, before any method, is therefore passed to the superclass handler.
         */
        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            final int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String value = context.eatAttribute(idx);
                                eatText1(value);
                                state  = 4;
                                continue;
                            }
                        }
                        state  = 4;
                        continue;
                    case  4 :
                        state  = 5;
                        continue;
                    case  7 :
                        if ("container-transaction" == ___local) {
                            if ("" == ___uri) {
                                // Balances the pushAttributes done in state 0 before the handler
                                // finishes.
                                context.popAttributes();
                                state  = 8;
                                return ;
                            }
                        }
                        break;
                    case  8 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * A matching attribute in state 1 moves to 2 so that its text becomes the id; any other
         * attribute skips ahead to state 4.
         */
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if ("" == ___local) {
                            if ("" == ___uri) {
                                state  = 2;
                                return ;
                            }
                        }
                        state  = 4;
                        continue;
                    case  4 :
                        state  = 5;
                        continue;
                    case  8 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        {
                            final int idx = context.getAttribute("", "");
                            if (idx >= 0) {
                                final String value = context.eatAttribute(idx);
                                eatText1(value);
                                state  = 4;
                                continue;
                            }
                        }
                        state  = 4;
                        continue;
                    // The id attribute ends after its text, returning to the state that looks for
                    // the description.
                    case  3 :
                        if ("" == ___local) {
                            if ("" == ___uri) {
                                state  = 4;
                                return ;
                            }
                        }
                        break;
                    case  4 :
                        state  = 5;
                        continue;
                    case  8 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in state 2 is the id value. Text in states with no case, such as whitespace between
         * children, is dropped here rather than passed to the superclass. A RuntimeException is
         * reported through handleUnexpectedTextException.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            {
                                final int idx = context.getAttribute("", "");
                                if (idx >= 0) {
                                    final String value1 = context.eatAttribute(idx);
                                    eatText1(value1);
                                    state  = 4;
                                    continue;
                                }
                            }
                            state  = 4;
                            continue;
                        case  2 :
                            eatText1(value);
                            state  = 3;
                            return ;
                        case  4 :
                            state  = 5;
                            continue;
                        case  8 :
                            // Text after this element ends belongs to the parent handler.
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                }
                return ;
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
