package com.sun.tools.profiler.monitor.client.mbeantool.cli;

import com.sun.tools.profiler.monitor.client.mbeantool.MyObjectName;

import java.util.Properties;

/**
 * Represents the name of a MBean.  Has a 'type' and 'name'
 * combination which provide enough information to find the MBean.
 *
 */
public class CLI_ObjectName implements MyObjectName {
    
    /**
     * Properties of the object (type, name)
     *
     */
    private Properties props;
    
    /**
     * Domain of the object
     *
     */
    private String domain;
    
    /**
     * Canonical name for the bean.
     * In CLI, this is domain + ":type=" + type + ",name=" + name.
     */
    private String canonicalName = null;
    
    /**
     * Containment hierarchy of this bean's parent
     *
     */
    private String lineage = null;
    
    /**
     * 'better' form of this MBean's name
     */
    private String dottedName = null;
    
    /**
     * Inner elements of this bean, without any ='s.
     * While the canonicalName might be
     * "domain:type=foo,name=bar", name might be "bar"
     */
    private String name = null;
    
    /** 
     * Type of the MBean.  Breaks the ultimate descendants
     * into groups.
     *
     */
    private String type = null;
    
    /**
     * Constructor for a entire new top-level object name.
     * <p>
     * Contains only type and name.
     * @param name The full path of this name 
     */
    public CLI_ObjectName(String name) {
        // With no lineage the domain is null, so the canonical name starts with "null:".
        this(null, name);
    }
    
    /**
     * Creates a new instance of CLI_ObjectName
     * @param lineage The ancestory of this node
     * @param longName The full path of this name 
     */
    public CLI_ObjectName(String lineage, String longName) {
        props = new Properties();
        
        this.lineage = lineage;
        
        if(lineage == null) {
            dottedName = longName;
        } else {
            dottedName = lineage + "." + longName;
        }
        
        // Only the first dot splits, so "a.b.c" gives type "a" and name "b.c". Without a dot, type
        // and name are both longName.
        int index = longName.indexOf('.');
        
        if(index != -1) {
            this.type = longName.substring(0, index);
            this.name = longName.substring(index+1);
        } else {
            this.type = longName;
            this.name = longName;
        }
        
        // an instance element is addressed by its name alone
        if(type.equals("instance")) {
            dottedName = name;
        }
        
        props.put("type", type);
        props.put("name", name);
        
        // The domain is the first dot-separated segment of the lineage.
        if(lineage != null && lineage.indexOf(".") != -1) {
            domain = lineage.substring(0, lineage.indexOf("."));
        } else {
            domain = lineage;
        }
        canonicalName = domain + ":type=" + type + ",name=" + name;
    }
    
    public String getDottedName() {
        return dottedName;
    }
        
    public String getName() {
        return name;
    }
    
    public String getType() {
        return type;
    }
    
    public String getCanonicalName() {
        return canonicalName;
    }
    
    public String getDomain() {
        return domain;
    }
    
    public Properties getProperties() {
        return props;
    }
    
    public String getKeyProperty(String property) {
        return props.getProperty(property);
    }
    
    /**
     * Nice-ified version of the ObjectName's name.
     *
     * @return getCanonicalName()
     */
    @Override
    public String toString() {
        // This returns the canonical form, not the dotted name used for CLI commands.
        return getCanonicalName();
    }
    
}
