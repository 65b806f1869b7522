package com.sun.tools.profiler.discovery.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Lists the files of a directory tree whose names end with one of the given suffixes.
 */
public class FileExtFilter {

    private String[] suffixes;

    /**
     * @param suffixes the name endings to list, e.g. ".class"; the array is copied
     */
    public FileExtFilter(String[] suffixes) {
        this.suffixes = (String[]) suffixes.clone();
    }

    /**
     * Returns the matching files in dir and in all its subdirectories.
     *
     * @param dir directory to search
     * @return a Collection of Files, empty when dir can not be listed
     */
    public Collection list(File dir) {
        Collection files = new ArrayList();
        File[] contents = dir.listFiles();
        if (contents == null) {
            return files;
        }
        for (int i = 0; i < contents.length; i++) {
            if (contents[i].isDirectory()) {
                files.addAll(list(contents[i]));
            } else {
                for (int j = 0; j < suffixes.length; j++) {
                    if (contents[i].getName().endsWith(suffixes[j])) {
                        files.add(contents[i]);
                        break;
                    }
                }
            }
        }
        return files;
    }
}
