/*
 * Part of the IDE host example, standing in for the IDE's InstalledFileLocator: it finds the
 * files installed with the modules (modules/ext/profiler.jar, modules/ext/schema2beans.jar) in
 * the cluster directory the build lays out, target/cluster, or the one named by netbeans.home.
 */
package com.example.idehost;

import java.io.File;

import org.openide.modules.InstalledFileLocator;

/**
 * Locates installed files in the IDE host's cluster directory.
 */
public class HostFileLocator extends InstalledFileLocator {

    /**
     * @param relativePath path below the cluster, e.g. modules/ext/profiler.jar
     * @param codeNameBase not used: the host has one cluster
     * @param localized not used: the files asked for are not localized
     * @return the file, or null when the cluster holds none
     */
    public File locate(String relativePath, String codeNameBase, boolean localized) {
        File file = new File(System.getProperty("netbeans.home", "target/cluster"), relativePath); //NOI18N
        return file.exists() ? file.getAbsoluteFile() : null;
    }
}
