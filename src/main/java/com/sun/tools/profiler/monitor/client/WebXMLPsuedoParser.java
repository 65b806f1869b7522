package com.sun.tools.profiler.monitor.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.netbeans.api.project.Project;
import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;
import org.openide.filesystems.FileUtil;
import org.openide.util.NbBundle;

/**
 * Adds and removes the profiler's monitor filter in a project's web.xml by plain string edits of
 * the file, as DomainPsuedoJAXBParser does for domain.xml. The filter goes in front of the first
 * filter (or listener, servlet, end of web-app) and its mapping right after the last filter, each
 * as whole lines, so that removing them gives the file back as it was.
 */
public class WebXMLPsuedoParser {

    private static final String PERF_MONITOR_FILTER_NAME = "HTTPMonitorFilter";
    private static final String PERF_MONITOR_FILTER_CLASS_NAME = "com.sun.tools.profiler.monitor.server.MonitorFilter";
    private static final String PERF_MONITOR_INIT_PARAM_NAME = "netbeans.monitor.ide";
    private static final String PERF_MONITOR_INIT_PARAM_VALUE = "localhost:8082";
    private static final String PERF_MONITOR_URL_PATTERN = "/*";
    private static final String PERF_MONITOR_FILTER_DESCRIPTION = "Filter added by Profiler module";

    /** web.xml of a web project's sources, then of an exploded web module */
    private static final String[] WEB_XML_PATHS = {"web/WEB-INF/web.xml", "WEB-INF/web.xml"}; //NOI18N
    /** what the filter may be put in front of, first found first */
    private static final String[] FILTER_ANCHORS = {"<filter>", "<filter-mapping>", "<listener>", "<servlet>", "</web-app>"}; //NOI18N
    private static final String FILTER_NAME_TAG = "<filter-name>" + PERF_MONITOR_FILTER_NAME + "</filter-name>"; //NOI18N

    private File webXml = null;
    private final boolean debug = false;

    /**
     * Build a parser for the project's web.xml; pops up a message when the project has none.
     * @param project the project to profile
     */
    public WebXMLPsuedoParser(Project project) {
        this(project, false);
    }

    /**
     * Build a parser for the project's web.xml.
     * @param project the project to profile
     * @param quiet true to say nothing when the project has no web.xml
     */
    public WebXMLPsuedoParser(Project project, boolean quiet) {
        File dir = FileUtil.toFile(project.getProjectDirectory());
        for (int i = 0; dir != null && i < WEB_XML_PATHS.length && webXml == null; i++) {
            File candidate = new File(dir, WEB_XML_PATHS[i]);
            if (candidate.isFile()) {
                webXml = candidate;
            }
        }
        if (webXml == null && !quiet) {
            String msg = NbBundle.getMessage(WebXMLPsuedoParser.class, "NO_WEB_XML", String.valueOf(dir)); //NOI18N
            DialogDisplayer.getDefault().notify(new NotifyDescriptor.Message(msg, NotifyDescriptor.WARNING_MESSAGE));
        }
    }

    /**
     * @return whether the project's web.xml holds the monitor filter
     */
    public boolean filterExists() {
        String dd = readWebXML();
        return dd != null && dd.indexOf(PERF_MONITOR_FILTER_CLASS_NAME) != -1;
    }

