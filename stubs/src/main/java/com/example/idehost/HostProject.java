/*
 * Part of the IDE host example, standing in for an IDE web project: a directory whose lookup
 * holds a J2eeModuleProvider naming the server instance it deploys to.
 */
package com.example.idehost;

import java.io.File;
import java.io.IOException;

import org.netbeans.api.project.Project;
import org.netbeans.modules.j2ee.deployment.devmodules.api.J2eeModule;
import org.netbeans.modules.j2ee.deployment.devmodules.api.ModuleChangeReporter;
import org.netbeans.modules.j2ee.deployment.devmodules.spi.J2eeModuleProvider;
import org.openide.filesystems.FileObject;
import org.openide.filesystems.LocalFileSystem;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

/**
 * A web project in a directory, deployed to one server instance.
 */
public class HostProject implements Project {

    private final File directory;
    private final FileObject projectDirectory;
    private final Lookup lookup;

    /**
     * @param directory the project directory, holding WEB-INF/web.xml or web/WEB-INF/web.xml
     * @param serverInstanceID url of the server instance the project deploys to
     */
    public HostProject(File directory, String serverInstanceID) throws IOException {
        this.directory = directory;
        LocalFileSystem fs = new LocalFileSystem();
        try {
            fs.setRootDirectory(directory);
        } catch (java.beans.PropertyVetoException e) {
            throw new IOException(e);
        }
        projectDirectory = fs.getRoot();
        lookup = Lookups.fixed(new ModuleProvider(serverInstanceID));
    }

    public FileObject getProjectDirectory() {
        return projectDirectory;
    }

    public Lookup getLookup() {
        return lookup;
    }

    public String toString() {
        return directory.getPath();
    }

    /**
     * Names the server instance; the module's contents are not offered.
     */
    private static class ModuleProvider extends J2eeModuleProvider {

        private String serverInstanceID;

        ModuleProvider(String serverInstanceID) {
            this.serverInstanceID = serverInstanceID;
        }

        public J2eeModule getJ2eeModule() {
            throw new UnsupportedOperationException();
        }

        public ModuleChangeReporter getModuleChangeReporter() {
            throw new UnsupportedOperationException();
        }

        public void setServerInstanceID(String serverInstanceID) {
            this.serverInstanceID = serverInstanceID;
        }

        public String getServerInstanceID() {
            return serverInstanceID;
        }

        public String getServerID() {
            return "SunAppServer"; //NOI18N
        }
    }
}
