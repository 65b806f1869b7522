/*
 * Binds an icon element with no namespace to and from XML: it holds an optional small-icon child,
 * an optional large-icon child and an optional ID. serializeBody writes the element in phases over
 * the same data: the children's namespace URIs, then the ID and the children's attributes, then
 * the children's bodies, with small before large each time. The nested Unmarshaller is a state
 * machine driven by SAX-style callbacks. It writes straight into this object's fields, hands each
 * child element to a spawned child handler, and reverts to its parent once the closing icon tag is
 * consumed. createRawValidator builds a grammar lazily and caches it for all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.web.impl;

public class IconImpl implements com.sun.tools.profiler.discovery.jaxb.web.Icon, java.io.Serializable, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializable, com.sun.xml.bind.marshaller.IdentifiableObject, com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.ValidatableObject
{

    private static final long serialVersionUID = 5;
    /**
     * Null when no large-icon was read or set; serializeBody then writes nothing for it in any
     * phase.
     */
    protected com.sun.tools.profiler.discovery.jaxb.web.LargeIcon _LargeIcon;
    protected com.sun.tools.profiler.discovery.jaxb.web.SmallIcon _SmallIcon;
    /**
     * Filled while unmarshalling with the value returned by the context's ID table. When written
     * back out it passes through onID.
     */
    protected String _Id;
    /**
     * Obtain the version of the JAXB used to build this class.
     * 
     */
    public static final Class version = com.sun.tools.profiler.discovery.jaxb.web.impl.JAXBVersion.class;
    /**
     * Built on the first call to createRawValidator and reused by every instance after that.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Return the content interface class for this element class.
     * 
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.sun.tools.profiler.discovery.jaxb.web.Icon.class;
    }

    /**
     * Return the element namespace URI that this class plugs into.
     * 
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * Return the element local name that this class plugs into.
     * 
     */
    public String ____jaxb_ri____getLocalName() {
        return "icon";
    }

    public com.sun.tools.profiler.discovery.jaxb.web.LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    public void setLargeIcon(final com.sun.tools.profiler.discovery.jaxb.web.LargeIcon value) {
        _LargeIcon = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.web.SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    public void setSmallIcon(final com.sun.tools.profiler.discovery.jaxb.web.SmallIcon value) {
        _SmallIcon = value;
    }

    /**
     * Obtains the default ID value that this object has.
     * 
     * This value is used as a unique ID to identify this object. The value needs
     * to be unique only within a document. So having a moderately unique
     * name like "generatedID00005" is fine.
     * 
     */
    public String getId() {
        return _Id;
    }

    /**
     * Assigns a new ID value.
     * 
     * @param value
     */
    public void setId(final String value) {
        _Id = value;
    }

    /**
     * Creates a new unmarshaller handler object, which the caller
     * must use to unmarshal this object.
     * 
     */
    public com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingEventHandler createUnmarshaller(final com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Calls to the serializer follow its phases: startElement, URIs, endNamespaceDecls,
     * attributes, endAttributes, body, endElement. Each child is given to the serializer once per
     * phase, in the same small-then-large order that the Unmarshaller expects when reading.
     */
    public void serializeBody(final com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
        context.startElement("", "icon");
        // The loop body runs exactly once; a null child is skipped, so an absent small-icon emits
        // nothing in this phase.
        for (int ____jaxb__i = 1; ____jaxb__i > 0; ____jaxb__i --) {
            if (_SmallIcon != null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
            }
        }
        for (int ____jaxb__i0 = 1; ____jaxb__i0 > 0; ____jaxb__i0 --) {
            if (_LargeIcon != null) {
                context.childAsURIs(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
            }
        }
        context.endNamespaceDecls();
        // When no ID is set, no attribute is written at all.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                // The text written is whatever onID returns for this object and ID. A conversion
                // failure goes to Util's handler instead of escaping this method directly.
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        for (int ____jaxb__i1 = 1; ____jaxb__i1 > 0; ____jaxb__i1 --) {
            if (_SmallIcon != null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
            }
        }
        for (int ____jaxb__i2 = 1; ____jaxb__i2 > 0; ____jaxb__i2 --) {
            if (_LargeIcon != null) {
                context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
            }
        }
        context.endAttributes();
        for (int ____jaxb__i3 = 1; ____jaxb__i3 > 0; ____jaxb__i3 --) {
            if (_SmallIcon != null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _SmallIcon), "SmallIcon");
            }
        }
        for (int ____jaxb__i4 = 1; ____jaxb__i4 > 0; ____jaxb__i4 --) {
            if (_LargeIcon != null) {
                context.childAsBody(((com.sun.xml.bind.JAXBObject) _LargeIcon), "LargeIcon");
            }
        }
        context.endElement();
    }

    /**
     * Empty because serializeBody writes this element's own tag, attributes and namespace
     * declarations itself.
     */
    public void serializeAttributes(final com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public void serializeURIs(final com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    /**
     * Returns the same field as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return com.sun.tools.profiler.discovery.jaxb.web.Icon.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Deserialized only on first use. Later calls just wrap the cached grammar in a fresh
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Reads the icon element into the enclosing object. Its states run as follows: 0 waits for the
     * start tag, 1 looks for the ID, 2 and 3 handle the ID sent as attribute events, 4 and 5 take
     * the small-icon and large-icon children, 6 waits for the end tag, and 7 hands control back to
     * the parent.
     */
    public class Unmarshaller extends com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(final com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context) {
            super(context, "--------");
        }

        /**
         * Lets a caller resume part way through. For example, startState 4 skips the start tag and
         * ID handling and expects small-icon next.
         */
        protected Unmarshaller(final com.sun.tools.profiler.discovery.jaxb.web.impl.runtime.UnmarshallingContext context, final int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            // The enclosing IconImpl is the object whose fields this handler fills.
            return com.sun.tools.profiler.discovery.jaxb.web.impl.IconImpl.this;
        }

        /**
         * The loop lets a state that does not match advance and retry the same event. In state 4 a
         * large-icon tag moves to state 5, where it spawns the LargeIconImpl, so a missing
         * small-icon is accepted.
         */
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final org.xml.sax.Attributes __atts)
                throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                case  0 :
                    // == compares references, so this matches only when the parser supplies
                    // strings identical to these literals, as interned names would be.
                    if (("icon" == ___local)&&(("" == ___uri))) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    break;
                case  1 :
                // The ID is taken from the attributes pushed with the start tag, and eatAttribute
                // consumes it. Whether or not it is present, processing continues at state 4.
                attIdx = context.getAttribute("", "");
                if (attIdx >= 0) {
                    final String v = context.eatAttribute(attIdx);
                    eatText1(v);
                    state = 4;
                    continue outer;
                }
                state = 4;
                continue outer;
                case  4 :
                if (("small-icon" == ___local)&&(("" == ___uri))) {
                    // The child handler takes over the subtree. 5 is passed so that afterwards
                    // this handler expects large-icon or the end tag; a second small-icon then
                    // matches no state.
                    _SmallIcon = ((com.sun.tools.profiler.discovery.jaxb.web.impl.SmallIconImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.SmallIconImpl.class), 5, ___uri, ___local, ___qname, __atts));
                    return;
                }
                state = 5;
                continue outer;
                case  5 :
                if (("large-icon" == ___local)&&(("" == ___uri))) {
                    _LargeIcon = ((com.sun.tools.profiler.discovery.jaxb.web.impl.LargeIconImpl) spawnChildFromEnterElement((com.sun.tools.profiler.discovery.jaxb.web.impl.LargeIconImpl.class), 6, ___uri, ___local, ___qname, __atts));
                    return;
                }
                state = 6;
                continue outer;
                // After the closing icon tag, any further event belongs to the parent element.
                case  7 :
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
                }
                break;
            }
            // Reached only when the current state has no way to accept this event.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * addToIdTable registers the value with the context, and its result becomes _Id. A
         * conversion failure is reported through handleParseConversionException rather than thrown
         * from here.
         */
        private void eatText1(final String value)
                throws org.xml.sax.SAXException {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * States 4 and 5 advance to 6 because both children are optional, so an icon with no
         * children ends directly.
         */
        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                case  1 :
                attIdx = context.getAttribute("", "");
                if (attIdx >= 0) {
                    final String v = context.eatAttribute(attIdx);
                    eatText1(v);
                    state = 4;
                    continue outer;
                }
                state = 4;
                continue outer;
                case  4 :
                state = 5;
                continue outer;
                case  5 :
                state = 6;
                continue outer;
                case  6 :
                if (("icon" == ___local)&&(("" == ___uri))) {
                    // Pops the attributes pushed in state 0, which keeps the context's attribute
                    // stack balanced.
                    context.popAttributes();
                    state = 7;
                    return;
                }
                break;
                case  7 :
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * When the ID arrives as attribute events, state 1 moves to 2 on a matching name.
         * handleText then reads the value in state 2 and moves to 3, and leaveAttribute closes it
         * in 3 and moves on to 4.
         */
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
                throws org.xml.sax.SAXException {
            outer:
            while (true) {
                switch (state) {
                case  1 :
                if (("" == ___local)&&(("" == ___uri))) {
                    state = 2;
                    return;
                }
                state = 4;
                continue outer;
                case  4 :
                state = 5;
                continue outer;
                case  5 :
                state = 6;
                continue outer;
                case  7 :
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
                throws org.xml.sax.SAXException {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                case  1 :
                attIdx = context.getAttribute("", "");
                if (attIdx >= 0) {
                    final String v = context.eatAttribute(attIdx);
                    eatText1(v);
                    state = 4;
                    continue outer;
                }
                state = 4;
                continue outer;
                // Ends the attribute whose text was read in state 2.
                case  3 :
                if (("" == ___local)&&(("" == ___uri))) {
                    state = 4;
                    return;
                }
                break;
                case  4 :
                state = 5;
                continue outer;
                case  5 :
                state = 6;
                continue outer;
                case  7 :
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text arriving in state 0, 3 or 6 matches no case and is simply dropped, since this
         * method makes no superclass call.
         */
        public void handleText(final String value)
                throws org.xml.sax.SAXException {
            try {
                int attIdx;
                outer:
                while (true) {
                    switch (state) {
                    case  1 :
                    attIdx = context.getAttribute("", "");
                    if (attIdx >= 0) {
                        final String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state = 4;
                        continue outer;
                    }
                    state = 4;
                    continue outer;
                    case  2 :
                    eatText1(value);
                    state = 3;
                    return;
                    case  4 :
                    state = 5;
                    continue outer;
                    case  5 :
                    state = 6;
                    continue outer;
                    case  7 :
                    revertToParentFromText(value);
                    return;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions from any state are passed to handleUnexpectedTextException
                // together with the text that caused them.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
