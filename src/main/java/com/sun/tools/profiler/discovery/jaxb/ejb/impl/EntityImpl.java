/*
 * Holds one entity element of an EJB deployment descriptor as Java objects and converts it to and
 * from XML through the JAXB runtime. Reading is done by the inner Unmarshaller, a numbered state
 * machine that the runtime feeds SAX-style events. It fills the outer object's fields, hands each
 * nested element to a child handler and continues at the next state once that child ends. Writing
 * is done by serializeBody, which walks the same fields in the same fixed order three times: for
 * namespace URIs, for attributes and for the body. Repeatable children sit in list fields created
 * with the object, while single children and the id are plain fields set by setters or by the
 * unmarshaller.
 */
package com.sun.tools.profiler.discovery.jaxb.ejb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.tools.profiler.discovery.jaxb.ejb.AbstractSchemaName;
import com.sun.tools.profiler.discovery.jaxb.ejb.CmpVersion;
import com.sun.tools.profiler.discovery.jaxb.ejb.Description;
import com.sun.tools.profiler.discovery.jaxb.ejb.DisplayName;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbClass;
import com.sun.tools.profiler.discovery.jaxb.ejb.EjbName;
import com.sun.tools.profiler.discovery.jaxb.ejb.Entity;
import com.sun.tools.profiler.discovery.jaxb.ejb.Home;
import com.sun.tools.profiler.discovery.jaxb.ejb.LargeIcon;
import com.sun.tools.profiler.discovery.jaxb.ejb.Local;
import com.sun.tools.profiler.discovery.jaxb.ejb.LocalHome;
import com.sun.tools.profiler.discovery.jaxb.ejb.PersistenceType;
import com.sun.tools.profiler.discovery.jaxb.ejb.PrimKeyClass;
import com.sun.tools.profiler.discovery.jaxb.ejb.PrimkeyField;
import com.sun.tools.profiler.discovery.jaxb.ejb.Reentrant;
import com.sun.tools.profiler.discovery.jaxb.ejb.Remote;
import com.sun.tools.profiler.discovery.jaxb.ejb.SecurityIdentity;
import com.sun.tools.profiler.discovery.jaxb.ejb.SmallIcon;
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
 * Implements Entity together with the JAXB runtime contracts for marshalling, unmarshalling,
 * identification and validation. The inner Unmarshaller assigns the protected fields directly, so
 * any change to a child's position must be made in the state machine and in every pass of
 * serializeBody alike.
 */
public class EntityImpl implements Entity, Serializable, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, IdentifiableObject, ValidatableObject
{
    /**
     * Fixed serial version, so Java serialization uses this value rather than one computed from
     * the class shape; changing it makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 5L;
    /**
     * Single-valued children are null until a setter or the unmarshaller assigns them, and
     * serializeBody skips the optional ones while they are null.
     */
    protected DisplayName _DisplayName;
    protected Remote _Remote;
    protected Local _Local;
    /**
     * Repeatable children are held in ListImpl wrappers over ArrayList built with the object, so
     * they are never null after construction and have no setters; callers change them through the
     * list the getter returns.
     */
    protected com.sun.xml.bind.util.ListImpl _SecurityRoleRef = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    protected PrimkeyField _PrimkeyField;
    protected com.sun.xml.bind.util.ListImpl _CmpField = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    protected com.sun.xml.bind.util.ListImpl _EjbLocalRef = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    /**
     * One of five children that serializeBody writes without a null check, together with
     * _EjbClass, _PersistenceType, _PrimKeyClass and _Reentrant; the unmarshaller likewise has no
     * path that skips past their states.
     */
    protected EjbName _EjbName;
    protected com.sun.xml.bind.util.ListImpl _ResourceEnvRef = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    protected SmallIcon _SmallIcon;
    protected com.sun.xml.bind.util.ListImpl _EjbRef = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    protected Home _Home;
    protected Description _Description;
    protected com.sun.xml.bind.util.ListImpl _ResourceRef = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    protected PersistenceType _PersistenceType;
    protected AbstractSchemaName _AbstractSchemaName;
    protected LocalHome _LocalHome;
    protected SecurityIdentity _SecurityIdentity;
    protected PrimKeyClass _PrimKeyClass;
    protected Reentrant _Reentrant;
    protected com.sun.xml.bind.util.ListImpl _EnvEntry = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    protected com.sun.xml.bind.util.ListImpl _Query = new com.sun.xml.bind.util.ListImpl(new ArrayList());
    protected EjbClass _EjbClass;
    protected LargeIcon _LargeIcon;
    /**
     * Filled from the entity's id attribute by eatText1 through the context's ID table; when
     * non-null it is written as an attribute during the attribute pass of serializeBody and also
     * returned by ____jaxb____getId.
     */
    protected String _Id;
    protected CmpVersion _CmpVersion;
    public final static Class version = (com.sun.tools.profiler.discovery.jaxb.ejb.impl.JAXBVersion.class);

