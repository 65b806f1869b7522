/*
 * Binds an external-jndi-resource XML element to a Java object: fields hold the jndi-name,
 * enabled, res-type, factory-class and jndi-lookup-name attributes, an optional Description child
 * and a list of Property children. Writing goes through serializeBody, which walks the children
 * three times in the order the XMLSerializer takes them: namespace URIs first, then attributes,
 * then body content, with the element's own attributes written between the first and second walks.
 * Reading goes through the inner Unmarshaller, a state machine driven by callbacks from an
 * UnmarshallingContext. It fills the enclosing object's fields in a fixed order, attributes first,
 * then description, then properties, and hands child elements to child handlers.
 * createRawValidator supplies a grammar for validation, built once and shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.server.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.server.Description;
import com.sun.tools.profiler.discovery.jaxb.server.ExternalJndiResource;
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
 * Holds the element's values in the protected fields below. The Unmarshaller writes these fields
 * directly and serializeBody reads them directly, so neither path goes through the getters or
 * setters.
 */
public class ExternalJndiResourceImpl implements ExternalJndiResource,Serializable,RIElement,JAXBObject,UnmarshallableObject,XMLSerializable,ValidatableObject {

        private static final long serialVersionUID = 5L;
        public static final Class version = JAXBVersion.class;
        private final static Class PRIMARY_INTERFACE_CLASS() {
            return ExternalJndiResource.class;
        }
        protected String _FactoryClass;
        /**
         * Property children, kept in insertion order. The list is created with the object, so
         * getProperty never returns null and serializeBody can always take its size. Entries are
         * added as PropertyImpl when read and cast to JAXBObject when written.
         */
        protected ListImpl _Property = new ListImpl(new ArrayList());
        protected String _JndiLookupName;
        protected String _ResType;
        protected String _JndiName;
        /**
         * Optional child; when null, serializeBody writes no description in any of its walks.
         */
        protected Description _Description;
        /**
         * Kept as text, not a boolean. The Unmarshaller stores the whitespace-collapsed attribute
         * value here, and serializeBody writes the attribute only when this is non-null.
         */
        protected String _Enabled;

        /**
         * Together with the local name below, gives the element name this object is bound to; the
         * Unmarshaller checks for the same pair in state 0 and again when the end tag arrives.
         */
        public String ____jaxb_ri____getNamespaceURI() {
            return "";
        }

        public String ____jaxb_ri____getLocalName() {
            return "external-jndi-resource";
        }

        public String getFactoryClass() {
            return _FactoryClass;
        }

        public void setFactoryClass(String value) {
            _FactoryClass = value;
        }

        /**
         * Returns the live list, not a copy. There is no setter, so callers change the Property
         * children by adding to or removing from this list.
         */
        public List getProperty() {
            return _Property;
        }

        public String getJndiLookupName() {
            return _JndiLookupName;
        }

        public void setJndiLookupName(String value) {
            _JndiLookupName = value;
        }

        public String getResType() {
            return _ResType;
        }

        public void setResType(String value) {
            _ResType = value;
        }

        public String getJndiName() {
            return _JndiName;
        }

        public void setJndiName(String value) {
            _JndiName = value;
        }

        public Description getDescription() {
            return _Description;
        }

        public void setDescription(Description value) {
            _Description = value;
        }

        public String getEnabled() {
            return _Enabled;
        }

        public void setEnabled(String value) {
            _Enabled = value;
        }

