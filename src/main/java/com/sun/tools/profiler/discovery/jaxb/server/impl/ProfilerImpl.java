/*
 * Binds the profiler XML element to a bean with four string attributes (classpath,
 * native-library-path, enabled, name) and an ordered content list of jvm-options and property
 * children. serializeBody writes the bean out through an XMLSerializer in three passes over the
 * content list: namespace URIs, then attributes, then child bodies. The inner Unmarshaller is a
 * state machine driven by SAX-style element, attribute and text events. It reads the attributes in
 * a fixed order, spawns a child handler for each nested element, and hands control back to its
 * parent once the profiler end tag is seen. createRawValidator supplies a grammar-based validator
 * for the same element.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Profiler;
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
 * Parsed values live in plain fields that the getters and setters read and write directly with no
 * checks. Both serializeBody and the inner Unmarshaller work on these fields, and the unmarshaller
 * writes into the enclosing instance it was created for.
 */
public class ProfilerImpl implements Profiler, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Attribute values as strings, where null means the attribute is absent. In that case
     * serializeBody omits classpath, native-library-path and enabled, while name is written
     * regardless.
     */
    protected String _NativeLibraryPath;
    protected String _Enabled;
    protected String _Name;
    protected String _Classpath;
    /**
     * Holds JvmOptionsImpl and PropertyImpl children in the order the unmarshaller met them.
     * serializeBody casts each entry to JAXBObject, so anything added through getContent must
     * implement it.
     */
    protected ListImpl _Content;
    public static final Class version = JAXBVersion.class;
    /**
     * Eight datatypes, all built from the same TokenDatatype.SERIALIZED form. handleText in state
     * 8 tries them in order from ___dt0 to ___dt7 against an enabled value and uses the first that
     * accepts it.
     */
    private static final Datatype ___dt0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    private static final Datatype ___dt7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
    /**
     * Filled by createRawValidator on first use and then shared by all instances through this
     * static field.
     */
    private static Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return Profiler.class;
    }

    /**
     * Name of the element this bean maps to. The unmarshaller matches the same "profiler" local
     * name, and serializeBody writes it.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "profiler";
    }

    /**
     * Getters return the stored strings as they are. Values set by the unmarshaller have already
     * had whitespace normalised; values set through setters have not.
     */
    public String getNativeLibraryPath()
    {
        return _NativeLibraryPath;
    }

    /**
     * Setters store the value as given, without the whitespace processing the unmarshaller
     * applies. Passing null drops an optional attribute from serialized output.
     */
    public void setNativeLibraryPath(String _Value)
    {
        _NativeLibraryPath = _Value;
    }

    public String getEnabled()
    {
        return _Enabled;
    }

    public void setEnabled(String _Value)
    {
        _Enabled = _Value;
    }

    public String getName()
    {
        return _Name;
    }

    public void setName(String _Value)
    {
        _Name = _Value;
    }

    public String getClasspath()
    {
        return _Classpath;
    }

    public void setClasspath(String _Value)
    {
        _Classpath = _Value;
    }

    /**
     * Returns the live list itself, so adding or removing entries here changes what serializeBody
     * writes.
     */
    public List getContent()
    {
        return _Content;
    }

    /**
     * The list is created here so that the unmarshaller's _Content.add calls and serializeBody's
     * size() call find a non-null list.
     */
    public ProfilerImpl()
    {
        _Content = new ListImpl(new ArrayList());
    }

    /**
     * Each call returns a new handler bound to this instance; that handler writes what it parses
     * into this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    /**
     * Writes the element in this order: start tag, namespace URIs from every child, end of
     * namespace declarations, this element's own attributes, every child's attributes, end of
     * attributes, each child's body, then the end tag. idx, idx_1 and idx_2 all start at 0, and
     * each walks the whole content list once for its own pass. With two children, each child is
     * therefore visited three times, once per pass.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        // len is read once, so all three passes cover the same number of entries.
        int len = _Content.size();
        context.startElement("", "profiler");
        int idx_2 = idx;
        if(_Enabled != null)
        {
            Object o = _Enabled;
        }
        // Children declare their namespace URIs here, before endNamespaceDecls closes the
        // declaration phase.
        while(idx_2 != len) 
            context.childAsURIs((JAXBObject)_Content.get(idx_2++), "Content");
        context.endNamespaceDecls();
        int idx_1 = idx;
        // A failure while printing a value goes to Util.handlePrintConversionException instead of
        // propagating directly; every attribute below uses the same pattern.
        if(_Classpath != null)
        {
            context.startAttribute("", "classpath");
            try
            {
                context.text(_Classpath, "Classpath");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if(_NativeLibraryPath != null)
        {
            context.startAttribute("", "native-library-path");
            try
            {
                context.text(_NativeLibraryPath, "NativeLibraryPath");
            }
            catch(Exception e)
            {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The value is checked to be a String before it is written. Any other runtime type ends
        // serialization with a "type mismatch error" SAXException.
        if(_Enabled != null)
        {
            context.startAttribute("", "enabled");
            Object v = _Enabled;
            if(v instanceof String)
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
            if(v instanceof String)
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
            if(v instanceof String)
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
            if(v instanceof String)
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
            if(v instanceof String)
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
            if(v instanceof String)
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
            if(v instanceof String)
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
            if(v instanceof String)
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
        // name is written without a null check, unlike the three optional attributes above.
        context.startAttribute("", "name");
        try
        {
            context.text(_Name, "Name");
        }
        catch(Exception e)
        {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Child attributes are emitted into this element's start tag, so this pass has to come
        // before endAttributes.
        while(idx_1 != len) 
            context.childAsAttributes((JAXBObject)_Content.get(idx_1++), "Content");
        context.endAttributes();
        // Child elements can only be written as content once endAttributes has closed the start
        // tag.
        while(idx != len) 
            context.childAsBody((JAXBObject)_Content.get(idx++), "Content");
        context.endElement();
    }

    /**
     * Emits nothing of its own; this element's attributes are written from serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content.size();
    }

    /**
     * Emits nothing of its own; namespace URIs are gathered from the children inside
     * serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = _Content.size();
    }

    /**
     * Reports Profiler as the interface this implementation stands for.
     */
    public Class getPrimaryInterface()
    {
        return Profiler.class;
    }

    /**
     * Deserializes the grammar into the static schemaFragment on the first call only. Each call
     * wraps the shared grammar in a new REDocumentDeclaration.
     */
    public DocumentDeclaration createRawValidator()
    {
        if(schemaFragment == null)
            schemaFragment = SchemaDeserializer.deserialize("");
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States follow the attributes in the order classpath, native-library-path, enabled, name,
     * three states each. The first state (1, 4, 7, 10) looks for the attribute among those pushed
     * from the start tag. The second (2, 5, 8, 11) waits for its text after an enterAttribute
     * event, and the third (3, 6, 9, 12) waits for the matching leaveAttribute. State 0 waits for
     * the profiler start tag, 13 and 14 accept children, and 15 means finished. Each event method
     * loops with continue until some state consumes the event.
     */
    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----------------");
        }

        /**
         * Lets a caller start the machine at a given state instead of the one the public
         * constructor leaves.
         */
        protected Unmarshaller(UnmarshallingContext context, int state)
        {
            this(context);
            this.state = state;
        }

        /**
         * Returns the enclosing ProfilerImpl, the object this handler fills.
         */
        public Object owner()
        {
            return ProfilerImpl.this;
        }

        /**
         * The == comparisons match only when the incoming names are the same String instances as
         * the literals, so names passed in must be interned. Trace for <profiler classpath="a.jar"
         * name="p"><property/>: in state 0 the profiler start tag pushes its attributes and moves
         * to 1. The property start tag then runs state 1 (classpath eaten, to 4), 4 (absent, to
         * 7), 7 (absent, to 10), 10 (name eaten, to 13), and finally 13, where a PropertyImpl
         * child is spawned.
         */
        public void enterElement(String __uri, String __local, String __qname, Attributes __atts)
            throws SAXException
        {
            while(true)
            {
                int idx;
                switch(state)
                {
                case 0:
                    if("profiler" == __local && "" == __uri)
                    {
                        // The attributes are only stored here. They are read on the next event,
                        // which walks through states 1 to 10 before that event itself is handled.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;

                case 1:
                    // classpath is optional: both branches go on to state 4, and they differ only
                    // in whether _Classpath gets set.
                    idx = context.getAttribute("", "classpath");
                    if(idx >= 0)
                    {
                        final String $value = context.eatAttribute(idx);
                        eatText2($value);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;

                case 4:
                    idx = context.getAttribute("", "native-library-path");
                    if(idx >= 0)
                    {
                        final String $value = context.eatAttribute(idx);
                        eatText1($value);
                        state = 7;
                        continue;
                    }
                    state = 7;
                    continue;

                case 7:
                    // enabled is not read with eatAttribute. It is handed to consumeAttribute, and
                    // the same start-tag event is then re-sent to whichever handler is now
                    // current, which carries on from the state that handler has reached.
                    idx = context.getAttribute("", "enabled");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().enterElement(__uri, __local, __qname, __atts);
                        return;
                    }
                    state = 10;
                    continue;

                case 10:
                    // name is required. If it is missing, break hands the event to
                    // super.enterElement instead of moving on to the children.
                    idx = context.getAttribute("", "name");
                    if(idx >= 0)
                    {
                        final String $value = context.eatAttribute(idx);
                        eatText3($value);
                        state = 13;
                        continue;
                    }
                    break;

                case 13:
                    // Each matching child gets its own handler. The 14 passed along is the state
                    // this handler returns to after the child ends, and the returned child is
                    // appended to _Content, which keeps document order.
                    if("jvm-options" == __local && "" == __uri)
                    {
                        _Content.add((JvmOptionsImpl)spawnChildFromEnterElement(JvmOptionsImpl.class, 14, __uri, __local, __qname, __atts));
                        return;
                    }
                    if("property" == __local && "" == __uri)
                    {
                        _Content.add((PropertyImpl)spawnChildFromEnterElement(PropertyImpl.class, 14, __uri, __local, __qname, __atts));
                        return;
                    }
                    // State 13 passes anything else to 14, so an element that is neither child
                    // type ends up at super.enterElement.
                    state = 14;
                    continue;

                case 14:
                    if("jvm-options" == __local && "" == __uri)
                    {
                        _Content.add((JvmOptionsImpl)spawnChildFromEnterElement(JvmOptionsImpl.class, 14, __uri, __local, __qname, __atts));
                        return;
                    }
                    if("property" == __local && "" == __uri)
                    {
                        _Content.add((PropertyImpl)spawnChildFromEnterElement(PropertyImpl.class, 14, __uri, __local, __qname, __atts));
                        return;
                    }
                    break;

                // After the profiler end tag, any further start tag belongs to the parent, so the
                // event is handed back to it.
                case 15:
                    revertToParentFromEnterElement(__uri, __local, __qname, __atts);
                    return;

                default:
                    break;
                }
                super.enterElement(__uri, __local, __qname, __atts);
                return;
            }
        }

        /**
         * Stores native-library-path after the XML whitespace replace rule, which turns each tab,
         * line feed and carriage return into a space; for example, "lib<TAB>dir" becomes "lib
         * dir". Conversion failures go to handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try
            {
                _NativeLibraryPath = WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace processing as eatText1, applied to classpath; it is used both for values
         * read from pushed attributes and for text delivered in state 2.
         */
        private void eatText2(final String value)
            throws SAXException
        {
            try
            {
                _Classpath = WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Same replace processing, applied to name; it is reached from state 10 for pushed
         * attributes and from state 11 for attribute text events.
         */
        private void eatText3(final String value)
            throws SAXException
        {
            try
            {
                _Name = WhiteSpaceProcessor.replace(value);
            }
            catch(Exception e)
            {
                handleParseConversionException(e);
            }
        }

        /**
         * Runs the same attribute states as enterElement, so a profiler with no children still has
         * its attributes read when its end tag arrives. State 13 passes straight to 14, the only
         * state that accepts the profiler end tag.
         */
        public void leaveElement(String __uri, String __local, String __qname)
            throws SAXException
        {
            while(true)
            {
                int idx;
                switch(state)
                {
                case 1:
                    idx = context.getAttribute("", "classpath");
                    if(idx >= 0)
                    {
                        final String $value = context.eatAttribute(idx);
                        eatText2($value);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;

                case 4:
                    idx = context.getAttribute("", "native-library-path");
                    if(idx >= 0)
                    {
                        final String $value = context.eatAttribute(idx);
                        eatText1($value);
                        state = 7;
                        continue;
                    }
                    state = 7;
                    continue;

                case 7:
                    idx = context.getAttribute("", "enabled");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        context.getCurrentHandler().leaveElement(__uri, __local, __qname);
                        return;
                    }
                    state = 10;
                    continue;

                case 10:
                    idx = context.getAttribute("", "name");
                    if(idx >= 0)
                    {
                        final String $value = context.eatAttribute(idx);
                        eatText3($value);
                        state = 13;
                        continue;
                    }
                    break;

                case 13:
                    state = 14;
                    continue;

                case 14:
                    if("profiler" == __local && "" == __uri)
                    {
                        // popAttributes balances the pushAttributes done in state 0. State 15 then
                        // routes every later event to the parent.
                        context.popAttributes();
                        state = 15;
                        return;
                    }
                    break;

                // Any end tag after the element has finished belongs to the parent.
                case 15:
                    revertToParentFromLeaveElement(__uri, __local, __qname);
                    return;

                default:
                    break;
                }
                super.leaveElement(__uri, __local, __qname);
                return;
            }
        }

        /**
         * Handles attributes delivered as separate events. A matching name moves into the
         * text-waiting state (2, 5, 8 or 11). A non-matching one skips ahead to the next
         * attribute's state, so an optional attribute that never arrives is passed over. In state
         * 10, a non-matching attribute goes to super.enterAttribute because name cannot be
         * skipped.
         */
        public void enterAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            while(true)
            {
                switch(state)
                {
                case 1:
                    if("classpath" == __local && "" == __uri)
                    {
                        state = 2;
                        return;
                    }
                    state = 4;
                    continue;

                case 4:
                    if("native-library-path" == __local && "" == __uri)
                    {
                        state = 5;
                        return;
                    }
                    state = 7;
                    continue;

                case 7:
                    if("enabled" == __local && "" == __uri)
                    {
                        state = 8;
                        return;
                    }
                    state = 10;
                    continue;

                case 10:
                    if("name" == __local && "" == __uri)
                    {
                        state = 11;
                        return;
                    }
                    break;

                case 13:
                    state = 14;
                    continue;

                case 15:
                    revertToParentFromEnterAttribute(__uri, __local, __qname);
                    return;

                default:
                    break;
                }
                super.enterAttribute(__uri, __local, __qname);
                return;
            }
        }

        /**
         * States 3, 6, 9 and 12 accept only the end of the attribute whose text was just read,
         * then step to the next attribute's check state. Any other attribute end in those states
         * falls to super.leaveAttribute.
         */
        public void leaveAttribute(String __uri, String __local, String __qname)
            throws SAXException
        {
            while(true)
            {
                int idx;
                switch(state)
                {
                case 1:
                    idx = context.getAttribute("", "classpath");
                    if(idx >= 0)
                    {
                        final String $value = context.eatAttribute(idx);
                        eatText2($value);
                        state = 4;
                        continue;
                    }
                    state = 4;
                    continue;

                case 3:
                    if("classpath" == __local && "" == __uri)
                    {
                        state = 4;
                        return;
                    }
                    break;

                case 4:
                    idx = context.getAttribute("", "native-library-path");
                    if(idx >= 0)
                    {
                        final String $value = context.eatAttribute(idx);
                        eatText1($value);
                        state = 7;
                        continue;
                    }
                    state = 7;
                    continue;

                case 6:
                    if("native-library-path" == __local && "" == __uri)
                    {
                        state = 7;
                        return;
                    }
                    break;

                case 7:
                    idx = context.getAttribute("", "enabled");
                    if(idx >= 0)
                    {
                        context.consumeAttribute(idx);
                        // As in enterElement, the current event is re-sent to the current handler
                        // once enabled has been handed to consumeAttribute.
                        context.getCurrentHandler().leaveAttribute(__uri, __local, __qname);
                        return;
                    }
                    state = 10;
                    continue;

                case 9:
                    if("enabled" == __local && "" == __uri)
                    {
                        state = 10;
                        return;
                    }
                    break;

                case 10:
                    idx = context.getAttribute("", "name");
                    if(idx >= 0)
                    {
                        final String $value = context.eatAttribute(idx);
                        eatText3($value);
                        state = 13;
                        continue;
                    }
                    break;

                case 12:
                    if("name" == __local && "" == __uri)
                    {
                        state = 13;
                        return;
                    }
                    break;

                case 13:
                    state = 14;
                    continue;

                case 15:
                    revertToParentFromLeaveAttribute(__uri, __local, __qname);
                    return;

                default:
                    break;
                }
                super.leaveAttribute(__uri, __local, __qname);
                return;
            }
        }

        /**
         * Text in states 2, 5 and 11 is the value of classpath, native-library-path or name; it is
         * stored before moving to the state that waits for the attribute's end. In state 10
         * without a name attribute, and in any unlisted state, the method returns without
         * forwarding the text. A RuntimeException raised anywhere in the loop goes to
         * handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try
            {
                while(true)
                {
                    int idx;
                    switch(state)
                    {
                    case 1:
                        idx = context.getAttribute("", "classpath");
                        if(idx >= 0)
                        {
                            final String $value = context.eatAttribute(idx);
                            eatText2($value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;

                    case 2:
                        eatText2(value);
                        state = 3;
                        return;

                    case 4:
                        idx = context.getAttribute("", "native-library-path");
                        if(idx >= 0)
                        {
                            final String $value = context.eatAttribute(idx);
                            eatText1($value);
                            state = 7;
                            continue;
                        }
                        state = 7;
                        continue;

                    case 5:
                        eatText1(value);
                        state = 6;
                        return;

                    case 7:
                        idx = context.getAttribute("", "enabled");
                        if(idx >= 0)
                        {
                            context.consumeAttribute(idx);
                            context.getCurrentHandler().text(value);
                            return;
                        }
                        state = 10;
                        continue;

                    // The enabled value is tested against the eight datatypes in order and stored
                    // by the eatText method paired with the first one that accepts it, after which
                    // the state moves to 9. If none accepts it, the method returns and the state
                    // stays at 8.
                    case 8:
                        if(___dt0.isValid(value, context))
                        {
                            eatText4(value);
                            state = 9;
                            return;
                        }
                        if(___dt1.isValid(value, context))
                        {
                            eatText5(value);
                            state = 9;
                            return;
                        }
                        if(___dt2.isValid(value, context))
                        {
                            eatText6(value);
                            state = 9;
                            return;
                        }
                        if(___dt3.isValid(value, context))
                        {
                            eatText7(value);
                            state = 9;
                            return;
                        }
                        if(___dt4.isValid(value, context))
                        {
                            eatText8(value);
                            state = 9;
                            return;
                        }
                        if(___dt5.isValid(value, context))
                        {
                            eatText9(value);
                            state = 9;
                            return;
                        }
                        if(___dt6.isValid(value, context))
                        {
                            eatText10(value);
                            state = 9;
                            return;
                        }
                        if(___dt7.isValid(value, context))
                        {
                            eatText11(value);
                            state = 9;
                            return;
                        }
                        return;

                    case 10:
                        idx = context.getAttribute("", "name");
                        if(idx >= 0)
                        {
                            final String $value = context.eatAttribute(idx);
                            eatText3($value);
                            state = 13;
                            continue;
                        }
                        return;

                    case 11:
                        eatText3(value);
                        state = 12;
                        return;

                    // Text after the attributes moves the machine into the child-accepting state
                    // before looking at it again.
                    case 13:
                        state = 14;
                        continue;

                    // Text after the element has finished belongs to the parent.
                    case 15:
                        revertToParentFromText(value);
                        return;

                    default:
                        return;
                    }
                }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores enabled after XML whitespace collapse. Besides turning tabs and line breaks into
         * spaces, collapse merges runs of spaces and trims both ends, so "  true " becomes "true".
         * Conversion failures go to handleParseConversionException.
         */
        private void eatText4(final String value)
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
         * Same collapse processing into _Enabled, reached when ___dt1 is the first datatype to
         * accept the value.
         */
        private void eatText5(final String value)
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
         * Same collapse processing into _Enabled, reached through the ___dt2 check.
         */
        private void eatText6(final String value)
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
         * Same collapse processing into _Enabled, reached through the ___dt3 check.
         */
        private void eatText7(final String value)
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
         * Same collapse processing into _Enabled, reached through the ___dt4 check.
         */
        private void eatText8(final String value)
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
         * Same collapse processing into _Enabled, reached through the ___dt5 check.
         */
        private void eatText9(final String value)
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
         * Same collapse processing into _Enabled, reached through the ___dt6 check.
         */
        private void eatText10(final String value)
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
         * Same collapse processing into _Enabled, reached through the ___dt7 check, the last one
         * tried in state 8.
         */
        private void eatText11(final String value)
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
    }

}
