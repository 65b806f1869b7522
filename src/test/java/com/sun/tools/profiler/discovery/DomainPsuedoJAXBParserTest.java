/*
 * Round-trips the profiler's edits to a domain.xml. Each case writes the text into a fresh
 * temporary config directory and inserts all profiler tags. It checks that the expected
 * java-config attribute and a HIGH connector-connection-pool monitoring level appear, then removes
 * the preprocessor tag and returns the file's final text.
 */
package com.sun.tools.profiler.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.tools.profiler.discovery.utils.ServiceLocator;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The profiler's tags in the stand-in install's domain.xml: inserted, then removed again.
 */
public class DomainPsuedoJAXBParserTest {

    /**
     * Class name the insert step is expected to add to bytecode-preprocessors.
     */
    private static final String PREPROCESSOR = "com.sun.tools.profiler.server.J2EEPreprocessor";

    private static String roundTrip(String domain, String expected) throws Exception {
        // A new temporary directory on each call, so the three cases never read each other's file.
        File config = new File(Files.createTempDirectory("domain").toFile(), "config");
        config.mkdirs();
        File xml = new File(config, "domain.xml");
        Files.write(xml.toPath(), domain.getBytes("UTF-8"));

        ServiceLocator.getDomainParser(xml.getPath()).insertAllProfilerTags();
        String inserted = new String(Files.readAllBytes(xml.toPath()), "UTF-8");
        // The whole file text is the failure message, so a miss shows what was written.
        assertTrue(inserted, inserted.contains(expected));
        assertTrue(inserted, inserted.contains("<module-monitoring-levels connector-connection-pool=\"HIGH\""));

        // Removal runs through a second getDomainParser call, made after the inserted text was
        // read back.
        ServiceLocator.getDomainParser(xml.getPath()).removePreprocessorTag();
        return new String(Files.readAllBytes(xml.toPath()), "UTF-8");
    }

    @Test
    public void profilerTagsGoInAndComeOutAgain() throws Exception {
        String domain = new String(Files.readAllBytes(
            new File(DiscoveryTest.INSTALL, "domains/domain1/config/domain.xml").toPath()), "UTF-8");
        // With no preprocessor before, removal must give back the file byte for byte.
        assertEquals(domain, roundTrip(domain, "<java-config bytecode-preprocessors=\"" + PREPROCESSOR + "\" "));

        // the DTD's list of preprocessors is comma separated
        String other = domain.replace("<java-config ", "<java-config bytecode-preprocessors=\"com.acme.Tracer\" ");
        // An existing value keeps its place after the profiler's class and a comma, and removal
        // again restores the exact text.
        assertEquals(other, roundTrip(other, "bytecode-preprocessors=\"" + PREPROCESSOR + ",com.acme.Tracer\""));

        // a class path prefix of the server's own keeps its quotes
        String prefixed = domain.replace("<java-config ", "<java-config classpath-prefix=\"/opt/acme/tracer.jar\" ");
        // After insertion the server's own jar still closes the attribute value. After removal the
        // value is that jar plus one path separator, still directly ahead of java-home.
        assertTrue(roundTrip(prefixed, "/opt/acme/tracer.jar\"").contains(
            "<java-config classpath-prefix=\"/opt/acme/tracer.jar" + File.pathSeparator + "\" java-home="));
    }
}
