/*
 * Describes the sheet properties that MBeanNode shows. Each descriptor binds a localized property
 * name to a getter on MBeanNode, and to a setter only where the value may be edited. The refresh
 * rate and watch flag are editable; name, last-modified time, properties and attributes are
 * read-only. The array order is the order shown on the sheet.
 */
package com.sun.tools.profiler.monitor.client.mbeantool;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.openide.util.NbBundle;

public class MBeanNodeBeanInfo extends SimpleBeanInfo {

    public BeanDescriptor getBeanDescriptor() {
        return new BeanDescriptor(beanClass);
    }

    private void status(String message) {
    }
    /**
     * An instance field initialized at construction, so it is already set when getBeanDescriptor
     * or getPropertyDescriptors reads it.
     */
    private final Class beanClass = MBeanNode.class;

    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            PropertyDescriptor name = new PropertyDescriptor(
                    NbBundle.getMessage( MBeanNodeBeanInfo.class, "NAME"),
                    beanClass,
                    "getFormattedName", null);

            name.setShortDescription(NbBundle.getMessage( MBeanNodeBeanInfo.class,
                    "NAME_DESC"));

            PropertyDescriptor rv = null;
            // The refresh rate is exposed in seconds through the Sec accessors, so values typed in
            // the sheet pass through the one-second minimum in setRefreshRateSec.
            rv = new PropertyDescriptor(
                    NbBundle.getMessage( MBeanNodeBeanInfo.class, "REFRESH_RATE"),
                    beanClass,
                    "getRefreshRateSec",
                    "setRefreshRateSec" );
            rv.setShortDescription( NbBundle.getMessage( MBeanNodeBeanInfo.class,
                    "REFRESH_DESC" ));
            PropertyDescriptor watchActive =
                    new PropertyDescriptor(
                    NbBundle.getMessage( MBeanNodeBeanInfo.class, "WATCH_ACTIVE"),
                    beanClass,
                    "isWatchActive",
                    "setWatchActive" );
            watchActive.setShortDescription( NbBundle.getMessage(
                    MBeanNodeBeanInfo.class, "WATCH_DESC" ));

            PropertyDescriptor props = new PropertyDescriptor(
                    NbBundle.getMessage( MBeanNodeBeanInfo.class, "PROPERTIES"),
                    beanClass,
                    "getFormattedProperties",
                    null);
            props.setShortDescription(NbBundle.getMessage(
                    MBeanNodeBeanInfo.class, "PROPERTIES_DESC"));


            PropertyDescriptor attributes = new PropertyDescriptor(
                    NbBundle.getMessage( MBeanNodeBeanInfo.class, "DATA"),
                    beanClass,
                    "getFormattedAttributes",
                    null);
            attributes.setShortDescription(NbBundle.getMessage(
                    MBeanNodeBeanInfo.class,
                    "DATA_DESC"));

            PropertyDescriptor lastModified =
                    new PropertyDescriptor(
                    NbBundle.getMessage( MBeanNodeBeanInfo.class, "DATA_MODIFIED"),
                    beanClass,
                    "getLastModified",
                    null);
            lastModified.setShortDescription( NbBundle.
                    getMessage( MBeanNodeBeanInfo.class,
                    "LAST_MOD_DESC"));

            PropertyDescriptor[] rvs = { name,
                                         lastModified,
                                         watchActive,
                                         rv,
                                         props,
                                         attributes
            };
            return rvs;
        } catch (Exception e) {
            // A descriptor fails if a named method is missing from MBeanNode or has the wrong
            // signature; this is rethrown as an Error because no sheet can be built without it.
            throw new Error(e.toString());
        }
    }
}
