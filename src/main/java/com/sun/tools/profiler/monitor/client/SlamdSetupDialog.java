package com.sun.tools.profiler.monitor.client;

import java.awt.Dialog;
import java.awt.GridLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.util.NbBundle;

/**
 * Asks, the first time the SLAMD client is started, for the address of the SLAMD
 * server the client hands its jobs to, and keeps it in ${netbeans.user}/.slamdSetup.
 */
public class SlamdSetupDialog {

    private final boolean debug = false;

    /** The file the setup is kept in, below ${netbeans.user}. */
    static final String SETUP_FILE = ".slamdSetup";

    /** The key of the SLAMD server's "host:port" in the setup file. */
    static final String SERVER_KEY = "slamd.server";

    private final String pathToSlamd;
    private boolean cancelled = true;

    /**
     * @param pathToSlamd the SLAMD directory.
     */
    public SlamdSetupDialog(String pathToSlamd) {
        this.pathToSlamd = pathToSlamd;
    }

    /**
     * Shows the dialog and waits until it is closed; on OK the setup file is written.
     */
    public void showDialog() {
        JTextField server = new JTextField("localhost:8081", 20);
        JPanel panel = new JPanel(new GridLayout(2, 2, 6, 6));
        panel.add(new JLabel(NbBundle.getMessage(SlamdSetupDialog.class, "SLAMD_Directory")));
        panel.add(new JLabel(pathToSlamd));
        panel.add(new JLabel(NbBundle.getMessage(SlamdSetupDialog.class, "SLAMD_Server")));
        panel.add(server);

        DialogDescriptor dd = new DialogDescriptor(panel,
                NbBundle.getMessage(SlamdSetupDialog.class, "SLAMD_Setup"));
        Dialog dialog = DialogDisplayer.getDefault().createDialog(dd);
        dialog.setVisible(true);

        if (dd.getValue() != DialogDescriptor.OK_OPTION) {
            return;
        }
        Properties setup = new Properties();
        setup.setProperty(SERVER_KEY, server.getText().trim());
        try {
            OutputStream out = new FileOutputStream(
                    new File(System.getProperty("netbeans.user"), SETUP_FILE));
            try {
                setup.store(out, null);
            } finally {
                out.close();
            }
            cancelled = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return true unless OK was pressed and the setup written.
     */
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Used for debugging. Prints messages to console.
     * @param s message to be printed.
     */
    private void log(String s) {
        System.out.println("SlamdSetupDialog::" + s);
    }
}
