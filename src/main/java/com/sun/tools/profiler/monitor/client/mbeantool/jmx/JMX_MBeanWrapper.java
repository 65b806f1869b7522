/*
 * Holds one MBean's object name, key properties, attribute values, operations and statistics.
 * These are filled either at creation or lazily through the gatherer set as definer. getProperty
 * and getAttribute call fullyDefine first, which hands the wrapper to definer.fullyDefineMBean
 * until the flag is set, and refresh re-reads the attributes and statistics.
 * getFormattedStatistics builds its text by invoking getName, getType and getStatistics on the
 * MBean through the definer, which must be a JMX_MBeanGatherer. getStatistic looks up keys of the
 * form statistic-attribute.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.jmx;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanGatherer;
import com.sun.tools.profiler.monitor.client.mbeantool.MyObjectName;

import java.beans.PropertyChangeSupport;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.openide.util.NbBundle;

class JMX_MBeanWrapper implements com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper {

    private MBeanAttributeInfo[] attrInfo = null;
    private String description = null;
    /**
     * The gatherer that fullyDefine and refresh delegate to; formatting statistics requires it to
     * be a JMX_MBeanGatherer.
     */
    private MBeanGatherer definer = null;
    /**
     * Once true, fullyDefine and the lazy getters no longer call the gatherer.
     */
    private boolean fullyDefined = false;
    private boolean watchActive = false;
    /**
     * Two minutes in milliseconds; it is only stored and returned here.
     */
    private long refreshRate = 120000l;
    private String lastModified = null;
    private final boolean debug = false;

    private Properties properties = null;
    /**
     * Maps a statistic name to its JMX_MBeanWrapperStatistic, as built by the gatherer.
     */
    private Hashtable stats = null;
    private Properties attributes = null;

    private MBeanOperationInfo[] operations = null;

    private JMX_ObjectName objectName = null;

    private PropertyChangeSupport support = new PropertyChangeSupport(this);

    // set only by the Gatherer's creation methods
    public JMX_MBeanWrapper(JMX_ObjectName on, Properties props,
            Properties attrs, MBeanOperationInfo[] opers) {
        this.objectName = on;
        this.properties = props;
        this.attributes = attrs;
        this.operations = opers;
    }

    /**
     * used when creating stat's children while gathering
     */
    public JMX_MBeanWrapper(String name) {
        // A malformed name is rejected with IllegalArgumentException.
        try {
            this.objectName = new JMX_ObjectName(name);
            // Properties come from the name's key properties. Attributes, operations and the
            // definer stay unset until the caller or the gatherer sets them.
            setProperties(objectName.getProperties());
        } catch (MalformedObjectNameException mfone) {
            throw new IllegalArgumentException(name, mfone);
        }
    }

    public MyObjectName getObjectName() {
        return this.objectName;
    }

    public String getObjectNameString() {
        return objectName.getCanonicalName();
    }

    /**
     * Prefers the name key, then type, then the canonical name: "d:type=Pool" gives "Pool", and
     * "d:name=a,type=Pool" gives "a".
     */
    public String getName() {
        String n = properties.getProperty("name");
        if (n != null) {
            return n;
        } else {
            n = properties.getProperty("type");
            if (n != null) {
                return n;
            } else {
                return this.objectName.getCanonicalName();
            }
        }
    }

    @Override
    public String toString() {
        return getName();
    }

    public String getDomain() {
        return objectName.getDomain();
    }

    public Properties getProperties() {
        return this.properties;
    }

    public void setProperties(Properties p) {
        this.properties = p;
    }

    public Properties getAttributes() {
        return attributes;
    }

    public void setAttributes(Properties p) {
        this.attributes = p;
    }

    public MBeanOperationInfo[] getOperations() {
        return operations;
    }

    public void setOperations(MBeanOperationInfo[] ops) {
        this.operations = ops;
    }

    /**
     * Returns null, not an empty array, when operations were never loaded, as with shallow
     * wrappers.
     */
    public String[] getOperationNames() {
        if (this.operations == null) {
            return null;
        }
        String[] names = new String[operations.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = operations[i].getName();
        }
        return names;
    }

    // formatted display of statistics
    public String formattedDisplay() {
        String s = "---------------------------------------------------------------\n" +
                "---------------------------------------------------------------\n" +
                toString() + "\n" +
                "---------------------------------------------------------------\n" +
                getFormattedStatistics();
        return s;
    }

    public String getFormattedStatistics() {
        StringBuffer sb = new StringBuffer();
        sb.append("\n\n");
        sb.append(NbBundle.getMessage(JMX_MBeanWrapper.class, "S_T_A_T_I_S_T_I_C_S_"));
        sb.append("\n");
        sb.append("------------------- ");
        sb.append("\n");

        // A name without a type key gets a fixed message and no remote calls.
        String type = properties.getProperty("type");
        if (type == null) {
            sb.append(NbBundle.getMessage(JMX_MBeanWrapper.class, "No_Statistics_for_this_node_type."));
            sb.append("\n");
            sb.append(NbBundle.getMessage(JMX_MBeanWrapper.class, "Node_Type_is_"));
            sb.append(type);
            return sb.toString();
        }

        try {
            // fails for a malformed object name
            new ObjectName(getObjectNameString());
            sb.append("\n");
            sb.append(
                    NbBundle.getMessage(JMX_MBeanWrapper.class,
                    "Name_of_parent_stat")).append(" = ");
            // Each invoke goes through the definer, which returns null on failure, so the text may
            // show null instead of failing.
            sb.append(((JMX_MBeanGatherer) definer).invoke(this,
                    "getName"));
            sb.append("\n");
            sb.append(
                    NbBundle.getMessage(JMX_MBeanWrapper.class,
                    "Type_of_stat")).append(" = ");
            sb.append(((JMX_MBeanGatherer) definer).invoke(this,
                    "getType"));
            sb.append("\n");
            Method[] methods;
            // Reads statistics the same way as the gatherer's getStatistics, but names keep their
            // case and matching ignores case. Also, the name and the two times are not repeated as
            // attributes.
            Object[] stats = (Object[]) ((JMX_MBeanGatherer) definer).invoke(this,
                    "getStatistics");
            if (stats == null || stats.length <= 0) {
                return sb.toString();
            }
            for (int i = 0; i < stats.length; i++) {
                Object stat = stats[i];
                // getMethods includes getClass, so each block also shows a Class entry.
                methods = stat.getClass().getMethods();
                if (methods == null) {
                    continue;
                }
                JMX_MBeanWrapperStatistic mbeanStat =
                        new JMX_MBeanWrapperStatistic();

                for (int j = 0; j < methods.length; j++) {
                    String methodName = methods[j].getName();
                    if (methodName.startsWith("get")) {
                        try {
                            String formattedName =
                                    methodName.substring(3, methodName.length());
                                    Object val = methods[j].invoke(stat);
                        if (formattedName.equalsIgnoreCase("name")) {
                            mbeanStat.setName(val.toString());
                        } else if (formattedName.equalsIgnoreCase("starttime")) {
                            mbeanStat.setStartTime(formatTimeStamp(val));
                        } else if (formattedName.equalsIgnoreCase("lastsampletime")) {
                            mbeanStat.setLastUpdateTime(formatTimeStamp(val));
                        } else {
                            mbeanStat.addAttribute(formattedName, val);
                        }
                    } catch (Exception ee) {
                        }
                    }
                }
                sb.append("\n");
                // Each statistic is appended as its own block, in the order the MBean returned
                // them.
                sb.append(mbeanStat.getFormattedStats());
            }

        } catch (Exception e) {
            // Any failure after the type check, such as a missing definer, appends a problem
            // message after whatever text was already built.
            sb.append(
                    NbBundle.getMessage(JMX_MBeanWrapper.class,
                    "Problem_getting_all_statistics"));
        }
        return sb.toString();
    }

    public String getFormattedName() {
        return getName();
    }

    // format time value:
    // jmx returns a long
    private String formatTimeStamp(Object timestamp) {
        long time = -1;
        try {
            // A value that does not parse as a long leaves -1, which formats as one millisecond
            // before the epoch.
            time = new Long(timestamp.toString()).longValue();
        } catch (Exception e) {
        }
        return formatTimeStamp(time);
    }

    // format time value:
    // jmx returns a long
    private String formatTimeStamp(long time) {
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL,
                DateFormat.FULL);
        String timeStamp = df.format(new Date(time));
        return timeStamp;
    }

    public void setDefiner(MBeanGatherer definer) {
        this.definer = definer;
    }

    /**
     * Lets the MBeanGatherer that created this wrapper define all of its
     * fields, used for 'on-call-loading'
     */
    public void fullyDefine() {
        // Runs the gatherer only when the wrapper is not yet defined and a definer is set. The
        // gatherer sets the flag itself, so repeat calls do nothing.
        if (!fullyDefined && definer != null) {
            definer.fullyDefineMBean(this);
        } else {
            return;
        }
    }

    public void setFullyDefined(boolean arg) {
        this.fullyDefined = arg;
    }

    public boolean isFullyDefined() {
        return this.fullyDefined;
    }

    public String getProperty(String key) {
        if (!fullyDefined) {
            // Loads the description, attributes and statistics on first access; the properties
            // themselves are already present from construction.
            fullyDefine();
        }
        return properties.getProperty(key);
    }

    public String getAttribute(String key) {
        if (!fullyDefined) {
            // Lazy load as above; the values come from the definition or the latest refresh.
            fullyDefine();
        }
        return attributes.getProperty(key);
    }

    public String getIdentifier() {
        String identifier = null;
        // Goes through getProperty, so asking for the type can trigger a full definition.
        identifier = getProperty("type");
        return identifier;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setAttributeInfoArray(MBeanAttributeInfo[] attrInfo) {
        this.attrInfo = attrInfo;
    }

    public long getRefreshRate() {
        return this.refreshRate;
    }

    public void setRefreshRate(long arg) {
        this.refreshRate = arg;
    }

    public boolean isWatchActive() {
        return this.watchActive;
    }

    public void setWatchActive(boolean arg) {
        boolean oldValue = this.watchActive;
        this.watchActive = arg;
    }

    public String getLastModified() {
        return this.lastModified;
    }

    public long getLastModifiedLong() {
        return -1;
    }

    public void setLastModified(String arg) {
        this.lastModified = arg;
    }

    public void refresh() {
        // Re-reads attribute values and statistics through the definer, which must be set; the
        // description and operations are not refreshed.
        setAttributes(definer.getAttributes(this));
        setStatistics(definer.getStatistics(this.getObjectName()));
    }

    // VERBOSE -------------------------------------------------------------------
    private void log(String s) {
        System.out.println("JMX_MBeanWrapper::" + s);
    }

    private void log2(String s) {
        System.out.println(s);
    }

    public Hashtable getStatistics() {
        return this.stats;
    }

    /**
     * Accepts a Hashtable of JMX_MBeanWrapperStatistic objects
     */
    public void setStatistics(Hashtable stats) {
        this.stats = stats;

        try {
            // lastModified is taken from whichever statistic the Hashtable enumerates first, and
            // an empty table leaves it unchanged. A null table, or a value that is not a
            // statistic, falls to the catch and sets the "does not update" message.
            Enumeration keys = stats.keys();
            String key = null;
            if (keys.hasMoreElements()) {
                key = keys.nextElement().toString();
                lastModified = ((JMX_MBeanWrapperStatistic) stats.get(key)).getLastUpdateTime();
            }
        } catch (Exception e) {
            lastModified = NbBundle.getMessage(JMX_MBeanWrapper.class,
                    "Does_not_update");
        }
    }

    public Hashtable getStat(String stat) {
        return (Hashtable) stats.get(stat);
    }

    public String getStatistic(String key) {
        // Keys have the form statistic-attribute: "requestcount-maxtime" looks up statistic
        // "requestcount" and returns its "maxtime" attribute as text. A key with no hyphen, or
        // with more than one, returns null. The gatherer stores both parts in lower case, so
        // lookups must use lower case too.
        if ((key.indexOf("-") == -1)) {
            return null;
        }
        String s[] = key.split("-");
        if (s.length != 2) {
            return null;
        }
        String result = null;
        String stat = s[0];
        String attrib = s[1];
        JMX_MBeanWrapperStatistic mbeanStat = (JMX_MBeanWrapperStatistic) stats.get(stat);
        if (mbeanStat != null) {
            result = mbeanStat.getAttribute(attrib);
        }
        return result;
    }
}
