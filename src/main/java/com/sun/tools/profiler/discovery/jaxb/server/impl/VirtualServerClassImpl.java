/*
 * Binds one unqualified virtual-server-class XML element to a Java object and converts it in both
 * directions. The object holds five string attributes (enabled, accept-language, default-object,
 * config-file, id), an optional HttpQos child, and two lists of child objects for virtual-server
 * and property elements. serializeBody writes the element by walking the children three times
 * through an XMLSerializer: once for namespace URIs, once for attributes and once for body
 * content, with this element's own attributes written between the first two passes. Reading runs
 * through the inner Unmarshaller, a state machine driven by enter, leave and text events that
 * fills the enclosing object's fields and hands each child element to a spawned handler.
 * createRawValidator supplies a grammar-backed declaration, cached in a static field, for
 * validating content.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.HttpQos;
import com.sun.tools.profiler.discovery.jaxb.server.VirtualServerClass;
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
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.unmarshaller.DatatypeDeserializer;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.relaxng.datatype.Datatype;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements VirtualServerClass plus the runtime interfaces that the marshalling, unmarshalling
 * and validation code call through; getPrimaryInterface returns VirtualServerClass.
 */
public class VirtualServerClassImpl implements VirtualServerClass, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    //Field descriptors for public atttributes and elements

    protected String _AcceptLanguage;
    /**
     * Attribute values; null means the attribute is absent and serializeBody skips it, except _Id,
     * which serializeBody writes whatever its value.
     */
    protected String _ConfigFile;
    protected String _DefaultObject;
    protected String _Enabled;
    protected String _Id;
    /**
     * The live list of property children: getProperty returns this same object, so callers edit it
     * in place. The unmarshaller appends PropertyImpl entries to it, and serializeBody casts each
     * entry to JAXBObject when writing.
     */
    protected ListImpl _Property = new ListImpl(new ArrayList());
    /**
     * Optional single http-qos child; while it is null, all three serialization passes skip it.
     */
    protected HttpQos _HttpQos;
    /**
     * The live list of virtual-server children, handed out by getVirtualServer. The unmarshaller
     * appends VirtualServerImpl entries; serializeBody casts each entry to JAXBObject.
     */
    protected ListImpl _VirtualServer = new ListImpl(new ArrayList());
    /**
     * Class reference to JAXBVersion, exposed as a public constant.
     */
    public static final Class version = JAXBVersion.class;
    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized earlier
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 5L;

    /**
     * Leaves every attribute and _HttpQos null and both lists empty; an Unmarshaller from
     * createUnmarshaller fills them as events arrive.
     */
    public VirtualServerClassImpl()
    {
    }

    /**
     * The empty URI marks the element as unqualified; serializeBody and the Unmarshaller's name
     * checks use the same empty namespace.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    /**
     * The same local name that serializeBody opens and that states 0 and 19 of the Unmarshaller
     * match.
     */
    public String ____jaxb_ri____getLocalName()
    {
        return "virtual-server-class";
    }

    /**
     * Returns the backing list itself, not a copy, so additions show up in the next serializeBody
     * call.
     */
    public List getProperty()
    {
        return _Property;
    }

    public HttpQos getHttpQos()
    {
        return _HttpQos;
    }

    /**
     * Setting null removes the http-qos child from all serialization output.
     */
    public void setHttpQos(HttpQos value)
    {
        _HttpQos = value;
    }

    /**
     * Returns the backing list itself; entries must be JAXBObject instances, or the casts in
     * serializeBody throw ClassCastException.
     */
    public List getVirtualServer()
    {
        return _VirtualServer;
    }

    public String getAcceptLanguage()
    {
        return _AcceptLanguage;
    }

    /**
     * Stored as given; only unmarshalled values get whitespace-collapsed first (eatText4 to
     * eatText11), and nothing here checks them against a datatype.
     */
    public void setAcceptLanguage(String value)
    {
        _AcceptLanguage = value;
    }

    public String getConfigFile()
    {
        return _ConfigFile;
    }

    /**
     * Stored as given; unmarshalled values instead pass through WhiteSpaceProcessor.replace in
     * eatText1.
     */
    public void setConfigFile(String value)
    {
        _ConfigFile = value;
    }

    public String getDefaultObject()
    {
        return _DefaultObject;
    }

    /**
     * Stored as given; unmarshalled values pass through WhiteSpaceProcessor.replace in eatText2.
     */
    public void setDefaultObject(String value)
    {
        _DefaultObject = value;
    }

    public String getEnabled()
    {
        return _Enabled;
    }

    /**
     * Stored as given; unmarshalled values are collapsed in eatText12 to eatText19 after a
     * datatype check.
     */
    public void setEnabled(String value)
    {
        _Enabled = value;
    }

    public String getId()
    {
        return _Id;
    }

    /**
     * Stored as given. serializeBody writes the id attribute even when this is null, so a null
     * reaches context.text.
     */
    public void setId(String value)
    {
        _Id = value;
    }

    /**
     * Sixteen datatypes that Unmarshaller.handleText uses to test attribute text: ___dt0 to ___dt7
     * for accept-language and ___dt8 to ___dt15 for enabled, tried in index order. All are set in
     * the static block below, so they exist before any handler runs.
     */
    private static final Datatype ___dt0;
    private static final Datatype ___dt1;
    private static final Datatype ___dt2;
    private static final Datatype ___dt3;
    private static final Datatype ___dt4;
    private static final Datatype ___dt5;
    private static final Datatype ___dt6;
    private static final Datatype ___dt7;
    private static final Datatype ___dt8;
    private static final Datatype ___dt9;
    private static final Datatype ___dt10;
    private static final Datatype ___dt11;
    private static final Datatype ___dt12;
    private static final Datatype ___dt13;
    private static final Datatype ___dt14;
    private static final Datatype ___dt15;

    /**
     * Returns a new inner Unmarshaller bound to this instance, so parsed values land in this
     * object's fields; each call yields an independent handler with its own state.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new VirtualServerClassImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element. The order is start tag, child URIs, end of namespace declarations,
     * own attributes, child attributes, end of attributes, child bodies, end tag. Each child type
     * is walked in the same order in every pass: virtual-server, then http-qos, then property.
     * That body order is also the order the Unmarshaller accepts in states 16 to 19.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // List sizes are read once here; the loops below compare their cursors against these
        // lengths rather than calling size() again.
        int ___idx___Property = 0;
        int ___len___Property = _Property.size();
        int ___idx___VirtualServer = 0;
        int ___len___VirtualServer = _VirtualServer.size();
        context.startElement("", "virtual-server-class");
        // Working cursors for the URI and attribute passes. The ___idx values stay at 0 until the
        // body pass, which walks them directly.
        int ___i___Property = ___idx___Property;
        int ___i___VirtualServer = ___idx___VirtualServer;
        Object obj;
        if(_Enabled != null)
            obj = _Enabled;
        if(_AcceptLanguage != null)
            obj = _AcceptLanguage;
        // URI pass: each virtual-server child declares the namespaces it needs before this
        // element's namespace declarations are closed.
        while(___i___VirtualServer != ___len___VirtualServer) 
            context.childAsURIs((JAXBObject)_VirtualServer.get(___i___VirtualServer++), "VirtualServer");
        // The counter starts at 1 and stops at 0, so the body runs exactly once and the null check
        // decides whether http-qos takes part.
        for(int __xducer_idx__ = 1; __xducer_idx__ > 0; __xducer_idx__--)
            if(_HttpQos != null)
                context.childAsURIs((JAXBObject)_HttpQos, "");
        for(; ___i___Property != ___len___Property; context.childAsURIs((JAXBObject)_Property.get(___i___Property++), "Property"));
        // Closes namespace declarations only after every child has reported its URIs; attributes
        // may be written only after this call.
        context.endNamespaceDecls();
        // Rewinds the cursors that the URI pass left equal to the lengths; without this, the
        // attribute-pass loops below would find i == len and skip every child.
        ___i___Property = ___idx___Property;
        ___i___VirtualServer = ___idx___VirtualServer;
        Object tmp;
        // The enabled attribute is written only when set. Conversion failures in context.text are
        // passed to Util.handlePrintConversionException together with this object and the
        // serializer.
        if(_Enabled != null)
        {
            context.startAttribute("", "enabled");
            tmp = _Enabled;
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_Enabled, "Enabled");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_Enabled, "Enabled");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_Enabled, "Enabled");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_Enabled, "Enabled");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_Enabled, "Enabled");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_Enabled, "Enabled");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_Enabled, "Enabled");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_Enabled, "Enabled");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            {
                throw new SAXException("type mismatch error");
            }
            context.endAttribute();
        }
        // The accept-language attribute is written only when set, with the same exception routing
        // as enabled.
        if(_AcceptLanguage != null)
        {
            context.startAttribute("", "accept-language");
            tmp = _AcceptLanguage;
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_AcceptLanguage, "AcceptLanguage");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_AcceptLanguage, "AcceptLanguage");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_AcceptLanguage, "AcceptLanguage");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_AcceptLanguage, "AcceptLanguage");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_AcceptLanguage, "AcceptLanguage");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_AcceptLanguage, "AcceptLanguage");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_AcceptLanguage, "AcceptLanguage");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            if(tmp instanceof String)
            {
                try
                {
                    context.text(_AcceptLanguage, "AcceptLanguage");
                }
                catch(Exception e)
                {
                    Util.handlePrintConversionException(this, e, context);
                }
            } else
            {
                throw new SAXException("type mismatch error");
            }
            context.endAttribute();
        }
        // default-object is optional: it is written only when non-null, with any conversion
        // exception passed to Util.handlePrintConversionException.
        if(_DefaultObject != null)
        {
            context.startAttribute("", "default-object");
            try
            {
                context.text(_DefaultObject, "DefaultObject");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // config-file is optional and is handled exactly like default-object.
        if(_ConfigFile != null)
        {
            context.startAttribute("", "config-file");
            try
            {
                context.text(_ConfigFile, "ConfigFile");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // id is written unconditionally, matching the Unmarshaller, which falls back to the base
        // handler when id is absent in state 13.
        context.startAttribute("", "id");
        try
        {
            context.text(_Id, "");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Attribute pass over the children, in the same order as the URI pass, using the rewound
        // cursors.
        for(; ___i___VirtualServer != ___len___VirtualServer; context.childAsAttributes((JAXBObject)_VirtualServer.get(___i___VirtualServer++), "VirtualServer"));
        for(int __xducer_idx__ = 1; __xducer_idx__ > 0; __xducer_idx__--)
            if(_HttpQos != null)
                context.childAsAttributes((JAXBObject)_HttpQos, "");
        for(; ___i___Property != ___len___Property; context.childAsAttributes((JAXBObject)_Property.get(___i___Property++), "Property"));
        // Ends the attribute list; from here on only body content is written.
        context.endAttributes();
        // Body pass. It advances the ___idx variables themselves because no later pass needs them.
        // For example, with two virtual-servers, no http-qos and one property, this writes
        // virtual-server, virtual-server, property.
        for(; ___idx___VirtualServer != ___len___VirtualServer; context.childAsBody((JAXBObject)_VirtualServer.get(___idx___VirtualServer++), "VirtualServer"));
        for(int __xducer_idx__ = 1; __xducer_idx__ > 0; __xducer_idx__--)
            if(_HttpQos != null)
                context.childAsBody((JAXBObject)_HttpQos, "");
        for(; ___idx___Property != ___len___Property; context.childAsBody((JAXBObject)_Property.get(___idx___Property++), "Property"));
        // Closes the element opened by startElement above.
        context.endElement();
    }

    /**
     * Writes nothing to context: this element's attributes are emitted inside serializeBody,
     * between startElement and endAttributes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ___idx___Property = 0;
        int ___len___Property = _Property.size();
        int ___idx___VirtualServer = 0;
        int ___len___VirtualServer = _VirtualServer.size();
    }

    /**
     * Writes nothing to context: namespace URIs are gathered inside serializeBody's first pass.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ___idx___Property = 0;
        int ___len___Property = _Property.size();
        int ___idx___VirtualServer = 0;
        int ___len___VirtualServer = _VirtualServer.size();
    }

    /**
     * Reports VirtualServerClass as the interface this implementation stands for.
     */
    public Class getPrimaryInterface()
    {
        return VirtualServerClass.class;
    }

    /**
     * Returns the same class as getPrimaryInterface, as a static value.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return VirtualServerClass.class;
    }
	
    /**
     * Returns a new REDocumentDeclaration on each call, all wrapping one shared Grammar.
     */
    public DocumentDeclaration createRawValidator()
    {
        // The grammar is built on the first call and kept in the static field, so later calls from
        // any instance reuse it.
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Shared by all instances; it stays null until the first createRawValidator call.
     */
    private static Grammar schemaFragment;

    /**
     * Runs once when the class loads. Each of the sixteen datatypes is deserialized from the same
     * TokenDatatype.SERIALIZED constant.
     */
    static 
    {
        ___dt0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt8 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt9 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt10 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt11 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt12 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt13 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt14 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        ___dt15 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    }

    /**
     * Event-driven reader for one virtual-server-class element. The integer state field, inherited
     * from the base handler, records progress. States 1, 4, 7, 10 and 13 look for the attributes
     * enabled, accept-language, default-object, config-file and id. States 2/3, 5/6, 8/9, 11/12
     * and 14/15 are inside one of those attributes. States 16 to 19 take child elements, and state
     * 20 means the end tag has been seen.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Handles a start tag: either the element itself (state 0) or a child, after first
         * draining any attributes still pending.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int ___attIdx;
            // Each case either returns once the event is consumed, continues to re-run the same
            // event in a later state, or breaks to the base handler. For example,
            // <virtual-server-class id="a"> followed by <property> goes 0→1 on the first event. On
            // the second it goes 1→4→7→10→13, eats id, then 16→17→18, and spawns a PropertyImpl
            // that resumes at 19.
            while(true)
            {
                switch(state)
                {
                case 0:
                    // Names are compared by reference, so matches need the caller to pass interned
                    // strings (Java string literals are interned).
                    if("virtual-server-class" == ___local && "" == ___uri)
                    {
                        // Makes this element's attributes available to getAttribute and
                        // eatAttribute; popAttributes in leaveElement state 19 undoes it.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;

                // Optional enabled attribute. If present, consumeAttribute passes it through the
                // attribute events (matched in states 2 and 3), and the pending start tag is then
                // re-sent to whichever handler is current.
                case 1:
                    ___attIdx = context.getAttribute("", "enabled");
                    if(___attIdx >= 0)
                    {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // No enabled attribute: fall through to the accept-language check with the
                    // same event.
                    state = 4;
                    continue;

                // Optional accept-language attribute, handled like enabled but matched in states 5
                // and 6.
                case 4:
                    ___attIdx = context.getAttribute("", "accept-language");
                    if(___attIdx >= 0)
                    {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    }
                    state = 7;
                    continue;

                // Optional default-object: eatAttribute returns the raw value and eatText2 stores
                // it. State 10 follows whether or not the attribute exists.
                case 7:
                    ___attIdx = context.getAttribute("", "default-object");
                    if(___attIdx >= 0)
                    {
                        String v = context.eatAttribute(___attIdx);
                        eatText2(v);
                        state = 10;
                        continue;
                    }
                    state = 10;
                    continue;

                // Optional config-file, read directly through eatText1; both paths go on to state
                // 13.
                case 10:
                    ___attIdx = context.getAttribute("", "config-file");
                    if(___attIdx >= 0)
                    {
                        String v = context.eatAttribute(___attIdx);
                        eatText1(v);
                        state = 13;
                        continue;
                    }
                    state = 13;
                    continue;

                // id is required. It is read through eatText3 when present; otherwise the event
                // falls to super.enterElement.
                case 13:
                    ___attIdx = context.getAttribute("", "id");
                    if(___attIdx >= 0)
                    {
                        String v = context.eatAttribute(___attIdx);
                        eatText3(v);
                        state = 16;
                        continue;
                    }
                    break;

                // Children start here. A virtual-server spawns a child handler that returns
                // control in state 17, so more virtual-servers may follow.
                case 16:
                    if("virtual-server" == ___local && "" == ___uri)
                    {
                        // The 17 passed here is the state this handler resumes in once the spawned
                        // VirtualServerImpl handler finishes.
                        _VirtualServer.add((VirtualServerImpl)spawnChildFromEnterElement(VirtualServerImpl.class, 17, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    state = 17;
                    continue;

                // Takes further virtual-servers, or the optional http-qos, which resumes in state
                // 18 so it is accepted at most once.
                case 17:
                    if("virtual-server" == ___local && "" == ___uri)
                    {
                        _VirtualServer.add((VirtualServerImpl)spawnChildFromEnterElement(VirtualServerImpl.class, 17, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    if("http-qos" == ___local && "" == ___uri)
                    {
                        _HttpQos = (HttpQosImpl)spawnChildFromEnterElement(HttpQosImpl.class, 18, ___uri, ___local, ___qname, __atts);
                        return;
                    }
                    // Anything else skips the optional http-qos and re-tests the event against the
                    // property states.
                    state = 18;
                    continue;

                // First property, resuming at 19 so further properties can follow.
                case 18:
                    if("property" == ___local && "" == ___uri)
                    {
                        _Property.add((PropertyImpl)spawnChildFromEnterElement(PropertyImpl.class, 19, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    state = 19;
                    continue;

                // Only more property elements are allowed now; any other start tag goes to the
                // base handler.
                case 19:
                    if("property" == ___local && "" == ___uri)
                    {
                        _Property.add((PropertyImpl)spawnChildFromEnterElement(PropertyImpl.class, 19, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    break;

                // The element has already closed, so the event belongs to the parent and is handed
                // back to it.
                case 20:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                // Reached on break: an event no state accepts is passed to the base handler.
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Stores config-file after XML replace normalisation, which turns each tab, newline and
         * carriage return into a space; for example "a\tb" becomes "a b". Exceptions go to
         * handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try
            {
                _ConfigFile = WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores default-object with the same replace normalisation as eatText1.
         */
        private void eatText2(String value)
            throws SAXException
        {
            try
            {
                _DefaultObject = WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores id with the same replace normalisation as eatText1.
         */
        private void eatText3(String value)
            throws SAXException
        {
            try
            {
                _Id = WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Handles an end tag. States 1 to 13 drain pending attributes first, so an element with
         * attributes but no children still stores them before it closes.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___attIdx;
            while(true)
            {
                switch(state)
                {
                case 1:
                    ___attIdx = context.getAttribute("", "enabled");
                    if(___attIdx >= 0)
                    {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    state = 4;
                    continue;

                case 4:
                    ___attIdx = context.getAttribute("", "accept-language");
                    if(___attIdx >= 0)
                    {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                        return;
                    }
                    state = 7;
                    continue;

                case 7:
                    ___attIdx = context.getAttribute("", "default-object");
                    if(___attIdx >= 0)
                    {
                        String v = context.eatAttribute(___attIdx);
                        eatText2(v);
                        state = 10;
                        continue;
                    }
                    state = 10;
                    continue;

                case 10:
                    ___attIdx = context.getAttribute("", "config-file");
                    if(___attIdx >= 0)
                    {
                        String v = context.eatAttribute(___attIdx);
                        eatText1(v);
                        state = 13;
                        continue;
                    }
                    state = 13;
                    continue;

                case 13:
                    ___attIdx = context.getAttribute("", "id");
                    if(___attIdx >= 0)
                    {
                        String v = context.eatAttribute(___attIdx);
                        eatText3(v);
                        state = 16;
                        continue;
                    }
                    break;

                // States 16 to 18 each skip an optional group of children, moving on until state
                // 19 can match the closing tag.
                case 16:
                    state = 17;
                    continue;

                case 17:
                    state = 18;
                    continue;

                case 18:
                    state = 19;
                    continue;

                // Only the element's own end tag, in the empty namespace, completes it;
                // popAttributes pairs with the pushAttributes call made in state 0.
                case 19:
                    if("virtual-server-class" == ___local && "" == ___uri)
                    {
                        context.popAttributes();
                        state = 20;
                        return;
                    }
                    break;

                // After completion, further end tags belong to the parent handler.
                case 20:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Recognises the start of one of this element's attributes and moves to the matching
         * "inside attribute" state (2, 5, 8, 11 or 14), where handleText takes its value.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                // If enabled is not the attribute being entered, try the next attribute state with
                // the same name.
                case 1:
                    if("enabled" == ___local && "" == ___uri)
                    {
                        state = 2;
                        return;
                    }
                    state = 4;
                    continue;

                case 4:
                    if("accept-language" == ___local && "" == ___uri)
                    {
                        state = 5;
                        return;
                    }
                    state = 7;
                    continue;

                case 7:
                    if("default-object" == ___local && "" == ___uri)
                    {
                        state = 8;
                        return;
                    }
                    state = 10;
                    continue;

                case 10:
                    if("config-file" == ___local && "" == ___uri)
                    {
                        state = 11;
                        return;
                    }
                    state = 13;
                    continue;

                // An attribute other than the five known ones, reached through the chain of states
                // 1 to 13, ends here and goes to the base handler.
                case 13:
                    if("id" == ___local && "" == ___uri)
                    {
                        state = 14;
                        return;
                    }
                    break;

                // States 16 to 18 skip forward; since state 19 has no case here, an attribute
                // event in state 19 goes to the base handler.
                case 16:
                    state = 17;
                    continue;

                case 17:
                    state = 18;
                    continue;

                case 18:
                    state = 19;
                    continue;

                case 20:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Ends an attribute. The odd states 3, 6, 9, 12 and 15 close the attribute just read and
         * advance to the next attribute check. The other states drain pending attributes, as in
         * enterElement.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int ___attIdx;
            while(true)
            {
                switch(state)
                {
                case 1:
                    ___attIdx = context.getAttribute("", "enabled");
                    if(___attIdx >= 0)
                    {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    state = 4;
                    continue;

                // Closing enabled after its value was taken in handleText; it moves on to the
                // accept-language check.
                case 3:
                    if("enabled" == ___local && "" == ___uri)
                    {
                        state = 4;
                        return;
                    }
                    break;

                case 4:
                    ___attIdx = context.getAttribute("", "accept-language");
                    if(___attIdx >= 0)
                    {
                        context.consumeAttribute(___attIdx);
                        context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                        return;
                    }
                    state = 7;
                    continue;

                case 6:
                    if("accept-language" == ___local && "" == ___uri)
                    {
                        state = 7;
                        return;
                    }
                    break;

                case 7:
                    ___attIdx = context.getAttribute("", "default-object");
                    if(___attIdx >= 0)
                    {
                        String v = context.eatAttribute(___attIdx);
                        eatText2(v);
                        state = 10;
                        continue;
                    }
                    state = 10;
                    continue;

                case 9:
                    if("default-object" == ___local && "" == ___uri)
                    {
                        state = 10;
                        return;
                    }
                    break;

                case 10:
                    ___attIdx = context.getAttribute("", "config-file");
                    if(___attIdx >= 0)
                    {
                        String v = context.eatAttribute(___attIdx);
                        eatText1(v);
                        state = 13;
                        continue;
                    }
                    state = 13;
                    continue;

                case 12:
                    if("config-file" == ___local && "" == ___uri)
                    {
                        state = 13;
                        return;
                    }
                    break;

                case 13:
                    ___attIdx = context.getAttribute("", "id");
                    if(___attIdx >= 0)
                    {
                        String v = context.eatAttribute(___attIdx);
                        eatText3(v);
                        state = 16;
                        continue;
                    }
                    break;

                // Closing id lets the handler reach state 16, where child elements are accepted.
                case 15:
                    if("id" == ___local && "" == ___uri)
                    {
                        state = 16;
                        return;
                    }
                    break;

                case 16:
                    state = 17;
                    continue;

                case 17:
                    state = 18;
                    continue;

                case 18:
                    state = 19;
                    continue;

                case 20:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Handles character data. Attribute values arrive here while in states 2, 5, 8, 11 and 14;
         * states 1 to 13 first drain pending attributes as elsewhere. Any RuntimeException from a
         * step is routed to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                while(true)
                {
                    int ___attIdx;
                    switch(state)
                    {
                    case 1:
                        ___attIdx = context.getAttribute("", "enabled");
                        if(___attIdx >= 0)
                        {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        state = 4;
                        continue;

                    // The enabled value is tried against ___dt8 to ___dt15 in order, and the first
                    // datatype that accepts it stores the value and moves to state 3. If none
                    // accepts it, the method returns and state stays 2.
                    case 2:
                        if(___dt8.isValid(value, context))
                        {
                            eatText12(value);
                            state = 3;
                            return;
                        }
                        if(___dt9.isValid(value, context))
                        {
                            eatText13(value);
                            state = 3;
                            return;
                        }
                        if(___dt10.isValid(value, context))
                        {
                            eatText14(value);
                            state = 3;
                            return;
                        }
                        if(___dt11.isValid(value, context))
                        {
                            eatText15(value);
                            state = 3;
                            return;
                        }
                        if(___dt12.isValid(value, context))
                        {
                            eatText16(value);
                            state = 3;
                            return;
                        }
                        if(___dt13.isValid(value, context))
                        {
                            eatText17(value);
                            state = 3;
                            return;
                        }
                        if(___dt14.isValid(value, context))
                        {
                            eatText18(value);
                            state = 3;
                            return;
                        }
                        if(___dt15.isValid(value, context))
                        {
                            eatText19(value);
                            state = 3;
                            return;
                        }
                        return;

                    case 4:
                        ___attIdx = context.getAttribute("", "accept-language");
                        if(___attIdx >= 0)
                        {
                            context.consumeAttribute(___attIdx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        state = 7;
                        continue;

                    // accept-language works like enabled, using ___dt0 to ___dt7 and moving to
                    // state 6 on the first match; with no match it stays in state 5.
                    case 5:
                        if(___dt0.isValid(value, context))
                        {
                            eatText4(value);
                            state = 6;
                            return;
                        }
                        if(___dt1.isValid(value, context))
                        {
                            eatText5(value);
                            state = 6;
                            return;
                        }
                        if(___dt2.isValid(value, context))
                        {
                            eatText6(value);
                            state = 6;
                            return;
                        }
                        if(___dt3.isValid(value, context))
                        {
                            eatText7(value);
                            state = 6;
                            return;
                        }
                        if(___dt4.isValid(value, context))
                        {
                            eatText8(value);
                            state = 6;
                            return;
                        }
                        if(___dt5.isValid(value, context))
                        {
                            eatText9(value);
                            state = 6;
                            return;
                        }
                        if(___dt6.isValid(value, context))
                        {
                            eatText10(value);
                            state = 6;
                            return;
                        }
                        if(___dt7.isValid(value, context))
                        {
                            eatText11(value);
                            state = 6;
                            return;
                        }
                        return;

                    case 7:
                        ___attIdx = context.getAttribute("", "default-object");
                        if(___attIdx >= 0)
                        {
                            String v = context.eatAttribute(___attIdx);
                            eatText2(v);
                            state = 10;
                            continue;
                        }
                        state = 10;
                        continue;

                    // The value of default-object, stored without a datatype check; state 9 then
                    // waits for the attribute's end.
                    case 8:
                        eatText2(value);
                        state = 9;
                        return;

                    case 10:
                        ___attIdx = context.getAttribute("", "config-file");
                        if(___attIdx >= 0)
                        {
                            String v = context.eatAttribute(___attIdx);
                            eatText1(v);
                            state = 13;
                            continue;
                        }
                        state = 13;
                        continue;

                    // The value of config-file, stored without a datatype check; state 12 waits
                    // for the attribute's end.
                    case 11:
                        eatText1(value);
                        state = 12;
                        return;

                    // Unlike enterElement, a missing id here returns quietly, leaving the state at
                    // 13.
                    case 13:
                        ___attIdx = context.getAttribute("", "id");
                        if(___attIdx >= 0)
                        {
                            String v = context.eatAttribute(___attIdx);
                            eatText3(v);
                            state = 16;
                            continue;
                        }
                        return;

                    // The value of id; state 15 waits for the attribute's end.
                    case 14:
                        eatText3(value);
                        state = 15;
                        return;

                    case 16:
                        state = 17;
                        continue;

                    case 17:
                        state = 18;
                        continue;

                    case 18:
                        state = 19;
                        continue;

                    case 20:
                        revertToParentFromText(value);
                        return;

                    // Text in any other state, such as whitespace between child elements in state
                    // 19, is ignored.
                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                // Covers runtime failures from the datatype checks and helper calls inside the
                // loop.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores accept-language after XML collapse normalisation: tabs and line breaks become
         * spaces, runs of spaces shrink to one, and the ends are trimmed, so "  en   US " becomes
         * "en US". eatText5 to eatText11 do the same for the other datatype matches.
         */
        private void eatText4(String value)
            throws SAXException
        {
            try
            {
                _AcceptLanguage = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText5(String value)
            throws SAXException
        {
            try
            {
                _AcceptLanguage = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText6(String value)
            throws SAXException
        {
            try
            {
                _AcceptLanguage = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText7(String value)
            throws SAXException
        {
            try
            {
                _AcceptLanguage = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText8(String value)
            throws SAXException
        {
            try
            {
                _AcceptLanguage = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText9(String value)
            throws SAXException
        {
            try
            {
                _AcceptLanguage = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText10(String value)
            throws SAXException
        {
            try
            {
                _AcceptLanguage = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText11(String value)
            throws SAXException
        {
            try
            {
                _AcceptLanguage = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Stores enabled after collapse normalisation, so " true " becomes "true". eatText13 to
         * eatText19 do the same for the other datatype matches.
         */
        private void eatText12(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText13(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText14(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText15(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText16(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText17(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText18(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        private void eatText19(String value)
            throws SAXException
        {
            try
            {
                _Enabled = WhiteSpaceProcessor.collapse(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * The object being filled is the enclosing instance, which is why the eatText methods
         * write its fields directly.
         */
        public Object owner()
        {
            return VirtualServerClassImpl.this;
        }

        /**
         * Starts a handler bound to the enclosing instance, passing the base class a fixed string.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "---------------------");
        }

        /**
         * Lets a handler start at a chosen state rather than the one the public constructor
         * leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }
    }


}
