package com.sun.tools.profiler.monitor.client.mbeantool;

import com.sun.tools.profiler.monitor.client.mbeantool.MonitoringFixture.Element;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The application server's command line in multimode, as the tests' server has it: answers
 * export, list and get --monitor from MonitoringFixture.data(), each reply ended by the prompt.
 */
public class TestAsadmin {

    public static void main(String[] args) throws Exception {
        String root = System.getProperty("asadmin.root");
        Map<String, Element> elements = new HashMap<String, Element>();
        index(MonitoringFixture.data(), root, elements);
        boolean authorized = false;

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        reply("Use \"exit\" to leave multimode.\n");
        for (String line = in.readLine(); line != null && !line.equals("exit"); line = in.readLine()) {
            StringBuilder out = new StringBuilder();
            if (line.startsWith("export ")) {
                authorized = line.contains("AS_ADMIN_USER=" + System.getProperty("asadmin.user") + " ")
                        && line.endsWith("AS_ADMIN_PASSWORD=" + System.getProperty("asadmin.password"));
                if (!authorized) {
                    out.append("CLI137 Command export failed: -1 Invalid user or password\n");
                }
            } else if (!authorized) {
                out.append("Invalid user or password\n");
            } else if (line.startsWith("list --monitor ")) {
                Element e = elements.get(line.substring("list --monitor ".length()));
                for (Element c : e.children) {
                    out.append(c.line()).append('\n');
                }
                if (e.children.isEmpty()) {
                    out.append("No monitorable entities for element ").append(e.line()).append('\n');
                }
            } else if (line.startsWith("get --monitor ")) {
                String dotted = line.substring("get --monitor ".length(), line.length() - 2);
                for (Map.Entry<String, Long> a : elements.get(dotted).attributes().entrySet()) {
                    out.append(a.getKey()).append(" = ").append(a.getValue()).append('\n');
                }
            } else {
                out.append("CLI143 No such element ").append(line).append('\n');
            }
            reply(out.toString());
        }
    }

    private static void index(Element e, String root, Map<String, Element> elements) {
        elements.put(e.dotted(root), e);
        for (Element c : e.children) {
            index(c, root, elements);
        }
    }

    private static void reply(String text) {
        System.out.print(text + "asadmin>");
        System.out.flush();
    }
}
