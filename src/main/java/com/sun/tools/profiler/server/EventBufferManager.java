/*
 * openBufferFile must run first, since it creates both temporary files and opens the buffer file
 * that writeToFile appends longs to. storeProp writes into the second file. freeBufferFile closes
 * the buffer file and clears the open flag, so a later open creates a new file.
 */
package com.sun.tools.profiler.server;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.util.Properties;

/* responsibilities:
 *
 * 1. manage a temporary file for collecting event data as longs
 * 2. store method properties in a data file
 */

public class EventBufferManager {
    //---------- fields ------------------------------------------------------------------------

    private CharBuffer mapBuf;
    private File bufFile, dataFile;
    private RandomAccessFile raFile;
    private FileChannel bufFileChannel;
    private String bufFileName;
    private boolean bufFileOk;

    //------------------------------- openBufferFile ------------------------------------------------

    public void openBufferFile(int sizeInChars) {
        // A second open while a file is already open is ignored, so the first file keeps receiving
        // data.
        if (bufFileOk)
            return;

        try {
            // A null suffix makes the name end in .tmp; the file goes in the default temporary
            // directory.
            bufFile = File.createTempFile("profiler.buf", null);
            bufFileName = bufFile.getCanonicalPath();
            System.out.println("bufFileName = " + bufFileName);
            raFile =
                    new RandomAccessFile(bufFile, "rw");
            // The flag is set only after the read-write file opens, so on either exception it
            // stays false.
            bufFileOk = true;

        } catch (FileNotFoundException ex1) {

            // should not happen

            System.err.println("FileNotFoundException in EventBufferManager.openBufferFile - should not happen!");
            // Returning here also skips creating dataFile, so a later storeProp ends in its own
            // catch block.
            return;
        } catch (IOException ex2) {
            System.out.println("Error creating file");
        }

        // creating a temporary file to save properties for all methods

        try {
            dataFile = File.createTempFile("DataList", null);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    //------------------------------- getBufferFileName ------------------------------------------------

    public String getBufferFileName() {
        return bufFileName;
    }

    //----------------------------- freeBufferFile --------------------------------------------------------

    public void freeBufferFile() {
        try {
            if (raFile != null)
                raFile.close();
            // The file is closed but not deleted here; clearing the flag lets the next open create
            // a fresh one.
            bufFileOk = false;
        } catch (IOException ex) {
            System.err.println("JFluid: internal erorr when closing temporary memory-mapped communication file");
        }
    }

    //-------------------------- writeToFile -----------------------

    public void writeToFile(long[] buffer, int length) {
        try {
            for (int i = 0; i < length; i++) {
                // Each value is written as eight big-endian bytes at the current position; a
                // length of 0 writes nothing.
                raFile.writeLong(buffer[i]);
            }
        } catch (Exception e) {
            System.out.println("Error writing file");
        }
    }

    //--------------------------------- storeProp ----------------------------------------------

    public void storeProp(Properties prop) {
        File file = dataFile;
        try {
            // Opening the stream truncates the file, so each call replaces the previous properties
            // rather than appending.
            FileOutputStream out = new FileOutputStream(file);
            try {
                prop.store(out, "DataList");
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