    /**
     * Adds the monitor filter and its mapping unless the filter is there already.
     * @return false when the project has no web.xml or it can't be written
     */
    public boolean insertFilter() {
        String dd = readWebXML();
        if (dd == null) {
            return false;
        }
        if (dd.indexOf(PERF_MONITOR_FILTER_CLASS_NAME) != -1) {
            return true;
        }
        int anchor = -1;
        for (int i = 0; i < FILTER_ANCHORS.length && anchor == -1; i++) {
            anchor = dd.indexOf(FILTER_ANCHORS[i]);
        }
        if (anchor == -1) {
            return false;
        }
        int lineStart = dd.lastIndexOf('\n', anchor) + 1;
        String indent = dd.substring(lineStart, anchor);
        // one step of indentation is that of the top-level elements
        String step = indent.length() == 0 ? "    " : indent; //NOI18N
        String inner = indent + step;
        // the web-app 2.3 DTD wants the description after the filter-name, the 2.4 schema before it
        String description = inner + "<description>" + PERF_MONITOR_FILTER_DESCRIPTION + "</description>\n"; //NOI18N
        String name = inner + FILTER_NAME_TAG + "\n"; //NOI18N
        String filter = indent + "<filter>\n" //NOI18N
                + (dd.indexOf("web-app_2_3.dtd") != -1 ? name + description : description + name) //NOI18N
                + inner + "<filter-class>" + PERF_MONITOR_FILTER_CLASS_NAME + "</filter-class>\n" //NOI18N
                + inner + "<init-param>\n" //NOI18N
                + inner + step + "<param-name>" + PERF_MONITOR_INIT_PARAM_NAME + "</param-name>\n" //NOI18N
                + inner + step + "<param-value>" + PERF_MONITOR_INIT_PARAM_VALUE + "</param-value>\n" //NOI18N
                + inner + "</init-param>\n" //NOI18N
                + indent + "</filter>\n"; //NOI18N
        dd = dd.substring(0, lineStart) + filter + dd.substring(lineStart);

        // the mapping follows the last filter, before the other mappings
        int afterFilters = dd.indexOf('\n', dd.lastIndexOf("</filter>")) + 1; //NOI18N
        String mapping = indent + "<filter-mapping>\n" //NOI18N
                + inner + FILTER_NAME_TAG + "\n" //NOI18N
                + inner + "<url-pattern>" + PERF_MONITOR_URL_PATTERN + "</url-pattern>\n" //NOI18N
                + indent + "</filter-mapping>\n"; //NOI18N
        dd = dd.substring(0, afterFilters) + mapping + dd.substring(afterFilters);
        return writeWebXML(dd);
    }

    /**
     * Takes the monitor filter and its mappings out again.
     * @return false when the project has no web.xml or it can't be written
     */
    public boolean removeFilter() {
        String dd = readWebXML();
        if (dd == null) {
            return false;
        }
        int nameIndex = dd.indexOf(FILTER_NAME_TAG);
        while (nameIndex != -1) {
            // the element around this filter-name is either the filter or one of its mappings
            int filterStart = dd.lastIndexOf("<filter>", nameIndex); //NOI18N
            int mappingStart = dd.lastIndexOf("<filter-mapping>", nameIndex); //NOI18N
            String endTag = filterStart > mappingStart ? "</filter>" : "</filter-mapping>"; //NOI18N
            int start = dd.lastIndexOf('\n', Math.max(filterStart, mappingStart)) + 1;
            int end = dd.indexOf(endTag, nameIndex) + endTag.length();
            end = dd.indexOf('\n', end) == -1 ? dd.length() : dd.indexOf('\n', end) + 1;
            dd = dd.substring(0, start) + dd.substring(end);
            nameIndex = dd.indexOf(FILTER_NAME_TAG);
        }
        return writeWebXML(dd);
    }

    /**
     * Returns null when there is no web.xml or it can't be read. Lines are rejoined with "\n".
     */
    private String readWebXML() {
        if (webXml == null) {
            return null;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(webXml), "UTF-8")); //NOI18N
            StringBuffer dd = new StringBuffer();
            String line = reader.readLine();
            while (line != null) {
                dd.append(line).append('\n');
                line = reader.readLine();
            }
            reader.close();
            return dd.toString();
        } catch (Exception e) {
            log("can't read " + webXml + ": " + e); //NOI18N
            return null;
        }
    }

    private boolean writeWebXML(String dd) {
        try {
            Writer out = new OutputStreamWriter(new FileOutputStream(webXml), "UTF-8"); //NOI18N
            try {
                out.write(dd);
            } finally {
                out.close();
            }
            return true;
        } catch (Exception e) {
            log("can't write " + webXml + ": " + e); //NOI18N
            return false;
        }
    }

    private void log(String s) {
        System.out.println("WebXMLPsuedoParser::" + s); //NOI18N
    }
}
