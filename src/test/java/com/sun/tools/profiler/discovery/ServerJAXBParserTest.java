/*
 * Tests ServerJAXBParser on a server.xml resource copied into a temporary folder. It covers the
 * application and web-module lists the parser reads, and enablePreprocessor and
 * disablePreprocessor rewriting that file. Every rewritten file is parsed again with a validating
 * DOM parser against the unpacked sun-server DTD, so a rewrite that breaks the document or its
 * header fails the test. Attributes are then checked through DOM. A second case indents the server
 * element and checks that enabling still writes a valid file.
 */
package com.sun.tools.profiler.discovery;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

public class ServerJAXBParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Reads server.xml as ServiceLocator does: the lines joined with newlines. */
    private static ServerJAXBParser parser(File serverXml) throws Exception {
        // readAllLines drops every line terminator, so the text handed over has "\n" line ends and
        // no final newline.
        String dd = String.join("\n", Files.readAllLines(serverXml.toPath(), StandardCharsets.UTF_8));
        return new ServerJAXBParser(dd, "server");
    }

    /** Parses the file validating against sun-server_1_0.dtd (unpacked by the build). */
    private static Document validated(File serverXml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Validation reports each DTD violation to the error handler set below.
        f.setValidating(true);
        DocumentBuilder b = f.newDocumentBuilder();
        final File dtd = new File("target/dtds/glassfish/lib/dtds/sun-server_1_0.dtd");
        // Whatever public or system id the DOCTYPE names, the local DTD file is used, so no
        // network fetch happens.
        b.setEntityResolver((publicId, systemId) -> new InputSource(dtd.toURI().toString()));
        // Warnings are ignored, while errors and fatal errors are rethrown, so an invalid file
        // ends the test with a SAXParseException.
        b.setErrorHandler(new ErrorHandler() {
            public void warning(SAXParseException e) { }
            public void error(SAXParseException e) throws SAXParseException { throw e; }
            public void fatalError(SAXParseException e) throws SAXParseException { throw e; }
        });
        return b.parse(serverXml);
    }

    /**
     * item(0) is null when the tag is missing, so getAttribute on it would throw a
     * NullPointerException.
     */
    private static Element first(Document doc, String tag) {
        return (Element) doc.getElementsByTagName(tag).item(0);
    }

    @Test
    public void applicationsAreReadAndPreprocessorSwitchedOnAndOff() throws Exception {
        File serverXml = tmp.newFile("server.xml");
        try (InputStream in = getClass().getResourceAsStream("server.xml")) {
            Files.copy(in, serverXml.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // Validating the untouched copy first means a later validation failure comes from a
        // rewrite.
        validated(serverXml);
        String apps = "/opt/as7/domains/domain1/server1/applications/";

        ServerJAXBParser p = parser(serverXml);
        // Full applications are found under j2ee-apps and standalone web modules under
        // j2ee-modules. getAppLocation maps a module name to its location.
        assertEquals(Arrays.asList(apps + "j2ee-apps/ShopApp_1"), p.getJ2EEAppLocations());
        assertEquals(Arrays.asList(apps + "j2ee-modules/HelloWeb_1"), p.getWebModuleLocations());
        assertEquals(Arrays.asList("ShopApp"), p.getJ2EEAppName());
        assertEquals(Arrays.asList("HelloWeb"), p.getWebModuleName());
        assertEquals(apps + "j2ee-modules/HelloWeb_1", p.getAppLocation("HelloWeb"));

        String sep = File.pathSeparator;
        // The class path argument is two jars joined with the platform path separator.
        p.enablePreprocessor(serverXml.getPath(), "/nb/modules/ext/profiler.jar" + sep + "/nb/modules/ext/schema2beans.jar");
        Document on = validated(serverXml);
        // The existing Tracer entry stays first, with the profiler's preprocessor appended after a
        // comma. The class path prefix becomes tracer.jar, separator, profiler.jar, separator,
        // schema2beans.jar.
        assertEquals("com.acme.Tracer,com.sun.tools.profiler.server.J2EEPreprocessor",
                first(on, "java-config").getAttribute("bytecode-preprocessors"));
        assertEquals("/opt/acme/tracer.jar" + sep + "/nb/modules/ext/profiler.jar" + sep + "/nb/modules/ext/schema2beans.jar",
                first(on, "java-config").getAttribute("classpath-prefix"));
        assertEquals("true", first(on, "ejb-container").getAttribute("monitoring-enabled"));
        // An unrelated element's attribute must come through the rewrite unchanged.
        assertEquals("orb-listener-1", first(on, "iiop-listener").getAttribute("id"));

        // A new parser reads the rewritten file rather than reusing the first one.
        parser(serverXml).disablePreprocessor(serverXml.getPath());
        Document off = validated(serverXml);
        // Disabling leaves the remaining values with a trailing comma and a trailing separator,
        // and switches EJB monitoring back to "false".
        assertEquals("com.acme.Tracer,", first(off, "java-config").getAttribute("bytecode-preprocessors"));
        assertEquals("/opt/acme/tracer.jar" + sep, first(off, "java-config").getAttribute("classpath-prefix"));
        assertEquals("false", first(off, "ejb-container").getAttribute("monitoring-enabled"));
    }

    @Test
    public void indentedServerElementKeepsTheHeader() throws Exception {
        File serverXml = tmp.newFile("server.xml");
        try (InputStream in = getClass().getResourceAsStream("server.xml")) {
            Files.copy(in, serverXml.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        String text = new String(Files.readAllBytes(serverXml.toPath()), StandardCharsets.UTF_8);
        // Only the server element's start is indented; everything else in the file stays as
        // shipped.
        Files.write(serverXml.toPath(), text.replace("\n<server ", "\n  <server ").getBytes(StandardCharsets.UTF_8));
        parser(serverXml).enablePreprocessor(serverXml.getPath(), "/nb/modules/ext/profiler.jar");
        // Validation passing here shows the DOCTYPE header survived the rewrite.
        assertEquals("com.acme.Tracer,com.sun.tools.profiler.server.J2EEPreprocessor",
                first(validated(serverXml), "java-config").getAttribute("bytecode-preprocessors"));
    }
}