        /**
         * Each call returns a new handler whose events fill this instance's fields rather than a
         * fresh object.
         */
        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
            return new ExternalJndiResourceImpl.Unmarshaller(context);
        }

        public void serializeBody(XMLSerializer context)
            throws SAXException
        {
            // idx4 is the cursor for the final body walk over Property; idx_1 is a second cursor
            // shared by the URI walk and the attribute walk.
            int idx4 = 0;
            int len4 = _Property.size();
            context.startElement("", "external-jndi-resource");
            int idx_1 = idx4;
            if (_Enabled!= null) {
                String value_0 = _Enabled;
            }
            // The loop body runs once and then breaks; it offers the description child to the URI
            // walk when one is set.
            while (true) {
                if (_Description!= null) {
                    context.childAsURIs(((JAXBObject) _Description), "Description");
                }
                break;
            }
            // URI walk over every Property. Afterwards idx_1 equals len4; with 3 properties it
            // takes the values 0, 1 and 2 and stops at 3, which is why it is rewound below.
            while (idx_1!= len4) {
                context.childAsURIs(((JAXBObject) _Property.get(idx_1 ++)), "Property");
            }
            // Closes the namespace-declaration phase of the start tag; it has to come after every
            // child has been offered for URIs and before any attribute is started.
            context.endNamespaceDecls();
            // Rewinds the cursor so the attribute walk sees every Property again; without this the
            // attribute loop would run zero times.
            idx_1 = idx4;
            // Attributes are written in the order the Unmarshaller reads them: jndi-name, enabled,
            // res-type, factory-class, jndi-lookup-name. jndi-name is always started, even when
            // _JndiName is null, and a conversion exception is passed to
            // Util.handlePrintConversionException instead of being thrown.
            context.startAttribute("", "jndi-name");
            try {
                String value_0 = _JndiName;
                context.text(value_0, "JndiName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            // enabled is the only attribute skipped when its field is null. For a non-null value,
            // the first branch below writes it as text.
            if (_Enabled!= null) {
                context.startAttribute("", "enabled");
                String value_0 = _Enabled;
                if (value_0 instanceof String) {
                    try {
                        value_0 = _Enabled;
                        context.text(value_0, "Enabled");
                    } catch (Exception e) {
                        Util.handlePrintConversionException(this, e, context);
                    }
                } else {
                    if (value_0 instanceof String) {
                        try {
                            value_0 = _Enabled;
                            context.text(value_0, "Enabled");
                        } catch (Exception e_1) {
                            Util.handlePrintConversionException(this, e_1, context);
                        }
                    } else {
                        if (value_0 instanceof String) {
                            try {
                                value_0 = _Enabled;
                                context.text(value_0, "Enabled");
                            } catch (Exception e_1) {
                                Util.handlePrintConversionException(this, e_1, context);
                            }
                        } else {
                            if (value_0 instanceof String) {
                                try {
                                    value_0 = _Enabled;
                                    context.text(value_0, "Enabled");
                                } catch (Exception e_1) {
                                    Util.handlePrintConversionException(this, e_1, context);
                                }
                            } else {
                                if (value_0 instanceof String) {
                                    try {
                                        value_0 = _Enabled;
                                        context.text(value_0, "Enabled");
                                    } catch (Exception e_1) {
                                        Util.handlePrintConversionException(this, e_1, context);
                                    }
                                } else {
                                    if (value_0 instanceof String) {
                                        try {
                                            value_0 = _Enabled;
                                            context.text(value_0, "Enabled");
                                        } catch (Exception e_1) {
                                            Util.handlePrintConversionException(this, e_1, context);
                                        }
                                    } else {
                                        if (value_0 instanceof String) {
                                            try {
                                                value_0 = _Enabled;
                                                context.text(value_0, "Enabled");
                                            } catch (Exception e_1) {
                                                Util.handlePrintConversionException(this, e_1, context);
                                            }
                                        } else {
                                            if (!(value_0 instanceof String)) {
                                                throw new SAXException("type mismatch error");
                                            }
                                            try {
                                                value_0 = _Enabled;
                                                context.text(value_0, "Enabled");
                                            } catch (Exception e_1) {
                                                Util.handlePrintConversionException(this, e_1, context);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                context.endAttribute();
            }
            // res-type, factory-class and jndi-lookup-name follow the same pattern as jndi-name.
            // Each is started whether or not its field is set, and each conversion exception goes
            // to the same handler.
            context.startAttribute("", "res-type");
            try {
                String value_0 = _ResType;
                context.text(value_0, "ResType");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "factory-class");
            try {
                String value_0 = _FactoryClass;
                context.text(value_0, "FactoryClass");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            context.startAttribute("", "jndi-lookup-name");
            try {
                String value_0 = _JndiLookupName;
                context.text(value_0, "JndiLookupName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
            // Second walk over the same children, asking each for its attribute contributions to
            // this start tag; it has to finish before endAttributes closes the tag.
            while (true) {
                if (_Description!= null) {
                    context.childAsAttributes(((JAXBObject) _Description), "Description");
                }
                break;
            }
            while (idx_1!= len4) {
                context.childAsAttributes(((JAXBObject) _Property.get(idx_1 ++)), "Property");
            }
            // No attribute can follow this call. The body walk then writes the description element
            // before any property element.
            context.endAttributes();
            while (true) {
                if (_Description!= null) {
                    context.childAsBody(((JAXBObject) _Description), "Description");
                }
                break;
            }
            // The body walk uses idx4, which neither earlier walk advanced, so it still starts at
            // 0 and visits each Property once.
            while (idx4 != len4) {
                context.childAsBody(((JAXBObject) _Property.get(idx4 ++)), "Property");
            }
            context.endElement();
        }

        /**
         * Emits nothing; this element's attributes and namespace URIs are written from inside
         * serializeBody.
         */
        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            int idx4 = 0;
            int len4 = _Property.size();
        }

        public void serializeURIs(XMLSerializer context)
            throws SAXException
        {
            int idx4 = 0;
            int len4 = _Property.size();
        }

        public Class getPrimaryInterface() {
            return ExternalJndiResource.class;
        }

        /**
         * The grammar is deserialized on the first call and cached in a static field, so every
         * instance and later call reuses it. Each call still wraps it in a new
         * REDocumentDeclaration.
         */
        public DocumentDeclaration createRawValidator() {
            if (schemaFragment == null) {
                schemaFragment = SchemaDeserializer.deserialize("");
            }
            return new REDocumentDeclaration(schemaFragment);
        }

        /**
         * Eight datatypes built from the same serialized token datatype. In state 5, handleText
         * tries them in order, and the first one that accepts the value decides which of eatText5
         * to eatText12 stores it.
         */
        private static final Datatype enabledDatatype0 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        private static final Datatype enabledDatatype1 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        private static final Datatype enabledDatatype2 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        private static final Datatype enabledDatatype3 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        private static final Datatype enabledDatatype4 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        private static final Datatype enabledDatatype5 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        private static final Datatype enabledDatatype6 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        private static final Datatype enabledDatatype7 = DatatypeDeserializer.deserialize(TokenDatatype.SERIALIZED);
        /**
         * Shared by all instances; it stays null until createRawValidator first runs.
         */
        private static Grammar schemaFragment;

        /**
         * Event handler that fills the enclosing object. The state field tracks progress: 0 before
         * the start tag; 1 to 15 for the five attributes, each with a before, an in-value and an
         * after state; 16 to 18 for the description and property children; 19 once the end tag has
         * been seen. An element or attribute event that the current state does not accept goes to
         * the superclass method of the same name.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {


            public Unmarshaller(UnmarshallingContext context) {
                super(context, "--------------------");
            }

            /**
             * Starts from an explicit state, overwriting whatever value the public constructor
             * left in state.
             */
            protected Unmarshaller(UnmarshallingContext context, int startState) {
                this(context);
                this.state = startState;
            }

            /**
             * Returns the enclosing instance, which is the object this handler fills.
             */
            public Object owner() {
                return ExternalJndiResourceImpl.this;
            }

            @Override
            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                // The loop lets one event pass from state to state. continue re-runs the switch
                // after state changes, and return ends handling. For example, with no enabled
                // attribute, state 4 moves to 7 and the same start tag is tested again for
                // res-type.
                while (true) {
                    int idx_0;
                    switch (state) {
                        case  0 :
                            // Names are compared with ==, so this matches only if the context
                            // passes interned strings equal to these literals. The same holds for
                            // every name test in this handler.
                            if ((("external-jndi-resource" == ___local)&&("" == ___uri))) {
                                // Pushes the start tag's attributes so the following states can
                                // find them by name; popAttributes in leaveElement state 18
                                // balances this push.
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return ;
                            }
                            break;
                        case  1 :
                            // Attributes that came with the start tag are taken here: getAttribute
                            // gives an index, or a negative value when the attribute is absent,
                            // and eatAttribute returns its text. A missing jndi-name leaves state
                            // at 1 and falls through to the superclass.
                            idx_0 = context.getAttribute("", "jndi-name");
                            if (idx_0 >= 0) {
                                String v = context.eatAttribute(idx_0);
                                eatText4(v);
                                state = 4;
                                continue;
                            }
                            break;
                        case  4 :
                            // enabled is optional. When it is present, consumeAttribute replays it
                            // to the current handler through enterAttribute, handleText and
                            // leaveAttribute, which takes this handler through states 5 and 6 to
                            // 7. The original start-tag event is then re-sent to the current
                            // handler so it continues from there.
                            idx_0 = context.getAttribute("", "enabled");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return ;
                            }
                            state = 7;
                            continue;
                        case  7 :
                            idx_0 = context.getAttribute("", "res-type");
                            if (idx_0 >= 0) {
                                String v = context.eatAttribute(idx_0);
                                eatText2(v);
                                state = 10;
                                continue;
                            }
                            break;
                        case  10 :
                            idx_0 = context.getAttribute("", "factory-class");
                            if (idx_0 >= 0) {
                                String v = context.eatAttribute(idx_0);
                                eatText1(v);
                                state = 13;
                                continue;
                            }
                            break;
                        case  13 :
                            idx_0 = context.getAttribute("", "jndi-lookup-name");
                            if (idx_0 >= 0) {
                                String v = context.eatAttribute(idx_0);
                                eatText3(v);
                                state = 16;
                                continue;
                            }
                            break;
                        case  16 :
                            // description is optional. When present, a child handler is spawned,
                            // and this handler resumes in state 17 once the child finishes.
                            // Otherwise state 17 is tried with the same event.
                            if ((("description" == ___local)&&("" == ___uri))) {
                                _Description = ((DescriptionImpl) spawnChildFromEnterElement(DescriptionImpl.class, 17, ___uri, ___local, ___qname, __atts));
                                return ;
                            }
                            state = 17;
                            continue;
                        case  17 :
                            if ((("property" == ___local)&&("" == ___uri))) {
                                // The first property resumes in state 18. State 18 spawns each
                                // later property and resumes in itself, so any number of
                                // properties, including none, are accepted after the description.
                                _Property.add(((PropertyImpl) spawnChildFromEnterElement(PropertyImpl.class, 18, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            state = 18;
                            continue;
                        case  18 :
                            if ((("property" == ___local)&&("" == ___uri))) {
                                _Property.add(((PropertyImpl) spawnChildFromEnterElement(PropertyImpl.class, 18, ___uri, ___local, ___qname, __atts)));
                                return ;
                            }
                            break;
                        case  19 :
                            // After the end tag, any further start tag belongs to the parent, so
                            // control and the event are handed back to it.
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        default:
                            break;
                    }
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    return ;
                }
            }

            /**
             * Stores factory-class. replace turns each tab, carriage return and line feed into a
             * space but keeps leading and trailing blanks, so "a<tab>b " becomes "a b ". On
             * failure the exception goes to handleParseConversionException and the field keeps its
             * earlier value.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try {
                    _FactoryClass = WhiteSpaceProcessor.replace(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores res-type, with the same whitespace replacement and error path as eatText1.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try {
                    _ResType = WhiteSpaceProcessor.replace(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores jndi-lookup-name, with the same whitespace replacement and error path as
             * eatText1.
             */
            private void eatText3(String value)
                throws SAXException
            {
                try {
                    _JndiLookupName = WhiteSpaceProcessor.replace(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores jndi-name, with the same whitespace replacement and error path as eatText1.
             */
            private void eatText4(String value)
                throws SAXException
            {
                try {
                    _JndiName = WhiteSpaceProcessor.replace(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            @Override
            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                // Mirrors enterElement for end tags. Attributes still pending in the pushed set
                // are eaten first. So an element with attributes but no children goes from state 1
                // straight through to 18 when its end tag arrives, and is closed there.
                while (true) {
                    int idx_0;
                    switch (state) {
                        case  1 :
                            idx_0 = context.getAttribute("", "jndi-name");
                            if (idx_0 >= 0) {
                                String v = context.eatAttribute(idx_0);
                                eatText4(v);
                                state = 4;
                                continue;
                            }
                            break;
                        case  4 :
                            idx_0 = context.getAttribute("", "enabled");
                            if (idx_0 >= 0) {
                                context.consumeAttribute(idx_0);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return ;
                            }
                            state = 7;
                            continue;
                        case  7 :
                            idx_0 = context.getAttribute("", "res-type");
                            if (idx_0 >= 0) {
                                String v = context.eatAttribute(idx_0);
                                eatText2(v);
                                state = 10;
                                continue;
                            }
                            break;
                        case  10 :
                            idx_0 = context.getAttribute("", "factory-class");
                            if (idx_0 >= 0) {
                                String v = context.eatAttribute(idx_0);
                                eatText1(v);
                                state = 13;
                                continue;
                            }
                            break;
                        case  13 :
                            idx_0 = context.getAttribute("", "jndi-lookup-name");
                            if (idx_0 >= 0) {
                                String v = context.eatAttribute(idx_0);
                                eatText3(v);
                                state = 16;
                                continue;
                            }
                            break;
                        case  16 :
                            // With no child elements, states 16 and 17 pass straight on to 18,
                            // where the end tag is expected.
                            state = 17;
                            continue;
                        case  17 :
                            state = 18;
                            continue;
                        case  18 :
                            // Only this element's own end tag closes it; popAttributes undoes the
                            // push made in state 0.
                            if ((("external-jndi-resource" == ___local)&&("" == ___uri))) {
                                context.popAttributes();
                                state = 19;
                                return ;
                            }
                            break;
                        case  19 :
                            // Any end tag after this element has closed belongs to the parent, so
                            // it is handed back.
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.leaveElement(___uri, ___local, ___qname);
                    return ;
                }
            }

            @Override
            public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                // Handles attributes that arrive as separate events, including those replayed by
                // consumeAttribute. Each accepted name moves to its in-value state (2, 5, 8, 11 or
                // 14). handleText then stores the value, and leaveAttribute finishes the
                // attribute.
                while (true) {
                    switch (state) {
                        case  1 :
                            if ((("jndi-name" == ___local)&&("" == ___uri))) {
                                state = 2;
                                return ;
                            }
                            break;
                        case  4 :
                            // Any attribute other than enabled in state 4 means enabled is absent,
                            // so the event is retried as res-type in state 7.
                            if ((("enabled" == ___local)&&("" == ___uri))) {
                                state = 5;
                                return ;
                            }
                            state = 7;
                            continue;
                        case  7 :
                            if ((("res-type" == ___local)&&("" == ___uri))) {
                                state = 8;
                                return ;
                            }
                            break;
                        case  10 :
                            if ((("factory-class" == ___local)&&("" == ___uri))) {
                                state = 11;
                                return ;
                            }
                            break;
                        case  13 :
                            if ((("jndi-lookup-name" == ___local)&&("" == ___uri))) {
                                state = 14;
                                return ;
                            }
                            break;
                        // No attribute belongs to this element after jndi-lookup-name. An
                        // attribute event here is passed through 17 and 18 and, with no case for
                        // 18, reaches the superclass.
                        case  16 :
                            state = 17;
                            continue;
                        case  17 :
                            state = 18;
                            continue;
                        case  19 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            @Override
            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                // The after states 3, 6, 9, 12 and 15 close the matching attribute and move to the
                // next attribute's before state. As in the other callbacks, the before states
                // first eat any attribute still pending from the start tag.
                while (true) {
                    int idx_5;
                    switch (state) {
                        case  1 :
                            idx_5 = context.getAttribute("", "jndi-name");
                            if (idx_5 >= 0) {
                                String v = context.eatAttribute(idx_5);
                                eatText4(v);
                                state = 4;
                                continue;
                            }
                            break;
                        case  3 :
                            if ((("jndi-name" == ___local)&&("" == ___uri))) {
                                state = 4;
                                return ;
                            }
                            break;
                        case  4 :
                            idx_5 = context.getAttribute("", "enabled");
                            if (idx_5 >= 0) {
                                context.consumeAttribute(idx_5);
                                // Same replay as in enterElement: enabled is consumed, and the
                                // leave event is re-sent to the current handler so it continues
                                // from the state the replay left.
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return ;
                            }
                            state = 7;
                            continue;
                        case  6 :
                            if ((("enabled" == ___local)&&("" == ___uri))) {
                                state = 7;
                                return ;
                            }
                            break;
                        case  7 :
                            idx_5 = context.getAttribute("", "res-type");
                            if (idx_5 >= 0) {
                                String v = context.eatAttribute(idx_5);
                                eatText2(v);
                                state = 10;
                                continue;
                            }
                            break;
                        case  9 :
                            if ((("res-type" == ___local)&&("" == ___uri))) {
                                state = 10;
                                return ;
                            }
                            break;
                        case  10 :
                            idx_5 = context.getAttribute("", "factory-class");
                            if (idx_5 >= 0) {
                                String v = context.eatAttribute(idx_5);
                                eatText1(v);
                                state = 13;
                                continue;
                            }
                            break;
                        case  12 :
                            if ((("factory-class" == ___local)&&("" == ___uri))) {
                                state = 13;
                                return ;
                            }
                            break;
                        case  13 :
                            idx_5 = context.getAttribute("", "jndi-lookup-name");
                            if (idx_5 >= 0) {
                                String v = context.eatAttribute(idx_5);
                                eatText3(v);
                                state = 16;
                                continue;
                            }
                            break;
                        case  15 :
                            if ((("jndi-lookup-name" == ___local)&&("" == ___uri))) {
                                state = 16;
                                return ;
                            }
                            break;
                        case  16 :
                            state = 17;
                            continue;
                        case  17 :
                            state = 18;
                            continue;
                        case  19 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return ;
                        default:
                            break;
                    }
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                }
            }

            @Override
            public void handleText(String value)
                throws SAXException
            {
                // Text in an in-value state is that attribute's value, and text in a before state
                // first causes pending pushed attributes to be eaten. Unlike the other callbacks,
                // text no state accepts is dropped by returning rather than sent to the
                // superclass. A RuntimeException from any step is passed to
                // handleUnexpectedTextException.
                try {
                    while (true) {
                        int idx_6;
                        switch (state) {
                            case  1 :
                                idx_6 = context.getAttribute("", "jndi-name");
                                if (idx_6 >= 0) {
                                    String v = context.eatAttribute(idx_6);
                                    eatText4(v);
                                    state = 4;
                                    continue;
                                }
                                // No jndi-name is pending, so the text is ignored and state stays
                                // 1.
                                return ;
                            case  2 :
                                // Value of a jndi-name attribute event; state 3 then waits for its
                                // leaveAttribute.
                                eatText4(value);
                                state = 3;
                                return ;
                            case  4 :
                                idx_6 = context.getAttribute("", "enabled");
                                if (idx_6 >= 0) {
                                    context.consumeAttribute(idx_6);
                                    // Same replay as for element events: after enabled is
                                    // consumed, the text goes to the current handler.
                                    context.getCurrentHandler().text(value);
                                    return ;
                                }
                                state = 7;
                                continue;
                            case  5 :
                                // The value is checked against the eight datatypes in turn, and
                                // the first that accepts it stores it and moves to state 6. If
                                // none accepts it, _Enabled is unchanged and state stays 5. Since
                                // leaveAttribute has no case for 5, the following leave event goes
                                // to the superclass.
                                if (enabledDatatype0 .isValid(value, context)) {
                                    eatText5(value);
                                    state = 6;
                                    return ;
                                }
                                if (enabledDatatype1 .isValid(value, context)) {
                                    eatText6(value);
                                    state = 6;
                                    return ;
                                }
                                if (enabledDatatype2 .isValid(value, context)) {
                                    eatText7(value);
                                    state = 6;
                                    return ;
                                }
                                if (enabledDatatype3 .isValid(value, context)) {
                                    eatText8(value);
                                    state = 6;
                                    return ;
                                }
                                if (enabledDatatype4 .isValid(value, context)) {
                                    eatText9(value);
                                    state = 6;
                                    return ;
                                }
                                if (enabledDatatype5 .isValid(value, context)) {
                                    eatText10(value);
                                    state = 6;
                                    return ;
                                }
                                if (enabledDatatype6 .isValid(value, context)) {
                                    eatText11(value);
                                    state = 6;
                                    return ;
                                }
                                if (enabledDatatype7 .isValid(value, context)) {
                                    eatText12(value);
                                    state = 6;
                                    return ;
                                }
                                return ;
                            case  7 :
                                idx_6 = context.getAttribute("", "res-type");
                                if (idx_6 >= 0) {
                                    String v = context.eatAttribute(idx_6);
                                    eatText2(v);
                                    state = 10;
                                    continue;
                                }
                                return ;
                            case  8 :
                                // Value of a res-type attribute event; state 9 then waits for its
                                // leaveAttribute.
                                eatText2(value);
                                state = 9;
                                return ;
                            case  10 :
                                idx_6 = context.getAttribute("", "factory-class");
                                if (idx_6 >= 0) {
                                    String v = context.eatAttribute(idx_6);
                                    eatText1(v);
                                    state = 13;
                                    continue;
                                }
                                return ;
                            case  11 :
                                // Value of a factory-class attribute event; state 12 then waits
                                // for its leaveAttribute.
                                eatText1(value);
                                state = 12;
                                return ;
                            case  13 :
                                idx_6 = context.getAttribute("", "jndi-lookup-name");
                                if (idx_6 >= 0) {
                                    String v = context.eatAttribute(idx_6);
                                    eatText3(v);
                                    state = 16;
                                    continue;
                                }
                                return ;
                            case  14 :
                                // Value of a jndi-lookup-name attribute event; state 15 then waits
                                // for its leaveAttribute.
                                eatText3(value);
                                state = 15;
                                return ;
                            // Text after the attributes, such as whitespace between child
                            // elements, moves the state on to 18 and is then dropped by the
                            // default case.
                            case  16 :
                                state = 17;
                                continue;
                            case  17 :
                                state = 18;
                                continue;
                            case  19 :
                                // Text after this element has closed belongs to the parent and is
                                // handed back to it.
                                revertToParentFromText(value);
                                return ;
                            default:
                                return ;
                        }
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Stores enabled. collapse trims leading and trailing whitespace and reduces each
             * inner run to a single space, so "  on  off " is stored as "on off". The other
             * attributes use replace, which keeps the outer blanks.
             */
            private void eatText5(String value)
                throws SAXException
            {
                try {
                    _Enabled = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores enabled in the same way as eatText5; it is reached when enabledDatatype1 is
             * the first datatype to accept the value.
             */
            private void eatText6(String value)
                throws SAXException
            {
                try {
                    _Enabled = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores enabled in the same way as eatText5; it is reached when enabledDatatype2 is
             * the first datatype to accept the value.
             */
            private void eatText7(String value)
                throws SAXException
            {
                try {
                    _Enabled = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores enabled in the same way as eatText5; it is reached when enabledDatatype3 is
             * the first datatype to accept the value.
             */
            private void eatText8(String value)
                throws SAXException
            {
                try {
                    _Enabled = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores enabled in the same way as eatText5; it is reached when enabledDatatype4 is
             * the first datatype to accept the value.
             */
            private void eatText9(String value)
                throws SAXException
            {
                try {
                    _Enabled = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores enabled in the same way as eatText5; it is reached when enabledDatatype5 is
             * the first datatype to accept the value.
             */
            private void eatText10(String value)
                throws SAXException
            {
                try {
                    _Enabled = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores enabled in the same way as eatText5; it is reached when enabledDatatype6 is
             * the first datatype to accept the value.
             */
            private void eatText11(String value)
                throws SAXException
            {
                try {
                    _Enabled = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

            /**
             * Stores enabled in the same way as eatText5; it is reached only when enabledDatatype7
             * is the first datatype to accept the value.
             */
            private void eatText12(String value)
                throws SAXException
            {
                try {
                    _Enabled = WhiteSpaceProcessor.collapse(value);
                } catch (Exception e) {
                    handleParseConversionException(e);
                }
            }

        }

}
