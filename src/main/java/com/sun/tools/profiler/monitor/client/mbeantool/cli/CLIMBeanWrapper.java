/*
 * Holds one MBean described by a CLI_ObjectName, with the name's key properties and an attribute
 * table that an MBeanGatherer fills in. A wrapper may start partly defined. After setDefiner,
 * fullyDefine asks the gatherer to complete it once, and refresh replaces the attributes with a
 * fresh read. Each setAttributes call stamps lastModified. Watch state and refresh rate are bean
 * properties, and watch changes are reported through a PropertyChangeSupport. formattedDisplay
 * renders the name, properties and attributes as text.
 */
package com.sun.tools.profiler.monitor.client.mbeantool.cli;

import com.sun.tools.profiler.monitor.client.mbeantool.MBeanGatherer;
import com.sun.tools.profiler.monitor.client.mbeantool.MBeanWrapper;
import com.sun.tools.profiler.monitor.client.mbeantool.MyObjectName;

import java.beans.PropertyChangeSupport;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

import org.openide.util.NbBundle;

/**
 * MBean wrapper built from a CLI object name with its properties and attributes.
 */
public class CLIMBeanWrapper implements MBeanWrapper {
    private CLI_ObjectName objName = null;
    private Properties props      = null;
    private Properties attrs      = null;
    private String name     = null;
    /**
     * Set by the two-argument constructor or by fullyDefine. Once it is true, fullyDefine does
     * nothing further.
     */
    private boolean       fullyDefined      = false;
    private boolean       watchActive       = false;
    /**
     * Holds -1 until setRefreshRate is called.
     */
    private long          refreshRate       = -1;
    /**
     * The time in milliseconds since the epoch, as a decimal string, written by setAttributes. It
     * is null until attributes are first set.
     */
    private String        lastModified      = null;
    /**
     * The gatherer used by refresh and fullyDefine. Refresh needs it set first, while fullyDefine
     * skips the work when it is null.
     */
    private MBeanGatherer definer           = null;
    private PropertyChangeSupport support   = new PropertyChangeSupport(this);

    public CLIMBeanWrapper(String name) {
        // A bare name is turned into an object name by prefixing it, so "pool" becomes
        // "instance.pool". Attributes stay null until they are set.
        this.objName = new CLI_ObjectName ("instance." + name);
        setProperties (objName.getProperties ());
    }

    public CLIMBeanWrapper(CLI_ObjectName objName, Properties attr) {
        this.objName = objName;
        setProperties (objName.getProperties ());
        setAttributes (attr);
        // Because the attributes are supplied up front, the gatherer need never be asked to fully
        // define this wrapper.
        fullyDefined = true;
    }

    public CLIMBeanWrapper(CLI_ObjectName objName) {
        this.objName = objName;
        setProperties (objName.getProperties ());
    }

    public String formattedDisplay() {
        // The output is two dashed rules, the canonical name, a rule, the properties header, the
        // property lines, a blank line, the attributes header and the attribute lines. Attributes
        // must already be set.
        String s = "---------------------------------------------------------------\n" +
                   "---------------------------------------------------------------\n" +
                    objName.getCanonicalName() + "\n" +
                   "---------------------------------------------------------------\n" +
                   NbBundle.getMessage(CLIMBeanWrapper.class, "PROPERTIES_CAPS") + "\n" +
                   getFormattedPropertiesString() + "\n" +
                   NbBundle.getMessage(CLIMBeanWrapper.class, "ATTRIBUTES_CAPS") + "\n" +
                   getFormattedAttributesString();

        return s;
    }

    public String getAttribute(String key) {
        // Guards the one-argument constructors, which leave attrs null.
        if (attrs == null) return null;
        return attrs.getProperty (key);
    }

    public Properties getAttributes () {
        return attrs;
    }

    public String getDescription () {
        return NbBundle.getMessage (CLIMBeanWrapper.class, "DESC_NOT_AVAILABLE");
    }

    public String getDomain () {
        return objName.getDomain();
    }


