/*
 * Builds wrappers for JMX MBeans over an MBeanServerConnection, which comes either from
 * AppservConnectionUtil or from a Sun deployment manager. Shallow wrappers hold only the key
 * properties of the object name, plus this gatherer as their definer. When a wrapper later calls
 * fullyDefine, it comes back to fullyDefineMBean, which queries the description, attribute values
 * and statistics. Statistics are read by invoking the MBean's no-argument getStatistics operation
 * and then calling every public getter on each returned object by reflection. If connecting fails,
 * connectionEstablished is cleared, and most queries swallow exceptions and return null.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.jmx;

import com.sun.tools.profiler.monitor.client.mbeantool.MyObjectName;
import com.sun.tools.profiler.utils.AppservConnectionUtil;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import org.netbeans.modules.j2ee.deployment.plugins.api.InstanceProperties;
import org.netbeans.modules.j2ee.sun.api.SunDeploymentManagerInterface;
import org.openide.util.NbBundle;

/**
 * Builds JMX_MBeanWrapper objects from this gatherer's connection. Every query and invoke on an
 * instance goes through that instance's own connection.
 */
public class JMX_MBeanGatherer implements com.sun.tools.profiler.monitor.client.mbeantool.MBeanGatherer {

    private long updateDelay = -1;
    private final long MINUTE = 60000;
    private final long DEFAULT_DELAY = MINUTE * 2;

    /**
     * Per instance, so each gatherer keeps the connection it set up itself.
     */
    private MBeanServerConnection conn = null;

    private String displayName = null;
    /**
     * Starts true, and either constructor clears it when its setupConnector call returns false;
     * connectionEstablished() reports it.
     */
    private boolean connectionEstablished = true;
    private final boolean debug = false;


    /**
     * Takes the connection from AppservConnectionUtil instead of from a deployment manager.
     */
    public JMX_MBeanGatherer() {
        if (!setupConnector()) {
            connectionEstablished = false;
        }
    }

    /**
     * Connects through the deployment manager held in instanceProperties; see
     * setupConnector(InstanceProperties).
     */
    public JMX_MBeanGatherer(InstanceProperties instanceProperties, Properties properties) {
        if (!setupConnector(instanceProperties)) {
            connectionEstablished = false;
        }
    }

    public boolean connectionEstablished() {
        return connectionEstablished;
    }

    public String getConnectionName() {
        return this.displayName;
    }

    public void cleanup() {
        close();
    }

    public void close() {
        closeConnector();
    }

    private void closeConnector() {
    }

