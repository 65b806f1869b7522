package com.sun.tools.profiler.awt.calltree;

import java.lang.reflect.InvocationTargetException;

import org.openide.nodes.PropertySupport;

/**
 * A node property read and written through the bean's get and set methods of the property,
 * e.g. getWallClockTime() for "wallClockTime".
 */
public class MethodProperty extends PropertySupport {
    private Object bean;
    private String suffix;

    /**
     * @param bean the object holding the property.
     * @param prop the property name.
     * @param type the property type.
     * @param displayName the name shown, or null to show the property name.
     * @param canRead whether the property can be read.
     * @param canWrite whether the property can be written.
     */
    public MethodProperty(Object bean, String prop, Class type, String displayName,
                          boolean canRead, boolean canWrite) {
        super(prop, type, displayName, null, canRead, canWrite);
        this.bean = bean;
        suffix = Character.toUpperCase(prop.charAt(0)) + prop.substring(1);
    }

    public Object getValue() throws IllegalAccessException, InvocationTargetException {
        try {
            return bean.getClass().getMethod("get" + suffix).invoke(bean);
        } catch (NoSuchMethodException e) {
            throw new IllegalAccessException(e.toString());
        }
    }

    public void setValue(Object val) throws IllegalAccessException, IllegalArgumentException,
            InvocationTargetException {
        try {
            bean.getClass().getMethod("set" + suffix, getValueType()).invoke(bean, val);
        } catch (NoSuchMethodException e) {
            throw new IllegalAccessException(e.toString());
        }
    }
}
