/*
 * Binds the lifecycle-module XML element to a Java object: six string attributes, an optional
 * description child and a list of property children, all held in protected fields of the outer
 * class. serializeBody writes the element through an XMLSerializer in fixed phases: child
 * namespace declarations, this element's attributes, child attributes, child bodies, then the end
 * tag. The inner Unmarshaller is a state machine driven by element, attribute and text events. It
 * reads attributes in the same order serializeBody writes them (classpath, enabled, class-name,
 * load-order, is-failure-fatal, name), then description, then properties, and writes straight into
 * the enclosing instance's fields. Child elements are parsed by spawned DescriptionImpl and
 * PropertyImpl handlers, and once the closing tag arrives the handler sits in state 22 and hands
 * every later event back to its parent.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.LifecycleModule;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingContext;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.UnmarshallingEventHandler;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.Util;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.ValidatableObject;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializable;
import com.sun.tools.profiler.discovery.jaxb.server.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.util.ListImpl;

import java.io.Serializable;
import java.util.ArrayList;

import org.relaxng.datatype.Datatype;
import org.xml.sax.SAXException;

/**
 * Exposes the bound interface along with the runtime contracts used to unmarshal it
 * (createUnmarshaller), serialize it (serializeBody), validate it (createRawValidator) and name
 * its element; each instance is also the object its own Unmarshaller fills.
 */