    public String getFormattedAttributesString () {
        StringBuffer sb = new StringBuffer (512);
        // Needs attributes to be set, since attrs starts null for wrappers built without them.
        // Entries come out in Hashtable order, one line each; for example, {state=ready} yields
        // "state = ready\n".
        for (Enumeration e = attrs.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            sb.append(key).append(" = ").append(attrs.getProperty (key)).append("\n");
        }
        return sb.toString();
    }
    
    public String getFormattedOperationsString() {
        return "";
    }

    public String getFormattedPropertiesString() {
        StringBuffer sb = new StringBuffer (512);
        for (Enumeration e = props.keys(); e.hasMoreElements(); ) {
            String key = (String) e.nextElement();
            sb.append(key).append(" = ").append(props.getProperty (key)).append("\n");
        }
        return sb.toString();
    }

    public String getIdentifier() {
        return getName();
    }

    public String getLastModified () {
        return lastModified;
    }

    /**
     * The time of the last data change, as hours, minutes and seconds.
     */
    public String getLastModifiedFormatted () {
        // Needs setAttributes to have run first, because Long.parseLong throws
        // NumberFormatException on a null lastModified.
        return getFormattedTime (Long.parseLong (lastModified));
    }

    public long getLastModifiedLong () {
        return -1;
    }

    /**
     * These are shared by every getFormattedTime call, and the calendar is reset to the given
     * instant each time. Both use the default time zone.
     */
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
    private String getFormattedTime (long time) {
        calendar.setTimeInMillis (time);
        return df.format (calendar.getTime());
    }
    
    private String formatTimeStamp (long time) {
        DateFormat df = DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL);
        String timeStamp = df.format(new Date (time));
        return timeStamp;
    }

    public String getFormattedName() {
        return objName.getName();
    }
    
    public String getName() {
        return objName.getName();
    }

    public String getDottedName() {
        return objName.getDottedName();
    }

    public MyObjectName getObjectName() {
        return objName;
    }

    /**
     * The dotted name, which alone tells apart elements of one type and name under different
     * parents (e.g. the bean pools of two beans).
     */
    public String getObjectNameString() {
        return objName.getDottedName();
    }

    public String[] getOperationNames() {
        return null;
    }

    public void setProperties(Properties properties) {
        props = properties;
    }

    public Properties getProperties() {
        return props;
    }

    public String getProperty(String key) {
        return props.getProperty(key);
    }

    public long getRefreshRate () {
        return refreshRate;
    }

    public boolean isWatchActive() {
        return watchActive;
    }

    public void refresh () {
        // Swaps in the whole new attribute table and updates the timestamp. The definer must be
        // set beforehand.
        setAttributes (definer.getAttributes (this));
    }

    public void setAttributes (Properties p) {
        // The timestamp is taken for any table passed in, including null.
        setLastModified ("" + System.currentTimeMillis());
        attrs = p;
    }

    public void setDescription (String description) {
    }

    public void setDefiner (MBeanGatherer definer) {
        this.definer = definer;
    }

    public void fullyDefine() {
        if (fullyDefined || definer == null) return;
        // The flag is set only after the gatherer returns, so a call that throws leaves the
        // wrapper open to another attempt.
        definer.fullyDefineMBean(this);
        fullyDefined = true;
    }

    public void setFullyDefined(boolean value) {
        fullyDefined = value;
    }

    public boolean isFullyDefined() {
        return fullyDefined;
    }

    public void setLastModified (String value) {
        getLastModified();
        lastModified = value;
        getLastModified();
    }

    public void setRefreshRate (long value) {
        this.refreshRate = value;
    }

    public void setWatchActive (boolean value) {
        boolean oldValue = watchActive;
        this.watchActive = value;
        // PropertyChangeSupport fires nothing when the old and new values are equal, so setting
        // the same value again sends no event.
        support.firePropertyChange ("watchActive", oldValue, watchActive);
    }

    public String getStatistic (String key) {
        return getAttribute(key);
    }
}
