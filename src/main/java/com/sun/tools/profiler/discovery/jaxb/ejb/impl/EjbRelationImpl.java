/*
 * Binds one ejb-relation XML element to a Java object and back. It holds an optional description,
 * an optional relation name, a list of relationship roles and an ID string. serializeBody writes
 * the element through an XMLSerializer in three passes over the same children: namespace URIs,
 * then attributes, then body content. The inner Unmarshaller is a numbered-state machine driven by
 * SAX-style callbacks. It fills the outer object's fields in schema order and hands each child
 * element to its own spawned handler, which returns control in a preset state.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Mutable JAXB-style implementation of EjbRelation. The Unmarshaller writes its fields directly,
 * and serializeBody reads them.
 */
public class EjbRelationImpl implements com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelation, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Optional child; null means no description element was read and none will be written.
     */
    protected com.sun.tools.profiler.discovery.jaxb.ejb.Description _Description;
    /**
     * Optional child; when null, serializeBody skips it in all three passes.
     */
    protected com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelationName _EjbRelationName;
    /**
     * Role children in document order. The Unmarshaller appends at most two, one from state 6 and
     * one from state 7.
     */
    protected ListImpl _EjbRelationshipRole = new ListImpl(new ArrayList());
    /**
     * Raw ID text. Unmarshalling sets it through the context's ID table, and serializeBody writes
     * it as an attribute only when non-null.
     */
    protected String _Id;
    public final static java.lang.Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    static private final java.lang.Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelation.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName()
    {
        return "ejb-relation";
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.Description getDescription()
    {
        return _Description;
    }

    public void setDescription(com.sun.tools.profiler.discovery.jaxb.ejb.Description value)
    {
        _Description = ((com.sun.tools.profiler.discovery.jaxb.ejb.Description) value);
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelationName getEjbRelationName()
    {
        return _EjbRelationName;
    }

    public void setEjbRelationName(com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelationName value)
    {
        _EjbRelationName = ((com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelationName) value);
    }

    /**
     * Returns the backing list itself, so callers add or remove roles in place rather than through
     * a setter.
     */
    public java.util.List getEjbRelationshipRole()
    {
        return _EjbRelationshipRole;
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
     * Each call builds a new handler bound to this instance, so the parsed data lands in this
     * object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new EjbRelationImpl.Unmarshaller(context);
    }

    /**
     * The first pass (idx_0), the second (idx_2) and the third (idx) each keep their own counter
     * starting at 0, so every pass visits the same roles in the same order. Roles are read at
     * indexes 0 and 1 only, so the list needs at least two entries before this is called.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EjbRelationshipRole.size();
        context.startElement("", "ejb-relation");
        int idx_0 = idx;
        int len_0 = 1;
        // A loop bounded by 1 with a null test acts as a plain if: the child is emitted once when
        // set and skipped when null.
        for (int i = 0; (i<len_0)&&(_Description!= null); ++i) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
        }
        int len_1 = 1;
        for (int i = 0; (i<len_1)&&(_EjbRelationName!= null); ++i) {
            context.childAsURIs(((JAXBObject) _EjbRelationName), "EjbRelationName");
        }
        // Each get post-increments the pass counter, so the two lines write role 0 and then role
        // 1.
        context.childAsURIs(((JAXBObject) _EjbRelationshipRole.get((idx_0++))), "EjbRelationshipRole");
        context.childAsURIs(((JAXBObject) _EjbRelationshipRole.get((idx_0++))), "EjbRelationshipRole");
        // Closes the namespace-declaration stage; attributes may only follow after this call.
        context.endNamespaceDecls();
        int idx_2 = idx;
        // The ID attribute is written before the children's own attributes. onID hands this object
        // and its ID to the serializer, and the returned text is emitted.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                // Any conversion failure is passed to Util rather than thrown, so marshalling can
                // carry on with the remaining attributes.
                context.text(context.onID(this, ((String) _Id)), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        int len_2 = 1;
        for (int i = 0; (i<len_2)&&(_Description!= null); ++i) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
        }
        int len_3 = 1;
        for (int i = 0; (i<len_3)&&(_EjbRelationName!= null); ++i) {
            context.childAsAttributes(((JAXBObject) _EjbRelationName), "EjbRelationName");
        }
        // Same two role indexes as the URI pass, now using idx_2, which started again from 0.
        context.childAsAttributes(((JAXBObject) _EjbRelationshipRole.get((idx_2++))), "EjbRelationshipRole");
        context.childAsAttributes(((JAXBObject) _EjbRelationshipRole.get((idx_2++))), "EjbRelationshipRole");
        // Ends the attribute stage; after this only child content and endElement are valid.
        context.endAttributes();
        int len_4 = 1;
        for (int i = 0; (i<len_4)&&(_Description!= null); ++i) {
            context.childAsBody(((JAXBObject) _Description), "Description");
        }
        int len_5 = 1;
        for (int i = 0; (i<len_5)&&(_EjbRelationName!= null); ++i) {
            context.childAsBody(((JAXBObject) _EjbRelationName), "EjbRelationName");
        }
        // Body pass, using the method's first counter; the roles are written as full child
        // elements here.
        context.childAsBody(((JAXBObject) _EjbRelationshipRole.get((idx++))), "EjbRelationshipRole");
        context.childAsBody(((JAXBObject) _EjbRelationshipRole.get((idx++))), "EjbRelationshipRole");
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EjbRelationshipRole.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _EjbRelationshipRole.size();
    }

    /**
     * Same value as getId, exposed under the name the binding runtime looks up for identifiable
     * objects.
     */
    public String ____jaxb____getId()
    {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface()
    {
        return (com.sun.tools.profiler.discovery.jaxb.ejb.EjbRelation.class);
    }

    private static Grammar schemaFragment;

    /**
     * The grammar is deserialized on first use and cached in the static field, so later calls only
     * wrap the cached grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Inner class, so its handlers write straight into the enclosing object's fields. States run
     * from 0 (waiting for ejb-relation) to 9 (finished); states 2 and 3 cover an ID attribute
     * delivered as separate attribute events.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Lets the runtime resume parsing part-way, with the state preset instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (EjbRelationImpl.this);
        }

        /**
         * Each case either consumes the event and returns, or moves to the next state and loops.
         * Moving on lets optional items be skipped. For example, from state 1, a role element with
         * no ID, description or name goes 1 to 4 to 5 to 6 and is consumed there. Names are
         * compared with ==, so they must arrive as the same String instances as these literals.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  0 :
                        if (("ejb-relation" == ___local)&&("" == ___uri)) {
                            // Keeps the element's attributes on the context so that state 1 can
                            // look for the ID among them.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        // When the ID arrives inside the start tag's attributes, it is consumed
                        // here and never reaches the attribute callbacks.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            // The spawned child handler consumes the description subtree; the 5 is
                            // the state this handler resumes in once the child is done.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if (("ejb-relation-name" == ___local)&&("" == ___uri)) {
                            _EjbRelationName = ((EjbRelationNameImpl) spawnChildFromEnterElement(EjbRelationNameImpl.class, 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    // The first role is required: there is no skip to 7, so any other element
                    // breaks out to the superclass handler.
                    case  6 :
                        if (("ejb-relationship-role" == ___local)&&("" == ___uri)) {
                            _EjbRelationshipRole.add(((EjbRelationshipRoleImpl) spawnChildFromEnterElement(EjbRelationshipRoleImpl.class, 7, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  7 :
                        if (("ejb-relationship-role" == ___local)&&("" == ___uri)) {
                            // Resuming in state 8 means only the closing ejb-relation tag is
                            // accepted next; a third role is not taken here.
                            _EjbRelationshipRole.add(((EjbRelationshipRoleImpl) spawnChildFromEnterElement(EjbRelationshipRoleImpl.class, 8, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // Element parsed; any further event is handed back to the parent handler.
                    case  9 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only when no case consumed the event, so the superclass decides how to
                // treat an unexpected element.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Goes through the context's ID table so that references to this ID can be resolved. A bad
         * value is reported as a parse conversion error and leaves _Id unchanged.
         */
        private void eatText1(final String $value)
            throws SAXException
        {
            try {
                _Id = ((String) context.addToIdTable($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 1, 4 and 5 fall through on an end tag, as in enterElement, so an ejb-relation
         * with no optional parts still reaches the role check. Only state 8 accepts the closing
         * tag.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  8 :
                        if (("ejb-relation" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed at state 0, keeping the context's
                            // attribute stack balanced.
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * A matching attribute in state 1 moves to 2, where handleText expects its value. Any
         * other attribute skips the optional parts, as enterElement does.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  9 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            while (true) {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // Closes the ID attribute after its text was taken in state 2, then continues
                    // with the optional children from state 4.
                    case  3 :
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  4 :
                        state = 5;
                        continue;
                    case  5 :
                        state = 6;
                        continue;
                    case  9 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in state 2 is the ID value. Text in most other states ends the loop without being
         * used.
         */
        public void handleText(final String $value)
            throws SAXException
        {
            try {
                int attIdx;
                while (true) {
                    switch (state) {
                        case  1 :
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String $value1 = context.eatAttribute(attIdx);
                                eatText1($value1);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        // Returns at once, because the only valid next event is leaveAttribute in
                        // state 3.
                        case  2 :
                            eatText1($value);
                            state = 3;
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  9 :
                            revertToParentFromText($value);
                            return ;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

    }

}