    public boolean isSun(InstanceProperties instanceProp) {
        if (instanceProp.getDeploymentManager() instanceof SunDeploymentManagerInterface) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only when the utility yields a non-null connection. An exception is printed and
     * leaves conn as it was, which is null for a new gatherer.
     */
    public boolean setupConnector() {
        try {
            conn = AppservConnectionUtil.getMBeanServerConnection();
        } catch (Exception exc) {
            log("problem getting mbean server connection");
            exc.printStackTrace();
        }
        return conn != null;
    }

    public boolean setupConnector(InstanceProperties instanceProperties) {
        SunDeploymentManagerInterface sunManager = null;

        // Only a deployment manager implementing SunDeploymentManagerInterface can supply a
        // connection. Any other server gives false and leaves this gatherer's previous connection
        // in place.
        if (isSun(instanceProperties)) {
            sunManager = (SunDeploymentManagerInterface) instanceProperties.getDeploymentManager();
            try {
                // A null connection returned here is stored and gives false; an exception during
                // the lookup also gives false.
                conn = sunManager.getManagement().getMBeanServerConnection();
                return conn != null;
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }


    /**
     * Creates a default MBean, with basic info
     * - will be fully defined when needed
     */
    public com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper createShallowMBean(String name) {
        // A malformed name makes JMX_ObjectName throw, and any such failure returns null instead
        // of a wrapper.
        try {
            JMX_ObjectName on = new JMX_ObjectName(name);
            return createShallowMBean(on);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The wrapper gets only the key properties of the name, with no attributes or operations.
     * Setting this gatherer as definer lets a later fullyDefine call come back here to fill in the
     * rest.
     */
    public com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper createShallowMBean(JMX_ObjectName on) {
        JMX_MBeanWrapper mbean = new JMX_MBeanWrapper(on, getProperties(on), null, null);
        mbean.setDefiner(this);
        return mbean;
    }

    public com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper createShallowMBean(ObjectName on) {
        // Goes through the canonical name so the wrapper holds a JMX_ObjectName, which
        // fullyDefineMBean and gatherChildren cast to. The String constructor also copies the key
        // properties.
        String name = on.getCanonicalName();
        JMX_MBeanWrapper mbean = new JMX_MBeanWrapper(name);
        mbean.setDefiner(this);
        return mbean;
    }

    /**
     * Creates a default MBean, with all info
     * - all info is queried and set at creation
     */
    public com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper createMBean(String name) {
        // Returns null when the name is malformed or building the wrapper fails.
        try {
            JMX_ObjectName on = new JMX_ObjectName(name);
            return createMBean(on);
        } catch (Exception e) {
            return null;
        }
    }

    private com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper createMBean(JMX_ObjectName on) {
        // Queries attribute values and operation metadata right away, but not the description or
        // statistics. It sets no definer, so a later fullyDefine does nothing.
        JMX_MBeanWrapper mbean = new JMX_MBeanWrapper(on, getProperties(on), getAttributes(on), getOperations(on));
        mbean.setFullyDefined(true);
        return mbean;
    }

    /**
     * Queries for MBeans using a pattern and creates each;
     * all new MBeans will be 'shallow'
     */
    public com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper[] createMBeans(String pattern) {
        com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper[] mbeans = null;
        try {
            // The pattern may use wildcards, such as "d:type=Foo,*". queryNames with a null query
            // returns every registered name that matches. On any exception the result is null if
            // the array was not yet allocated, or the partly filled array otherwise.
            ObjectName on = new ObjectName(pattern);
            Set set = conn.queryNames(on, null);
            mbeans = new com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper[set.size()];
            Iterator it = set.iterator();
            int i = 0;
            while (it.hasNext()) {
                mbeans[i++] = createShallowMBean((ObjectName) it.next());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mbeans;
    }

    /**
     * Called from JMX_MBeanWrapper.fullyDefine(); this gatherer fills in
     * the wrapper's description, attributes and statistics.
     */
    public void fullyDefineMBean(com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper mbean) {
        // Both casts require the wrapper and its name to be the JMX types this gatherer builds.
        // Operations are not fetched here. After the description, attributes and statistics are
        // set, the flag stops fullyDefine from running again.
        JMX_ObjectName on = (JMX_ObjectName) mbean.getObjectName();
        JMX_MBeanWrapper jmxMBean = (JMX_MBeanWrapper) mbean;

        jmxMBean.setDescription(getMBeanDescription(on));
        jmxMBean.setAttributes(getAttributes(on));
        jmxMBean.setStatistics(getStatistics(on));
        jmxMBean.setFullyDefined(true);
    }

    public Object invoke(com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper mbean, String operation) {
        Object result = null;
        try {
            // Rebuilds a plain ObjectName from the canonical string. Null params and signature
            // mean only no-argument operations can be called. Any failure, including an unknown
            // operation, yields null.
            String objNameString = mbean.getObjectName().getCanonicalName();
            ObjectName on = new ObjectName(objNameString);
            result = conn.invoke(on, operation, null, null);
        } catch (Exception e) {
        }
        return result;
    }

    public Object invoke(ObjectName on, String operation) {
        Object result = null;
        try {
            // The same no-argument invoke, for callers that already hold an ObjectName; any error
            // returns null.
            result = conn.invoke(on, operation, null, null);
        } catch (Exception e) {
        }
        return result;
    }

    public String getMBeanDescription(com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper mbean) {
        return getMBeanDescription((JMX_ObjectName) mbean.getObjectName());
    }

    public String getMBeanDescription(ObjectName on) {
        String desc = null;
        try {
            // Returns null when the MBean info cannot be read.
            MBeanInfo info = conn.getMBeanInfo(on);
            desc = info.getDescription();
        } catch (Exception e) {
        }
        return desc;
    }

    /**
     * Copies the key properties of the object name
     */
    private Properties getProperties(ObjectName on) {
        // Pairs keys and values by position, relying on both enumerations of the same unmodified
        // Hashtable walking its entries in the same order.
        Hashtable h = on.getKeyPropertyList();
        Properties p = new Properties();
        Enumeration vals = h.elements();
        Enumeration keys = h.keys();
        while (keys.hasMoreElements()) {
            p.setProperty((String) keys.nextElement(), (String) vals.nextElement());
        }
        return p;
    }

    // attribute metadata of the MBean
    private MBeanAttributeInfo[] getAttributeInfoArray(ObjectName pattern) {
        MBeanAttributeInfo[] attrInfo = null;
        try {
            MBeanInfo info = conn.getMBeanInfo(new ObjectName(pattern.getCanonicalName()));
            attrInfo = info.getAttributes();
        } catch (Exception e) {
        }
        return attrInfo;
    }

    /**
     * Collects the statistics of the MBean, keyed by lower-case statistic name
     */
    public Hashtable getStatistics(MyObjectName pattern) {
        Hashtable statTable = new Hashtable(5);
        ObjectName on = null;
        try {
            // A name that cannot be parsed returns null. An MBean with no statistics, or whose
            // getStatistics call fails, returns an empty table.
            on = new ObjectName(pattern.getCanonicalName());
        } catch (Exception e) {
            return null;
        }

        // The result must be an array; each element is read by reflection, not through a
        // statistics interface.
        Object[] stats = (Object[]) invoke(on, "getStatistics");
        if (stats == null || stats.length <= 0) {
            return statTable;
        }

        for (int i = 0; i < stats.length; i++) {
            Method[] methods;
            Object stat = stats[i];
            // getMethods includes inherited public methods such as getClass, so every statistic
            // also gets a "class" attribute.
            methods = stat.getClass().getMethods();
            if (methods == null || methods.length == 0) {
                continue;
            }

            JMX_MBeanWrapperStatistic mbeanStat = new JMX_MBeanWrapperStatistic();
            String methodName;
            String formattedName = NbBundle.getMessage(JMX_MBeanGatherer.class, "unknown");

            for (int j = 0; j < methods.length; j++) {
                methodName = methods[j].getName();
                // The getter name minus "get", lower-cased, becomes the key: getLastSampleTime
                // gives "lastsampletime", whose value is also stored formatted as the last update
                // time. Every getter value, including the name and both times, is also added raw
                // as an attribute.
                if (methodName.startsWith("get")) {
                    try {
                        formattedName = methodName.substring(3, methodName.length());
                        formattedName = formattedName.toLowerCase();
                        // A getter that needs arguments throws and is skipped by the empty catch.
                        // So is a null value, which the Hashtable inside addAttribute rejects.
                        Object val = methods[j].invoke(stat);
                        if (formattedName.equals("name")) {
                            mbeanStat.setName(val.toString().toLowerCase());
                        } else if (formattedName.equals("starttime")) {
                            mbeanStat.setStartTime(formatTimeStamp(val));
                        } else if (formattedName.equals("lastsampletime")) {
                            mbeanStat.setLastUpdateTime(formatTimeStamp(val));
                        }
                        mbeanStat.addAttribute(formattedName, val);
                    } catch (Exception ee) {
                    }
                }
            }
            // Statistics are keyed by their lower-cased name, so when two share a name, only the
            // last one stays in the table.
            statTable.put(mbeanStat.getName(), mbeanStat);
        }
        return statTable;
    }

    // format time value:
    // jmx returns a long
    private String formatTimeStamp(Object timestamp) {
        long time = -1;
        try {
            // A value that does not parse as a long leaves time at -1, which formats as one
            // millisecond before the epoch; 1000 would give one second after it.
            time = new Long(timestamp.toString()).longValue();
        } catch (Exception e) {
        }
        return formatTimeStamp(time);
    }

    // format time value:
    // jmx returns a long
    private String formatTimeStamp(long time) {
        // FULL style for both date and time, using the default locale and time zone.
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL,
                DateFormat.FULL);
        String timeStamp = df.format(new Date(time));
        return timeStamp;
    }

    // get attributes + values
    private Properties getAttributes(JMX_ObjectName pattern) {
        Properties p = new Properties();
        try {
            // All attribute names from the MBean info are fetched in one getAttributes call.
            // Attributes the server cannot read are left out of the returned list instead of
            // failing the call.
            ObjectName objName = new ObjectName(pattern.getCanonicalName());
            MBeanInfo info = conn.getMBeanInfo(objName);
            MBeanAttributeInfo[] attrInfo = info.getAttributes();
            String[] attrNames = new String[attrInfo.length];
            for (int i = 0; i < attrInfo.length; i++) {
                attrNames[i] = attrInfo[i].getName();
            }
            AttributeList attrs = conn.getAttributes(objName, attrNames);
            for (int i = 0; i < attrs.size(); i++) {
                if (attrs.get(i) != null) {
                    if (attrs.get(i) instanceof Attribute) {
                        Attribute attr = (Attribute) attrs.get(i);
                        String name = attr.getName();
                        Object value = attr.getValue();
                        // Properties cannot hold null, so a null value is stored as the text "null
                        // attribute".
                        if (value != null) {
                            p.setProperty(name, value.toString());
                        } else {
                            p.setProperty(name, "null attribute");
                        }
                    } else {
                        Object attr = (Object) attrs.get(i);
                        System.out.println("not an instanceof Attribute:" +
                                attr.getClass());
                    }
                }
            }
            return p;
        } catch (Exception ex) {
        }
        // Any exception, such as an unknown MBean, returns null rather than an empty Properties.
        return null;
    }

    private MBeanOperationInfo[] getOperations(ObjectName pattern) {
        try {
            // Prints the trace and returns null when the MBean info cannot be read.
            MBeanInfo info = conn.getMBeanInfo(new ObjectName(pattern.getCanonicalName()));
            MBeanOperationInfo[] operInfo = info.getOperations();
            return operInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // gets children only for one level
    // (1) get each child as an ObjectName
    // (2) create an MBeanWrapper from the ObjectName
    public Vector gatherChildren(com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper mbean) {
        ObjectName on = (JMX_ObjectName) mbean.getObjectName();
        Vector children = null;
        // The MBean's no-argument getChildren operation must return an ObjectName array. A failed
        // call or a null result returns null, and each child becomes a shallow wrapper with this
        // gatherer as its definer.
        ObjectName[] objNames = (ObjectName[]) invoke(mbean, "getChildren");

        if (objNames == null) {
            return null;
        } else {
            children = new Vector(objNames.length);
        }
        for (int j = 0; j < objNames.length; j++) {
            children.add(createShallowMBean(objNames[j]));
        }
        return children;
    }

    public String getType() {
        return "JMX";
    }

    public long getUpdateDelay() {
        return updateDelay;
    }

    /**
     * Only this entry point is synchronized, so callers that refresh attributes through the same
     * gatherer wait for each other.
     */
    public synchronized Properties getAttributes(com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper mbean) {
        return getAttributes((JMX_ObjectName) ((JMX_MBeanWrapper) mbean).getObjectName());
    }

    // VERBOSE -------------------------------------------------------------------
    private void log(String s) {
        System.out.println("JMX_MBeanGatherer::" + s);
    }

    private void log2(String s) {
        System.out.println(s);
    }
}
