/*
 * Holds one message-driven entry of a bean descriptor as an object tree, reads it from SAX events,
 * and writes it back out as XML. The inner Unmarshaller is a numbered state machine that fills
 * this object's fields while child elements arrive in a fixed order. serializeBody walks the same
 * fields in that same order three times: once for namespace URIs, once for attributes, and once
 * for body content. The two directions share only these fields, so any value the unmarshaller
 * stores is exactly what serialization emits. createRawValidator supplies a schema grammar that is
 * built once and cached for all instances.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.AcknowledgeMode;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.DisplayName;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbClass;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbName;
import com.sun.tools.profiler.discovery.jaxb.ejb.LargeIcon;
import com.sun.tools.profiler.discovery.jaxb.ejb.MessageDriven;
import com.sun.tools.profiler.discovery.jaxb.ejb.MessageDrivenDestination;
import com.sun.tools.profiler.discovery.jaxb.ejb.MessageSelector;
import com.sun.tools.profiler.discovery.jaxb.ejb.SecurityIdentity;
import com.sun.tools.profiler.discovery.jaxb.ejb.SmallIcon;
import com.sun.tools.profiler.discovery.jaxb.ejb.TransactionType;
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
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 *         
 *                 The message-driven element contains
 *                 the declarative information about a
 *                 enterprise bean.
 *                 
 *         
 * 
 */
