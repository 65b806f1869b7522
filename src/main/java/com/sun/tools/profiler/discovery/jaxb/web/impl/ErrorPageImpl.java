/*
 * Maps an error-page XML element to a content object holding an ordered list of child objects and
 * an optional identifier. Reading goes through the inner Unmarshaller, a state machine driven by
 * element, attribute and text callbacks. It appends an error-code or exception-type child and then
 * a location child to the shared content list, and registers the identifier in the context's ID
 * table. serializeBody writes the element back by walking that same list once for namespace URIs,
 * once for attributes and once for bodies. createRawValidator lazily builds a grammar that all
 * instances share through a static field.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.marshaller.IdentifiableObject;
import com.sun.xml.bind.util.ListImpl;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Java content class for error-page element declaration.
 * 
 * @see com.sun.tools.profiler.discovery.jaxb.web.ErrorPage
 */
public class ErrorPageImpl
    implements com.sun.tools.profiler.discovery.jaxb.web.ErrorPage,
        Serializable, com.sun.xml.bind.RIElement, JAXBObject,
        com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable, IdentifiableObject,
        com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * Ordered children: unmarshalling appends the error-code or exception-type child first and the
     * location child second, and serializeBody reads indices 0 and 1 in that order.
     */
    protected ListImpl _Content = new ListImpl(new ArrayList());
    /**
     * Optional identifier; when it is null, serializeBody writes no identifier attribute.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and then reused by every instance.
     */
    private static Grammar schemaFragment;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.web.ErrorPage.class;
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "error-page";
    }

    /**
     * Returns the backing list itself, so a caller's additions or removals change what
     * serializeBody later writes.
     */
    public java.util.List getContent() {
        return _Content;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        return new ErrorPageImpl.Unmarshaller(context);
    }

    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Three cursors each start at 0 because each pass revisits the same two children. With
        // fewer than two entries, get throws IndexOutOfBoundsException; an entry that is not a
        // JAXBObject makes the cast throw ClassCastException.
        int idx = 0;
        int len = _Content.size();
        context.startElement("", "error-page");
        int idx_0 = idx;
        context.childAsURIs(((JAXBObject) _Content.get(idx_0++)), "Content");
        context.childAsURIs(((JAXBObject) _Content.get(idx_0++)), "Content");
        // Namespace declarations are closed here, after the children have contributed their URIs
        // and before any attribute is started.
        context.endNamespaceDecls();
        int idx_1 = idx;
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID ties this object to the identifier and returns the text to write. A
                // conversion failure goes to the shared print-conversion handler instead of
                // leaving the attribute half written.
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.childAsAttributes(((JAXBObject) _Content.get(idx_1++)), "Content");
        context.childAsAttributes(((JAXBObject) _Content.get(idx_1++)), "Content");
        // Attributes are closed before any body content is emitted; the children's own attributes
        // are written in the pass above, so they land on this element's start tag.
        context.endAttributes();
        context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        context.childAsBody(((JAXBObject) _Content.get(idx++)), "Content");
        context.endElement();
    }

    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _Content.size();
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _Content.size();
    }

    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.ErrorPage.class;
    }

    /**
     * Each call returns a new declaration, but all of them wrap the one cached grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States are 0 (expect the start tag), 1 (attributes pushed, identifier not yet read), 2 and 3
     * (inside the identifier attribute), 4 (expect error-code or exception-type), 5 (expect
     * location), 6 (expect the end tag) and 7 (finished, pass events to the parent). Example
     * trace: the error-page start tag moves 0 to 1; an error-code start moves 1 to 4,
     * re-dispatches and spawns a child that resumes at 5; a location start spawns a child that
     * resumes at 6; the error-page end tag moves 6 to 7.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a handler begin at an arbitrary state instead of the constructor's default.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ErrorPageImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                // Cases that do not match break out of the switch and fall through to the
                // base-class enterElement.
                switch (state) {
                    case  0 :
                        // The names are compared with ==, that is, by reference, so a match needs
                        // strings identical to these literals, such as interned ones.
                        if (("error-page" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // In state 1, any event other than the identifier attribute itself first
                        // consumes the pushed identifier attribute if one exists. It then moves to
                        // 4 and uses continue to handle the same event again in the new state.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("error-code" == ___local)&&("" == ___uri)) {
                            // The child is spawned with return state 5, so once the child element
                            // closes, this handler expects location next.
                            _Content.add(((ErrorCodeImpl) spawnChildFromEnterElement((ErrorCodeImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("exception-type" == ___local)&&("" == ___uri)) {
                            _Content.add(((ExceptionTypeImpl) spawnChildFromEnterElement((ExceptionTypeImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  5 :
                        if (("location" == ___local)&&("" == ___uri)) {
                            // Return state 6 means the only thing accepted after location is the
                            // error-page end tag.
                            _Content.add(((LocationImpl) spawnChildFromEnterElement((LocationImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  7 :
                        // Once the element is complete, events belong to the enclosing handler, so
                        // control is handed back to the parent.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Registering the value in the context's ID table stores it as this object's
                // identifier. A failure is reported through handleParseConversionException rather
                // than thrown from here.
                _Id = ((String) context.addToIdTable(value));
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6 :
                        if (("error-page" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes from state 0, so the attribute stack
                            // matches the nesting depth when control returns to the parent.
                            context.popAttributes();
                            state = 7;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        // Example: entering the identifier attribute moves 1 to 2, its text moves
                        // 2 to 3 in handleText, and leaving it moves 3 to 4. Any other attribute
                        // skips straight to 4.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  7 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  7 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            try {
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            // Text that arrives while inside the identifier attribute becomes the
                            // identifier; state 3 then waits for the attribute to close.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  7 :
                            revertToParentFromText(value);
                            return ;
                    }
                    // Text in any other state, such as whitespace between children, is dropped
                    // without error.
                    return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while processing the text is passed to the base
                // handler together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
