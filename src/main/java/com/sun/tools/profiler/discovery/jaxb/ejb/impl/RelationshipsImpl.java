/*
 * Maps an XML "relationships" element onto a Java object and converts it to and from SAX-style
 * events. The object holds an optional description, an optional identifier and an ordered list of
 * ejb-relation children. serializeBody writes it in three passes over the same children: namespace
 * URIs, then attributes, then element bodies, handing each child to the XMLSerializer. Parsing is
 * done by the inner Unmarshaller, a state machine whose integer state moves forward as SAX
 * callbacks arrive; it writes directly into the enclosing instance's fields. createRawValidator
 * lazily builds a schema grammar that all instances share.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.Relationships;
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

public class RelationshipsImpl implements Relationships, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    /**
     * A fixed serialVersionUID keeps Java serialization compatible across rebuilds as long as the
     * serialized fields stay the same.
     */
    private final static long serialVersionUID = 5L;
    protected Description _Description;
    protected String _Id;
    /**
     * Backed by an ArrayList. The unmarshaller appends children in document order, and
     * serialization writes them back in the same list order.
     */
    protected ListImpl _EjbRelation = new ListImpl(new ArrayList());
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);
    /**
     * Static, so one grammar is shared by every instance; it stays null until the first
     * createRawValidator call.
     */
    private static Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Relationships.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "relationships";
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Returns the field itself, not a copy, so callers add or remove relations by changing this
     * list directly.
     */
    public List getEjbRelation() {
        return _EjbRelation;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RelationshipsImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException {
        int saxEventIdx = 0;
        // The size is read once and each pass stops when its index equals it, so the list must not
        // change while serialization is running.
        final int len = _EjbRelation.size();
        context.startElement("", "relationships");
        // The loop body runs exactly once, for i equal to 0, and emits the description only when
        // one is set.
        for (int i = 0; (i< 1); i = (i + 1)) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        while (saxEventIdx!= len) {
            context.childAsURIs(((JAXBObject) _EjbRelation.get(saxEventIdx++)), "EjbRelation");
        }
        // Closes the namespace phase once every child has declared its URIs; this must come before
        // any attribute is started.
        context.endNamespaceDecls();
        // Resets the index so the attribute pass walks the relations again from the first one.
        saxEventIdx = 0;
        // The id attribute is written only when an id is set; context.onID is given both this
        // object and the id before the text is produced.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A failure while converting the id is passed to
                // Util.handlePrintConversionException instead of being thrown from this method.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int i = 0; (i< 1); i = (i + 1)) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        while (saxEventIdx!= len) {
            context.childAsAttributes(((JAXBObject) _EjbRelation.get(saxEventIdx++)), "EjbRelation");
        }
        // Attributes must be closed before any child body is written; the third pass below then
        // emits the child elements themselves.
        context.endAttributes();
        saxEventIdx = 0;
        for (int i = 0; (i< 1); i = (i + 1)) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        while (saxEventIdx!= len) {
            context.childAsBody(((JAXBObject) _EjbRelation.get(saxEventIdx++)), "EjbRelation");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int saxEventIdx = 0;
        final int len = _EjbRelation.size();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException {
        int saxEventIdx = 0;
        final int len = _EjbRelation.size();
    }

    /**
     * Exposes the same value as getId, for the runtime's identifier handling.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * get the primary interface.
     * <p/>
     * The primary interface is the implemented interface of this impl class.
     *
     * @return the java.lang.Class of the primary interface.
     */
    public Class getPrimaryInterface() {
        return Relationships.class;
    }

    /**
     * create a DocumentDeclaration that validates against this schema fragment.
     *
     * @return a DocumentDeclaration built from the lazily deserialized schema fragment.
     */
    public DocumentDeclaration createRawValidator() {
        // The fragment is deserialized on the first call and reused after that.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        // Each call returns a new declaration, but all of them wrap the one shared grammar.
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 waits for the start tag; 1 has pushed its attributes and looks for the id; 2 waits
     * for the id text; 3 waits for the end of the id attribute; 4 expects an optional description;
     * 5 expects the first ejb-relation; 6 follows at least one ejb-relation; 7 means the element
     * has closed and events go back to the parent.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller create a handler that resumes at a chosen state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Every child value parsed by this handler is stored into the enclosing instance returned
         * here.
         */
        public Object owner() {
            return RelationshipsImpl.this;
        }

        /**
         * A case that only changes state and uses continue sends the same event through the switch
         * again. For example, a description start tag seen in state 1 first consumes any id
         * attribute and moves to 4; on the next pass, state 4 matches the tag and spawns the
         * child.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    default:
                        break;
                    case  0:
                        // The == test compares references, so it matches only when the parser
                        // supplies the same String instances as these literals.
                        if (("relationships" == ___local) && ("" == ___uri)) {
                            // Keeps the start tag's attributes so state 1 can pick out the id;
                            // this is balanced by popAttributes when the element closes.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        if (("description" == ___local) && ("" == ___uri)) {
                            // A child handler parses the description; when the child finishes,
                            // this handler resumes in state 5.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        // The description is optional, so any other tag moves to 5 and is checked
                        // again as a possible ejb-relation.
                        state = 5;
                        continue;
                    case  5:
                        if (("ejb-relation" == ___local) && ("" == ___uri)) {
                            // At least one ejb-relation is required here; any other tag in state 5
                            // falls through to the superclass handler.
                            _EjbRelation.add(((EjbRelationImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.EjbRelationImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  6:
                        // Remaining in state 6 lets any number of further relations follow.
                        if (("ejb-relation" == ___local) && ("" == ___uri)) {
                            _EjbRelation.add(((EjbRelationImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.ejb.impl.EjbRelationImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        break;
                    case  7:
                        // Once the element has closed, start tags belong to the parent, so control
                        // is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            } while (true);
        }

        /**
         * The id is registered through context.addToIdTable and the returned value is stored. A
         * failure goes to handleParseConversionException.
         */
        private void eatText1(final String value)
                throws SAXException {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Only state 6 accepts the closing tag. For an empty element, the start tag moves 0 to 1;
         * at the end tag, 1 finds no id and moves to 4, then to 5; 5 has no case here, so the
         * event falls through to the superclass handler.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    default:
                        break;
                    case  4:
                        state = 5;
                        continue;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  6:
                        if (("relationships" == ___local) && ("" == ___uri)) {
                            // Balances the pushAttributes call made when the start tag was
                            // accepted.
                            context.popAttributes();
                            state = 7;
                            return;
                        }
                        break;
                    case  7:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * In state 1, a matching attribute start moves to 2 so that the next text event is read as
         * the id.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            do {
                switch (state) {
                    default:
                        break;
                    case  4:
                        state = 5;
                        continue;
                    case  1:
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 2;
                            return;
                        }
                        state = 4;
                        continue;
                    case  7:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * Leaving the id attribute in state 3 returns to 4, where the optional description is
         * expected.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            do {
                switch (state) {
                    default:
                        break;
                    case  4:
                        state = 5;
                        continue;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3:
                        if (("" == ___local) && ("" == ___uri)) {
                            state = 4;
                            return;
                        }
                        break;
                    case  7:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            } while (true);
        }

        /**
         * In state 2 the text becomes the id. Runtime exceptions from any state are handed to
         * handleUnexpectedTextException together with the text.
         */
        public void handleText(final String value)
                throws SAXException {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  4:
                            state = 5;
                            continue;
                        case  1:
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String vv = context.eatAttribute(attIdx);
                                eatText1(vv);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2:
                            eatText1(value);
                            state = 3;
                            return;
                        case  7:
                            revertToParentFromText(value);
                            return;
                        default:
                            break;
                    }
                    // Text arriving in any state without a case here is dropped without error.
                    return;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
