/*
 * Holds the content of an XML "session" element, with children such as ejb-name, home, remote,
 * ejb-class, session-type, env-entry and resource-ref, and converts it to and from XML through the
 * JAXB runtime. Single-valued children are kept in nullable fields with getter and setter pairs,
 * and repeated children in ListImpl lists whose getters hand out the live list. serializeBody
 * writes every child in one fixed order, three times over: namespace URIs, then attributes, then
 * body. The nested Unmarshaller reads SAX events with a numbered state machine that follows that
 * same order, creating a child handler for each recognized element and storing the child it builds
 * in the matching field or list. createRawValidator lazily builds one MSV grammar, kept in a
 * static field and shared by every instance, and wraps it for validation.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.DisplayName;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbClass;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbName;
import com.sun.tools.profiler.discovery.jaxb.ejb.Home;
import com.sun.tools.profiler.discovery.jaxb.ejb.LargeIcon;
import com.sun.tools.profiler.discovery.jaxb.ejb.Local;
import com.sun.tools.profiler.discovery.jaxb.ejb.LocalHome;
import com.sun.tools.profiler.discovery.jaxb.ejb.Remote;
import com.sun.tools.profiler.discovery.jaxb.ejb.SecurityIdentity;
import com.sun.tools.profiler.discovery.jaxb.ejb.Session;
import com.sun.tools.profiler.discovery.jaxb.ejb.SessionType;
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
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * "session" element java content class
 */
@SuppressWarnings("unchecked")

