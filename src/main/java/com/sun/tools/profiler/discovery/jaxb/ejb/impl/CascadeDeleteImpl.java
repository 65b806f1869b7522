/*
 * Maps a cascade-delete XML element, which carries one optional id string, to a Java object and
 * back. serializeBody writes the element with the id as its only attribute. The inner Unmarshaller
 * is a state machine fed by parse callbacks: it matches the start tag, reads the attribute,
 * matches the end tag, and then hands later events back to its parent handler. Both directions go
 * through the context's ID support: onID when writing and addToIdTable when reading.
 * createRawValidator builds a grammar on its first call and keeps it in a static field for all
 * instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.CascadeDelete;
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

public class CascadeDeleteImpl implements CascadeDelete, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private static final long serialVersionUID = 5L;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return CascadeDelete.class;
    }

    /** Returns the value of the namespace URI */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * This local name is the one serializeBody writes and the one the Unmarshaller compares
     * against in its start and end tag checks.
     */
    public String ____jaxb_ri____getLocalName() {
        return "cascade-delete";
    }

    /**
     * A null value means no attribute is written on output. The field is filled by setId or, while
     * reading, by eatText1.
     */
    protected String _Id;

    /** Get the value of the id property. */
    public String getId() {
        return _Id;
    }

    /** Set the value of the id property. */
    public void setId(String value) {
        _Id = value;
    }

    /** To create the JAXB implementation of this content model object, use this method */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call builds a new handler bound to this instance, so the values it reads are stored
        // in this object and not in a copy.
        return new Unmarshaller(context);
    }

    /**
     * The calls must run in this order: start tag, namespace declarations closed, optional
     * attribute, attributes closed, end tag. The attribute is written only when _Id is non-null.
     * If converting it fails, the exception goes to Util.handlePrintConversionException with this
     * object and the context and is not rethrown here.
     */
    public void serializeBody(XMLSerializer context) throws SAXException {
        context.startElement("", "cascade-delete");
        context.endNamespaceDecls();
        if (_Id != null) {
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
     * Empty because this element writes its single attribute inside serializeBody, so a parent has
     * nothing to emit for it.
     */
    public void serializeAttributes(XMLSerializer context) throws SAXException {
    }

    public void serializeURIs(XMLSerializer context) throws SAXException {
    }

    /**
     * States: 0 waits for the start tag, 1 has the tag's attributes pushed, 2 is inside the id
     * attribute, 3 has read its text, 4 has finished the attributes, and 5 is done and returns
     * events to the parent.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
            super(context, "------");
        }

        /**
         * Lets a caller begin the machine at a chosen state and not at the one the base class
         * sets.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (com.sun.tools.profiler.discovery.jaxb.ejb.impl.CascadeDeleteImpl.this);
        }

        /**
         * In state 1, a child start tag first consumes any pending id attribute and moves to state
         * 4. The loop then finds no case for 4, so the base class's enterElement handles the
         * child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts) throws SAXException {
            while (true) {
                switch (state) {
                    case (5):
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case (0):
                        if (((___local == "cascade-delete") && (___uri == ""))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        } else {
                            break;
                        }
                    case (1):
                        {
                            // A negative index means the attribute is absent. Either way the
                            // machine moves to state 4, because the attribute is optional.
                            int idx2 = context.getAttribute("", "");
                            if (idx2 >= 0) {
                                java.lang.String v2 = context.eatAttribute(idx2);
                                eatText1(v2);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores the value that addToIdTable returns, not the raw text. A conversion exception
         * goes to handleParseConversionException.
         */
        private void eatText1(java.lang.String value)
                throws SAXException {
            try {
                com.sun.tools.profiler.discovery.jaxb.ejb.impl.CascadeDeleteImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Example for an empty element: enterElement moves 0 to 1, then leaveElement in state 1
         * consumes the attribute and moves to 4. The loop repeats, and state 4 matches the end
         * tag, pops the attributes pushed at the start, and ends in state 5.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case (5):
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    case (1):
                        {
                            int idx2 = context.getAttribute("", "");
                            if (idx2 >= 0) {
                                java.lang.String v2 = context.eatAttribute(idx2);
                                eatText1(v2);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case (4):
                        if (((___local == "cascade-delete") && (___uri == ""))) {
                            // Balances the pushAttributes call made when the start tag matched in
                            // state 0.
                            context.popAttributes();
                            state = 5;
                            return;
                        } else {
                            break;
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In state 1, a matching attribute moves to state 2 to wait for its text. Any other
         * attribute moves to state 4 and loops, so the base class handles it.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case (5):
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case (1):
                        if (((___local == "") && (___uri == ""))) {
                            state = 2;
                            return;
                        } else {
                            state = 4;
                            continue;
                        }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * State 3 closes the id attribute and moves to state 4, where the end tag is expected.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            while (true) {
                switch (state) {
                    case (5):
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    case (1):
                        {
                            int idx2 = context.getAttribute("", "");
                            if (idx2 >= 0) {
                                java.lang.String v2 = context.eatAttribute(idx2);
                                eatText1(v2);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        }
                    case (3):
                        if (((___local == "") && (___uri == ""))) {
                            state = 4;
                            return;
                        } else {
                            break;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * In state 2 the text is the id value and the machine moves to state 3. Text in state 1
         * consumes any pending attribute first, then loops in state 4.
         */
        public void handleText(String value)
                throws SAXException {
            try {
                while (true) {
                    switch (state) {
                        case (2):
                            {
                                eatText1(value);
                                state = 3;
                                return;
                            }
                        case (1):
                            {
                                int idx2 = context.getAttribute("", "");
                                if (idx2 >= 0) {
                                    java.lang.String v2 = context.eatAttribute(idx2);
                                    eatText1(v2);
                                    state = 4;
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        case (5):
                            {
                                revertToParentFromText(value);
                                return;
                            }
                    }
                    // Text in states 0, 3 or 4 is dropped without error. This includes the state 4
                    // case reached from state 1.
                    return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
    }

    /**
     * Reads the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return (com.sun.tools.profiler.discovery.jaxb.ejb.CascadeDelete.class);
    }

    public final static Class version = JAXBVersion.class;
    /** Lazily created schema fragment from which the validator is created */
    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized only while the static field is null and is then reused. Each
     * call still returns a new REDocumentDeclaration built on that grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(""//NOI18N
                    );
        }
        return new REDocumentDeclaration(schemaFragment);
    }
}
