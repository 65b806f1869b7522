/*
 * Holds the root ejb-jar deployment-descriptor object and converts it to and from XML. The object
 * has eight child objects and an id value; only enterprise beans is written unconditionally, and
 * the others are written only when non-null. serializeBody writes the children in one fixed order,
 * in three passes: namespace URIs, then attributes, then bodies. The nested Unmarshaller is a
 * state machine fed with parse events. It writes each parsed child straight into the enclosing
 * object's fields, and it expects the children in that same fixed order. createRawValidator builds
 * one grammar on first use and shares it across all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.AssemblyDescriptor;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.DisplayName;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbClientJar;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbJar;
import com.sun.tools.profiler.discovery.jaxb.ejb.EnterpriseBeans;
import com.sun.tools.profiler.discovery.jaxb.ejb.LargeIcon;
import com.sun.tools.profiler.discovery.jaxb.ejb.Relationships;
import com.sun.tools.profiler.discovery.jaxb.ejb.SmallIcon;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializable;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.marshaller.IdentifiableObject;

import java.io.Serializable;

/**
 * Acts both as the data holder behind EjbJar and, through its inner Unmarshaller, as the target
 * that parsing fills in, alongside the runtime's marshalling, id and validation hooks.
 */
public class EjbJarImpl implements EjbJar, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject {

    private final static long serialVersionUID = 5L;
    /**
     * Child values all start null; the setters store exactly what they are given, and
     * serializeBody skips every null child except _EnterpriseBeans.
     */
    protected DisplayName _DisplayName;
    protected Relationships _Relationships;
    protected AssemblyDescriptor _AssemblyDescriptor;
    protected Description _Description;
    protected EjbClientJar _EjbClientJar;
    protected LargeIcon _LargeIcon;
    protected SmallIcon _SmallIcon;
    protected EnterpriseBeans _EnterpriseBeans;
    /**
     * Value of the id attribute; during parsing it is set through eatText1, which stores whatever
     * the context's id table returns for the raw text.
     */
    protected java.lang.String _Id;
    public final static Class version = JAXBVersion.class;
    /**
     * Static, so every instance shares the one grammar that createRawValidator builds on its first
     * call.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class that getPrimaryInterface returns.
     */
    private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return EjbJar.class;
    }

    /**
     * These literals are the same ones serializeBody passes to startElement and the Unmarshaller
     * compares against in states 0 and 12.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ejb-jar";
    }

    /**
     * The optional display-name element specifies a
     * name for the ejb-jar file.
     */
    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    /**
     * The optional display-name element specifies a
     * name for the ejb-jar file.
     */
    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    /**
     * The optional relationships element defines the container
     * managed relationships.
     */
    public Relationships getRelationships() {
        return _Relationships;
    }

    /**
     * The optional relationships element defines the container
     * managed relationships.
     */
    public void setRelationships(Relationships value) {
        _Relationships = value;
    }

    /**
     * Optional; a null value leaves the assembly-descriptor element out of serialized output.
     */
    public AssemblyDescriptor getAssemblyDescriptor() {
        return _AssemblyDescriptor;
    }

    public void setAssemblyDescriptor(AssemblyDescriptor value) {
        _AssemblyDescriptor = value;
    }

    /**
     * The optional description element specifies a
     * textual description of the deployment
     * descriptor for the EJB JAR file.
     */
    public Description getDescription() {
        return _Description;
    }

    /**
     * The optional description element specifies a
     * textual description of the deployment
     * descriptor for the EJB JAR file.
     */
    public void setDescription(Description value) {
        _Description = value;
    }

    /**
     * The optional ejb-client-jar element specifies a
     * filename for a client jar file.
     */
    public EjbClientJar getEjbClientJar() {
        return _EjbClientJar;
    }

    /**
     * The optional ejb-client-jar element specifies a
     * filename for a client jar file.
     */
    public void setEjbClientJar(EjbClientJar value) {
        _EjbClientJar = value;
    }

    /**
     * The optional large-icon element specifies a
     * file name for a large icon.
     */
    public LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    /**
     * The optional large-icon element specifies a
     * file name for a large icon.
     */
    public void setLargeIcon(LargeIcon value) {
        _LargeIcon = value;
    }

    /**
     * The optional small-icon element specifies a
     * file name for a small icon.
     */
    public SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    /**
     * The optional small-icon element specifies a
     * file name for a small icon.
     */
    public void setSmallIcon(SmallIcon value) {
        _SmallIcon = value;
    }

    /**
     * The enterprise-beans element contains the
     * declarations of the enterprise beans.
     */
    public EnterpriseBeans getEnterpriseBeans() {
        return _EnterpriseBeans;
    }

    /**
     * The enterprise-beans element contains the
     * declarations of the enterprise beans.
     */
    public void setEnterpriseBeans(EnterpriseBeans value) {
        _EnterpriseBeans = value;
    }

    /**
     * A null id leaves the attribute out entirely when serializing.
     */
    public java.lang.String getId() {
        return _Id;
    }

    public void setId(java.lang.String value) {
        _Id = value;
    }

    /**
     * The handler is an inner instance bound to this object, so parsed children land in this
     * object's fields rather than in a new one.
     */
    public com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
        return new EjbJarImpl.Unmarshaller(context);
    }

    /**
     * Visits the children in one order in every pass: description, display name, small icon, large
     * icon, enterprise beans, relationships, assembly descriptor, client jar. That is also the
     * order the Unmarshaller accepts them in. The passes must stay in sequence: namespace URIs,
     * then endNamespaceDecls, then the id and the child attributes, then endAttributes, then the
     * child bodies, then endElement.
     */
    public void serializeBody(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
        context.startElement("", "ejb-jar");
        // Each of these one-pass loops acts as a null check. For example, _9 starts at 1 and the
        // body runs once if _Description is set; --_9 makes it 0 and the loop stops. If
        // _Description is null the body never runs.
        for (int _9 = 1; ((_9 > 0)&&(_Description!= null)); --_9) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        }
        for (int _10 = 1; ((_10 > 0)&&(_DisplayName!= null)); --_10) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
        }
        for (int _11 = 1; ((_11 > 0)&&(_SmallIcon!= null)); --_11) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int _12 = 1; ((_12 > 0)&&(_LargeIcon!= null)); --_12) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
        }
        // No null check guards enterprise beans in any of the three passes, so this field must be
        // set before marshalling.
        context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EnterpriseBeans), "EnterpriseBeans");
        for (int _13 = 1; ((_13 > 0)&&(_Relationships!= null)); --_13) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Relationships), "Relationships");
        }
        for (int _14 = 1; ((_14 > 0)&&(_AssemblyDescriptor!= null)); --_14) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _AssemblyDescriptor), "AssemblyDescriptor");
        }
        for (int _15 = 1; ((_15 > 0)&&(_EjbClientJar!= null)); --_15) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _EjbClientJar), "EjbClientJar");
        }
        // Namespace declarations close here; the attribute pass that follows must come after this
        // call and before endAttributes.
        context.endNamespaceDecls();
        // The id is written only when set. Its text passes through context.onID together with this
        // object before being emitted. Any exception from that conversion is handed to
        // Util.handlePrintConversionException instead of leaving this method directly.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Second pass: each present child adds its attributes, in the same child order as the
        // first pass.
        for (int _24 = 1; ((_24 > 0)&&(_Description!= null)); --_24) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        }
        for (int _25 = 1; ((_25 > 0)&&(_DisplayName!= null)); --_25) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
        }
        for (int _26 = 1; ((_26 > 0)&&(_SmallIcon!= null)); --_26) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int _27 = 1; ((_27 > 0)&&(_LargeIcon!= null)); --_27) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
        }
        context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EnterpriseBeans), "EnterpriseBeans");
        for (int _28 = 1; ((_28 > 0)&&(_Relationships!= null)); --_28) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Relationships), "Relationships");
        }
        for (int _29 = 1; ((_29 > 0)&&(_AssemblyDescriptor!= null)); --_29) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _AssemblyDescriptor), "AssemblyDescriptor");
        }
        for (int _30 = 1; ((_30 > 0)&&(_EjbClientJar!= null)); --_30) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _EjbClientJar), "EjbClientJar");
        }
        // Attributes are closed here, before any child content is written.
        context.endAttributes();
        // Third pass: each present child writes its body, again in the same order.
        for (int _31 = 1; ((_31 > 0)&&(_Description!= null)); --_31) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Description), "Description");
        }
        for (int _32 = 1; ((_32 > 0)&&(_DisplayName!= null)); --_32) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _DisplayName), "DisplayName");
        }
        for (int _33 = 1; ((_33 > 0)&&(_SmallIcon!= null)); --_33) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
        }
        for (int _34 = 1; ((_34 > 0)&&(_LargeIcon!= null)); --_34) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
        }
        context.childAsBody(((com.sun.xml.bind.JAXBObject) _EnterpriseBeans), "EnterpriseBeans");
        for (int _35 = 1; ((_35 > 0)&&(_Relationships!= null)); --_35) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Relationships), "Relationships");
        }
        for (int _36 = 1; ((_36 > 0)&&(_AssemblyDescriptor!= null)); --_36) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _AssemblyDescriptor), "AssemblyDescriptor");
        }
        for (int _37 = 1; ((_37 > 0)&&(_EjbClientJar!= null)); --_37) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _EjbClientJar), "EjbClientJar");
        }
        context.endElement();
    }

    /**
     * Left empty because this element's own attributes and namespace URIs are written inside
     * serializeBody.
     */
    public void serializeAttributes(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    public void serializeURIs(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException {
    }

    /**
     * Returns the same field as getId, through the runtime's identifiable-object accessor.
     */
    public java.lang.String ____jaxb____getId() {
        return _Id;
    }

    public java.lang.Class getPrimaryInterface() {
        return EjbJar.class;
    }

    /**
     * Deserializes the grammar only while the static field is null and then reuses it; every call
     * still returns a new REDocumentDeclaration over that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * State map: state 0 waits for the ejb-jar start tag. State 1 looks for the id among the
     * pushed attributes, and states 2 and 3 take the id when it arrives as separate attribute
     * events. States 4 to 11 each try one child and otherwise skip ahead; state 8, enterprise
     * beans, has no skip. State 12 waits for the end tag, and state 13 hands every further event
     * to the parent handler.
     */
    public class Unmarshaller
        extends com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Used by createUnmarshaller; the second argument is passed to the base class unchanged.
         */
        public Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context) {
            super(context, "--------------");
        }

        /**
         * Same as the public constructor, but it overwrites state afterwards, so parsing resumes
         * from startState.
         */
        protected Unmarshaller(com.sun.tools.profiler.discovery.jaxb.ejb.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing EjbJarImpl, not the handler itself.
         */
        public Object owner() {
            return EjbJarImpl.this;
        }

        /**
         * Loops so that a state that cannot use this element can advance and retry the same event.
         * For example, in state 4 a small-icon start tag fails description (4 to 5) and
         * display-name (5 to 6). State 6 then spawns SmallIconImpl with return state 7. An element
         * that no state accepts goes to super.enterElement.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  11:
                        // The == comparisons rely on the parser supplying interned name strings,
                        // since the literals on the other side are interned by the language.
                        if (("ejb-client-jar" == ___local)&&("" == ___uri)) {
                            // The child's handler takes over until its element ends; the integer
                            // argument is the state this handler resumes in afterwards.
                            _EjbClientJar = ((EjbClientJarImpl) spawnChildFromEnterElement((EjbClientJarImpl.class),12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue;
                    case  10:
                        if (("assembly-descriptor" == ___local)&&("" == ___uri)) {
                            _AssemblyDescriptor = ((AssemblyDescriptorImpl) spawnChildFromEnterElement((AssemblyDescriptorImpl.class),11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue;
                    case  9:
                        if (("relationships" == ___local)&&("" == ___uri)) {
                            _Relationships = ((RelationshipsImpl) spawnChildFromEnterElement((RelationshipsImpl.class),10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue;
                    case  8:
                        if (("enterprise-beans" == ___local)&&("" == ___uri)) {
                            _EnterpriseBeans = ((EnterpriseBeansImpl) spawnChildFromEnterElement((EnterpriseBeansImpl.class),9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        // Enterprise beans is required, so an unexpected element here is passed to
                        // the base class instead of being skipped past.
                        break;
                    case  7:
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement((LargeIconImpl.class),8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    case  6:
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement((SmallIconImpl.class),7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  5:
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class),6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  4:
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class),5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    // Attributes are pushed here so state 1 can look up the id; the matching
                    // popAttributes runs when state 12 sees the end tag.
                    case  0:
                        if ((("ejb-jar" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // Whether or not the id attribute is found, the machine moves on to state 4,
                    // the first child state.
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // After the end tag, every further event belongs to the parent handler.
                    case  13:
                        {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            } while (true);
        }

        /**
         * Stores the id table's return value rather than the raw text. Conversion failures go to
         * handleParseConversionException instead of propagating directly.
         */
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag reached in a child state means the remaining optional children are absent, so
         * the state advances until state 12 can take it. For example, an end tag seen in state 9
         * walks 9, 10, 11, 12, then pops the attributes pushed in state 0 and moves to 13. State 8
         * has no case, so an ejb-jar that ends without enterprise beans goes to the base class.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  11:
                        state = 12;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  12:
                        {
                            // Only the matching ejb-jar end tag leaves state 12; any other end tag
                            // falls through to the base class.
                            if ((("ejb-jar" == ___local)&&("" == ___uri))) {
                                context.popAttributes();
                                state = 13;
                                return ;
                            }
                            break;
                        }
                    case  13:
                        {
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * Only state 1 accepts an attribute here: a match moves to state 2 to await its text.
         * States 4 to 11 skip forward as if their children were absent, until state 12 hands the
         * event to the base class.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  11:
                        state = 12;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  1:
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return ;
                        }
                        state = 4;
                        continue;
                    case  13:
                        {
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * State 3 follows the id's text; the closing attribute event returns the machine to state
         * 4 so child elements can be matched.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  11:
                        state = 12;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  3:
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  1:
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            java.lang.String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  13:
                        {
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            } while (true);
        }

        /**
         * In state 2 the text is the id attribute's value. It is stored through eatText1, and
         * state 3 then waits for the attribute to close. A RuntimeException raised anywhere in the
         * loop is passed to handleUnexpectedTextException together with the text.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                do {
                    switch (state) {
                        case  11:
                            state = 12;
                            continue;
                        case  10:
                            state = 11;
                            continue;
                        case  9:
                            state = 10;
                            continue;
                        case  7:
                            state = 8;
                            continue;
                        case  6:
                            state = 7;
                            continue;
                        case  5:
                            state = 6;
                            continue;
                        case  4:
                            state = 5;
                            continue;
                        case  2:
                            eatText1(value);
                            state = 3;
                            return ;
                        case  1:
                            {
                                int attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    java.lang.String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 4;
                                    continue;
                                }
                                state = 4;
                                continue;
                            }
                        case  13:
                            {
                                revertToParentFromText(value);
                                return ;
                            }
                    }
                    // Unlike the other event methods, text that no state accepts ends here without
                    // calling the base class.
                    return ;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