    /**
     * Returns  the primaryInterface of the object, which is used by {@link JAXBObject}.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Entity.class;
    }

    /**
     * Returns the namespace URI of this element
     * 
     * @return
     *     always a valid namespace URI.
     */
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        // Must agree with the URI that serializeBody passes to startElement and with the URI the
        // unmarshaller checks in states 0 and 29, or written output would not be read back as an
        // entity.
        return "";
    }

    /**
     * Returns the local name of this element
     * 
     * @return
     *     always produces a valid local name of an element.
     */
    public java.lang.String ____jaxb_ri____getLocalName() {
        // Must agree with the local name tested in states 0 and 29 of the Unmarshaller and written
        // by serializeBody.
        return "entity";
    }

    /**
     * Assigned in state 5, the position right after the optional description.
     */
    public DisplayName getDisplayName() {
        return this._DisplayName;
    }

    public void setDisplayName(DisplayName value) {
        this._DisplayName = value;
    }

    /**
     * Assigned in state 10, after home and before local-home.
     */
    public Remote getRemote() {
        return this._Remote;
    }

    public void setRemote(Remote value) {
        this._Remote = value;
    }

    /**
     * Assigned in state 12, the last optional interface position before the required ejb-class.
     */
    public Local getLocal() {
        return this._Local;
    }

    public void setLocal(Local value) {
        this._Local = value;
    }

    /**
     * Returns the list object itself, not a copy, so adding to it changes what serializeBody
     * writes; the unmarshaller appends to it in states 24 and 25.
     */
    public List getSecurityRoleRef() {
        return this._SecurityRoleRef;
    }

    /**
     * Accepted only in state 20, right after the cmp-field run, and at most once, because the
     * handler then moves on to state 21.
     */
    public PrimkeyField getPrimkeyField() {
        return this._PrimkeyField;
    }

    public void setPrimkeyField(PrimkeyField value) {
        this._PrimkeyField = value;
    }

    /**
     * Live list; the unmarshaller appends in states 19 and 20, and serializeBody writes its items
     * after abstract-schema-name and before primkey-field.
     */
    public List getCmpField() {
        return this._CmpField;
    }

    /**
     * Live list; appended in states 23 and 24, and written right after the ejb-ref items.
     */
    public List getEjbLocalRef() {
        return this._EjbLocalRef;
    }

    /**
     * Required child taken in state 8; an entity whose children skip it is handed to the base
     * handler instead of being read further.
     */
    public EjbName getEjbName() {
        return this._EjbName;
    }

    /**
     * serializeBody hands this value to the serializer without a null check, so it is expected to
     * be set before marshalling.
     */
    public void setEjbName(EjbName value) {
        this._EjbName = value;
    }

    /**
     * Live list; appended in states 27 and 28, between the resource-ref and query runs.
     */
    public List getResourceEnvRef() {
        return this._ResourceEnvRef;
    }

    /**
     * Assigned in state 6, between display-name and large-icon.
     */
    public SmallIcon getSmallIcon() {
        return this._SmallIcon;
    }

    public void setSmallIcon(SmallIcon value) {
        this._SmallIcon = value;
    }

    /**
     * Live list; appended in states 22 and 23, after the env-entry run.
     */
    public List getEjbRef() {
        return this._EjbRef;
    }

    /**
     * Assigned in state 9, the first optional position after ejb-name.
     */
    public Home getHome() {
        return this._Home;
    }

    public void setHome(Home value) {
        this._Home = value;
    }

    /**
     * Assigned in state 4, the first child position the unmarshaller reaches after the id
     * attribute is handled.
     */
    public Description getDescription() {
        return this._Description;
    }

    public void setDescription(Description value) {
        this._Description = value;
    }

    /**
     * Live list; the first item is taken in state 26 and further ones in state 27.
     */
    public List getResourceRef() {
        return this._ResourceRef;
    }

    /**
     * Required child taken in state 14, directly after ejb-class.
     */
    public PersistenceType getPersistenceType() {
        return this._PersistenceType;
    }

    public void setPersistenceType(PersistenceType value) {
        this._PersistenceType = value;
    }

    /**
     * Assigned in state 18, after cmp-version and before the cmp-field run.
     */
    public AbstractSchemaName getAbstractSchemaName() {
        return this._AbstractSchemaName;
    }

    public void setAbstractSchemaName(AbstractSchemaName value) {
        this._AbstractSchemaName = value;
    }

    /**
     * Assigned in state 11, between remote and local.
     */
    public LocalHome getLocalHome() {
        return this._LocalHome;
    }

    public void setLocalHome(LocalHome value) {
        this._LocalHome = value;
    }

    /**
     * Accepted in state 25 after the security-role-ref run, and at most once, since the handler
     * then moves to state 26.
     */
    public SecurityIdentity getSecurityIdentity() {
        return this._SecurityIdentity;
    }

    public void setSecurityIdentity(SecurityIdentity value) {
        this._SecurityIdentity = value;
    }

    /**
     * Required child taken in state 15, between persistence-type and reentrant.
     */
    public PrimKeyClass getPrimKeyClass() {
        return this._PrimKeyClass;
    }

    public void setPrimKeyClass(PrimKeyClass value) {
        this._PrimKeyClass = value;
    }

    /**
     * Required child taken in state 16; it closes the run of four required children.
     */
    public Reentrant getReentrant() {
        return this._Reentrant;
    }

    public void setReentrant(Reentrant value) {
        this._Reentrant = value;
    }

    /**
     * Live list; the first item is taken in state 21 and further ones in state 22.
     */
    public List getEnvEntry() {
        return this._EnvEntry;
    }

    /**
     * Live list; items are taken in states 28 and 29, the last children before the entity end tag.
     */
    public List getQuery() {
        return this._Query;
    }

    /**
     * Required child taken in state 13; none of the optional interface elements can follow it.
     */
    public EjbClass getEjbClass() {
        return this._EjbClass;
    }

    /**
     * Like setEjbName, this value is written without a null check by every pass of serializeBody.
     */
    public void setEjbClass(EjbClass value) {
        this._EjbClass = value;
    }

    /**
     * Assigned in state 7, the last optional position before the required ejb-name.
     */
    public LargeIcon getLargeIcon() {
        return this._LargeIcon;
    }

    public void setLargeIcon(LargeIcon value) {
        this._LargeIcon = value;
    }

    /**
     * Holds the string returned by the context's ID table rather than the raw attribute text,
     * because eatText1 stores the result of addToIdTable.
     */
    public String getId() {
        return this._Id;
    }

    /**
     * Setting null removes the id attribute from output, since serializeBody writes it only when
     * non-null.
     */
    public void setId(String value) {
        this._Id = value;
    }

    /**
     * Assigned in state 17, the first optional position after reentrant.
     */
    public CmpVersion getCmpVersion() {
        return this._CmpVersion;
    }

    public void setCmpVersion(CmpVersion value) {
        this._CmpVersion = value;
    }

    /**
     * Each call returns a new handler whose event methods fill this instance's fields, because
     * Unmarshaller is an inner class and its owner() returns this object.
     */
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new EntityImpl.Unmarshaller(context);
    }

    /**
     * Writes the element in three passes over the same child order: childAsURIs for namespace
     * declarations, closed by endNamespaceDecls; then the id attribute and childAsAttributes,
     * closed by endAttributes; then childAsBody, closed by endElement. The order matches the
     * unmarshaller's state sequence, so output read back follows states 4 to 29 in turn.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // One start index and one length per list; each length is read once here, so every pass
        // writes the item count seen on entry.
        int ____jaxb_ri____i_SecurityRoleRef = 0;
        final int ____jaxb_ri____len_SecurityRoleRef = this._SecurityRoleRef.size();
        int ____jaxb_ri____i_CmpField = 0;
        final int ____jaxb_ri____len_CmpField = this._CmpField.size();
        int ____jaxb_ri____i_EjbLocalRef = 0;
        final int ____jaxb_ri____len_EjbLocalRef = this._EjbLocalRef.size();
        int ____jaxb_ri____i_ResourceEnvRef = 0;
        final int ____jaxb_ri____len_ResourceEnvRef = this._ResourceEnvRef.size();
        int ____jaxb_ri____i_EjbRef = 0;
        final int ____jaxb_ri____len_EjbRef = this._EjbRef.size();
        int ____jaxb_ri____i_ResourceRef = 0;
        final int ____jaxb_ri____len_ResourceRef = this._ResourceRef.size();
        int ____jaxb_ri____i_EnvEntry = 0;
        final int ____jaxb_ri____len_EnvEntry = this._EnvEntry.size();
        int ____jaxb_ri____i_Query = 0;
        final int ____jaxb_ri____len_Query = this._Query.size();
        // Opens the element with the URI and local name this class reports from its
        // ____jaxb_ri____ name methods.
        context.startElement("", "entity");
        int ____jaxb_ri____inc_SecurityRoleRef;
        int ____jaxb_ri____inc_ResourceRef;
        int ____jaxb_ri____inc_ResourceEnvRef;
        int ____jaxb_ri____inc_EnvEntry;
        int ____jaxb_ri____inc_Query;
        int ____jaxb_ri____inc_CmpField;
        int ____jaxb_ri____inc_EjbRef;
        int ____jaxb_ri____inc_EjbLocalRef;
        // Each pass walks the lists from their start, so the running counters are set from the
        // start indexes here and reset the same way before the attribute and body passes.
        ____jaxb_ri____inc_SecurityRoleRef = ____jaxb_ri____i_SecurityRoleRef;
        ____jaxb_ri____inc_ResourceRef = ____jaxb_ri____i_ResourceRef;
        ____jaxb_ri____inc_ResourceEnvRef = ____jaxb_ri____i_ResourceEnvRef;
        ____jaxb_ri____inc_EnvEntry = ____jaxb_ri____i_EnvEntry;
        ____jaxb_ri____inc_Query = ____jaxb_ri____i_Query;
        ____jaxb_ri____inc_CmpField = ____jaxb_ri____i_CmpField;
        ____jaxb_ri____inc_EjbRef = ____jaxb_ri____i_EjbRef;
        ____jaxb_ri____inc_EjbLocalRef = ____jaxb_ri____i_EjbLocalRef;
        // A count of 1 together with the null test runs the body at most once: an optional child
        // is written when set and skipped when null.
        for (int ____jaxb_ri____cnt_Description = 1;((____jaxb_ri____cnt_Description >0)&&(this._Description!= null));____jaxb_ri____cnt_Description --) {
            context.childAsURIs(((JAXBObject) this._Description), "Description");
        }
        for (int ____jaxb_ri____cnt_DisplayName = 1;((____jaxb_ri____cnt_DisplayName >0)&&(this._DisplayName!= null));____jaxb_ri____cnt_DisplayName --) {
            context.childAsURIs(((JAXBObject) this._DisplayName), "DisplayName");
        }
        for (int ____jaxb_ri____cnt_SmallIcon = 1;((____jaxb_ri____cnt_SmallIcon >0)&&(this._SmallIcon!= null));____jaxb_ri____cnt_SmallIcon --) {
            context.childAsURIs(((JAXBObject) this._SmallIcon), "SmallIcon");
        }
        for (int ____jaxb_ri____cnt_LargeIcon = 1;((____jaxb_ri____cnt_LargeIcon >0)&&(this._LargeIcon!= null));____jaxb_ri____cnt_LargeIcon --) {
            context.childAsURIs(((JAXBObject) this._LargeIcon), "LargeIcon");
        }
        // Required child written unconditionally, at the position between the icons and home that
        // mirrors state 8 of the unmarshaller.
        context.childAsURIs(((JAXBObject) this._EjbName), "");
        for (int ____jaxb_ri____cnt_Home = 1;((____jaxb_ri____cnt_Home >0)&&(this._Home!= null));____jaxb_ri____cnt_Home --) {
            context.childAsURIs(((JAXBObject) this._Home), "Home");
        }
        for (int ____jaxb_ri____cnt_Remote = 1;((____jaxb_ri____cnt_Remote >0)&&(this._Remote!= null));____jaxb_ri____cnt_Remote --) {
            context.childAsURIs(((JAXBObject) this._Remote), "Remote");
        }
        for (int ____jaxb_ri____cnt_LocalHome = 1;((____jaxb_ri____cnt_LocalHome >0)&&(this._LocalHome!= null));____jaxb_ri____cnt_LocalHome --) {
            context.childAsURIs(((JAXBObject) this._LocalHome), "LocalHome");
        }
        for (int ____jaxb_ri____cnt_Local = 1;((____jaxb_ri____cnt_Local >0)&&(this._Local!= null));____jaxb_ri____cnt_Local --) {
            context.childAsURIs(((JAXBObject) this._Local), "Local");
        }
        // Four required children in a row, matching states 13 to 16 where the unmarshaller offers
        // no way to skip.
        context.childAsURIs(((JAXBObject) this._EjbClass), "EjbClass");
        context.childAsURIs(((JAXBObject) this._PersistenceType), "PersistenceType");
        context.childAsURIs(((JAXBObject) this._PrimKeyClass), "PrimKeyClass");
        context.childAsURIs(((JAXBObject) this._Reentrant), "Reentrant");
        for (int ____jaxb_ri____cnt_CmpVersion = 1;((____jaxb_ri____cnt_CmpVersion >0)&&(this._CmpVersion!= null));____jaxb_ri____cnt_CmpVersion --) {
            context.childAsURIs(((JAXBObject) this._CmpVersion), "CmpVersion");
        }
        for (int ____jaxb_ri____cnt_AbstractSchemaName = 1;((____jaxb_ri____cnt_AbstractSchemaName >0)&&(this._AbstractSchemaName!= null));____jaxb_ri____cnt_AbstractSchemaName --) {
            context.childAsURIs(((JAXBObject) this._AbstractSchemaName), "AbstractSchemaName");
        }
        // Each list is drained with a post-incremented counter until it equals the length captured
        // on entry, so an empty list writes nothing; with two cmp-field items the loop writes
        // index 0, then 1, and stops at 2.
        while (____jaxb_ri____inc_CmpField!= ____jaxb_ri____len_CmpField) {
            context.childAsURIs(((JAXBObject) this._CmpField.get((____jaxb_ri____inc_CmpField ++))), "CmpField");
        }
        for (int ____jaxb_ri____cnt_PrimkeyField = 1;((____jaxb_ri____cnt_PrimkeyField >0)&&(this._PrimkeyField!= null));____jaxb_ri____cnt_PrimkeyField --) {
            context.childAsURIs(((JAXBObject) this._PrimkeyField), "PrimkeyField");
        }
        // The env-entry, ejb-ref, ejb-local-ref and security-role-ref lists follow in the order
        // states 21 to 25 read them.
        while (____jaxb_ri____inc_EnvEntry!= ____jaxb_ri____len_EnvEntry) {
            context.childAsURIs(((JAXBObject) this._EnvEntry.get((____jaxb_ri____inc_EnvEntry ++))), "EnvEntry");
        }
        while (____jaxb_ri____inc_EjbRef!= ____jaxb_ri____len_EjbRef) {
            context.childAsURIs(((JAXBObject) this._EjbRef.get((____jaxb_ri____inc_EjbRef ++))), "");
        }
        while (____jaxb_ri____inc_EjbLocalRef!= ____jaxb_ri____len_EjbLocalRef) {
            context.childAsURIs(((JAXBObject) this._EjbLocalRef.get((____jaxb_ri____inc_EjbLocalRef ++))), "EjbLocalRef");
        }
        while (____jaxb_ri____inc_SecurityRoleRef!= ____jaxb_ri____len_SecurityRoleRef) {
            context.childAsURIs(((JAXBObject) this._SecurityRoleRef.get((____jaxb_ri____inc_SecurityRoleRef ++))), "SecurityRoleRef");
        }
        for (int ____jaxb_ri____cnt_SecurityIdentity = 1;((____jaxb_ri____cnt_SecurityIdentity >0)&&(this._SecurityIdentity!= null));____jaxb_ri____cnt_SecurityIdentity --) {
            context.childAsURIs(((JAXBObject) this._SecurityIdentity), "SecurityIdentity");
        }
        // The last three lists follow security-identity in the order of states 26 to 29, with
        // queries written last.
        while (____jaxb_ri____inc_ResourceRef!= ____jaxb_ri____len_ResourceRef) {
            context.childAsURIs(((JAXBObject) this._ResourceRef.get((____jaxb_ri____inc_ResourceRef ++))), "ResourceRef");
        }
        while (____jaxb_ri____inc_ResourceEnvRef!= ____jaxb_ri____len_ResourceEnvRef) {
            context.childAsURIs(((JAXBObject) this._ResourceEnvRef.get((____jaxb_ri____inc_ResourceEnvRef ++))), "ResourceEnvRef");
        }
        while (____jaxb_ri____inc_Query!= ____jaxb_ri____len_Query) {
            context.childAsURIs(((JAXBObject) this._Query.get((____jaxb_ri____inc_Query ++))), "Query");
        }
        // Ends namespace collection; the counters are reset below because this pass left each at
        // its list length.
        context.endNamespaceDecls();
        ____jaxb_ri____inc_SecurityRoleRef = ____jaxb_ri____i_SecurityRoleRef;
        ____jaxb_ri____inc_ResourceRef = ____jaxb_ri____i_ResourceRef;
        ____jaxb_ri____inc_ResourceEnvRef = ____jaxb_ri____i_ResourceEnvRef;
        ____jaxb_ri____inc_EnvEntry = ____jaxb_ri____i_EnvEntry;
        ____jaxb_ri____inc_Query = ____jaxb_ri____i_Query;
        ____jaxb_ri____inc_CmpField = ____jaxb_ri____i_CmpField;
        ____jaxb_ri____inc_EjbRef = ____jaxb_ri____i_EjbRef;
        ____jaxb_ri____inc_EjbLocalRef = ____jaxb_ri____i_EjbLocalRef;
        // The id goes out only when set, passed through onID so the serializer can record it; a
        // conversion failure is handed to Util.handlePrintConversionException rather than thrown
        // from here directly.
        if (this._Id!= null) {
            context.startAttribute("", "");
            try {
                context.text(context.onID(this, this._Id), "");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Children are offered the attribute pass in the same order and under the same null and
        // count rules as the URI pass.
        for (int ____jaxb_ri____cnt_Description = 1;((____jaxb_ri____cnt_Description >0)&&(this._Description!= null));____jaxb_ri____cnt_Description --) {
            context.childAsAttributes(((JAXBObject) this._Description), "Description");
        }
        for (int ____jaxb_ri____cnt_DisplayName = 1;((____jaxb_ri____cnt_DisplayName >0)&&(this._DisplayName!= null));____jaxb_ri____cnt_DisplayName --) {
            context.childAsAttributes(((JAXBObject) this._DisplayName), "DisplayName");
        }
        for (int ____jaxb_ri____cnt_SmallIcon = 1;((____jaxb_ri____cnt_SmallIcon >0)&&(this._SmallIcon!= null));____jaxb_ri____cnt_SmallIcon --) {
            context.childAsAttributes(((JAXBObject) this._SmallIcon), "SmallIcon");
        }
        for (int ____jaxb_ri____cnt_LargeIcon = 1;((____jaxb_ri____cnt_LargeIcon >0)&&(this._LargeIcon!= null));____jaxb_ri____cnt_LargeIcon --) {
            context.childAsAttributes(((JAXBObject) this._LargeIcon), "LargeIcon");
        }
        context.childAsAttributes(((JAXBObject) this._EjbName), "");
        for (int ____jaxb_ri____cnt_Home = 1;((____jaxb_ri____cnt_Home >0)&&(this._Home!= null));____jaxb_ri____cnt_Home --) {
            context.childAsAttributes(((JAXBObject) this._Home), "Home");
        }
        for (int ____jaxb_ri____cnt_Remote = 1;((____jaxb_ri____cnt_Remote >0)&&(this._Remote!= null));____jaxb_ri____cnt_Remote --) {
            context.childAsAttributes(((JAXBObject) this._Remote), "Remote");
        }
        for (int ____jaxb_ri____cnt_LocalHome = 1;((____jaxb_ri____cnt_LocalHome >0)&&(this._LocalHome!= null));____jaxb_ri____cnt_LocalHome --) {
            context.childAsAttributes(((JAXBObject) this._LocalHome), "LocalHome");
        }
        for (int ____jaxb_ri____cnt_Local = 1;((____jaxb_ri____cnt_Local >0)&&(this._Local!= null));____jaxb_ri____cnt_Local --) {
            context.childAsAttributes(((JAXBObject) this._Local), "Local");
        }
        context.childAsAttributes(((JAXBObject) this._EjbClass), "EjbClass");
        context.childAsAttributes(((JAXBObject) this._PersistenceType), "PersistenceType");
        context.childAsAttributes(((JAXBObject) this._PrimKeyClass), "PrimKeyClass");
        context.childAsAttributes(((JAXBObject) this._Reentrant), "Reentrant");
        for (int ____jaxb_ri____cnt_CmpVersion = 1;((____jaxb_ri____cnt_CmpVersion >0)&&(this._CmpVersion!= null));____jaxb_ri____cnt_CmpVersion --) {
            context.childAsAttributes(((JAXBObject) this._CmpVersion), "CmpVersion");
        }
        for (int ____jaxb_ri____cnt_AbstractSchemaName = 1;((____jaxb_ri____cnt_AbstractSchemaName >0)&&(this._AbstractSchemaName!= null));____jaxb_ri____cnt_AbstractSchemaName --) {
            context.childAsAttributes(((JAXBObject) this._AbstractSchemaName), "AbstractSchemaName");
        }
        while (____jaxb_ri____inc_CmpField!= ____jaxb_ri____len_CmpField) {
            context.childAsAttributes(((JAXBObject) this._CmpField.get((____jaxb_ri____inc_CmpField ++))), "CmpField");
        }
        for (int ____jaxb_ri____cnt_PrimkeyField = 1;((____jaxb_ri____cnt_PrimkeyField >0)&&(this._PrimkeyField!= null));____jaxb_ri____cnt_PrimkeyField --) {
            context.childAsAttributes(((JAXBObject) this._PrimkeyField), "PrimkeyField");
        }
        while (____jaxb_ri____inc_EnvEntry!= ____jaxb_ri____len_EnvEntry) {
            context.childAsAttributes(((JAXBObject) this._EnvEntry.get((____jaxb_ri____inc_EnvEntry ++))), "EnvEntry");
        }
        while (____jaxb_ri____inc_EjbRef!= ____jaxb_ri____len_EjbRef) {
            context.childAsAttributes(((JAXBObject) this._EjbRef.get((____jaxb_ri____inc_EjbRef ++))), "");
        }
        while (____jaxb_ri____inc_EjbLocalRef!= ____jaxb_ri____len_EjbLocalRef) {
            context.childAsAttributes(((JAXBObject) this._EjbLocalRef.get((____jaxb_ri____inc_EjbLocalRef ++))), "EjbLocalRef");
        }
        while (____jaxb_ri____inc_SecurityRoleRef!= ____jaxb_ri____len_SecurityRoleRef) {
            context.childAsAttributes(((JAXBObject) this._SecurityRoleRef.get((____jaxb_ri____inc_SecurityRoleRef ++))), "SecurityRoleRef");
        }
        for (int ____jaxb_ri____cnt_SecurityIdentity = 1;((____jaxb_ri____cnt_SecurityIdentity >0)&&(this._SecurityIdentity!= null));____jaxb_ri____cnt_SecurityIdentity --) {
            context.childAsAttributes(((JAXBObject) this._SecurityIdentity), "SecurityIdentity");
        }
        while (____jaxb_ri____inc_ResourceRef!= ____jaxb_ri____len_ResourceRef) {
            context.childAsAttributes(((JAXBObject) this._ResourceRef.get((____jaxb_ri____inc_ResourceRef ++))), "ResourceRef");
        }
        while (____jaxb_ri____inc_ResourceEnvRef!= ____jaxb_ri____len_ResourceEnvRef) {
            context.childAsAttributes(((JAXBObject) this._ResourceEnvRef.get((____jaxb_ri____inc_ResourceEnvRef ++))), "ResourceEnvRef");
        }
        while (____jaxb_ri____inc_Query!= ____jaxb_ri____len_Query) {
            context.childAsAttributes(((JAXBObject) this._Query.get((____jaxb_ri____inc_Query ++))), "Query");
        }
        // Ends the attribute section; after the reset below, the body pass writes the child
        // elements themselves.
        context.endAttributes();
        ____jaxb_ri____inc_SecurityRoleRef = ____jaxb_ri____i_SecurityRoleRef;
        ____jaxb_ri____inc_ResourceRef = ____jaxb_ri____i_ResourceRef;
        ____jaxb_ri____inc_ResourceEnvRef = ____jaxb_ri____i_ResourceEnvRef;
        ____jaxb_ri____inc_EnvEntry = ____jaxb_ri____i_EnvEntry;
        ____jaxb_ri____inc_Query = ____jaxb_ri____i_Query;
        ____jaxb_ri____inc_CmpField = ____jaxb_ri____i_CmpField;
        ____jaxb_ri____inc_EjbRef = ____jaxb_ri____i_EjbRef;
        ____jaxb_ri____inc_EjbLocalRef = ____jaxb_ri____i_EjbLocalRef;
        // Body pass: the same optional, required and repeated rules as the first two passes, now
        // emitting each child's content inside the entity element.
        for (int ____jaxb_ri____cnt_Description = 1;((____jaxb_ri____cnt_Description >0)&&(this._Description!= null));____jaxb_ri____cnt_Description --) {
            context.childAsBody(((JAXBObject) this._Description), "Description");
        }
        for (int ____jaxb_ri____cnt_DisplayName = 1;((____jaxb_ri____cnt_DisplayName >0)&&(this._DisplayName!= null));____jaxb_ri____cnt_DisplayName --) {
            context.childAsBody(((JAXBObject) this._DisplayName), "DisplayName");
        }
        for (int ____jaxb_ri____cnt_SmallIcon = 1;((____jaxb_ri____cnt_SmallIcon >0)&&(this._SmallIcon!= null));____jaxb_ri____cnt_SmallIcon --) {
            context.childAsBody(((JAXBObject) this._SmallIcon), "SmallIcon");
        }
        for (int ____jaxb_ri____cnt_LargeIcon = 1;((____jaxb_ri____cnt_LargeIcon >0)&&(this._LargeIcon!= null));____jaxb_ri____cnt_LargeIcon --) {
            context.childAsBody(((JAXBObject) this._LargeIcon), "LargeIcon");
        }
        context.childAsBody(((JAXBObject) this._EjbName), "");
        for (int ____jaxb_ri____cnt_Home = 1;((____jaxb_ri____cnt_Home >0)&&(this._Home!= null));____jaxb_ri____cnt_Home --) {
            context.childAsBody(((JAXBObject) this._Home), "Home");
        }
        for (int ____jaxb_ri____cnt_Remote = 1;((____jaxb_ri____cnt_Remote >0)&&(this._Remote!= null));____jaxb_ri____cnt_Remote --) {
            context.childAsBody(((JAXBObject) this._Remote), "Remote");
        }
        for (int ____jaxb_ri____cnt_LocalHome = 1;((____jaxb_ri____cnt_LocalHome >0)&&(this._LocalHome!= null));____jaxb_ri____cnt_LocalHome --) {
            context.childAsBody(((JAXBObject) this._LocalHome), "LocalHome");
        }
        for (int ____jaxb_ri____cnt_Local = 1;((____jaxb_ri____cnt_Local >0)&&(this._Local!= null));____jaxb_ri____cnt_Local --) {
            context.childAsBody(((JAXBObject) this._Local), "Local");
        }
        context.childAsBody(((JAXBObject) this._EjbClass), "EjbClass");
        context.childAsBody(((JAXBObject) this._PersistenceType), "PersistenceType");
        context.childAsBody(((JAXBObject) this._PrimKeyClass), "PrimKeyClass");
        context.childAsBody(((JAXBObject) this._Reentrant), "Reentrant");
        for (int ____jaxb_ri____cnt_CmpVersion = 1;((____jaxb_ri____cnt_CmpVersion >0)&&(this._CmpVersion!= null));____jaxb_ri____cnt_CmpVersion --) {
            context.childAsBody(((JAXBObject) this._CmpVersion), "CmpVersion");
        }
        for (int ____jaxb_ri____cnt_AbstractSchemaName = 1;((____jaxb_ri____cnt_AbstractSchemaName >0)&&(this._AbstractSchemaName!= null));____jaxb_ri____cnt_AbstractSchemaName --) {
            context.childAsBody(((JAXBObject) this._AbstractSchemaName), "AbstractSchemaName");
        }
        // The list loops here rely on the counters having been reset just above; without that
        // reset every list would count as already written and its items would be missing from the
        // body.
        while (____jaxb_ri____inc_CmpField!= ____jaxb_ri____len_CmpField) {
            context.childAsBody(((JAXBObject) this._CmpField.get((____jaxb_ri____inc_CmpField ++))), "CmpField");
        }
        for (int ____jaxb_ri____cnt_PrimkeyField = 1;((____jaxb_ri____cnt_PrimkeyField >0)&&(this._PrimkeyField!= null));____jaxb_ri____cnt_PrimkeyField --) {
            context.childAsBody(((JAXBObject) this._PrimkeyField), "PrimkeyField");
        }
        while (____jaxb_ri____inc_EnvEntry!= ____jaxb_ri____len_EnvEntry) {
            context.childAsBody(((JAXBObject) this._EnvEntry.get((____jaxb_ri____inc_EnvEntry ++))), "EnvEntry");
        }
        while (____jaxb_ri____inc_EjbRef!= ____jaxb_ri____len_EjbRef) {
            context.childAsBody(((JAXBObject) this._EjbRef.get((____jaxb_ri____inc_EjbRef ++))), "");
        }
        while (____jaxb_ri____inc_EjbLocalRef!= ____jaxb_ri____len_EjbLocalRef) {
            context.childAsBody(((JAXBObject) this._EjbLocalRef.get((____jaxb_ri____inc_EjbLocalRef ++))), "EjbLocalRef");
        }
        while (____jaxb_ri____inc_SecurityRoleRef!= ____jaxb_ri____len_SecurityRoleRef) {
            context.childAsBody(((JAXBObject) this._SecurityRoleRef.get((____jaxb_ri____inc_SecurityRoleRef ++))), "SecurityRoleRef");
        }
        for (int ____jaxb_ri____cnt_SecurityIdentity = 1;((____jaxb_ri____cnt_SecurityIdentity >0)&&(this._SecurityIdentity!= null));____jaxb_ri____cnt_SecurityIdentity --) {
            context.childAsBody(((JAXBObject) this._SecurityIdentity), "SecurityIdentity");
        }
        while (____jaxb_ri____inc_ResourceRef!= ____jaxb_ri____len_ResourceRef) {
            context.childAsBody(((JAXBObject) this._ResourceRef.get((____jaxb_ri____inc_ResourceRef ++))), "ResourceRef");
        }
        while (____jaxb_ri____inc_ResourceEnvRef!= ____jaxb_ri____len_ResourceEnvRef) {
            context.childAsBody(((JAXBObject) this._ResourceEnvRef.get((____jaxb_ri____inc_ResourceEnvRef ++))), "ResourceEnvRef");
        }
        while (____jaxb_ri____inc_Query!= ____jaxb_ri____len_Query) {
            context.childAsBody(((JAXBObject) this._Query.get((____jaxb_ri____inc_Query ++))), "Query");
        }
        // Closes the element opened before the first pass, after all body content.
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_ri____i_SecurityRoleRef = 0;
        final int ____jaxb_ri____len_SecurityRoleRef = this._SecurityRoleRef.size();
        int ____jaxb_ri____i_CmpField = 0;
        final int ____jaxb_ri____len_CmpField = this._CmpField.size();
        int ____jaxb_ri____i_EjbLocalRef = 0;
        final int ____jaxb_ri____len_EjbLocalRef = this._EjbLocalRef.size();
        int ____jaxb_ri____i_ResourceEnvRef = 0;
        final int ____jaxb_ri____len_ResourceEnvRef = this._ResourceEnvRef.size();
        int ____jaxb_ri____i_EjbRef = 0;
        final int ____jaxb_ri____len_EjbRef = this._EjbRef.size();
        int ____jaxb_ri____i_ResourceRef = 0;
        final int ____jaxb_ri____len_ResourceRef = this._ResourceRef.size();
        int ____jaxb_ri____i_EnvEntry = 0;
        final int ____jaxb_ri____len_EnvEntry = this._EnvEntry.size();
        int ____jaxb_ri____i_Query = 0;
        final int ____jaxb_ri____len_Query = this._Query.size();
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ____jaxb_ri____i_SecurityRoleRef = 0;
        final int ____jaxb_ri____len_SecurityRoleRef = this._SecurityRoleRef.size();
        int ____jaxb_ri____i_CmpField = 0;
        final int ____jaxb_ri____len_CmpField = this._CmpField.size();
        int ____jaxb_ri____i_EjbLocalRef = 0;
        final int ____jaxb_ri____len_EjbLocalRef = this._EjbLocalRef.size();
        int ____jaxb_ri____i_ResourceEnvRef = 0;
        final int ____jaxb_ri____len_ResourceEnvRef = this._ResourceEnvRef.size();
        int ____jaxb_ri____i_EjbRef = 0;
        final int ____jaxb_ri____len_EjbRef = this._EjbRef.size();
        int ____jaxb_ri____i_ResourceRef = 0;
        final int ____jaxb_ri____len_ResourceRef = this._ResourceRef.size();
        int ____jaxb_ri____i_EnvEntry = 0;
        final int ____jaxb_ri____len_EnvEntry = this._EnvEntry.size();
        int ____jaxb_ri____i_Query = 0;
        final int ____jaxb_ri____len_Query = this._Query.size();
    }

    /**
     * Serves IdentifiableObject from the same field getId reads, so both reflect whatever eatText1
     * or setId stored last.
     */
    public String ____jaxb____getId() {
        return _Id;
    }

    /**
     * Delegates to PRIMARY_INTERFACE_CLASS, so callers see Entity rather than this implementation
     * class.
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Shared by all instances; null until createRawValidator first runs.
     */
    private static Grammar schemaFragment;

    /**
     * The schema grammar is deserialized on the first call and kept in the static field, so later
     * calls on any instance reuse it; each call still returns a new REDocumentDeclaration over
     * that shared grammar.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * Implements a SAX2 event handler that can unmarshal
     * an element/type into an object.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        /**
         * Constructs an Unmarshaller object in
         * the specified context.
         */
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------------------------");
        }

        /**
         * Constructs an Unmarshaller object in
         * the specified context.
         * 
         * State Id of this unmarshaller will be set to
         * the given value.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            // Overrides the state after the base constructor has run, so a handler can begin at
            // any state of the sequence below rather than the default one.
            state = startState;
        }

        public Object owner() {
            // Returns the enclosing instance, the object whose fields the event methods assign.
            return EntityImpl.this;
        }

        /**
         * Runs the content model as a loop over the state: a matching element spawns a child
         * handler, and a non-matching element in a state whose child is optional moves the state
         * forward and is examined again through continue. States with a required child (0, 8, 13,
         * 14, 15, 16) and the final query state 29 break out to super.enterElement when nothing
         * matches. For example, an ejb-name arriving in state 4 passes 4, 5, 6 and 7 by continue
         * and is taken in state 8.
         */
        public void enterElement(final String ___uri, final String ___local, final String ___qname, final Attributes __atts)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    // Any state not listed, such as 2 or 3 while the id attribute is being read,
                    // goes straight to the base handler.
                    default:
                        super.enterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  5:
                        // Names are compared by reference, so the local name and URI must arrive
                        // as interned strings, as string literals are.
                        if ("display-name" == ___local) {
                            if ("" == ___uri) {
                                // The number passed is the state resumed once the child element
                                // ends, here 6, so a second display-name is not accepted.
                                _DisplayName = ((DisplayNameImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.DisplayNameImpl.class, 6, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        // Without a display-name the same element is tried against small-icon in
                        // state 6.
                        state = 6;
                        continue;
                    case  27:
                        if ("resource-ref" == ___local) {
                            if ("" == ___uri) {
                                // Passing 27 again keeps the handler in this state, so any number
                                // of resource-ref elements can follow one another.
                                _ResourceRef.add(((ResourceRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.ResourceRefImpl.class, 27, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        if ("resource-env-ref" == ___local) {
                            if ("" == ___uri) {
                                // The first resource-env-ref moves on to state 28, where further
                                // ones are accepted and resource-ref is no longer offered.
                                _ResourceEnvRef.add(((ResourceEnvRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.ResourceEnvRefImpl.class, 28, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        state = 28;
                        continue;
                    // State 0 accepts only the entity start tag itself.
                    case  0:
                        if ("entity" == ___local) {
                            if ("" == ___uri) {
                                // The start tag's attributes are pushed onto the context so that
                                // state 1 can look up the id among them; state 29 pops them when
                                // the matching end tag arrives.
                                context.pushAttributes(__atts, false);
                                state = 1;
                                return;
                            }
                        }
                        // Anything other than the entity start tag here is left to the base
                        // handler after the switch.
                        break;
                    case  16:
                        if ("reentrant" == ___local) {
                            if ("" == ___uri) {
                                // Required reentrant; it resumes in state 17, where the optional
                                // cmp-version is offered.
                                _Reentrant = ((ReentrantImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.ReentrantImpl.class, 17, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        break;
                    case  23:
                        if ("ejb-ref" == ___local) {
                            if ("" == ___uri) {
                                // Repeated ejb-ref elements stay in state 23; an ejb-local-ref
                                // instead moves on to 24.
                                _EjbRef.add(((EjbRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EjbRefImpl.class, 23, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        if ("ejb-local-ref" == ___local) {
                            if ("" == ___uri) {
                                _EjbLocalRef.add(((EjbLocalRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EjbLocalRefImpl.class, 24, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        // Neither reference kind matched, so the element is tried against the
                        // ejb-local-ref and security-role-ref positions of state 24.
                        state = 24;
                        continue;
                    case  9:
                        if ("home" == ___local) {
                            if ("" == ___uri) {
                                // Resumes in state 10, so remote is offered next.
                                _Home = ((HomeImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.HomeImpl.class, 10, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 10;
                        continue;
                    case  28:
                        if ("resource-env-ref" == ___local) {
                            if ("" == ___uri) {
                                // State 28 takes further resource-env-ref items and the first
                                // query, which moves to 29.
                                _ResourceEnvRef.add(((ResourceEnvRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.ResourceEnvRefImpl.class, 28, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        if ("query" == ___local) {
                            if ("" == ___uri) {
                                _Query.add(((QueryImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.QueryImpl.class, 29, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        state = 29;
                        continue;
                    // Reached on the first event after the start tag: the id is taken from the
                    // pushed attributes if present and stored through eatText1, and the state
                    // moves to 4 either way before the current element is examined again.
                    case  1:
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                            } else {
                                state = 4;
                            }
                        }
                        continue;
                    case  21:
                        if ("env-entry" == ___local) {
                            if ("" == ___uri) {
                                // The first env-entry moves to state 22, where further ones are
                                // accepted alongside the first ejb-ref.
                                _EnvEntry.add(((EnvEntryImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EnvEntryImpl.class, 22, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        state = 22;
                        continue;
                    case  20:
                        if ("cmp-field" == ___local) {
                            if ("" == ___uri) {
                                // In state 20 cmp-field stays in 20 so the run can continue, while
                                // primkey-field below ends it by moving to 21.
                                _CmpField.add(((CmpFieldImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.CmpFieldImpl.class, 20, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        if ("primkey-field" == ___local) {
                            if ("" == ___uri) {
                                _PrimkeyField = ((PrimkeyFieldImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.PrimkeyFieldImpl.class, 21, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        // Neither matched, so the element is tried at the env-entry position.
                        state = 21;
                        continue;
                    case  12:
                        if ("local" == ___local) {
                            if ("" == ___uri) {
                                // Resumes in state 13, the required ejb-class position.
                                _Local = ((LocalImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.LocalImpl.class, 13, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 13;
                        continue;
                    case  7:
                        if ("large-icon" == ___local) {
                            if ("" == ___uri) {
                                // Resumes in state 8, which requires ejb-name.
                                _LargeIcon = ((LargeIconImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.LargeIconImpl.class, 8, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 8;
                        continue;
                    case  18:
                        if ("abstract-schema-name" == ___local) {
                            if ("" == ___uri) {
                                // Resumes in state 19, where the cmp-field run begins.
                                _AbstractSchemaName = ((AbstractSchemaNameImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.AbstractSchemaNameImpl.class, 19, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 19;
                        continue;
                    case  6:
                        if ("small-icon" == ___local) {
                            if ("" == ___uri) {
                                // Resumes in state 7, so large-icon is still offered.
                                _SmallIcon = ((SmallIconImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.SmallIconImpl.class, 7, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 7;
                        continue;
                    case  22:
                        if ("env-entry" == ___local) {
                            if ("" == ___uri) {
                                _EnvEntry.add(((EnvEntryImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EnvEntryImpl.class, 22, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        if ("ejb-ref" == ___local) {
                            if ("" == ___uri) {
                                // The first ejb-ref ends the env-entry run by moving to state 23.
                                _EjbRef.add(((EjbRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EjbRefImpl.class, 23, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        state = 23;
                        continue;
                    case  25:
                        if ("security-role-ref" == ___local) {
                            if ("" == ___uri) {
                                // Repeated security-role-ref items stay in 25; security-identity,
                                // at most one, moves to 26.
                                _SecurityRoleRef.add(((SecurityRoleRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.SecurityRoleRefImpl.class, 25, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        if ("security-identity" == ___local) {
                            if ("" == ___uri) {
                                _SecurityIdentity = ((SecurityIdentityImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.SecurityIdentityImpl.class, 26, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 26;
                        continue;
                    case  19:
                        if ("cmp-field" == ___local) {
                            if ("" == ___uri) {
                                // The first cmp-field moves to state 20, the state that accepts
                                // the rest of the run and primkey-field.
                                _CmpField.add(((CmpFieldImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.CmpFieldImpl.class, 20, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        state = 20;
                        continue;
                    case  17:
                        if ("cmp-version" == ___local) {
                            if ("" == ___uri) {
                                // Resumes in state 18, where abstract-schema-name is offered.
                                _CmpVersion = ((CmpVersionImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.CmpVersionImpl.class, 18, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 18;
                        continue;
                    case  11:
                        if ("local-home" == ___local) {
                            if ("" == ___uri) {
                                // Resumes in state 12, where local is offered.
                                _LocalHome = ((LocalHomeImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.LocalHomeImpl.class, 12, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 12;
                        continue;
                    case  10:
                        if ("remote" == ___local) {
                            if ("" == ___uri) {
                                // Resumes in state 11, where local-home is offered.
                                _Remote = ((RemoteImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.RemoteImpl.class, 11, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 11;
                        continue;
                    case  8:
                        if ("ejb-name" == ___local) {
                            if ("" == ___uri) {
                                // Required ejb-name; any other element here goes to the base
                                // handler through the break below.
                                _EjbName = ((EjbNameImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EjbNameImpl.class, 9, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        break;
                    case  24:
                        if ("ejb-local-ref" == ___local) {
                            if ("" == ___uri) {
                                // Further ejb-local-ref items stay in 24, and the first
                                // security-role-ref moves on to 25.
                                _EjbLocalRef.add(((EjbLocalRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EjbLocalRefImpl.class, 24, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        if ("security-role-ref" == ___local) {
                            if ("" == ___uri) {
                                _SecurityRoleRef.add(((SecurityRoleRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.SecurityRoleRefImpl.class, 25, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        state = 25;
                        continue;
                    case  13:
                        if ("ejb-class" == ___local) {
                            if ("" == ___uri) {
                                // Required ejb-class, taken only after every optional interface
                                // position has been passed.
                                _EjbClass = ((EjbClassImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.EjbClassImpl.class, 14, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        break;
                    case  29:
                        // Only further query elements are accepted here; any other element goes to
                        // the base handler.
                        if ("query" == ___local) {
                            if ("" == ___uri) {
                                _Query.add(((QueryImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.QueryImpl.class, 29, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        break;
                    case  15:
                        if ("prim-key-class" == ___local) {
                            if ("" == ___uri) {
                                // Required prim-key-class between persistence-type and reentrant.
                                _PrimKeyClass = ((PrimKeyClassImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.PrimKeyClassImpl.class, 16, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        break;
                    case  14:
                        if ("persistence-type" == ___local) {
                            if ("" == ___uri) {
                                // Required persistence-type directly after ejb-class.
                                _PersistenceType = ((PersistenceTypeImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.PersistenceTypeImpl.class, 15, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        break;
                    case  26:
                        if ("resource-ref" == ___local) {
                            if ("" == ___uri) {
                                // The first resource-ref moves to state 27, where the rest of the
                                // run is accepted.
                                _ResourceRef.add(((ResourceRefImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.ResourceRefImpl.class, 27, ___uri, ___local, ___qname, __atts)));
                                return;
                            }
                        }
                        state = 27;
                        continue;
                    case  30:
                        // After the entity end tag, the parent handler takes over and receives
                        // this event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                    case  4:
                        if ("description" == ___local) {
                            if ("" == ___uri) {
                                // Description is the first optional child; without it the element
                                // is tried at the display-name position.
                                _Description = ((DescriptionImpl) spawnChildFromEnterElement(com.sun.tools.profiler.discovery.jaxb.ejb.impl.DescriptionImpl.class, 5, ___uri, ___local, ___qname, __atts));
                                return;
                            }
                        }
                        state = 5;
                        continue;
                }
                // Reached by break from a state whose required element did not match.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * Registers the id value with the context's ID table and keeps the string it returns; any
         * exception from that call goes to handleParseConversionException, and _Id is then left
         * unchanged.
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
         * An end tag in a state with an optional or repeatable child means that child is absent or
         * its run is over, so the state advances and the tag is examined again. An empty entity
         * element runs 1, 4, 5, 6, 7 and stops at 8, where the missing ejb-name sends the tag to
         * the base handler.
         */
        public void leaveElement(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        super.leaveElement(___uri, ___local, ___qname);
                        return;
                    case  22:
                        // The env-entry run ends, and the tag is examined at the ejb-ref position.
                        state = 23;
                        continue;
                    case  24:
                        state = 25;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  26:
                        state = 27;
                        continue;
                    case  27:
                        state = 28;
                        continue;
                    case  21:
                        state = 22;
                        continue;
                    case  25:
                        state = 26;
                        continue;
                    case  23:
                        state = 24;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  19:
                        state = 20;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  28:
                        state = 29;
                        continue;
                    case  18:
                        state = 19;
                        continue;
                    case  20:
                        state = 21;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    // An end tag straight after the start tag still consumes the id attribute
                    // before the optional states are skipped.
                    case  1:
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                            } else {
                                state = 4;
                            }
                        }
                        continue;
                    case  29:
                        // Only here does the entity end tag finish the element.
                        if ("entity" == ___local) {
                            if ("" == ___uri) {
                                // Removes the attributes pushed in state 0; the handler then waits
                                // in state 30 to pass later events to the parent.
                                context.popAttributes();
                                state = 30;
                                return;
                            }
                        }
                        break;
                    case  11:
                        state = 12;
                        continue;
                    case  17:
                        state = 18;
                        continue;
                    case  5:
                        state = 6;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  12:
                        state = 13;
                        continue;
                    // States 2, 8 and 16 have no optional path past them, so an end tag there goes
                    // to the base handler after the switch.
                    case  2:
                    case  8:
                    case  16:
                        break;
                    case  30:
                        // Passes the end tag on to the parent once this entity is complete.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        /**
         * Advances through optional states like the other handlers; in state 1 the id attribute
         * moves to state 2 so that its text reaches handleText, and any other attribute makes
         * state 1 give up on the id and go to 4. Every case returns or continues, and unlisted
         * states (0, 2, 3, 8, 13 to 16, 29) are passed to the base handler.
         */
        public void enterAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return;
                    case  5:
                        state = 6;
                        continue;
                    // When an attribute event arrives in state 1, the id is read through the
                    // attribute events rather than looked up among the pushed attributes.
                    case  1:
                        if ("" == ___local) {
                            if ("" == ___uri) {
                                state = 2;
                                return;
                            }
                        }
                        state = 4;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    case  12:
                        state = 13;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  30:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                    case  26:
                        state = 27;
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  21:
                        state = 22;
                        continue;
                    case  11:
                        state = 12;
                        continue;
                    case  19:
                        state = 20;
                        continue;
                    case  6:
                        state = 7;
                        continue;
                    case  17:
                        state = 18;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                    case  28:
                        state = 29;
                        continue;
                    case  22:
                        state = 23;
                        continue;
                    case  18:
                        state = 19;
                        continue;
                    case  23:
                        state = 24;
                        continue;
                    case  27:
                        state = 28;
                        continue;
                    case  25:
                        state = 26;
                        continue;
                    case  20:
                        state = 21;
                        continue;
                    case  24:
                        state = 25;
                        continue;
                }
            }
        }

        /**
         * Mirrors enterAttribute: state 3, reached after handleText stored the id, returns to 4
         * when the id attribute closes, and optional states advance as elsewhere.
         */
        public void leaveAttribute(final String ___uri, final String ___local, final String ___qname)
            throws SAXException
        {
            while (true) {
                switch (state) {
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return;
                    case  6:
                        state = 7;
                        continue;
                    case  9:
                        state = 10;
                        continue;
                    // As in enterElement, the id is looked up among the pushed attributes and the
                    // state moves to 4.
                    case  1:
                        {
                            int attIdx;
                            attIdx = context.getAttribute("", "");
                            if (attIdx >= 0) {
                                final String v = context.eatAttribute(attIdx);
                                eatText1(v);
                                state = 4;
                            } else {
                                state = 4;
                            }
                        }
                        continue;
                    case  10:
                        state = 11;
                        continue;
                    case  4:
                        state = 5;
                        continue;
                    case  17:
                        state = 18;
                        continue;
                    case  30:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                    // The id attribute is closing after its text was stored, so reading continues
                    // at the first child position.
                    case  3:
                        if ("" == ___local) {
                            if ("" == ___uri) {
                                state = 4;
                                return;
                            }
                        }
                        break;
                    case  5:
                        state = 6;
                        continue;
                    case  26:
                        state = 27;
                        continue;
                    case  11:
                        state = 12;
                        continue;
                    case  12:
                        state = 13;
                        continue;
                    // The attribute closed before any text arrived, so the event goes to the base
                    // handler after the switch.
                    case  2:
                        break;
                    case  22:
                        state = 23;
                        continue;
                    case  21:
                        state = 22;
                        continue;
                    case  18:
                        state = 19;
                        continue;
                    case  27:
                        state = 28;
                        continue;
                    case  23:
                        state = 24;
                        continue;
                    case  28:
                        state = 29;
                        continue;
                    case  25:
                        state = 26;
                        continue;
                    case  24:
                        state = 25;
                        continue;
                    case  20:
                        state = 21;
                        continue;
                    case  19:
                        state = 20;
                        continue;
                    case  7:
                        state = 8;
                        continue;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Text in an optional state advances the state and is examined again, so text arriving in
         * state 4 walks through 5, 6 and 7 to 8 and is then dropped by the default case, as 8 is
         * not listed. State 2 is the only place where text is kept, as the id value; unlisted
         * states (0, 3, 8, 13 to 16, 29) return without effect.
         */
        public void handleText(final String value)
            throws SAXException
        {
            try {
                while (true) {
                    switch (state) {
                        default:
                            // Text where no optional position remains is ignored.
                            return;
                        case  17:
                            state = 18;
                            continue;
                        case  10:
                            state = 11;
                            continue;
                        case  26:
                            state = 27;
                            continue;
                        case  30:
                            revertToParentFromText(value);
                            return;
                        case  20:
                            state = 21;
                            continue;
                        // Text inside the id attribute is stored through eatText1, and state 3
                        // then waits for leaveAttribute.
                        case  2:
                            eatText1(value);
                            state = 3;
                            return;
                        case  25:
                            state = 26;
                            continue;
                        case  6:
                            state = 7;
                            continue;
                        case  7:
                            state = 8;
                            continue;
                        case  11:
                            state = 12;
                            continue;
                        // Text directly after the start tag first consumes the id from the pushed
                        // attributes, then continues from state 4.
                        case  1:
                            {
                                int attIdx;
                                attIdx = context.getAttribute("", "");
                                if (attIdx >= 0) {
                                    final String v = context.eatAttribute(attIdx);
                                    eatText1(v);
                                    state = 4;
                                } else {
                                    state = 4;
                                }
                            }
                            continue;
                        case  19:
                            state = 20;
                            continue;
                        case  28:
                            state = 29;
                            continue;
                        case  12:
                            state = 13;
                            continue;
                        case  24:
                            state = 25;
                            continue;
                        case  4:
                            state = 5;
                            continue;
                        case  27:
                            state = 28;
                            continue;
                        case  23:
                            state = 24;
                            continue;
                        case  21:
                            state = 22;
                            continue;
                        case  22:
                            state = 23;
                            continue;
                        case  9:
                            state = 10;
                            continue;
                        case  5:
                            state = 6;
                            continue;
                        case  18:
                            state = 19;
                            continue;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException raised while moving through the states is passed, with the
                // text, to handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
