/*
 * Supplies JavaBeans introspection data for CLIMBeanWrapper, so property sheets show six
 * properties under localized names. Each descriptor names its accessor methods explicitly instead
 * of letting introspection derive them from the property name. Properties without a setter are
 * read-only, which leaves refresh rate and watch state as the only editable ones.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.cli;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

import org.openide.util.NbBundle;

/**
 * Describes the properties of a {@link CLIMBeanWrapper}.
 */
public class CLIMBeanWrapperBeanInfo extends SimpleBeanInfo {

    /** Gets the bean's <code>BeanDescriptor</code>.
     * @return BeanDescriptor for the wrapper class.
     */
    @Override
    public BeanDescriptor getBeanDescriptor() {
        return new BeanDescriptor(beanClass);
    }

    private void status (String arg) {
    }

    private final Class beanClass = CLIMBeanWrapper.class;

    /** Gets the bean's <code>PropertyDescriptor</code>s.
     * @return An array of PropertyDescriptors describing the
     * properties supported by this bean.
     */
    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
			// The bundle string serves as the property name, and the explicit accessor names bind
			// it to the wrapper. A null write method makes the property read-only.
			PropertyDescriptor name = new PropertyDescriptor(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "STATS_FOR"), beanClass, "getDottedName", null); /*NOI18N*/
			name.setShortDescription(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "NAME_DESC"));

			PropertyDescriptor refresh = new PropertyDescriptor(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "REFRESH_RATE"), beanClass, "getRefreshRate", "setRefreshRate"); /*NOI18N*/
			refresh.setShortDescription(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "REFRESH_DESC"));

			PropertyDescriptor watchActive = new PropertyDescriptor(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "WATCH_ACTIVE"), beanClass, "isWatchActive", "setWatchActive"); /*NOI18N*/
			watchActive.setShortDescription(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "WATCH_DESC"));

			PropertyDescriptor props = new PropertyDescriptor(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "PROPERTIES"), beanClass, "getProperties", null); /*NOI18N*/
			props.setShortDescription(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "PROPERTIES_DESC"));

			PropertyDescriptor attributes = new PropertyDescriptor(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "DATA"), beanClass, "getAttributes", null); /*NOI18N*/
			attributes.setShortDescription(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "DATA_DESC"));

            // Shows the HH:mm:ss form, which depends on setAttributes having already stamped
            // lastModified.
            PropertyDescriptor lastModified = new PropertyDescriptor(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "DATA_MODIFIED"), beanClass, "getLastModifiedFormatted", null); /*NOI18N*/
			lastModified.setShortDescription(NbBundle.getMessage (CLIMBeanWrapperBeanInfo.class, "LAST_MOD_DESC"));

        // Array order, not creation order, sets the listing order: name first, then last-modified
        // time.
        PropertyDescriptor[] rv = {name, lastModified, watchActive, refresh, props, attributes};

            return rv;
        }
        catch (Exception e) {
            // Any failure is turned into an Error. For example, an accessor name missing from the
            // wrapper makes the descriptor constructor throw IntrospectionException.
            throw new Error(e.toString());
        }

    }
}