public class MessageDrivenImpl implements MessageDriven, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private static final long serialVersionUID = 5L;
    /**
     * Repeated children live in lists that start empty and are never reassigned. The getters
     * return these same objects and the unmarshaller appends to them, so anything a caller adds
     * through a getter is counted and written by serializeBody.
     */
    protected ListImpl _ResourceRef = new ListImpl(new ArrayList());
    /**
     * Single-valued children stay null until a setter or the unmarshaller stores one. For the
     * optional ones, null means serializeBody writes nothing for that child.
     */
    protected DisplayName _DisplayName;
    protected MessageSelector _MessageSelector;
    protected MessageDrivenDestination _MessageDrivenDestination;
    protected SecurityIdentity _SecurityIdentity;
    protected ListImpl _EjbLocalRef = new ListImpl(new ArrayList());
    protected ListImpl _ResourceEnvRef = new ListImpl(new ArrayList());
    protected EjbName _EjbName;
    protected SmallIcon _SmallIcon;
    protected ListImpl _EnvEntry = new ListImpl(new ArrayList());
    protected ListImpl _EjbRef = new ListImpl(new ArrayList());
    protected AcknowledgeMode _AcknowledgeMode;
    protected TransactionType _TransactionType;
    protected Description _Description;
    protected EjbClass _EjbClass;
    protected LargeIcon _LargeIcon;
    /**
     * Identifier attribute value. When read, it passes through the context's id table; when
     * written, it passes through onID. Null means no attribute is written.
     */
    protected String _Id;
    public final static java.lang.Class version = JAXBVersion.class;
    /**
     * Shared by all instances; it stays null until the first createRawValidator call fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return MessageDriven.class;
    }

    /**
     * This pair (empty namespace, local name "message-driven") is the element name that
     * serializeBody opens. The unmarshaller compares against the same pair in states 0 and 20.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "message-driven";
    }

    /**
     * Returns the live list, not a copy. Adding or removing entries here changes what the next
     * serialization writes.
     */
    public List getResourceRef() {
        return _ResourceRef;
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    /**
     * Plain assignment with no checks; the cast changes nothing. Passing null is accepted, and for
     * an optional child it removes that child from the output.
     */
    public void setDisplayName(DisplayName value) {
        _DisplayName = ((DisplayName) value);
    }

    public MessageSelector getMessageSelector() {
        return _MessageSelector;
    }

    public void setMessageSelector(MessageSelector value) {
        _MessageSelector = ((MessageSelector) value);
    }

    public MessageDrivenDestination getMessageDrivenDestination() {
        return _MessageDrivenDestination;
    }

    public void setMessageDrivenDestination(MessageDrivenDestination value) {
        _MessageDrivenDestination = ((MessageDrivenDestination) value);
    }

    public SecurityIdentity getSecurityIdentity() {
        return _SecurityIdentity;
    }

    public void setSecurityIdentity(SecurityIdentity value) {
        _SecurityIdentity = ((SecurityIdentity) value);
    }

    public List getEjbLocalRef() {
        return _EjbLocalRef;
    }

    public List getResourceEnvRef() {
        return _ResourceEnvRef;
    }

    public EjbName getEjbName() {
        return _EjbName;
    }

    /**
     * ejb-name is emitted by serializeBody without a null test, because it is one of the three
     * required children. Set it before serializing.
     */
    public void setEjbName(EjbName value) {
        _EjbName = ((EjbName) value);
    }

    public SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    public void setSmallIcon(SmallIcon value) {
        _SmallIcon = ((SmallIcon) value);
    }

    public List getEnvEntry() {
        return _EnvEntry;
    }

    public List getEjbRef() {
        return _EjbRef;
    }

    public AcknowledgeMode getAcknowledgeMode() {
        return _AcknowledgeMode;
    }

    public void setAcknowledgeMode(AcknowledgeMode value) {
        _AcknowledgeMode = ((AcknowledgeMode) value);
    }

    public TransactionType getTransactionType() {
        return _TransactionType;
    }

    public void setTransactionType(TransactionType value) {
        _TransactionType = ((TransactionType) value);
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = ((Description) value);
    }

    public EjbClass getEjbClass() {
        return _EjbClass;
    }

    public void setEjbClass(EjbClass value) {
        _EjbClass = ((EjbClass) value);
    }

    public LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    public void setLargeIcon(LargeIcon value) {
        _LargeIcon = ((LargeIcon) value);
    }

    public String getId() {
        return _Id;
    }

    /**
     * Stores the raw string. Registration in an id table happens only on the unmarshalling path,
     * in eatText1.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call builds a fresh handler bound to this instance and starting in state 0. Everything
     * it parses is written into this object's fields, and repeated children are appended to any
     * existing list entries.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new MessageDrivenImpl.Unmarshaller(context);
    }

    /**
     * Writes the whole element in three passes that must stay in this order: child namespace URIs,
     * then attributes (this element's id, then each child's), then child bodies. Each pass lists
     * children in the same sequence the unmarshaller accepts them, so output read back lands in
     * the same fields.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // List sizes are read once here, and every pass stops at these counts. For example, with
        // two env entries, len_EnvEntry is 2, so each of the three passes visits indexes 0 and 1
        // and nothing more.
        int idx_ResourceRef = 0;
        int len_ResourceRef = _ResourceRef.size();
        int idx_EjbLocalRef = 0;
        int len_EjbLocalRef = _EjbLocalRef.size();
        int idx_ResourceEnvRef = 0;
        int len_ResourceEnvRef = _ResourceEnvRef.size();
        int idx_EnvEntry = 0;
        int len_EnvEntry = _EnvEntry.size();
        int idx_EjbRef = 0;
        int len_EjbRef = _EjbRef.size();
        context.startElement("", "message-driven");
        int i;
        // Separate index copies for the URI pass. The original variables stay at zero for the body
        // pass, and a third set is made for the attribute pass.
        int idx_EnvEntry_ = idx_EnvEntry;
        int idx_EjbRef_ = idx_EjbRef;
        int idx_ResourceRef_ = idx_ResourceRef;
        int idx_EjbLocalRef_ = idx_EjbLocalRef;
        int idx_ResourceEnvRef_ = idx_ResourceEnvRef;
        // The flag starts at 1 and is cleared inside the body, so each such loop runs at most once
        // and acts as a null check for an optional child.
        i = 1;
        while ((i>0)&&(_Description!= null)) {
            context.childAsURIs(((JAXBObject) _Description), "Description");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_DisplayName!= null)) {
            context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_SmallIcon!= null)) {
            context.childAsURIs(((JAXBObject) _SmallIcon), "SmallIcon");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_LargeIcon!= null)) {
            context.childAsURIs(((JAXBObject) _LargeIcon), "LargeIcon");
            i = 0;
        }
        // The three required children (name, class, transaction type) are passed with no null
        // check, in the same place the unmarshaller requires them (states 8 to 10).
        context.childAsURIs(((JAXBObject) _EjbName), "");
        context.childAsURIs(((JAXBObject) _EjbClass), "EjbClass");
        context.childAsURIs(((JAXBObject) _TransactionType), "TransactionType");
        i = 1;
        while ((i>0)&&(_MessageSelector!= null)) {
            context.childAsURIs(((JAXBObject) _MessageSelector), "MessageSelector");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_AcknowledgeMode!= null)) {
            context.childAsURIs(((JAXBObject) _AcknowledgeMode), "AcknowledgeMode");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_MessageDrivenDestination!= null)) {
            context.childAsURIs(((JAXBObject) _MessageDrivenDestination), "MessageDrivenDestination");
            i = 0;
        }
        // Repeated children are written in list order. The loop exits when the index reaches the
        // size captured at the start, so zero entries means no calls.
        while (idx_EnvEntry_!= len_EnvEntry) {
            context.childAsURIs(((JAXBObject) _EnvEntry.get(idx_EnvEntry_++)), "EnvEntry");
        }
        while (idx_EjbRef_!= len_EjbRef) {
            context.childAsURIs(((JAXBObject) _EjbRef.get(idx_EjbRef_++)), "");
        }
        while (idx_EjbLocalRef_!= len_EjbLocalRef) {
            context.childAsURIs(((JAXBObject) _EjbLocalRef.get(idx_EjbLocalRef_++)), "EjbLocalRef");
        }
        i = 1;
        while ((i>0)&&(_SecurityIdentity!= null)) {
            context.childAsURIs(((JAXBObject) _SecurityIdentity), "SecurityIdentity");
            i = 0;
        }
        while (idx_ResourceRef_!= len_ResourceRef) {
            context.childAsURIs(((JAXBObject) _ResourceRef.get(idx_ResourceRef_++)), "ResourceRef");
        }
        while (idx_ResourceEnvRef_!= len_ResourceEnvRef) {
            context.childAsURIs(((JAXBObject) _ResourceEnvRef.get(idx_ResourceEnvRef_++)), "ResourceEnvRef");
        }
        // All children have now reported their URIs, so namespace declarations are closed before
        // any attribute is started.
        context.endNamespaceDecls();
        // Fresh copies, all still zero, so the attribute pass walks every list from the start
        // again.
        int idx_EnvEntry__ = idx_EnvEntry;
        int idx_EjbRef__ = idx_EjbRef;
        int idx_ResourceRef__ = idx_ResourceRef;
        int idx_EjbLocalRef__ = idx_EjbLocalRef;
        int idx_ResourceEnvRef__ = idx_ResourceEnvRef;
        // The id attribute is written before any child's attributes, and only when an id is set.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                // A conversion failure is handed to the helper. The attribute is still closed on
                // the next line, so the start and end calls stay paired.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        i = 1;
        while ((i>0)&&(_Description!= null)) {
            context.childAsAttributes(((JAXBObject) _Description), "Description");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_DisplayName!= null)) {
            context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_SmallIcon!= null)) {
            context.childAsAttributes(((JAXBObject) _SmallIcon), "SmallIcon");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_LargeIcon!= null)) {
            context.childAsAttributes(((JAXBObject) _LargeIcon), "LargeIcon");
            i = 0;
        }
        context.childAsAttributes(((JAXBObject) _EjbName), "");
        context.childAsAttributes(((JAXBObject) _EjbClass), "EjbClass");
        context.childAsAttributes(((JAXBObject) _TransactionType), "TransactionType");
        i = 1;
        while ((i>0)&&(_MessageSelector!= null)) {
            context.childAsAttributes(((JAXBObject) _MessageSelector), "MessageSelector");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_AcknowledgeMode!= null)) {
            context.childAsAttributes(((JAXBObject) _AcknowledgeMode), "AcknowledgeMode");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_MessageDrivenDestination!= null)) {
            context.childAsAttributes(((JAXBObject) _MessageDrivenDestination), "MessageDrivenDestination");
            i = 0;
        }
        while (idx_EnvEntry__!= len_EnvEntry) {
            context.childAsAttributes(((JAXBObject) _EnvEntry.get(idx_EnvEntry__++)), "EnvEntry");
        }
        while (idx_EjbRef__!= len_EjbRef) {
            context.childAsAttributes(((JAXBObject) _EjbRef.get(idx_EjbRef__++)), "");
        }
        while (idx_EjbLocalRef__!= len_EjbLocalRef) {
            context.childAsAttributes(((JAXBObject) _EjbLocalRef.get(idx_EjbLocalRef__++)), "EjbLocalRef");
        }
        i = 1;
        while ((i>0)&&(_SecurityIdentity!= null)) {
            context.childAsAttributes(((JAXBObject) _SecurityIdentity), "SecurityIdentity");
            i = 0;
        }
        while (idx_ResourceRef__!= len_ResourceRef) {
            context.childAsAttributes(((JAXBObject) _ResourceRef.get(idx_ResourceRef__++)), "ResourceRef");
        }
        while (idx_ResourceEnvRef__!= len_ResourceEnvRef) {
            context.childAsAttributes(((JAXBObject) _ResourceEnvRef.get(idx_ResourceEnvRef__++)), "ResourceEnvRef");
        }
        // Attributes are closed here. The body pass that follows uses the original index
        // variables, which are still zero because the earlier passes used copies.
        context.endAttributes();
        i = 1;
        while ((i>0)&&(_Description!= null)) {
            context.childAsBody(((JAXBObject) _Description), "Description");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_DisplayName!= null)) {
            context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_SmallIcon!= null)) {
            context.childAsBody(((JAXBObject) _SmallIcon), "SmallIcon");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_LargeIcon!= null)) {
            context.childAsBody(((JAXBObject) _LargeIcon), "LargeIcon");
            i = 0;
        }
        // Required children again go out unconditionally, keeping the same order as the URI and
        // attribute passes.
        context.childAsBody(((JAXBObject) _EjbName), "");
        context.childAsBody(((JAXBObject) _EjbClass), "EjbClass");
        context.childAsBody(((JAXBObject) _TransactionType), "TransactionType");
        i = 1;
        while ((i>0)&&(_MessageSelector!= null)) {
            context.childAsBody(((JAXBObject) _MessageSelector), "MessageSelector");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_AcknowledgeMode!= null)) {
            context.childAsBody(((JAXBObject) _AcknowledgeMode), "AcknowledgeMode");
            i = 0;
        }
        i = 1;
        while ((i>0)&&(_MessageDrivenDestination!= null)) {
            context.childAsBody(((JAXBObject) _MessageDrivenDestination), "MessageDrivenDestination");
            i = 0;
        }
        // The original indexes are consumed here, since this is the last pass that needs them.
        while (idx_EnvEntry!= len_EnvEntry) {
            context.childAsBody(((JAXBObject) _EnvEntry.get(idx_EnvEntry++)), "EnvEntry");
        }
        while (idx_EjbRef!= len_EjbRef) {
            context.childAsBody(((JAXBObject) _EjbRef.get(idx_EjbRef++)), "");
        }
        while (idx_EjbLocalRef!= len_EjbLocalRef) {
            context.childAsBody(((JAXBObject) _EjbLocalRef.get(idx_EjbLocalRef++)), "EjbLocalRef");
        }
        i = 1;
        while ((i>0)&&(_SecurityIdentity!= null)) {
            context.childAsBody(((JAXBObject) _SecurityIdentity), "SecurityIdentity");
            i = 0;
        }
        while (idx_ResourceRef!= len_ResourceRef) {
            context.childAsBody(((JAXBObject) _ResourceRef.get(idx_ResourceRef++)), "ResourceRef");
        }
        while (idx_ResourceEnvRef!= len_ResourceEnvRef) {
            context.childAsBody(((JAXBObject) _ResourceEnvRef.get(idx_ResourceEnvRef++)), "ResourceEnvRef");
        }
        // Closes the element opened at the start of this method.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_ResourceRef = 0;
        int len_ResourceRef = _ResourceRef.size();
        int idx_EjbLocalRef = 0;
        int len_EjbLocalRef = _EjbLocalRef.size();
        int idx_ResourceEnvRef = 0;
        int len_ResourceEnvRef = _ResourceEnvRef.size();
        int idx_EnvEntry = 0;
        int len_EnvEntry = _EnvEntry.size();
        int idx_EjbRef = 0;
        int len_EjbRef = _EjbRef.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_ResourceRef = 0;
        int len_ResourceRef = _ResourceRef.size();
        int idx_EjbLocalRef = 0;
        int len_EjbLocalRef = _EjbLocalRef.size();
        int idx_ResourceEnvRef = 0;
        int len_ResourceEnvRef = _ResourceEnvRef.size();
        int idx_EnvEntry = 0;
        int len_EnvEntry = _EnvEntry.size();
        int idx_EjbRef = 0;
        int len_EjbRef = _EjbRef.size();
    }

    /**
     * Returns the same value as getId.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports the public interface type this class implements for the element.
     */
    public java.lang.Class getPrimaryInterface() {
        return MessageDriven.class;
    }

    /**
     * On the first call, the grammar is deserialized into the static cache; later calls reuse it.
     * Every call wraps that shared grammar in a new document declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (MessageDrivenImpl.schemaFragment == null) {
            MessageDrivenImpl.schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(MessageDrivenImpl.schemaFragment);
    }

    /**
     * Event-driven parser for one message-driven element, held as an int state inherited from the
     * base class. State 0 waits for the start tag. State 1 picks up the id attribute. States 4 to
     * 20 accept children in a fixed order, and state 21 hands every further event back to the
     * parent. Each handler method re-dispatches an event with continue when a state only needs
     * skipping. A numbered state that has no case in a method falls through to the superclass.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Starts in state 0 through the base-class constructor.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------");
        }

        /**
         * Allows a handler to begin partway through the machine, at the state given, instead of at
         * the start tag.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Identifies the object being filled, which is the enclosing instance whose fields the
         * handler writes.
         */
        public Object owner() {
            return MessageDrivenImpl.this;
        }

        /**
         * Each case either consumes the start tag and returns, or moves to a later state and uses
         * continue to try the same tag again. For example, an ejb-name start tag arriving in state
         * 1 with no id attribute runs 1→4→5→6→7→8, then spawns the child with 9 as the state to
         * resume in.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            // The loop exists so that continue can re-run the switch after a state change. A break
            // leaves the switch, calls the superclass once, and then exits the loop.
            do {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so a match depends on the incoming strings
                        // being the same instances as these literals, as interned strings are.
                        if ((( "message-driven" == ___local)&&( "" == ___uri))) {
                            // Pushes the element's attributes so that state 1 can look up the id
                            // among them. leaveElement pops them in state 20.
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    // If the pushed attributes contain the id, it is removed from them and
                    // recorded. Either way, the machine moves on to the first child slot.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String id = context.eatAttribute(attIdx);
                            eatText1(id);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    // States 4 to 7 hold the optional leading children. When a tag does not match,
                    // the machine advances one state and retries, so absent children are skipped
                    // in order.
                    case  4 :
                        if ((( "description" == ___local)&&( "" == ___uri))) {
                            // The number passed is the state to continue in after this child. Each
                            // optional single child resumes one state later, so it can appear at
                            // most once.
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue;
                    case  5 :
                        if ((( "display-name" == ___local)&&( "" == ___uri))) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue;
                    case  6 :
                        if ((( "small-icon" == ___local)&&( "" == ___uri))) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement((SmallIconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue;
                    case  7 :
                        if ((( "large-icon" == ___local)&&( "" == ___uri))) {
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement((LargeIconImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue;
                    // States 8, 9 and 10 are required slots. A tag that does not match does not
                    // advance the state; it breaks out to the superclass.
                    case  8 :
                        if ((( "ejb-name" == ___local)&&( "" == ___uri))) {
                            _EjbName = ((EjbNameImpl) spawnChildFromEnterElement((EjbNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  9 :
                        if ((( "ejb-class" == ___local)&&( "" == ___uri))) {
                            _EjbClass = ((EjbClassImpl) spawnChildFromEnterElement((EjbClassImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  10 :
                        if ((( "transaction-type" == ___local)&&( "" == ___uri))) {
                            _TransactionType = ((TransactionTypeImpl) spawnChildFromEnterElement((TransactionTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    // States 11 to 13 are optional again, like 4 to 7. State 13 is the last single
                    // child before the lists begin.
                    case  11 :
                        if ((( "message-selector" == ___local)&&( "" == ___uri))) {
                            _MessageSelector = ((MessageSelectorImpl) spawnChildFromEnterElement((MessageSelectorImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue;
                    case  12 :
                        if ((( "acknowledge-mode" == ___local)&&( "" == ___uri))) {
                            _AcknowledgeMode = ((AcknowledgeModeImpl) spawnChildFromEnterElement((AcknowledgeModeImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 13;
                        continue;
                    case  13 :
                        if ((( "message-driven-destination" == ___local)&&( "" == ___uri))) {
                            _MessageDrivenDestination = ((MessageDrivenDestinationImpl) spawnChildFromEnterElement((MessageDrivenDestinationImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 14;
                        continue;
                    // Each repeated child uses a pair of states. The first state accepts the first
                    // occurrence and resumes in the second; the second state accepts further
                    // occurrences by resuming in itself. For example, env-entry in 14 resumes in
                    // 15, and env-entry in 15 resumes in 15 again.
                    case  14 :
                        if ((( "env-entry" == ___local)&&( "" == ___uri))) {
                            _EnvEntry.add(((EnvEntryImpl) spawnChildFromEnterElement((EnvEntryImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 15;
                        continue;
                    case  15 :
                        if ((( "env-entry" == ___local)&&( "" == ___uri))) {
                            _EnvEntry.add(((EnvEntryImpl) spawnChildFromEnterElement((EnvEntryImpl.class), 15, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // The second state of a pair also accepts the first tag of the next group.
                        // This lets ejb-ref follow any number of env entries, including zero after
                        // state 14 has been skipped.
                        if ((( "ejb-ref" == ___local)&&( "" == ___uri))) {
                            _EjbRef.add(((EjbRefImpl) spawnChildFromEnterElement((EjbRefImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 16;
                        continue;
                    case  16 :
                        if ((( "ejb-ref" == ___local)&&( "" == ___uri))) {
                            _EjbRef.add(((EjbRefImpl) spawnChildFromEnterElement((EjbRefImpl.class), 16, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((( "ejb-local-ref" == ___local)&&( "" == ___uri))) {
                            _EjbLocalRef.add(((EjbLocalRefImpl) spawnChildFromEnterElement((EjbLocalRefImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 17;
                        continue;
                    case  17 :
                        if ((( "ejb-local-ref" == ___local)&&( "" == ___uri))) {
                            _EjbLocalRef.add(((EjbLocalRefImpl) spawnChildFromEnterElement((EjbLocalRefImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        // security-identity is a single optional child placed between two list
                        // groups. It resumes in 18, where resource references begin.
                        if ((( "security-identity" == ___local)&&( "" == ___uri))) {
                            _SecurityIdentity = ((SecurityIdentityImpl) spawnChildFromEnterElement((SecurityIdentityImpl.class), 18, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 18;
                        continue;
                    case  18 :
                        if ((( "resource-ref" == ___local)&&( "" == ___uri))) {
                            _ResourceRef.add(((ResourceRefImpl) spawnChildFromEnterElement((ResourceRefImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 19;
                        continue;
                    case  19 :
                        if ((( "resource-ref" == ___local)&&( "" == ___uri))) {
                            _ResourceRef.add(((ResourceRefImpl) spawnChildFromEnterElement((ResourceRefImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if ((( "resource-env-ref" == ___local)&&( "" == ___uri))) {
                            _ResourceEnvRef.add(((ResourceEnvRefImpl) spawnChildFromEnterElement((ResourceEnvRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 20;
                        continue;
                    // State 20 is the last child slot. Any other start tag here goes to the
                    // superclass.
                    case  20 :
                        if ((( "resource-env-ref" == ___local)&&( "" == ___uri))) {
                            _ResourceEnvRef.add(((ResourceEnvRefImpl) spawnChildFromEnterElement((ResourceEnvRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    // After the element has closed, every event is returned to the parent handler.
                    case  21 :
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                // Reached only after a break, when no case consumed the event; the loop then ends.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            } while (true);
        }

        /**
         * Records the id through the context's id table and stores whatever that call returns. A
         * conversion exception is passed to the base-class handler, and the field is left as it
         * was.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                MessageDrivenImpl.this._Id = context.addToIdTable(value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        /**
         * An end tag can arrive while optional slots are still pending. Each optional state
         * advances by one and retries until state 20 matches the closing message-driven tag. For
         * example, with nothing after transaction-type, state 11 runs 11→12→…→20, pops the
         * attributes and reaches 21. States 8 to 10 have no case here, so ending early there goes
         * to the superclass.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    // Handles an element that ends without any children: the id is still looked up
                    // among the pushed attributes before advancing.
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String id = context.eatAttribute(attIdx);
                            eatText1(id);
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
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  16 :
                        state = 17;
                        continue;
                    case  17 :
                        state = 18;
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    case  20 :
                        // Pops exactly the attributes pushed in state 0, then sends all later
                        // events to the parent through state 21.
                        if ((( "message-driven" == ___local)&&( "" == ___uri))) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Attributes reported as separate events follow a second path to the id. State 1 moves to
         * 2 when the name matches, handleText stores the value and moves to 3, and leaveAttribute
         * returns to 4.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  1 :
                        // Any other attribute in state 1 skips the id and moves to the child
                        // slots, where the chain of optional states advances further.
                        if ((( "" == ___local)&&( "" == ___uri))) {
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
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  16 :
                        state = 17;
                        continue;
                    case  17 :
                        state = 18;
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    case  21 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * Mirrors leaveElement for optional states. State 3 closes the id attribute that was
         * opened in enterAttribute.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  1 :
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            final String id = context.eatAttribute(attIdx);
                            eatText1(id);
                            state = 4;
                            continue;
                        }
                        state = 4;
                        continue;
                    case  3 :
                        // Only the closing event of the id attribute returns the machine to the
                        // child slots; anything else in state 3 goes to the superclass.
                        if ((( "" == ___local)&&( "" == ___uri))) {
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
                    case  6 :
                        state = 7;
                        continue;
                    case  7 :
                        state = 8;
                        continue;
                    case  11 :
                        state = 12;
                        continue;
                    case  12 :
                        state = 13;
                        continue;
                    case  13 :
                        state = 14;
                        continue;
                    case  14 :
                        state = 15;
                        continue;
                    case  15 :
                        state = 16;
                        continue;
                    case  16 :
                        state = 17;
                        continue;
                    case  17 :
                        state = 18;
                        continue;
                    case  18 :
                        state = 19;
                        continue;
                    case  19 :
                        state = 20;
                        continue;
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            } while (true);
        }

        /**
         * In state 2 the text is the id attribute's value. In optional states, text moves the
         * machine forward like the other events. States with no case here, 0 and 8 to 10 among
         * them, break out of the loop without a superclass call.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                do {
                    switch (state) {
                        case  1 :
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String id = context.eatAttribute(attIdx);
                                eatText1(id);
                                state = 4;
                                continue;
                            }
                            state = 4;
                            continue;
                        case  2 :
                            // Stores the attribute value, then waits in state 3 for the
                            // attribute's end event.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  4 :
                            state = 5;
                            continue;
                        case  5 :
                            state = 6;
                            continue;
                        case  6 :
                            state = 7;
                            continue;
                        case  7 :
                            state = 8;
                            continue;
                        case  11 :
                            state = 12;
                            continue;
                        case  12 :
                            state = 13;
                            continue;
                        case  13 :
                            state = 14;
                            continue;
                        case  14 :
                            state = 15;
                            continue;
                        case  15 :
                            state = 16;
                            continue;
                        case  16 :
                            state = 17;
                            continue;
                        case  17 :
                            state = 18;
                            continue;
                        case  18 :
                            state = 19;
                            continue;
                        case  19 :
                            state = 20;
                            continue;
                        case  21 :
                            revertToParentFromText(value);
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
