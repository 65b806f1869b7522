/*
 * Binds an ejb-local-ref XML element to an object whose fields hold its child elements and an
 * optional id attribute. It reads from SAX-style events and writes back to XML. The inner
 * Unmarshaller advances an integer state from 0 to 11 as events arrive, fills the outer object's
 * fields, and hands each child element to its own implementation class through
 * spawnChildFromEnterElement. serializeBody walks the same children in the same order as parsing
 * expects: description, ejb-ref-name, ejb-ref-type, local-home, local, then ejb-link.
 * createRawValidator supplies a grammar-based declaration for checking the object against its
 * schema.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbLink;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbLocalRef;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbRefName;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbRefType;
import com.sun.tools.profiler.discovery.jaxb.ejb.Local;
import com.sun.tools.profiler.discovery.jaxb.ejb.LocalHome;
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

/**
 * Holds one parsed ejb-local-ref. Each child element is kept as a typed object, and the id is kept
 * as a plain string that also goes into the unmarshalling context's id table.
 */
public class EjbLocalRefImpl
    implements EjbLocalRef, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    protected EjbLink _EjbLink;
    protected Local _Local;
    protected Description _Description;
    protected LocalHome _LocalHome;
    protected EjbRefType _EjbRefType;
    protected EjbRefName _EjbRefName;
    /**
     * Set while parsing only through eatText1, which registers the value with the context's id
     * table. It is written on output only when non-null.
     */
    protected String _Id;
    private static final long serialVersionUID = 5L;
    public static final Class version = JAXBVersion.class;
    /**
     * Grammar shared by every instance. It starts null and is filled the first time
     * createRawValidator runs.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return EjbLocalRef.class;
    }

    /**
     * This and the next method report the element's namespace URI and local name. These match what
     * enterElement and leaveElement accept in states 0 and 10.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ejb-local-ref";
    }

    public EjbLink getEjbLink() {
        return _EjbLink;
    }

    public void setEjbLink(EjbLink value) {
        _EjbLink = ((EjbLink) value);
    }

    public Local getLocal() {
        return _Local;
    }

    public void setLocal(Local value) {
        _Local = ((Local) value);
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public LocalHome getLocalHome() {
        return _LocalHome;
    }

    public void setLocalHome(LocalHome value) {
        _LocalHome = ((LocalHome) value);
    }

    public EjbRefType getEjbRefType() {
        return _EjbRefType;
    }

    public void setEjbRefType(EjbRefType value) {
        _EjbRefType = ((EjbRefType) value);
    }

    public EjbRefName getEjbRefName() {
        return _EjbRefName;
    }

    public void setEjbRefName(EjbRefName value) {
        _EjbRefName = ((EjbRefName) value);
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = ((String) value);
    }

    /**
     * Each call returns a fresh handler bound to this instance, so its state starts at 0 and
     * parsing fills this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over the same child order: namespace URIs, then
     * attributes, then bodies. The passes are separated by endNamespaceDecls and endAttributes,
     * which mark when the serializer moves from one phase to the next.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "ejb-local-ref");
        // idx_0 is fixed at 1, so the optional description is emitted exactly when the field is
        // non-null. The same pattern guards ejb-link in all three passes.
        int idx_0 = 1;
        if ((idx_0 > 0) && (_Description!= null)) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        // ejb-ref-name, ejb-ref-type, local-home and local are passed without a null check, unlike
        // the two optional children around them.
        context.childAsURIs(((JAXBObject) _EjbRefName), "EjbRefName");
        context.childAsURIs(((JAXBObject) _EjbRefType), "EjbRefType");
        context.childAsURIs(((JAXBObject) _LocalHome), "LocalHome");
        context.childAsURIs(((JAXBObject) _Local), "Local");
        int idx_6 = 1;
        if ((idx_6 > 0) && (_EjbLink!= null)) {
            context.childAsURIs(((JAXBObject) _EjbLink), "");
        }
        // Namespace declarations must be closed before any attribute is started, so this comes
        // after the URI pass and before the id attribute.
        context.endNamespaceDecls();
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // onID hands the id to the serializer before its text is written. A conversion
                // failure is routed to Util instead of propagating, so serialization continues.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: each child gets the chance to contribute attributes to this element, in the
        // same order and under the same null rules as the URI pass.
        int idx_0_ = 1;
        if ((idx_0_ > 0) && (_Description!= null)) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        context.childAsAttributes(((JAXBObject) _EjbRefName), "EjbRefName");
        context.childAsAttributes(((JAXBObject) _EjbRefType), "EjbRefType");
        context.childAsAttributes(((JAXBObject) _LocalHome), "LocalHome");
        context.childAsAttributes(((JAXBObject) _Local), "Local");
        int idx_6_ = 1;
        if ((idx_6_ > 0) && (_EjbLink!= null)) {
            context.childAsAttributes(((JAXBObject) _EjbLink), "");
        }
        // Closes the attribute list. From here on only child content is written.
        context.endAttributes();
        // Third pass writes each child's full element body, which yields the document order that
        // the Unmarshaller's states 4 through 9 expect.
        int idx_0__ = 1;
        if ((idx_0__ > 0) && (_Description!= null)) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        context.childAsBody(((JAXBObject) _EjbRefName), "EjbRefName");
        context.childAsBody(((JAXBObject) _EjbRefType), "EjbRefType");
        context.childAsBody(((JAXBObject) _LocalHome), "LocalHome");
        context.childAsBody(((JAXBObject) _Local), "Local");
        int idx_6__ = 1;
        if ((idx_6__ > 0) && (_EjbLink!= null)) {
            context.childAsBody(((JAXBObject) _EjbLink), "");
        }
        context.endElement();
    }

    /**
     * This element adds nothing of its own beyond what serializeBody writes, so this and
     * serializeURIs are left empty.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return EjbLocalRef.class;
    }

    /**
     * The first call deserializes the grammar and stores it in the static field, and later calls
     * reuse it. Each call still wraps it in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State machine for one ejb-local-ref. State 0 waits for the start tag and 1 handles the id
     * attribute. States 2–3 are inside that attribute. States 4–9 expect the children in order,
     * and 10 waits for the end tag. In state 11 the element is finished and events go back to the
     * parent handler.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "------------");
        }

        /**
         * Lets a caller resume at a given state rather than 0. For example, a start state of 1
         * assumes the start tag has already been consumed.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return EjbLocalRefImpl.this;
        }

        /**
         * Loops so that a state which can be skipped (optional or already handled) can move
         * forward and re-examine the same event without returning. The default branch delegates to
         * the superclass when no state matches.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            String v;
            L0:
            do {
                switch (state) {
                    // Names are compared with == rather than equals, so they match only when the
                    // incoming strings are the same instances as these literals. The start tag's
                    // attributes are pushed so that state 1 can look up the id.
                    case  0 :
                        if ((("ejb-local-ref" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // description is optional. A match spawns its child handler, which resumes
                    // this one at state 5 when done. Any other element skips to 5 and is retried
                    // there as ejb-ref-name.
                    case  4 :
                        if ((("description" == ___local)&&("" == ___uri))) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class,5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // The continue re-runs the switch with the same element. For example, a
                        // first child of ejb-ref-name skips from 4 to 5 and is consumed as the
                        // name.
                        state = 5;
                        continue L0;
                    // ejb-link is optional too. If it is absent the element is re-tested at state
                    // 10, where only the closing ejb-local-ref leaves that state cleanly.
                    case  9 :
                        if ((("ejb-link" == ___local)&&("" == ___uri))) {
                            _EjbLink = ((EjbLinkImpl) spawnChildFromEnterElement(EjbLinkImpl.class,10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue L0;
                    // States 5 through 8 are required, one child each. A non-matching element
                    // breaks to super.enterElement instead of skipping ahead.
                    case  6 :
                        if ((("ejb-ref-type" == ___local)&&("" == ___uri))) {
                            _EjbRefType = ((EjbRefTypeImpl) spawnChildFromEnterElement(EjbRefTypeImpl.class,7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  7 :
                        if ((("local-home" == ___local)&&("" == ___uri))) {
                            _LocalHome = ((LocalHomeImpl) spawnChildFromEnterElement(LocalHomeImpl.class,8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  8 :
                        if ((("local" == ___local)&&("" == ___uri))) {
                            _Local = ((LocalImpl) spawnChildFromEnterElement(LocalImpl.class,9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // If the pushed attributes contain the id, its value is consumed and recorded
                    // before moving to the children. Either way the state becomes 4 and the same
                    // element is re-examined.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue L0;
                        }
                        state = 4;
                        continue L0;
                    case  5 :
                        if ((("ejb-ref-name" == ___local)&&("" == ___uri))) {
                            _EjbRefName = ((EjbRefNameImpl) spawnChildFromEnterElement(EjbRefNameImpl.class,6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // The element is already closed, so the event belongs to the enclosing content
                    // and is passed back to the parent handler.
                    case  11 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Registers the value in the context's id table and stores the returned string as the id.
         * A failure goes to handleParseConversionException instead of being thrown from here.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Ending the element is legal from state 9 (no ejb-link) or 4 (no description) only
         * through the skip steps that lead on to 10. Leaving from 4 actually falls through 5,
         * which has no leave case, so it reaches super.leaveElement.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            L0:
            do {
                switch (state) {
                    case  9 :
                        state = 10;
                        continue L0;
                    // Popping the attributes here balances the push done in state 0 before the
                    // element is marked finished.
                    case  10 :
                        if ((("ejb-local-ref" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 11;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue L0;
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue L0;
                        }
                        state = 4;
                        continue L0;
                    case  11 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * When attributes arrive as separate events, a match in state 1 moves to 2 so that
         * handleText can read the value. A non-matching attribute skips the id and advances to the
         * child states.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            L0:
            do {
                switch (state) {
                    case  11 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  1 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue L0;
                    case  4 :
                        state = 5;
                        continue L0;
                    case  9 :
                        state = 10;
                        continue L0;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * State 3 is reached only after the id text was read in state 2. The matching leave
         * returns to 4, where children are expected.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            String v;
            L0:
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue L0;
                        }
                        state = 4;
                        continue L0;
                    case  4 :
                        state = 5;
                        continue L0;
                    // A leave event that does not match in state 3 breaks out to the superclass
                    // handler.
                    case  3 :
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  9 :
                        state = 10;
                        continue L0;
                    case  11 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Text is only meaningful in state 2, the id value, which moves the machine to 3. In the
         * skipping states text causes the same advances as other events. Any unmatched state
         * ignores the text by breaking out of the loop.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                String v;
                L0:
                do {
                    switch (state) {
                        case  2 :
                            eatText1(value);
                            state = 3;
                            return ;
                        case  9 :
                            state = 10;
                            continue L0;
                        case  4 :
                            state = 5;
                            continue L0;
                        case  11 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                                continue L0;
                            }
                            state = 4;
                            continue L0;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