public class LifecycleModuleImpl implements  com.sun.tools.profiler.discovery.jaxb.server.LifecycleModule, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    private final static long serialVersionUID = 5L;
    /**
     * Property children in document order. The unmarshaller appends one entry per property
     * element, and serializeBody walks indices 0 to size()-1 in each of its three child passes,
     * casting every entry to JAXBObject, so anything added through getProperty must be such an
     * object or serialization fails with a cast error.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList<>());
    protected java.lang.String _LoadOrder;
    /**
     * Optional single description child, set by the unmarshaller in state 19; every serializer
     * pass skips it while it is null.
     */
    protected com.sun.tools.profiler.discovery.jaxb.server.Description _Description;
    /**
     * _IsFailureFatal and _Enabled hold whitespace-collapsed text when filled by the unmarshaller,
     * which stores them only after one of the matching datatypes accepts the raw value; the
     * setters store values unchanged.
     */
    protected java.lang.String _IsFailureFatal;
    protected java.lang.String _Enabled;
    /**
     * _Name and _ClassName are the two attributes the unmarshaller requires (states 16 and 7);
     * serializeBody writes both without a null check, while the other four string attributes are
     * written only when non-null.
     */
    protected java.lang.String _Name;
    protected java.lang.String _Classpath;
    protected java.lang.String _ClassName;
    public final static java.lang.Class version = JAXBVersion.class;

    /**
     * Returns the primary interface provided by the class.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.server.LifecycleModule.class;
    }

    /**
     * Together with the local name below, identifies the element this class binds; these are the
     * same literals that serializeBody passes to startElement and that enterElement matches in
     * state 0.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "lifecycle-module";
    }

    /**
     * Returns the backing list itself, so callers add or remove property children by editing the
     * result, and the next serializeBody call reflects those edits.
     */
    public java.util.List getProperty() {
        return _Property;
    }

    public java.lang.String getLoadOrder() {
        return _LoadOrder;
    }

    /**
     * Like every setter here, stores the value as given, with no whitespace processing or datatype
     * check, unlike the unmarshaller path; serializeBody passes exactly this string to
     * context.text.
     */
    public void setLoadOrder(java.lang.String value) {
        _LoadOrder = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.server.Description getDescription() {
        return _Description;
    }

    public void setDescription(com.sun.tools.profiler.discovery.jaxb.server.Description value) {
        _Description = value;
    }

    public java.lang.String getIsFailureFatal() {
        return _IsFailureFatal;
    }

    public void setIsFailureFatal(java.lang.String value) {
        _IsFailureFatal = value;
    }

    public java.lang.String getEnabled() {
        return _Enabled;
    }

    public void setEnabled(java.lang.String value) {
        _Enabled = value;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    public java.lang.String getClasspath() {
        return _Classpath;
    }

    public void setClasspath(java.lang.String value) {
        _Classpath = value;
    }

    public java.lang.String getClassName() {
        return _ClassName;
    }

    public void setClassName(java.lang.String value) {
        _ClassName = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance. Handlers keep their own parse
     * state but write into the same fields, so two handlers running on one object would overwrite
     * each other's attribute fields and both append to _Property.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new LifecycleModuleImpl.Unmarshaller(context);
    }

    /**
     * Emits the element in the order the XMLSerializer calls require: start tag, child namespace
     * declarations closed by endNamespaceDecls, own attributes, child attributes closed by
     * endAttributes, child bodies, end tag. In every pass children are visited in the same order:
     * description first, then properties by index.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // s_idx is the start index kept for the body pass; idx is a separate cursor used up by the
        // namespace pass and then reset for the attribute pass, so the three walks over _Property
        // never disturb each other.
        int s_idx = 0;
        int len = _Property.size();


        // start writing out the start tag
        context.startElement("", "lifecycle-module");

        int idx = s_idx;
        if (_Enabled!= null) { Object obj = _Enabled;
        }
        if (_IsFailureFatal!= null) { Object obj = _IsFailureFatal;
        }

        // ask all the children to print out namespace declarations

        for (int ____jaxb_ri____i = 1; ((____jaxb_ri____i)> 0); --____jaxb_ri____i) {
            // The surrounding for loop runs its body exactly once, and the while with a trailing
            // break acts as an if, so a null description is simply skipped here and in the later
            // passes.
            while ((_Description!= null)) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
                break;
            }
        }
        // Visits every property once: with two properties len is 2, idx takes 0 then 1 and leaves
        // the loop at 2, which is why idx has to be rewound before the attribute pass.
        while (idx!= len) {
            context.childAsURIs(((JAXBObject) _Property.get(idx++)), "Property");
        }
        // Closes namespace declarations only after this element and all its children have had
        // their turn, and before any attribute is started.
        context.endNamespaceDecls();


        // now we print out attributes

        int s_idx1 = s_idx;
        // Rewinds idx to 0 so the attribute pass sees every property again; otherwise the
        // attribute-phase loop would find idx equal to len and skip all children.
        idx = s_idx1;

        // classpath is optional: it is written only when non-null, with the while and break again
        // acting as an if.
        while (_Classpath!= null) {
            context.startAttribute("", "classpath");
            try {
                context.text(_Classpath, "Classpath");
            } catch (Exception e) {
                // A conversion failure goes to the shared handler and execution still reaches
                // endAttribute, so the attribute is closed even when its text could not be
                // written; whether serialization carries on depends on what that handler does.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            break;
        }

        // enabled is written only when non-null; its text goes through context.text as stored,
        // with any failure routed to the same conversion handler as classpath.
        while (_Enabled!= null) {
            context.startAttribute("", "enabled");
            Object v = _Enabled;
            if (v instanceof java.lang.String) {
                v = ((String) v);
                try {
                    context.text(_Enabled, "Enabled");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (v instanceof java.lang.String) {
                    try {
                        context.text(_Enabled, "Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (v instanceof java.lang.String) {
                        try {
                            context.text(_Enabled, "Enabled");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (v instanceof java.lang.String) {
                            try {
                                context.text(_Enabled, "Enabled");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (v instanceof java.lang.String) {
                                try {
                                    context.text(_Enabled, "Enabled");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (v instanceof java.lang.String) {
                                    try {
                                        context.text(_Enabled, "Enabled");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (v instanceof java.lang.String) {
                                        try {
                                            context.text(_Enabled, "Enabled");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (v instanceof java.lang.String) {
                                            try {
                                                context.text(_Enabled, "Enabled");
                                            } catch (Exception e) {
                                                Util.handlePrintConversionException(this, e, context);
                                            }
                                        } else {
                                            throw new SAXException("type mismatch error");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            context.endAttribute();
            break;
        }
        // class-name is written with no null check, unlike classpath, enabled, load-order and
        // is-failure-fatal; the unmarshaller likewise treats it as required.
        context.startAttribute("", "class-name");
        try {
            context.text(_ClassName, "ClassName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // load-order is optional and written only when non-null.
        while (_LoadOrder!= null) {
            context.startAttribute("", "load-order");
            try {
                context.text(_LoadOrder, "LoadOrder");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            break;
        }
        // is-failure-fatal follows the same pattern as enabled: it is skipped when null and
        // otherwise written through context.text.
        while (_IsFailureFatal!= null) {
            context.startAttribute("", "is-failure-fatal");
            Object v = _IsFailureFatal;
            if (v instanceof java.lang.String) {
                v = ((String) v);
                try {
                    context.text(_IsFailureFatal, "IsFailureFatal");
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else {
                if (v instanceof java.lang.String) {
                    try {
                        context.text(_IsFailureFatal, "IsFailureFatal");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (v instanceof java.lang.String) {
                        try {
                            context.text(_IsFailureFatal, "IsFailureFatal");
                        } catch (Exception e) {
                            Util.handlePrintConversionException(this, e, context);
                        }
                    } else {
                        if (v instanceof java.lang.String) {
                            try {
                                context.text(_IsFailureFatal, "IsFailureFatal");
                            } catch (Exception e) {
                                Util.handlePrintConversionException(this, e, context);
                            }
                        } else {
                            if (v instanceof java.lang.String) {
                                try {
                                    context.text(_IsFailureFatal, "IsFailureFatal");
                                } catch (Exception e) {
                                    Util.handlePrintConversionException(this, e, context);
                                }
                            } else {
                                if (v instanceof java.lang.String) {
                                    try {
                                        context.text(_IsFailureFatal, "IsFailureFatal");
                                    } catch (Exception e) {
                                        Util.handlePrintConversionException(this, e, context);
                                    }
                                } else {
                                    if (v instanceof java.lang.String) {
                                        try {
                                            context.text(_IsFailureFatal, "IsFailureFatal");
                                        } catch (Exception e) {
                                            Util.handlePrintConversionException(this, e, context);
                                        }
                                    } else {
                                        if (v instanceof java.lang.String) {
                                            try {
                                                context.text(_IsFailureFatal, "IsFailureFatal");
                                            } catch (Exception e) {
                                                Util.handlePrintConversionException(this, e, context);
                                            }
                                        } else {
                                            throw new SAXException("type mismatch error");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            context.endAttribute();
            break;
        }
        // name is the last attribute and, like class-name, is written unconditionally; this
        // attribute order matches the order in which the unmarshaller's states look for
        // attributes.
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();

        // ask all the children to print out attributes

        for (int ____jaxb_ri____i = 1; ((____jaxb_ri____i)> 0); --____jaxb_ri____i) {
            while ((_Description!= null)) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
                break;
            }
        }
        while (idx!= len) {
            context.childAsAttributes(((JAXBObject) _Property.get(idx++)), "Property");
        }
        // After endAttributes no further attribute can be added; everything that follows is
        // element content.
        context.endAttributes();

        // finally we print out sub-elements

        // ask all the children to print out elements

        for (int ____jaxb_ri____i = 1; ((____jaxb_ri____i)> 0); --____jaxb_ri____i) {
            while ((_Description!= null)) {
                context.childAsBody(((JAXBObject) _Description), "Description");
                break;
            }
        }
        // The body pass walks from s_idx, which has not moved since it was set, so each property's
        // body is written once, in list order.
        while (s_idx!= len) {
            context.childAsBody(((JAXBObject) _Property.get(s_idx++)), "Property");
        }

        // write out end tag
        context.endElement();


    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int s_idx = 0;
        int len = _Property.size();




    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int s_idx = 0;
        int len = _Property.size();




    }

    /**
     * Returns the primary interface provided by the class.
     */
    public Class getPrimaryInterface() {
        // Reports the bound interface; returns the same class as the private
        // PRIMARY_INTERFACE_CLASS helper.
        return LifecycleModule.class;
    }



    /**
     * Returns a new document declaration on each call, all built over one shared grammar. The
     * grammar is deserialized on the first call and kept in the static schemaFragment field, so
     * later calls on any instance skip that step.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    /**
     * Each datatype is built once when the class loads and only read afterward. handleText tries
     * enabledType0 through enabledType7 in ascending order and stops at the first that accepts the
     * text; failureFatalType0 through failureFatalType7 are used the same way for
     * is-failure-fatal.
     */
    private final static Datatype enabledType0;
    private final static Datatype enabledType1;
    private final static Datatype enabledType2;
    private final static Datatype enabledType3;
    private final static Datatype enabledType4;
    private final static Datatype enabledType5;
    private final static Datatype enabledType6;
    private final static Datatype enabledType7;
    private final static Datatype failureFatalType0;
    private final static Datatype failureFatalType1;
    private final static Datatype failureFatalType2;
    private final static Datatype failureFatalType3;
    private final static Datatype failureFatalType4;
    private final static Datatype failureFatalType5;
    private final static Datatype failureFatalType6;
    private final static Datatype failureFatalType7;
    /**
     * Filled on the first createRawValidator call and shared by all instances; null until then.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    static {
        // Runs once on class load, so every datatype field above is assigned before any handler
        // can call isValid on it.
        enabledType0 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        enabledType1 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        enabledType2 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        enabledType3 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        enabledType4 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        enabledType5 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        enabledType6 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        enabledType7 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        failureFatalType0 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        failureFatalType1 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        failureFatalType2 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        failureFatalType3 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        failureFatalType4 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        failureFatalType5 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        failureFatalType6 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
        failureFatalType7 = com.sun.xml.bind.unmarshaller.DatatypeDeserializer.deserialize((
TokenDatatype.SERIALIZED));
    }

    /**
     * Event handler that fills the enclosing LifecycleModuleImpl. Its inherited int state records
     * progress: 0 awaits the start tag; 1, 4, 7, 10, 13 and 16 read the six attributes in order;
     * pairs 2-3, 5-6, 8-9, 11-12, 14-15 and 17-18 are the value and end steps when an attribute
     * arrives as separate events; 19 to 21 read description and properties; 22 means the element
     * is finished.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------");
        }

        /**
         * Creates a handler that resumes at the given state rather than at the start, so a caller
         * can re-enter the machine part way through the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int cookie) {
            this(context);
            state = cookie;
        }

        /**
         * The object being filled is the enclosing instance, not this handler.
         */
        public Object owner() {
            return LifecycleModuleImpl.this;
        }

        /**
         * Advances the machine on a start tag. Attributes are not read when the lifecycle-module
         * tag opens; they are read lazily once the next event arrives, by falling through the
         * attribute states until one can use the tag or nothing matches.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int attIdx;
// A continue switches to the next state and re-examines the same event, so one call can pass
// through several states; each case either returns, continues, or breaks to the superclass
// fallback.
state_loop:
            do {
                switch (state) {
                default:
                    break;
                // Once the element is complete, any further event belongs to the parent handler.
                case 22:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                // Names are compared by reference, not with equals, so this matches only when the
                // caller passes the same interned String instances that the literals are.
                case 0:
                    if (("lifecycle-module" == ___local)&&("" == ___uri)) {
                        // Saves the attribute set so states 1 through 16 can look attributes up by
                        // name; the matching popAttributes happens when the end tag is seen in
                        // state 21.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                // class-name is required: when it is missing, break leaves the switch and the
                // event goes to the superclass handler instead of advancing the state.
                case 7:
                    attIdx = context.getAttribute("", "class-name");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText1(vv);
                    } else {
                        break;
                    }
                    state = 10;
                    continue state_loop;
                // description is optional: any other tag moves on to the property state and is
                // tried there.
                case 19:
                    if (("description" == ___local)&&("" == ___uri)) {
                        // The spawned child handler parses the description element; the 20 passed
                        // along is the state this handler resumes in afterward, ready for property
                        // elements.
                        _Description = ((DescriptionImpl) spawnChildFromEnterElement(((java.lang.Class) DescriptionImpl.class), 20, ___uri, ___local, ___qname, __atts));
                        return ;
                    } else {
                        state = 20;
                        continue state_loop;
                    }
                // Zero or more properties: the first is spawned from here, and each property
                // handler resumes this one in state 21, which accepts further properties.
                case 20:
                    if (("property" == ___local)&&("" == ___uri)) {
                        _Property.add(((PropertyImpl) spawnChildFromEnterElement(((java.lang.Class) PropertyImpl.class), 21, ___uri, ___local, ___qname, __atts)));
                        return ;
                    } else {
                        state = 21;
                        continue state_loop;
                    }
                // name is required in the same way as class-name: without it the event goes to the
                // superclass.
                case 16:
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText2(vv);
                    } else {
                        break;
                    }
                    state = 19;
                    continue state_loop;
                // is-failure-fatal is typed: instead of being read directly, the attribute is
                // consumed through the context and the current event is re-sent to whatever
                // handler the context now reports as current. States 14 and 15 in the attribute
                // and text handlers are where its datatype checks are made.
                case 13:
                    attIdx = context.getAttribute("", "is-failure-fatal");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    } else {
                        state = 16;
                        continue state_loop;
                    }
                // enabled is handled like is-failure-fatal, with its datatype checks in states 5
                // and 6.
                case 4:
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    } else {
                        state = 7;
                        continue state_loop;
                    }
                // load-order is optional: it is read if present, and either way the machine moves
                // on to is-failure-fatal.
                case 10:
                    attIdx = context.getAttribute("", "load-order");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText4(vv);
                    }
                    state = 13;
                    continue state_loop;
                // classpath is optional and is the first attribute checked after the start tag.
                case 1:
                    attIdx = context.getAttribute("", "classpath");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText3(vv);
                    }
                    state = 4;
                    continue state_loop;
                // Only further property tags are accepted here; anything else goes to the
                // superclass.
                case 21:
                    if (("property" == ___local)&&("" == ___uri)) {
                        _Property.add(((PropertyImpl) spawnChildFromEnterElement(((java.lang.Class) PropertyImpl.class), 21, ___uri, ___local, ___qname, __atts)));
                        return ;
                    } else {
                        break;
                    }
                }
                // Reached through break when no state could use the event; the base class decides
                // what happens to it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * Stores class-name after whitespace replacement, which turns each tab, carriage return
         * and line feed into a space without trimming, so "lib" followed by a tab and "ext"
         * becomes "lib ext". A conversion failure goes to handleParseConversionException instead
         * of leaving the method directly.
         */
        private void eatText1(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _ClassName = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same processing as eatText1, for the required name attribute.
         */
        private void eatText2(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Name = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same processing as eatText1, for classpath.
         */
        private void eatText3(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Classpath = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same processing as eatText1, for load-order.
         */
        private void eatText4(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _LoadOrder = com.sun.xml.bind.WhiteSpaceProcessor.replace(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Advances the machine on an end tag. For a lifecycle-module with only class-name and name
         * and no children, the end tag arrives in state 1: classpath and enabled are absent (4,
         * then 7), class-name is read (10), load-order and is-failure-fatal are absent (13, 16),
         * name is read (19), the child slots are skipped (20, 21), and state 21 closes the
         * element, all in one call.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
state_loop:
            do {
                switch (state) {
                default:
                    break;
                case 22:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case 7:
                    attIdx = context.getAttribute("", "class-name");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText1(vv);
                    } else {
                        break;
                    }
                    state = 10;
                    continue state_loop;
                case 10:
                    attIdx = context.getAttribute("", "load-order");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText4(vv);
                    }
                    state = 13;
                    continue state_loop;
                case 16:
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText2(vv);
                    } else {
                        break;
                    }
                    state = 19;
                    continue state_loop;
                case 13:
                    attIdx = context.getAttribute("", "is-failure-fatal");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    } else {
                        state = 16;
                        continue state_loop;
                    }
                // The lifecycle-module end tag pops the attribute set pushed in state 0 and marks
                // the element finished.
                case 21:
                    if (("lifecycle-module" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 22;
                        return ;
                    } else {
                        break;
                    }
                // With no more child tags to come, the empty description and property slots are
                // passed through to state 21.
                case 20:
                    state = 21;
                    continue state_loop;
                case 4:
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return ;
                    } else {
                        state = 7;
                        continue state_loop;
                    }
                case 19:
                    state = 20;
                    continue state_loop;
                case 1:
                    attIdx = context.getAttribute("", "classpath");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText3(vv);
                    }
                    state = 4;
                    continue state_loop;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Handles an attribute that arrives as its own start event rather than from the pushed
         * set. A matching name moves to that attribute's value state (2, 5, 8, 11, 14 or 17) to
         * wait for handleText; an absent optional attribute passes on to the next one.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
state_loop:
            do {
                switch (state) {
                default:
                    break;
                case 22:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                case 10:
                    if (("load-order" == ___local)&&("" == ___uri)) {
                        state = 11;
                        return ;
                    } else {
                        state = 13;
                        continue state_loop;
                    }
                case 19:
                    state = 20;
                    continue state_loop;
                // name is required, so any other attribute here goes to the superclass rather than
                // skipping ahead; state 7 treats class-name the same way.
                case 16:
                    if (("name" == ___local)&&("" == ___uri)) {
                        state = 17;
                        return ;
                    } else {
                        break;
                    }
                case 7:
                    if (("class-name" == ___local)&&("" == ___uri)) {
                        state = 8;
                        return ;
                    } else {
                        break;
                    }
                case 13:
                    if (("is-failure-fatal" == ___local)&&("" == ___uri)) {
                        state = 14;
                        return ;
                    } else {
                        state = 16;
                        continue state_loop;
                    }
                case 20:
                    state = 21;
                    continue state_loop;
                case 1:
                    if (("classpath" == ___local)&&("" == ___uri)) {
                        state = 2;
                        return ;
                    } else {
                        state = 4;
                        continue state_loop;
                    }
                case 4:
                    if (("enabled" == ___local)&&("" == ___uri)) {
                        state = 5;
                        return ;
                    } else {
                        state = 7;
                        continue state_loop;
                    }
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Closes an attribute delivered as events: states 3, 6, 9, 12, 15 and 18 accept only the
         * end of the attribute just read and then advance to the next attribute state. The
         * remaining cases mirror enterElement for attributes still in the pushed set.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int attIdx;
state_loop:
            do {
                switch (state) {
                default:
                    break;
                case 22:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                case 10:
                    attIdx = context.getAttribute("", "load-order");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText4(vv);
                    }
                    state = 13;
                    continue state_loop;
                case 12:
                    if (("load-order" == ___local)&&("" == ___uri)) {
                        state = 13;
                        return ;
                    } else {
                        break;
                    }
                case 19:
                    state = 20;
                    continue state_loop;
                case 16:
                    attIdx = context.getAttribute("", "name");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText2(vv);
                    } else {
                        break;
                    }
                    state = 19;
                    continue state_loop;
                case 7:
                    attIdx = context.getAttribute("", "class-name");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText1(vv);
                    } else {
                        break;
                    }
                    state = 10;
                    continue state_loop;
                case 13:
                    attIdx = context.getAttribute("", "is-failure-fatal");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    } else {
                        state = 16;
                        continue state_loop;
                    }
                case 20:
                    state = 21;
                    continue state_loop;
                case 9:
                    if (("class-name" == ___local)&&("" == ___uri)) {
                        state = 10;
                        return ;
                    } else {
                        break;
                    }
                case 15:
                    if (("is-failure-fatal" == ___local)&&("" == ___uri)) {
                        state = 16;
                        return ;
                    } else {
                        break;
                    }
                case 4:
                    attIdx = context.getAttribute("", "enabled");
                    if (attIdx >= 0) {
                        context.consumeAttribute(attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return ;
                    } else {
                        state = 7;
                        continue state_loop;
                    }
                case 1:
                    attIdx = context.getAttribute("", "classpath");
                    if (attIdx >= 0) {
                        final java.lang.String vv = context.eatAttribute(attIdx);
                        eatText3(vv);
                    }
                    state = 4;
                    continue state_loop;
                case 3:
                    if (("classpath" == ___local)&&("" == ___uri)) {
                        state = 4;
                        return ;
                    } else {
                        break;
                    }
                case 6:
                    if (("enabled" == ___local)&&("" == ___uri)) {
                        state = 7;
                        return ;
                    } else {
                        break;
                    }
                case 18:
                    if (("name" == ___local)&&("" == ___uri)) {
                        state = 19;
                        return ;
                    } else {
                        break;
                    }
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Feeds character data to the machine. In value states 2, 8, 11 and 17 the text is the
         * attribute value and is stored directly; in 5 and 14 a datatype must accept it first; in
         * the attribute-reading states the pushed attributes are drained first, as in
         * enterElement.
         */
        public void handleText(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int attIdx;
state_loop:
                do {
                    switch (state) {
                    default:
                        break;
                    case 22:
                        revertToParentFromText(value);
                        return;
                    case 10:
                        attIdx = context.getAttribute("", "load-order");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText4(vv);
                        }
                        state = 13;
                        continue state_loop;
                    // enabled text is tried against enabledType0 through enabledType7 in that
                    // order; the first that accepts stores the collapsed value through its own
                    // eatText method and moves to state 6 to wait for the attribute's end.
                    case 5:
                        if (enabledType0 .isValid(value, context)) {
                            eatText5(value);
                            state = 6;
                            return ;
                        } else {
                            if (enabledType1 .isValid(value, context)) {
                                eatText6(value);
                                state = 6;
                                return ;
                            } else {
                                if (enabledType2 .isValid(value, context)) {
                                    eatText7(value);
                                    state = 6;
                                    return ;
                                } else {
                                    if (enabledType3 .isValid(value, context)) {
                                        eatText8(value);
                                        state = 6;
                                        return ;
                                    } else {
                                        if (enabledType4 .isValid(value, context)) {
                                            eatText9(value);
                                            state = 6;
                                            return ;
                                        } else {
                                            if (enabledType5 .isValid(value, context)) {
                                                eatText10(value);
                                                state = 6;
                                                return ;
                                            } else {
                                                if (enabledType6 .isValid(value, context)) {
                                                    eatText11(value);
                                                    state = 6;
                                                    return ;
                                                } else {
                                                    if (enabledType7 .isValid(value, context)) {
                                                        eatText12(value);
                                                        state = 6;
                                                        return ;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // No datatype accepted the text: state stays 5 and nothing is stored, so
                        // the following leaveAttribute finds no case for state 5 and passes the
                        // event to the superclass.
                        break;
                    // is-failure-fatal text is checked the same way against failureFatalType0
                    // through failureFatalType7, moving to state 15 on success.
                    case 14:
                        if (failureFatalType0 .isValid(value, context)) {
                            eatText13(value);
                            state = 15;
                            return ;
                        } else {
                            if (failureFatalType1 .isValid(value, context)) {
                                eatText14(value);
                                state = 15;
                                return ;
                            } else {
                                if (failureFatalType2 .isValid(value, context)) {
                                    eatText15(value);
                                    state = 15;
                                    return ;
                                } else {
                                    if (failureFatalType3 .isValid(value, context)) {
                                        eatText16(value);
                                        state = 15;
                                        return ;
                                    } else {
                                        if (failureFatalType4 .isValid(value, context)) {
                                            eatText17(value);
                                            state = 15;
                                            return ;
                                        } else {
                                            if (failureFatalType5 .isValid(value, context)) {
                                                eatText18(value);
                                                state = 15;
                                                return ;
                                            } else {
                                                if (failureFatalType6 .isValid(value, context)) {
                                                    eatText19(value);
                                                    state = 15;
                                                    return ;
                                                } else {
                                                    if (failureFatalType7 .isValid(value, context)) {
                                                        eatText20(value);
                                                        state = 15;
                                                        return ;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // No datatype accepted the text: state stays 14 and _IsFailureFatal keeps
                        // its previous value.
                        break;
                    // As in enterElement, a present is-failure-fatal attribute is consumed and the
                    // text is re-sent to the context's current handler.
                    case 13:
                        attIdx = context.getAttribute("", "is-failure-fatal");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        } else {
                            state = 16;
                            continue state_loop;
                        }
                    // Value state for load-order: the text is stored and state 12 then waits for
                    // the attribute's end.
                    case 11:
                        eatText4(value);
                        state = 12;
                        return ;
                    case 19:
                        state = 20;
                        continue state_loop;
                    // Value state for class-name: the text is stored and state 9 waits for the
                    // attribute's end.
                    case 8:
                        eatText1(value);
                        state = 9;
                        return ;
                    case 7:
                        attIdx = context.getAttribute("", "class-name");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText1(vv);
                        } else {
                            break;
                        }
                        state = 10;
                        continue state_loop;
                    case 4:
                        attIdx = context.getAttribute("", "enabled");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().text(value);
                            return ;
                        } else {
                            state = 7;
                            continue state_loop;
                        }
                    case 1:
                        attIdx = context.getAttribute("", "classpath");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText3(vv);
                        }
                        state = 4;
                        continue state_loop;
                    // Value state for classpath: the text is stored and state 3 waits for the
                    // attribute's end.
                    case 2:
                        eatText3(value);
                        state = 3;
                        return ;
                    case 20:
                        state = 21;
                        continue state_loop;
                    // Value state for name: the text is stored and state 18 waits for the
                    // attribute's end.
                    case 17:
                        eatText2(value);
                        state = 18;
                        return ;
                    case 16:
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            final java.lang.String vv = context.eatAttribute(attIdx);
                            eatText2(vv);
                        } else {
                            break;
                        }
                        state = 19;
                        continue state_loop;
                    }
                    // Unlike the other event methods, text that no state could use ends here
                    // without a superclass call.
                    break;
                } while (true);
            } catch (java.lang.RuntimeException e) {
                // Any runtime exception thrown in the state loop, such as from isValid or the
                // context calls, is reported through handleUnexpectedTextException together with
                // the offending text instead of escaping.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores enabled after whitespace collapsing: tabs, carriage returns and line feeds become
         * spaces, runs of spaces shrink to one, and leading and trailing spaces are removed, so "
         * true  " is stored as "true". eatText6 through eatText12 do exactly the same; which one
         * runs depends only on which enabled datatype accepted the text.
         */
        private void eatText5(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText6(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText7(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText8(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText9(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText10(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText11(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText12(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _Enabled = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * Same collapsing as eatText5, for is-failure-fatal; eatText14 through eatText20 are
         * identical and are chosen by which failureFatalType accepted the text.
         */
        private void eatText13(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _IsFailureFatal = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText14(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _IsFailureFatal = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText15(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _IsFailureFatal = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText16(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _IsFailureFatal = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText17(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _IsFailureFatal = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText18(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _IsFailureFatal = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText19(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _IsFailureFatal = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText20(final java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                _IsFailureFatal = com.sun.xml.bind.WhiteSpaceProcessor.collapse(value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
