/*
 * Binds an assembly-descriptor XML element to a Java object holding three ordered lists of child
 * objects, an optional exclude-list child and an id string. Callers fill it through the getters
 * and setters, or a parse fills it through the nested Unmarshaller, a state machine that appends
 * each child in document order. serializeBody writes the same data back out. It makes three passes
 * over the children in a fixed order: security roles, method permissions, container transactions,
 * then the exclude list. createRawValidator supplies a grammar-backed validator, and the grammar
 * is kept in a static field shared by all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.AssemblyDescriptor;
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

import java.io.Serializable;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the element, unmarshalling, serialization, identity and validation contracts in one
 * object. The nested Unmarshaller writes straight into this instance's fields, so one object
 * serves both reading and writing.
 */
public class AssemblyDescriptorImpl implements com.sun.tools.profiler.discovery.jaxb.ejb.AssemblyDescriptor, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{
    public final static java.lang.Class version = com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class;
    private static final long serialVersionUID = 5L;
    /**
     * Each child list starts empty and the getters hand out this same ListImpl object. Callers
     * therefore add or remove children by changing the returned list, and the unmarshaller appends
     * to these very objects.
     */
    protected ListImpl _MethodPermission = new ListImpl(new java.util.ArrayList());
    protected ListImpl _ContainerTransaction = new ListImpl(new java.util.ArrayList());
    protected ListImpl _SecurityRole = new ListImpl(new java.util.ArrayList());
    /**
     * Set by setId or, while unmarshalling, by eatText1 with the string the context's ID table
     * returns. serializeBody writes the attribute only when this is non-null.
     */
    protected String _Id;
    /**
     * Stays null unless set or unmarshalled, and serializeBody skips the child entirely while it
     * is null.
     */
    protected com.sun.tools.profiler.discovery.jaxb.ejb.ExcludeList _ExcludeList;

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return AssemblyDescriptor.class;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "assembly-descriptor";
    }

    /**
     * Returns the field itself, so changes made through the returned list are changes to this
     * object.
     */
    public List getMethodPermission() {
        return _MethodPermission;
    }

    public List getContainerTransaction() {
        return _ContainerTransaction;
    }

    public List getSecurityRole() {
        return _SecurityRole;
    }

    public String getId() {
        return _Id;
    }

    public void setId(String value) {
        _Id = value;
    }

    public com.sun.tools.profiler.discovery.jaxb.ejb.ExcludeList getExcludeList() {
        return _ExcludeList;
    }

    public void setExcludeList(com.sun.tools.profiler.discovery.jaxb.ejb.ExcludeList value) {
        _ExcludeList = ((com.sun.tools.profiler.discovery.jaxb.ejb.ExcludeList) value);
    }

    /**
     * Each call returns a new handler bound to this instance, so parsed children and the id land
     * in this object's fields.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        // Each list's size is read once here. The three passes below each copy the zero start
        // index, so every pass walks each list from its first item.
        int idx_1 = 0;
        int len_1 = _MethodPermission.size();
        int idx_0 = 0;
        int len_0 = _ContainerTransaction.size();
        int idx_2 = 0;
        int len_2 = _SecurityRole.size();
        // endNamespaceDecls closes the URI pass before any attribute is written, and endAttributes
        // closes the attribute pass before any child body is written. All three passes visit the
        // children in the same order the unmarshaller accepts them.
        context.startElement("", "assembly-descriptor");
        int idx_3 = idx_2;
        int idx_4 = idx_1;
        int idx_5 = idx_0;
        // With two security roles, idx_3 goes 0→1→2, passing get(0) and then get(1), and stops at
        // len_2 = 2. An empty list makes no call.
        while (!(idx_3 == len_2)) {
            idx_3 += 1;
            context.childAsURIs(((JAXBObject) _SecurityRole.get((idx_3-1))), "SecurityRole");
        }
        while (!(idx_4 == len_1)) {
            idx_4 += 1;
            context.childAsURIs(((JAXBObject) _MethodPermission.get((idx_4-1))), "MethodPermission");
        }
        while (!(idx_5 == len_0)) {
            idx_5 += 1;
            context.childAsURIs(((JAXBObject) _ContainerTransaction.get((idx_5-1))), "ContainerTransaction");
        }
        int idx_6 = 1;
        // The counter starts at 1, so the loop runs at most once and not at all when _ExcludeList
        // is null.
        while ((idx_6 > 0)&&(_ExcludeList != null)) {
            idx_6 -= 1;
            context.childAsURIs(((JAXBObject) _ExcludeList), "ExcludeList");
        }
        context.endNamespaceDecls();
        int idx_7 = idx_2;
        int idx_8 = idx_1;
        int idx_9 = idx_0;
        // The id is written only when it is set. onID hands the owner and the id to the
        // serializer, and any exception from it or from text goes to
        // Util.handlePrintConversionException rather than leaving this method directly.
        if (_Id != null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        while (!(idx_7 == len_2)) {
            idx_7 += 1;
            context.childAsAttributes(((JAXBObject) _SecurityRole.get((idx_7-1))), "SecurityRole");
        }
        while (!(idx_8 == len_1)) {
            idx_8 += 1;
            context.childAsAttributes(((JAXBObject) _MethodPermission.get((idx_8-1))), "MethodPermission");
        }
        while (!(idx_9 == len_0)) {
            idx_9 += 1;
            context.childAsAttributes(((JAXBObject) _ContainerTransaction.get((idx_9-1))), "ContainerTransaction");
        }
        int idx_10 = 1;
        while ((idx_10 > 0)&&(_ExcludeList != null)) {
            idx_10 -= 1;
            context.childAsAttributes(((JAXBObject) _ExcludeList), "ExcludeList");
        }
        context.endAttributes();
        // The body pass reuses the original counters idx_2, idx_1 and idx_0, which are still zero
        // here because the earlier passes advanced only their copies.
        while (!(idx_2 == len_2)) {
            idx_2 += 1;
            context.childAsBody(((JAXBObject) _SecurityRole.get((idx_2-1))), "SecurityRole");
        }
        while (!(idx_1 == len_1)) {
            idx_1 += 1;
            context.childAsBody(((JAXBObject) _MethodPermission.get((idx_1-1))), "MethodPermission");
        }
        while (!(idx_0 == len_0)) {
            idx_0 += 1;
            context.childAsBody(((JAXBObject) _ContainerTransaction.get((idx_0-1))), "ContainerTransaction");
        }
        // Same at-most-once guard as the earlier exclude-list passes.
        int idx_11 = 1;
        while ((idx_11 > 0)&&(_ExcludeList != null)) {
            idx_11 -= 1;
            context.childAsBody(((JAXBObject) _ExcludeList), "ExcludeList");
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _MethodPermission.size();
        int idx_0 = 0;
        int len_0 = _ContainerTransaction.size();
        int idx_2 = 0;
        int len_2 = _SecurityRole.size();
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException
    {
        int idx_1 = 0;
        int len_1 = _MethodPermission.size();
        int idx_0 = 0;
        int len_0 = _ContainerTransaction.size();
        int idx_2 = 0;
        int len_2 = _SecurityRole.size();
    }

    public String ____jaxb____getId() {
        return _Id;
    }

    public Class getPrimaryInterface() {
        return AssemblyDescriptor.class;
    }

    /**
     * Shared by all instances. The first createRawValidator call builds it, later calls reuse it,
     * and each call still wraps it in a new REDocumentDeclaration.
     */
    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = ((Grammar) com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * The states work as follows. State 0 waits for the start tag. State 1 means the attributes
     * are pushed but the id is not yet read. States 2 and 3 are inside the id attribute when it
     * arrives as events. States 4 to 7 are positions in the child sequence, state 8 waits for the
     * end tag, and state 9 returns every later event to the parent handler.
     */
    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext _ctx) {
            super(_ctx, "----------");
        }

        /**
         * Starts the machine partway through. For example, startState 4 skips the start-tag and id
         * handling and begins matching children.
         */
        protected Unmarshaller(UnmarshallingContext _ctx, int startState) {
            this(_ctx);
            state = startState;
        }

        /**
         * The instance being filled is the enclosing AssemblyDescriptorImpl.
         */
        public Object owner() {
            return AssemblyDescriptorImpl.this;
        }

        /**
         * The loop lets a state hand the same event to the next state with continue, which is how
         * optional and repeatable children are skipped. A return ends handling, and a break passes
         * the event to super.enterElement.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            int idx_0;
            while (true) {
                switch (state) {
                    case  0:
                        // The start tag's attributes are pushed so state 1 can take the id from
                        // them. leaveElement pops them when the matching end tag arrives.
                        if ((("assembly-descriptor" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return;
                        }
                        break;
                    case  1:
                        // If the attribute is among the pushed ones, it is consumed and its value
                        // goes through eatText1 into _Id. Either way, matching moves on to the
                        // children at state 4.
                        idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            String value = context.eatAttribute(idx_0);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        // States 4 and 5 both accept security-role, so zero or more may appear.
                        // Each one is spawned with 5 as the state to continue from. For example, a
                        // role followed by a permission goes 4 → 5 on the role, then 5 → 6 on the
                        // permission.
                        if ((("security-role" == ___local)&&("" == ___uri))) {
                            _SecurityRole.add(((SecurityRoleImpl) spawnChildFromEnterElement((SecurityRoleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 5;
                        continue;
                    case  5:
                        if ((("security-role" == ___local)&&("" == ___uri))) {
                            _SecurityRole.add(((SecurityRoleImpl) spawnChildFromEnterElement((SecurityRoleImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        // A method-permission found here closes the run of security roles, and
                        // state 6 then accepts more permissions.
                        if ((("method-permission" == ___local)&&("" == ___uri))) {
                            _MethodPermission.add(((MethodPermissionImpl) spawnChildFromEnterElement((MethodPermissionImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 6;
                        continue;
                    case  6:
                        if ((("method-permission" == ___local)&&("" == ___uri))) {
                            _MethodPermission.add(((MethodPermissionImpl) spawnChildFromEnterElement((MethodPermissionImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("container-transaction" == ___local)&&("" == ___uri))) {
                            _ContainerTransaction.add(((ContainerTransactionImpl) spawnChildFromEnterElement((ContainerTransactionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        state = 7;
                        continue;
                    case  7:
                        if ((("container-transaction" == ___local)&&("" == ___uri))) {
                            _ContainerTransaction.add(((ContainerTransactionImpl) spawnChildFromEnterElement((ContainerTransactionImpl.class), 7, ___uri, ___local, ___qname, __atts)));
                            return;
                        }
                        if ((("exclude-list" == ___local)&&("" == ___uri))) {
                            // exclude-list is spawned with 8 as the next state. State 8 has no
                            // case here, so a second exclude-list or any other element reaches
                            // super.enterElement.
                            _ExcludeList = ((ExcludeListImpl) spawnChildFromEnterElement((ExcludeListImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return;
                        }
                        state = 8;
                        continue;
                    // After the end tag, every new element is handed back to the parent.
                    case  9:
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        /**
         * Registers the value in the context's ID table and keeps the string it returns. A
         * conversion failure goes to handleParseConversionException instead of propagating from
         * here.
         */
        private void eatText1(final String value)
                throws SAXException
        {
            try {
                _Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag steps through states 4 to 7 without consuming anything, so trailing optional
         * children are skipped, and only state 8 can match the closing assembly-descriptor tag.
         * For example, an element with a single security role is in state 5 and steps 5 → 6 → 7 →
         * 8.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int idx_0;
            while (true) {
                switch (state) {
                    case  1:
                        idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            String value = context.eatAttribute(idx_0);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  8:
                        // Popping here pairs with the push made on the start tag.
                        if ((("assembly-descriptor" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 9;
                            return;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Covers the id attribute arriving as separate events. A match in state 1 moves to 2,
         * handleText stores the value and moves to 3, and leaveAttribute then moves to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            while (true) {
                switch (state) {
                    case  1:
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 2;
                            return;
                        }
                        // Any other attribute in state 1 walks forward through 4 to 8 and then
                        // reaches super.enterAttribute in the default branch.
                        state = 4;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int idx_0;
            while (true) {
                switch (state) {
                    case  1:
                        // The attribute may still be pending in the pushed set, so it is consumed
                        // here before the machine moves on, just as in enterElement.
                        idx_0 = context.getAttribute("", "");
                        if (idx_0 >= 0) {
                            String value = context.eatAttribute(idx_0);
                            eatText1(value);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3:
                        // Ends the id attribute that states 2 and 3 handled as events, and returns
                        // the machine to the child sequence.
                        if ((("" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return;
                        }
                        break;
                    case  4:
                        state = 5;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Text in states with no case, such as 0, 3 or 8, is dropped by the default return. A
         * RuntimeException raised while handling text goes to handleUnexpectedTextException.
         */
        public void handleText(final String value)
                throws SAXException
        {
            int idx_0;
            try {
                while (true) {
                    switch (state) {
                        case  1:
                            idx_0 = context.getAttribute("", "");
                            if (idx_0 >= 0) {
                                String attValue = context.eatAttribute(idx_0);
                                eatText1(attValue);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2:
                            // Inside the attribute, the text is the id value itself, so it is
                            // registered directly.
                            eatText1(value);
                            state = 3;
                            return;
                        case  4:
                            state = 5;
                            continue;
                        case  5:
                            state = 6;
                            continue;
                        case  6:
                            state = 7;
                            continue;
                        case  7:
                            state = 8;
                            continue;
                        case  9:
                            // Once the element has ended, text belongs to the parent handler.
                            revertToParentFromText(value);
                            return;
                        default:
                            return;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
