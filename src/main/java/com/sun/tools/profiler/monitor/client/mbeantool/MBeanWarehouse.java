/*
 * Hashtable of MBeanWrapper objects keyed by their object-name string. The tree model uses it to
 * skip duplicates, and it can find MBeans by the value of one property. Adding a wrapper whose key
 * is already present replaces the earlier entry.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class MBeanWarehouse extends Hashtable {

    /**
     * Creates a new instance of MBeanWarehouse
     */
    public MBeanWarehouse() {
        super();
    }   
    
    /**
     * Existence is judged by object-name string only, so two wrappers with the same name count as
     * one.
     */
    public boolean doesMBeanExist(MBeanWrapper mbean) {        
        if (get(mbean.getObjectNameString()) == null)
            return false;
        
        return true;        
    }
    
    public boolean doesMBeanExist(String key) {
        
        if (get(key) == null)
            return false;
        
        return true;        
    }
    
    
    /**
     * Scans every entry and returns the first whose property equals value. Hashtable order is not
     * insertion order, so when several match, which one comes back is not fixed.
     */
    public MBeanWrapper getMBean(String key, String value) {        
        boolean found = false;
        MBeanWrapper mbean = null;
        
        Enumeration e = keys();
        while (e.hasMoreElements()) {        
            String s = (String) e.nextElement();            
            mbean = (MBeanWrapper) get(s);
            if (mbean.getProperty(key).equals(value)) {
                found = true;
                break;
            }              
        }
        
        // The flag is needed because mbean still holds the last entry visited even when nothing
        // matched.
        if (found) {
            return mbean;
        }
        
        return null;        
    }
    
    public Object[] getMBeanArray(String key, String value) {
        Vector v = new Vector(10);
        
        Enumeration e = keys();
        while (e.hasMoreElements()) {        
            String s = (String) e.nextElement();            
            MBeanWrapper mbean = (MBeanWrapper) get(s);
            if (mbean.getProperty(key).equals(value)) {
                v.addElement(mbean);
            }                      
        }
        
        // With no match the result is null rather than an empty array, so callers must check for
        // it.
        if (v.size() > 0) {
            return v.toArray();
        }
        
        return null;        
    }
    
    public void addMBean(MBeanWrapper mbean) {
        put(mbean.getObjectNameString(), mbean);
    }    
}
