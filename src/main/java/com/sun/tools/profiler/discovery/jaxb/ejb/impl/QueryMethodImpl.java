/*
 * Binds a query-method XML element to a Java object that holds a method name, method parameters
 * and an optional ID, and converts it in both directions. Writing goes through serializeBody,
 * which opens the element and lets the two children add namespace declarations, attributes and
 * body content in separate passes before closing it. Reading goes through the inner Unmarshaller,
 * a state machine fed by SAX-style events. It consumes the start tag, takes the ID attribute if
 * present, spawns child handlers for method-name and then method-params, and hands control back to
 * its parent after the end tag. The validator grammar is held in a static field shared by every
 * instance.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.tools.profiler.discovery.jaxb.ejb.MethodName;
import com.sun.tools.profiler.discovery.jaxb.ejb.MethodParams;
import com.sun.tools.profiler.discovery.jaxb.ejb.QueryMethod;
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

import java.io.Serializable;

import org.xml.sax.SAXException;

public class QueryMethodImpl implements QueryMethod, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5;
    /**
     * Child objects and ID are filled either by the setters or by the Unmarshaller; each stays
     * null until one of them assigns it.
     */
    protected MethodName _MethodName;
    protected MethodParams _MethodParams;
    protected java.lang.String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    /**
     * Built on the first createRawValidator call and reused afterwards; the null check has no
     * locking, so two threads calling at once may each build one.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (QueryMethod.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Same local name that serializeBody writes and that the Unmarshaller matches in states 0 and
     * 6.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "query-method";
    }

    public MethodName getMethodName() {
        return _MethodName;
    }

    public void setMethodName(MethodName value) {
        _MethodName = value;
    }

    public MethodParams getMethodParams() {
        return _MethodParams;
    }

    public void setMethodParams(MethodParams value) {
        _MethodParams = value;
    }

    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new QueryMethodImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Order matters: namespace declarations from both children must come before
        // endNamespaceDecls, all attributes before endAttributes, and only then body content,
        // which matches the pass order the serializer expects.
        context.startElement("", "query-method");
        context.childAsURIs(((JAXBObject) _MethodName), "MethodName");
        context.childAsURIs(((JAXBObject) _MethodParams), "MethodParams");
        context.endNamespaceDecls();
        // The ID attribute is written only when an ID is set; onID registers this object under
        // that ID with the serializer, and a conversion failure is routed to Util instead of
        // escaping from this method.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((JAXBObject) _MethodName), "MethodName");
        context.childAsAttributes(((JAXBObject) _MethodParams), "MethodParams");
        context.endAttributes();
        context.childAsBody(((JAXBObject) _MethodName), "MethodName");
        context.childAsBody(((JAXBObject) _MethodParams), "MethodParams");
        context.endElement();
    }

    /**
     * Empty because this element adds nothing to an enclosing element's attributes or namespaces;
     * all of its output is produced inside serializeBody.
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
     * Returns the same value as getId, so the ID written during serialization and the one reported
     * for identification always agree.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return (QueryMethod.class);
    }

    /**
     * Each call returns a new declaration object, but all of them wrap the single cached grammar.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag, 1 has the start tag with the ID still pending, 2 is
     * inside the ID attribute awaiting its text, 3 has that text and waits for the attribute end,
     * 4 expects method-name, 5 expects method-params, 6 expects the end tag, and 7 means the
     * element is complete.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler resume partway through the element instead of starting at state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return QueryMethodImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // In state 7 this element is finished, so the event belongs to the enclosing handler
            // and is passed up to it.
            switch (state) {
                case  7 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            WHILE_LOOP: while (true) {
                switch (state) {
                    case  0 :
                        // The == checks compare string identity, so they match only when the
                        // parser hands over the same string instances as these literals.
                        if (("query-method" == ___local)&&("" == ___uri)) {
                            // Saves the start tag's attributes so that state 1 can later pull the
                            // ID out of them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break WHILE_LOOP;
                    case  1 :
                        // The ID attribute is optional; found or not, the state becomes 4 and the
                        // loop re-dispatches the same event. For example, with an id attribute
                        // present, the method-name start tag arrives in state 1, the ID is eaten,
                        // and the child is spawned in the same call.
                        attIdx = context.getAttribute("", "");
                        if ((attIdx >= 0)) {
                            java.lang.String attValue = context.eatAttribute(attIdx);
                            eatText1(attValue);
                            state = 4;
                            continue WHILE_LOOP;
                        }
                        state = 4;
                        continue WHILE_LOOP;
                    case  4 :
                        if (("method-name" == ___local)&&("" == ___uri)) {
                            // The child handler receives this start event itself; once it
                            // finishes, this handler continues in state 5.
                            _MethodName = ((MethodNameImpl) spawnChildFromEnterElement((MethodNameImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // An element that does not fit the current state leaves the loop and is
                        // handed to the base class.
                        break WHILE_LOOP;
                    case  5 :
                        if (("method-params" == ___local)&&("" == ___uri)) {
                            _MethodParams = ((MethodParamsImpl) spawnChildFromEnterElement((MethodParamsImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break WHILE_LOOP;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * Registering the value in the context's ID table stores the string that table returns as
         * _Id; a conversion failure is reported through handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  7 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            WHILE_LOOP: while (true) {
                switch (state) {
                    // An end tag that arrives while the ID is still pending, as with an element
                    // that has no children, still lets the attribute be consumed before the state
                    // moves on.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if ((attIdx >= 0)) {
                            java.lang.String attValue = context.eatAttribute(attIdx);
                            eatText1(attValue);
                            state = 4;
                            continue WHILE_LOOP;
                        }
                        state = 4;
                        continue WHILE_LOOP;
                    case  6 :
                        if (("query-method" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes from state 0 before marking the element
                            // complete.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break WHILE_LOOP;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            WHILE_LOOP: while (true) {
                switch (state) {
                    case  1 :
                        // Here the ID comes as separate attribute events rather than from the
                        // pushed attribute set; states 2 and 3 follow that path.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute skips to state 4 and is re-dispatched, which ends in
                        // the default branch and the base class.
                        state = 4;
                        continue WHILE_LOOP;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            int attIdx;
            switch (state) {
                case  7 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            WHILE_LOOP: while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if ((attIdx >= 0)) {
                            java.lang.String attValue = context.eatAttribute(attIdx);
                            eatText1(attValue);
                            state = 4;
                            continue WHILE_LOOP;
                        }
                        state = 4;
                        continue WHILE_LOOP;
                    // Closes the separately delivered ID attribute and moves on to expect
                    // method-name.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break WHILE_LOOP;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws SAXException
        {
            int attIdx;
            try {
                switch (state) {
                    case  7 :
                        revertToParentFromText(value);
                        return;
                }
                WHILE_LOOP: while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if ((attIdx >= 0)) {
                                java.lang.String attValue = context.eatAttribute(attIdx);
                                eatText1(attValue);
                                state = 4;
                                continue WHILE_LOOP;
                            }
                            state = 4;
                            continue WHILE_LOOP;
                        case  2 :
                            // Text in state 2 is the ID attribute's value.
                            eatText1(value);
                            state = 3;
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // A runtime failure anywhere in text handling is reported together with the text
                // that caused it, instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
