/*
 * Part of the app-server stand-in (AppServer): the MBeans it registers, whose attributes are only
 * read.
 */
package standin.appserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.ReflectionException;

/**
 * An MBean whose attributes are the entries of values(), read-only; it has no operations.
 */
abstract class ReadOnlyMBean implements DynamicMBean {

    /** @return the attributes by name */
    abstract Map<String, Object> values();

    public Object getAttribute(String attribute) throws AttributeNotFoundException {
        Object value = values().get(attribute);
        if (value == null) {
            throw new AttributeNotFoundException(attribute);
        }
        return value;
    }

    public AttributeList getAttributes(String[] attributes) {
        Map<String, Object> values = values();
        AttributeList list = new AttributeList();
        for (int i = 0; i < attributes.length; i++) {
            if (values.containsKey(attributes[i])) {
                list.add(new Attribute(attributes[i], values.get(attributes[i])));
            }
        }
        return list;
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
        throw new AttributeNotFoundException(attribute.getName() + " is read-only");
    }

    public AttributeList setAttributes(AttributeList attributes) {
        return new AttributeList();
    }

    public Object invoke(String operation, Object[] params, String[] signature) throws ReflectionException {
        throw new ReflectionException(new NoSuchMethodException(operation));
    }

    public MBeanInfo getMBeanInfo() {
        return new MBeanInfo(getClass().getName(), null, attributeInfo(), null, null, null);
    }

    MBeanAttributeInfo[] attributeInfo() {
        List<MBeanAttributeInfo> info = new ArrayList<MBeanAttributeInfo>();
        for (Map.Entry<String, Object> value : values().entrySet()) {
            info.add(new MBeanAttributeInfo(value.getKey(), value.getValue().getClass().getName(), value.getKey(),
                    true, false, false));
        }
        return info.toArray(new MBeanAttributeInfo[info.size()]);
    }
}
