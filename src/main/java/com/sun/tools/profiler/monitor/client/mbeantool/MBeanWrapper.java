/*
 * Contract for one MBean as the tree, renderer and warehouse see it: its object name, key
 * properties, attributes, operations and statistics. It also holds state for lazy loading,
 * refreshing and watching. A wrapper may start partly defined, and MBeanTreeView asks its builder
 * to complete it when it is selected.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import java.util.Properties;

public interface MBeanWrapper {
    
    public MyObjectName getObjectName();
    
    /**
     * This string is the key under which MBeanWarehouse stores the wrapper.
     */
    public String getObjectNameString();
    
    /**
     * MBeanTreeCellRenderer uses this as its key into the icon table, and null gets the fallback
     * icon.
     */
    public String getIdentifier();
    
    public String getName();
    
    public String getFormattedName();
    
    public String toString();
    
    public void setDescription(String desc);
    
    public String getDescription();
        
    public Properties getProperties();
    
    public void setProperties(Properties properties);
    
    /**
     * MBeanWarehouse lookups call equals on the result, so they expect a non-null value for the
     * key being searched.
     */
    public String getProperty(String key);
    
    public Properties getAttributes();
    
    public String getAttribute(String key);
    
    public void setAttributes(Properties attributes);
    
    public String[] getOperationNames();
    
    public String getDomain();
    
    public String formattedDisplay();
    
    public String getStatistic(String key);
    
    public void fullyDefine();
    
    public void setFullyDefined(boolean fullyDefined);
    
    public boolean isFullyDefined();
    
    /**
     * RefreshMBeanDataThread calls this on every node of a subtree.
     */
    public void refresh();
    
    public void setLastModified(String lastModified);
    
    public String getLastModified();
    
    public long getLastModifiedLong();
    
    public void setWatchActive(boolean watchActive);
    
    public boolean isWatchActive();
    
    public void setRefreshRate(long refreshRate);
    
    public long getRefreshRate();
}