public class SessionImpl
    implements Session, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{

    private final static long serialVersionUID = 5L;
    /**
     * resource-ref children in document order. Like every list field here, it starts empty rather
     * than null, so getters, serialization and unmarshalling can call size, get and add without
     * null checks.
     */
    protected ListImpl _ResourceRef = new ListImpl(new ArrayList());
    /**
     * Optional display-name child, which stays null when the element did not contain one.
     * serializeBody skips null optional fields in all three passes.
     */
    protected DisplayName _DisplayName;
    protected Remote _Remote;
    protected Local _Local;
    protected ListImpl _SecurityRoleRef = new ListImpl(new ArrayList());
    protected SecurityIdentity _SecurityIdentity;
    protected LocalHome _LocalHome;
    protected ListImpl _EjbLocalRef = new ListImpl(new ArrayList());
    protected ListImpl _ResourceEnvRef = new ListImpl(new ArrayList());
    /**
     * Required ejb-name child. The unmarshaller accepts nothing else in state 8, and serializeBody
     * passes it to the serializer with no null check, so it must be set before marshalling.
     */
    protected EjbName _EjbName;
    protected SmallIcon _SmallIcon;
    protected ListImpl _EjbRef = new ListImpl(new ArrayList());
    protected ListImpl _EnvEntry = new ListImpl(new ArrayList());
    protected Home _Home;
    /**
     * Required transaction-type child, read in state 15 and serialized without a null check, like
     * _EjbClass and _SessionType.
     */
    protected TransactionType _TransactionType;
    protected Description _Description;
    protected SessionType _SessionType;
    protected EjbClass _EjbClass;
    protected LargeIcon _LargeIcon;
    /**
     * Value of this element's single attribute, registered through the context's ID table when
     * read (eatText1) and passed through onID when written. It is null when the attribute is
     * absent, and then no attribute is written.
     */
    protected String _Id;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    /**
     * Namespace URI of the element this object stands for, paired with the local name "session"
     * returned below. Together they form the element name that RIElement reports.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * MSV grammar built on the first createRawValidator call and reused afterwards. Because it is
     * static, every instance shares the same grammar object.
     */
    private static Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Session.class;
    }

    public String ____jaxb_ri____getLocalName() {
        return "session";
    }

    /**
     * Returns the live list, not a copy, so the caller adds or removes resource-ref entries
     * through it. There is no setter for any list field.
     */
    public List getResourceRef() {
        return _ResourceRef;
    }

    public DisplayName getDisplayName() {
        return _DisplayName;
    }

    /**
     * No check is made on the value, and null simply makes the child absent on output.
     */
    public void setDisplayName(DisplayName value) {
        _DisplayName = value;
    }

    public Remote getRemote() {
        return _Remote;
    }

    public void setRemote(Remote value) {
        _Remote = value;
    }

    public Local getLocal() {
        return _Local;
    }

    public void setLocal(Local value) {
        _Local = value;
    }

    public List getSecurityRoleRef() {
        return _SecurityRoleRef;
    }

    public SecurityIdentity getSecurityIdentity() {
        return _SecurityIdentity;
    }

    public void setSecurityIdentity(SecurityIdentity value) {
        _SecurityIdentity = value;
    }

    public LocalHome getLocalHome() {
        return _LocalHome;
    }

    public void setLocalHome(LocalHome value) {
        _LocalHome = value;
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
     * Because serializeBody writes ejb-name without a null check, clearing it with null leaves the
     * object unable to marshal.
     */
    public void setEjbName(EjbName value) {
        _EjbName = value;
    }

    public SmallIcon getSmallIcon() {
        return _SmallIcon;
    }

    public void setSmallIcon(SmallIcon value) {
        _SmallIcon = value;
    }

    public List getEjbRef() {
        return _EjbRef;
    }

    public List getEnvEntry() {
        return _EnvEntry;
    }

    public Home getHome() {
        return _Home;
    }

    public void setHome(Home value) {
        _Home = value;
    }

    public TransactionType getTransactionType() {
        return _TransactionType;
    }

    public void setTransactionType(TransactionType value) {
        _TransactionType = value;
    }

    public Description getDescription() {
        return _Description;
    }

    public void setDescription(Description value) {
        _Description = value;
    }

    public SessionType getSessionType() {
        return _SessionType;
    }

    public void setSessionType(SessionType value) {
        _SessionType = value;
    }

    public EjbClass getEjbClass() {
        return _EjbClass;
    }

    public void setEjbClass(EjbClass value) {
        _EjbClass = value;
    }

    public LargeIcon getLargeIcon() {
        return _LargeIcon;
    }

    public void setLargeIcon(LargeIcon value) {
        _LargeIcon = value;
    }

    public String getId() {
        return _Id;
    }

    /**
     * Sets the raw attribute value directly. Only the unmarshaller path registers a value through
     * addToIdTable.
     */
    public void setId(String value) {
        _Id = value;
    }

    /**
     * Each call returns a fresh handler bound to this instance, so the SAX events it receives fill
     * this object's fields and lists rather than a new object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    /**
     * Emits the whole element in three passes over the same child sequence. The first passes
     * children's namespace URIs, the second their attributes plus this element's own attribute,
     * and the third their bodies. The XMLSerializer needs each phase closed (endNamespaceDecls,
     * endAttributes) before the next starts, so the order of the passes cannot change.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Each list's size is read once here. Every pass then loops from index 0 up to that saved
        // length, so the three passes see the same number of items.
        int ____jaxb__idx1 = 0;
        int ____jaxb__len1 = _ResourceRef.size();
        int ____jaxb__idx5 = 0;
        int ____jaxb__len2 = _SecurityRoleRef.size();
        int ____jaxb__idx8 = 0;
        int ____jaxb__len3 = _EjbLocalRef.size();
        int ____jaxb__idx11 = 0;
        int ____jaxb__len4 = _ResourceEnvRef.size();
        int ____jaxb__idx17 = 0;
        int ____jaxb__len5 = _EjbRef.size();
        int ____jaxb__idx18 = 0;
        int ____jaxb__len6 = _EnvEntry.size();
        // Opens the session element. Everything up to endElement belongs to it.
        context.startElement("", "session");
        // Working copies of the list start indices for the URI pass. The idx variables themselves
        // stay at 0 so that later passes can start over.
        int ____jaxb__i3 = ____jaxb__idx1;
        int ____jaxb__i4 = ____jaxb__idx5;
        int ____jaxb__i5 = ____jaxb__idx8;
        int ____jaxb__i6 = ____jaxb__idx17;
        int ____jaxb__i7 = ____jaxb__idx11;
        int ____jaxb__i8 = ____jaxb__idx18;
        // Each of these loops runs exactly once (counter 1 down to 0). The null check inside makes
        // the child optional, so an absent description contributes nothing.
        for (int ____jaxb__cnt17 = 1; ____jaxb__cnt17 > 0; ____jaxb__cnt17--) {
            if (_Description!= null) {
                context.childAsURIs(((JAXBObject) _Description), "Description");
            }
        }
        for (int ____jaxb__cnt16 = 1; ____jaxb__cnt16 > 0; ____jaxb__cnt16--) {
            if (_DisplayName!= null) {
                context.childAsURIs(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        for (int ____jaxb__cnt15 = 1; ____jaxb__cnt15 > 0; ____jaxb__cnt15--) {
            if (_SmallIcon!= null) {
                context.childAsURIs(((JAXBObject) _SmallIcon), "SmallIcon");
            }
        }
        for (int ____jaxb__cnt14 = 1; ____jaxb__cnt14 > 0; ____jaxb__cnt14--) {
            if (_LargeIcon!= null) {
                context.childAsURIs(((JAXBObject) _LargeIcon), "LargeIcon");
            }
        }
        // Required children such as ejb-name, ejb-class, session-type and transaction-type are
        // passed straight through with no null test, unlike the optional ones.
        context.childAsURIs(((JAXBObject) _EjbName), "");
        for (int ____jaxb__cnt13 = 1; ____jaxb__cnt13 > 0; ____jaxb__cnt13--) {
            if (_Home!= null) {
                context.childAsURIs(((JAXBObject) _Home), "Home");
            }
        }
        for (int ____jaxb__cnt12 = 1; ____jaxb__cnt12 > 0; ____jaxb__cnt12--) {
            if (_Remote!= null) {
                context.childAsURIs(((JAXBObject) _Remote), "Remote");
            }
        }
        for (int ____jaxb__cnt11 = 1; ____jaxb__cnt11 > 0; ____jaxb__cnt11--) {
            if (_LocalHome!= null) {
                context.childAsURIs(((JAXBObject) _LocalHome), "LocalHome");
            }
        }
        for (int ____jaxb__cnt10 = 1; ____jaxb__cnt10 > 0; ____jaxb__cnt10--) {
            if (_Local!= null) {
                context.childAsURIs(((JAXBObject) _Local), "Local");
            }
        }
        context.childAsURIs(((JAXBObject) _EjbClass), "EjbClass");
        context.childAsURIs(((JAXBObject) _SessionType), "SessionType");
        context.childAsURIs(((JAXBObject) _TransactionType), "TransactionType");
        // The lists follow the schema order also used by the unmarshaller: env-entry, ejb-ref,
        // ejb-local-ref and security-role-ref, then the optional security-identity, then
        // resource-ref and resource-env-ref. Each loop stops when its index reaches the length
        // saved at the start.
        while (____jaxb__i8 != ____jaxb__len6) {
            context.childAsURIs(((JAXBObject) _EnvEntry.get(____jaxb__i8 ++)), "EnvEntry");
        }
        while (____jaxb__i6 != ____jaxb__len5) {
            context.childAsURIs(((JAXBObject) _EjbRef.get(____jaxb__i6 ++)), "");
        }
        while (____jaxb__i5 != ____jaxb__len3) {
            context.childAsURIs(((JAXBObject) _EjbLocalRef.get(____jaxb__i5 ++)), "EjbLocalRef");
        }
        while (____jaxb__i4 != ____jaxb__len2) {
            context.childAsURIs(((JAXBObject) _SecurityRoleRef.get(____jaxb__i4 ++)), "SecurityRoleRef");
        }
        for (int ____jaxb__cnt9 = 1; ____jaxb__cnt9 > 0; ____jaxb__cnt9--) {
            if (_SecurityIdentity!= null) {
                context.childAsURIs(((JAXBObject) _SecurityIdentity), "SecurityIdentity");
            }
        }
        while (____jaxb__i3 != ____jaxb__len1) {
            context.childAsURIs(((JAXBObject) _ResourceRef.get(____jaxb__i3 ++)), "ResourceRef");
        }
        while (____jaxb__i7 != ____jaxb__len4) {
            context.childAsURIs(((JAXBObject) _ResourceEnvRef.get(____jaxb__i7 ++)), "ResourceEnvRef");
        }
        // Closes the namespace-declaration phase. From here on the serializer accepts only
        // attributes until endAttributes.
        context.endNamespaceDecls();
        // Fresh copies of the start indices for the attribute pass, because the URI pass has
        // already advanced the first set to the list lengths.
        int ____jaxb__i9 = ____jaxb__idx1;
        int ____jaxb__i10 = ____jaxb__idx5;
        int ____jaxb__i11 = ____jaxb__idx8;
        int ____jaxb__i12 = ____jaxb__idx17;
        int ____jaxb__i13 = ____jaxb__idx11;
        int ____jaxb__i14 = ____jaxb__idx18;
        // This element's own attribute is written first in the attribute phase, and only when _Id
        // is set. onID hands the identifier to the serializer, and any exception in converting it
        // to text is routed to Util.handlePrintConversionException instead of leaving the method.
        if (_Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, _Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children are asked for attributes they contribute to this element, in the same order as
        // the URI pass. Optional children are again guarded by a null check.
        for (int ____jaxb__cnt8 = 1; ____jaxb__cnt8 > 0; ____jaxb__cnt8--) {
            if (_Description!= null) {
                context.childAsAttributes(((JAXBObject) _Description), "Description");
            }
        }
        for (int ____jaxb__cnt7 = 1; ____jaxb__cnt7 > 0; ____jaxb__cnt7--) {
            if (_DisplayName!= null) {
                context.childAsAttributes(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        for (int ____jaxb__cnt6 = 1; ____jaxb__cnt6 > 0; ____jaxb__cnt6--) {
            if (_SmallIcon!= null) {
                context.childAsAttributes(((JAXBObject) _SmallIcon), "SmallIcon");
            }
        }
        for (int ____jaxb__cnt5 = 1; ____jaxb__cnt5 > 0; ____jaxb__cnt5--) {
            if (_LargeIcon!= null) {
                context.childAsAttributes(((JAXBObject) _LargeIcon), "LargeIcon");
            }
        }
        // As in the URI pass, ejb-name is used unconditionally.
        context.childAsAttributes(((JAXBObject) _EjbName), "");
        for (int ____jaxb__cnt4 = 1; ____jaxb__cnt4 > 0; ____jaxb__cnt4--) {
            if (_Home!= null) {
                context.childAsAttributes(((JAXBObject) _Home), "Home");
            }
        }
        for (int ____jaxb__cnt3 = 1; ____jaxb__cnt3 > 0; ____jaxb__cnt3--) {
            if (_Remote!= null) {
                context.childAsAttributes(((JAXBObject) _Remote), "Remote");
            }
        }
        for (int ____jaxb__cnt2 = 1; ____jaxb__cnt2 > 0; ____jaxb__cnt2--) {
            if (_LocalHome!= null) {
                context.childAsAttributes(((JAXBObject) _LocalHome), "LocalHome");
            }
        }
        for (int ____jaxb__cnt1 = 1; ____jaxb__cnt1 > 0; ____jaxb__cnt1--) {
            if (_Local!= null) {
                context.childAsAttributes(((JAXBObject) _Local), "Local");
            }
        }
        context.childAsAttributes(((JAXBObject) _EjbClass), "EjbClass");
        context.childAsAttributes(((JAXBObject) _SessionType), "SessionType");
        context.childAsAttributes(((JAXBObject) _TransactionType), "TransactionType");
        // The list loops repeat the URI pass order with their own index copies (i14, i12, i11,
        // i10, i9, i13).
        while (____jaxb__i14 != ____jaxb__len6) {
            context.childAsAttributes(((JAXBObject) _EnvEntry.get(____jaxb__i14 ++)), "EnvEntry");
        }
        while (____jaxb__i12 != ____jaxb__len5) {
            context.childAsAttributes(((JAXBObject) _EjbRef.get(____jaxb__i12 ++)), "");
        }
        while (____jaxb__i11 != ____jaxb__len3) {
            context.childAsAttributes(((JAXBObject) _EjbLocalRef.get(____jaxb__i11 ++)), "EjbLocalRef");
        }
        while (____jaxb__i10 != ____jaxb__len2) {
            context.childAsAttributes(((JAXBObject) _SecurityRoleRef.get(____jaxb__i10 ++)), "SecurityRoleRef");
        }
        for (int ____jaxb__cnt0 = 1; ____jaxb__cnt0 > 0; ____jaxb__cnt0--) {
            if (_SecurityIdentity!= null) {
                context.childAsAttributes(((JAXBObject) _SecurityIdentity), "SecurityIdentity");
            }
        }
        while (____jaxb__i9 != ____jaxb__len1) {
            context.childAsAttributes(((JAXBObject) _ResourceRef.get(____jaxb__i9 ++)), "ResourceRef");
        }
        while (____jaxb__i13 != ____jaxb__len4) {
            context.childAsAttributes(((JAXBObject) _ResourceEnvRef.get(____jaxb__i13 ++)), "ResourceEnvRef");
        }
        // Ends the attribute phase. The third pass below writes child elements as content of
        // session.
        context.endAttributes();
        // Body pass. It writes the child elements themselves in schema order, so the document
        // order matches what the unmarshaller's states expect.
        for (int ____jaxb__cnt33 = 1; ____jaxb__cnt33 > 0; ____jaxb__cnt33--) {
            if (_Description!= null) {
                context.childAsBody(((JAXBObject) _Description), "Description");
            }
        }
        for (int ____jaxb__cnt32 = 1; ____jaxb__cnt32 > 0; ____jaxb__cnt32--) {
            if (_DisplayName!= null) {
                context.childAsBody(((JAXBObject) _DisplayName), "DisplayName");
            }
        }
        for (int ____jaxb__cnt31 = 1; ____jaxb__cnt31 > 0; ____jaxb__cnt31--) {
            if (_SmallIcon!= null) {
                context.childAsBody(((JAXBObject) _SmallIcon), "SmallIcon");
            }
        }
        for (int ____jaxb__cnt30 = 1; ____jaxb__cnt30 > 0; ____jaxb__cnt30--) {
            if (_LargeIcon!= null) {
                context.childAsBody(((JAXBObject) _LargeIcon), "LargeIcon");
            }
        }
        context.childAsBody(((JAXBObject) _EjbName), "");
        for (int ____jaxb__cnt29 = 1; ____jaxb__cnt29 > 0; ____jaxb__cnt29--) {
            if (_Home!= null) {
                context.childAsBody(((JAXBObject) _Home), "Home");
            }
        }
        for (int ____jaxb__cnt28 = 1; ____jaxb__cnt28 > 0; ____jaxb__cnt28--) {
            if (_Remote!= null) {
                context.childAsBody(((JAXBObject) _Remote), "Remote");
            }
        }
        for (int ____jaxb__cnt27 = 1; ____jaxb__cnt27 > 0; ____jaxb__cnt27--) {
            if (_LocalHome!= null) {
                context.childAsBody(((JAXBObject) _LocalHome), "LocalHome");
            }
        }
        for (int ____jaxb__cnt26 = 1; ____jaxb__cnt26 > 0; ____jaxb__cnt26--) {
            if (_Local!= null) {
                context.childAsBody(((JAXBObject) _Local), "Local");
            }
        }
        context.childAsBody(((JAXBObject) _EjbClass), "EjbClass");
        context.childAsBody(((JAXBObject) _SessionType), "SessionType");
        context.childAsBody(((JAXBObject) _TransactionType), "TransactionType");
        // The body pass advances the original idx variables directly, because no later pass needs
        // them. For example, with two env-entry items len6 is 2, so the loop writes get(0) and
        // get(1) and stops when idx18 reaches 2.
        while (____jaxb__idx18 != ____jaxb__len6) {
            context.childAsBody(((JAXBObject) _EnvEntry.get(____jaxb__idx18 ++)), "EnvEntry");
        }
        while (____jaxb__idx17 != ____jaxb__len5) {
            context.childAsBody(((JAXBObject) _EjbRef.get(____jaxb__idx17 ++)), "");
        }
        while (____jaxb__idx8 != ____jaxb__len3) {
            context.childAsBody(((JAXBObject) _EjbLocalRef.get(____jaxb__idx8 ++)), "EjbLocalRef");
        }
        while (____jaxb__idx5 != ____jaxb__len2) {
            context.childAsBody(((JAXBObject) _SecurityRoleRef.get(____jaxb__idx5 ++)), "SecurityRoleRef");
        }
        for (int ____jaxb__cnt19 = 1; ____jaxb__cnt19 > 0; ____jaxb__cnt19--) {
            if (_SecurityIdentity!= null) {
                context.childAsBody(((JAXBObject) _SecurityIdentity), "SecurityIdentity");
            }
        }
        // resource-ref entries are written after security-identity and before resource-env-ref,
        // matching states 21 to 23 of the unmarshaller.
        while (____jaxb__idx1 != ____jaxb__len1) {
            context.childAsBody(((JAXBObject) _ResourceRef.get(____jaxb__idx1 ++)), "ResourceRef");
        }
        while (____jaxb__idx11 != ____jaxb__len4) {
            context.childAsBody(((JAXBObject) _ResourceEnvRef.get(____jaxb__idx11 ++)), "ResourceEnvRef");
        }
        // Closes the session element opened at the start of the body pass.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb__idx1 = 0;
        ListImpl list2 = _ResourceRef;
        int idx2 = 0;
        int len2 = list2 .size();
        int ____jaxb__idx5 = 0;
        ListImpl list3 = _SecurityRoleRef;
        int idx3 = 0;
        int len3 = list3 .size();
        int ____jaxb__idx8 = 0;
        ListImpl list4 = _EjbLocalRef;
        int idx4 = 0;
        int len4 = list4 .size();
        int ____jaxb__idx11 = 0;
        ListImpl list5 = _ResourceEnvRef;
        int idx5 = 0;
        int len5 = list5 .size();
        int ____jaxb__idx17 = 0;
        ListImpl list0 = _EjbRef;
        int idx0 = 0;
        int len0 = list0 .size();
        int ____jaxb__idx18 = 0;
        ListImpl list1 = _EnvEntry;
        int idx1 = 0;
        int len1 = list1 .size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb__idx1 = 0;
        ListImpl list2 = _ResourceRef;
        int idx2 = 0;
        int len2 = list2 .size();
        int ____jaxb__idx5 = 0;
        ListImpl list3 = _SecurityRoleRef;
        int idx3 = 0;
        int len3 = list3 .size();
        int ____jaxb__idx8 = 0;
        ListImpl list4 = _EjbLocalRef;
        int idx4 = 0;
        int len4 = list4 .size();
        int ____jaxb__idx11 = 0;
        ListImpl list5 = _ResourceEnvRef;
        int idx5 = 0;
        int len5 = list5 .size();
        int ____jaxb__idx17 = 0;
        ListImpl list0 = _EjbRef;
        int idx0 = 0;
        int len0 = list0 .size();
        int ____jaxb__idx18 = 0;
        ListImpl list1 = _EnvEntry;
        int idx1 = 0;
        int len1 = list1 .size();
    }

    /**
     * Identifier used by IdentifiableObject. It is the same _Id that serializeBody writes through
     * onID.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Reports Session as the interface this class implements for the element, the same class
     * PRIMARY_INTERFACE_CLASS returns.
     */
    public Class getPrimaryInterface() {
        return Session.class;
    }

    /**
     * Deserializes the schema fragment only on the first call, since the null test leaves later
     * calls reusing the static grammar. Each call still returns a new REDocumentDeclaration
     * wrapping it.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = (com.sun.msv.grammar.Grammar) SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * SAX handler that fills the enclosing SessionImpl. The state field tracks the position inside
     * the element: 0 waits for the session start tag, 1 to 3 deal with its attribute, 4 to 23 are
     * the child slots in schema order, and 24 means the session end tag has been consumed. Each
     * callback loops over a switch. A state either consumes the event, or skips an optional slot
     * by advancing and re-dispatching with continue outer, or breaks to hand the event to the base
     * class.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        /**
         * Binds the handler to the shared unmarshalling context. The string goes to the base class
         * unchanged.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------");
        }

        /**
         * Same as the main constructor, but then overwrites state so the machine resumes at a
         * given slot instead of its normal starting point.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * The object being filled is the enclosing SessionImpl, not a new instance.
         */
        public Object owner() {
            return (SessionImpl.this);
        }

        /**
         * Example: after display-name the state is 6. A small-icon start tag is consumed there and
         * spawns a child that resumes at 7. An ejb-name tag instead makes state 6 move to 7, state
         * 7 to 8, and state 8 match it, spawning the child with resume state 9.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  24 :
                        // The session element has already ended, so this event belongs to the
                        // parent handler and is handed back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  9 :
                        // Names are compared with ==, so a match depends on the context supplying
                        // the very same String instances as these literals (for example, interned
                        // strings).
                        if (("home" == ___local)&&("" == ___uri)) {
                            // spawnChildFromEnterElement starts a HomeImpl handler for this
                            // element and returns the child object. When the child finishes, this
                            // handler continues in state 10.
                            _Home = ((HomeImpl) spawnChildFromEnterElement((HomeImpl.class), 10, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 10;
                        continue outer;
                    case  0 :
                        // Only a session start tag is accepted in state 0. Its attributes are
                        // pushed so that state 1 can look up and consume this element's attribute,
                        // and popAttributes in leaveElement undoes the push.
                        if (("session" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  16 :
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            // The first env-entry leads to state 17, which accepts further
                            // env-entry elements, so any number of them are added in order.
                            _EnvEntry.add(((EnvEntryImpl) spawnChildFromEnterElement((EnvEntryImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 17;
                        continue outer;
                    case  8 :
                        if (("ejb-name" == ___local)&&("" == ___uri)) {
                            // ejb-name is required. Any other element here breaks out to
                            // super.enterElement instead of being skipped.
                            _EjbName = ((EjbNameImpl) spawnChildFromEnterElement((EjbNameImpl.class), 9, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  1 :
                        // Looks for this element's attribute among the pushed attributes. If it is
                        // present, eatAttribute consumes it and eatText1 stores it. Either way the
                        // machine moves on to the first child slot, state 4.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  17 :
                        if (("env-entry" == ___local)&&("" == ___uri)) {
                            // Further env-entry elements loop back to state 17. The first ejb-ref
                            // moves on to 18, and anything else skips forward.
                            _EnvEntry.add(((EnvEntryImpl) spawnChildFromEnterElement((EnvEntryImpl.class), 17, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ejb-ref" == ___local)&&("" == ___uri)) {
                            _EjbRef.add(((EjbRefImpl) spawnChildFromEnterElement((EjbRefImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 18;
                        continue outer;
                    case  7 :
                        if (("large-icon" == ___local)&&("" == ___uri)) {
                            _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement((LargeIconImpl.class), 8, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 8;
                        continue outer;
                    case  12 :
                        if (("local" == ___local)&&("" == ___uri)) {
                            // local is optional. When absent, the machine advances to 13, where
                            // ejb-class is required.
                            _Local = ((LocalImpl) spawnChildFromEnterElement((LocalImpl.class), 13, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 13;
                        continue outer;
                    case  14 :
                        if (("session-type" == ___local)&&("" == ___uri)) {
                            // session-type is required, so no skip path exists from state 14.
                            _SessionType = ((SessionTypeImpl) spawnChildFromEnterElement((SessionTypeImpl.class), 15, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  23 :
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            // State 23 is the last slot. resource-env-ref loops on itself, and any
                            // other start tag falls through to the base class.
                            _ResourceEnvRef.add(((ResourceEnvRefImpl) spawnChildFromEnterElement((ResourceEnvRefImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  11 :
                        if (("local-home" == ___local)&&("" == ___uri)) {
                            _LocalHome = ((LocalHomeImpl) spawnChildFromEnterElement((LocalHomeImpl.class), 12, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 12;
                        continue outer;
                    case  13 :
                        if (("ejb-class" == ___local)&&("" == ___uri)) {
                            // ejb-class is required. A different element here is passed to
                            // super.enterElement.
                            _EjbClass = ((EjbClassImpl) spawnChildFromEnterElement((EjbClassImpl.class), 14, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  21 :
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            // The first resource-ref moves to 22. If none is present, state 22 is
                            // reached by skipping, and it also accepts resource-env-ref.
                            _ResourceRef.add(((ResourceRefImpl) spawnChildFromEnterElement((ResourceRefImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 22;
                        continue outer;
                    case  18 :
                        if (("ejb-ref" == ___local)&&("" == ___uri)) {
                            _EjbRef.add(((EjbRefImpl) spawnChildFromEnterElement((EjbRefImpl.class), 18, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
                            _EjbLocalRef.add(((EjbLocalRefImpl) spawnChildFromEnterElement((EjbLocalRefImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 19;
                        continue outer;
                    case  19 :
                        if (("ejb-local-ref" == ___local)&&("" == ___uri)) {
                            _EjbLocalRef.add(((EjbLocalRefImpl) spawnChildFromEnterElement((EjbLocalRefImpl.class), 19, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            _SecurityRoleRef.add(((SecurityRoleRefImpl) spawnChildFromEnterElement((SecurityRoleRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 20;
                        continue outer;
                    case  20 :
                        if (("security-role-ref" == ___local)&&("" == ___uri)) {
                            _SecurityRoleRef.add(((SecurityRoleRefImpl) spawnChildFromEnterElement((SecurityRoleRefImpl.class), 20, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("security-identity" == ___local)&&("" == ___uri)) {
                            // security-identity is single-valued, so after it the machine moves
                            // straight on to the resource-ref slot, state 21.
                            _SecurityIdentity = ((SecurityIdentityImpl) spawnChildFromEnterElement((SecurityIdentityImpl.class), 21, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 21;
                        continue outer;
                    case  5 :
                        if (("display-name" == ___local)&&("" == ___uri)) {
                            _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement((DisplayNameImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 6;
                        continue outer;
                    case  10 :
                        if (("remote" == ___local)&&("" == ___uri)) {
                            _Remote = ((RemoteImpl) spawnChildFromEnterElement((RemoteImpl.class), 11, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 11;
                        continue outer;
                    case  22 :
                        if (("resource-ref" == ___local)&&("" == ___uri)) {
                            _ResourceRef.add(((ResourceRefImpl) spawnChildFromEnterElement((ResourceRefImpl.class), 22, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("resource-env-ref" == ___local)&&("" == ___uri)) {
                            _ResourceEnvRef.add(((ResourceEnvRefImpl) spawnChildFromEnterElement((ResourceEnvRefImpl.class), 23, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        state = 23;
                        continue outer;
                    case  4 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            _Description = ((DescriptionImpl) spawnChildFromEnterElement((DescriptionImpl.class), 5, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 5;
                        continue outer;
                    case  6 :
                        if (("small-icon" == ___local)&&("" == ___uri)) {
                            _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement((SmallIconImpl.class), 7, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        state = 7;
                        continue outer;
                    case  15 :
                        if (("transaction-type" == ___local)&&("" == ___uri)) {
                            _TransactionType = ((TransactionTypeImpl) spawnChildFromEnterElement((TransactionTypeImpl.class), 16, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                // Reached only through break, meaning the element fits no slot the current state
                // allows. The base class then decides what happens to it.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the attribute text in the context's ID table and keeps the string that comes
         * back. Any exception in that conversion is passed to handleParseConversionException
         * rather than thrown from here.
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
         * An end tag arriving in an optional or list slot means the remaining optional children
         * are absent. Each such state advances and re-dispatches until state 23 can match the
         * session end tag. For example, an end tag in state 16 steps through 17, 18 and so on up
         * to 23, which consumes it and sets state 24.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  24 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  16 :
                        state = 17;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  1 :
                        // The attribute is still consumed here when the element has no children at
                        // all, so an empty session element keeps its identifier.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  17 :
                        state = 18;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  14 :
                        // States 14 and 15 expect the required session-type and transaction-type,
                        // so an end tag here cannot skip them and goes to the base class.
                        break;
                    case  23 :
                        if (("session" == ___local)&&("" == ___uri)) {
                            // Balances the pushAttributes done when the session start tag was
                            // consumed in state 0. Then state 24 sends all later events back to
                            // the parent.
                            context.popAttributes();
                            state = 24;
                            return ;
                        }
                        break;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  21 :
                        state = 22;
                        continue outer;
                    case  18 :
                        state = 19;
                        continue outer;
                    case  19 :
                        state = 20;
                        continue outer;
                    case  20 :
                        state = 21;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  22 :
                        state = 23;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  15 :
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Only state 1 uses attribute events directly. A matching attribute start moves to 2,
         * where handleText reads its value. The other optional slots skip forward exactly as in
         * leaveElement.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case  24 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  16 :
                        state = 17;
                        continue outer;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  1 :
                        // This is the single attribute the element defines. After it, the value
                        // text and the attribute end are expected in states 2 and 3.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 2;
                            return ;
                        }
                        // Any other attribute is not read here. The machine moves to the child
                        // slots and re-dispatches from state 4.
                        state = 4;
                        continue outer;
                    case  17 :
                        state = 18;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  14 :
                        break;
                    case  23 :
                        break;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  21 :
                        state = 22;
                        continue outer;
                    case  18 :
                        state = 19;
                        continue outer;
                    case  19 :
                        state = 20;
                        continue outer;
                    case  20 :
                        state = 21;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  22 :
                        state = 23;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  15 :
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * The attribute end in state 3 completes the sequence started in enterAttribute and moves
         * on to the first child slot. State 8, the required ejb-name, does not skip and breaks to
         * the base class.
         */
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            outer:
            while (true) {
                switch (state) {
                    case  24 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  9 :
                        state = 10;
                        continue outer;
                    case  16 :
                        state = 17;
                        continue outer;
                    case  8 :
                        break;
                    case  7 :
                        state = 8;
                        continue outer;
                    case  1 :
                        // As in the other callbacks, state 1 consumes this element's attribute
                        // from the pushed set before moving to 4, so whichever event arrives first
                        // still records _Id.
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 4;
                            continue outer;
                        }
                        state = 4;
                        continue outer;
                    case  17 :
                        state = 18;
                        continue outer;
                    case  12 :
                        state = 13;
                        continue outer;
                    case  14 :
                        break;
                    case  23 :
                        break;
                    case  3 :
                        // Closes the attribute whose value handleText stored in state 2. Other
                        // attribute ends in state 3 go to the base class.
                        if (("" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  11 :
                        state = 12;
                        continue outer;
                    case  21 :
                        state = 22;
                        continue outer;
                    case  18 :
                        state = 19;
                        continue outer;
                    case  19 :
                        state = 20;
                        continue outer;
                    case  20 :
                        state = 21;
                        continue outer;
                    case  5 :
                        state = 6;
                        continue outer;
                    case  10 :
                        state = 11;
                        continue outer;
                    case  22 :
                        state = 23;
                        continue outer;
                    case  4 :
                        state = 5;
                        continue outer;
                    case  6 :
                        state = 7;
                        continue outer;
                    case  15 :
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * State 2 takes the attribute value and moves to 3, where leaveAttribute expects the
         * matching end. In optional slots, text skips forward the same way element events do.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case  24 :
                            revertToParentFromText(value);
                            return ;
                        case  2 :
                            // Text in state 2 is the attribute value. It is stored through
                            // eatText1 and the handler waits in state 3 for the attribute end.
                            eatText1(value);
                            state = 3;
                            return ;
                        case  9 :
                            state = 10;
                            continue outer;
                        case  16 :
                            state = 17;
                            continue outer;
                        case  8 :
                            break;
                        case  17 :
                            state = 18;
                            continue outer;
                        case  1 :
                            // Text arriving right after the start tag first lets the element's
                            // attribute be consumed, then re-dispatches from state 4.
                            int attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 4;
                                continue outer;
                            }
                            state = 4;
                            continue outer;
                        case  7 :
                            state = 8;
                            continue outer;
                        case  12 :
                            state = 13;
                            continue outer;
                        case  14 :
                            break;
                        case  23 :
                            break;
                        case  11 :
                            state = 12;
                            continue outer;
                        case  21 :
                            state = 22;
                            continue outer;
                        case  18 :
                            state = 19;
                            continue outer;
                        case  19 :
                            state = 20;
                            continue outer;
                        case  20 :
                            state = 21;
                            continue outer;
                        case  5 :
                            state = 6;
                            continue outer;
                        case  10 :
                            state = 11;
                            continue outer;
                        case  22 :
                            state = 23;
                            continue outer;
                        case  4 :
                            state = 5;
                            continue outer;
                        case  6 :
                            state = 7;
                            continue outer;
                        case  15 :
                            break;
                        // In state 0 and in the required slots (8, 14, 15) and the last slot (23),
                        // text only breaks the switch.
                        case  0 :
                            break;
                    }
                    // Unlike the other callbacks, this method never calls the base class. Text
                    // that fits no slot ends the loop with no further handling.
                    break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while dispatching text, for example from a state step
                // or from eatText1, is reported along with the offending text instead of
                // propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
