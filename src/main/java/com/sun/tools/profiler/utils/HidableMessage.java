/*
 * Shows a modal information dialog with a "do not show again" check box, and remembers suppressed
 * messages in a .profiler_cfg file under the directory named by the netbeans.user property. The
 * constructor first scans that file; if the message is listed it builds nothing and showDialog
 * does nothing. Otherwise showDialog displays the prepared DialogDescriptor, and when an option is
 * pressed with the box ticked, actionPerformed appends the message to the file.
 */
package com.sun.tools.profiler.utils;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;

/**
 * a dialog message with hiding possibility
 */

public class HidableMessage implements ActionListener {
  private DialogDescriptor dd = null;
  private boolean hidden = false;
  private String message = null;
  private JCheckBox hideBox = null;
  private final boolean debug = false;

  public HidableMessage(String message) {
    this.message = message;
    String profConfPath;
    String userdir = System.getProperty("netbeans.user");
    profConfPath = userdir + File.separator + ".profiler_cfg";

    hidden = isMessageHidden(profConfPath);
    if (hidden)
      return;
    String label = NbBundle.getMessage(com.sun.tools.profiler.utils.
					       HidableMessage.class,
					       "Do_not_show_again");
    JLabel llabel=new JLabel(label);
    hideBox = new JCheckBox(label);
    llabel.setLabelFor(hideBox);
    // The message string is a bundle key; the dialog shows its localized value.
    Object innerPane = NbBundle.getMessage(com.sun.tools.profiler.utils.HidableMessage.class, message);
    String title = NbBundle.getMessage(com.sun.tools.profiler.utils.HidableMessage.class, "Information");
    boolean modal = true;
    // The check box is passed as an option, so it appears in the button row beside OK.
    Object[] options = { hideBox, DialogDescriptor.OK_OPTION};
    Object initialValue = options[1];
    int optionsAlign = DialogDescriptor.BOTTOM_ALIGN;
    HelpCtx helpCtx =  HelpCtx.DEFAULT_HELP;
    ActionListener bl = this;

    dd = new DialogDescriptor(innerPane, title, modal,
	    options, initialValue, optionsAlign, helpCtx, bl);
  }

  /**
   * Matches by substring, so a line "XYZ" hides the message "Y". A missing or unreadable file
   * counts as not hidden.
   */
  private boolean isMessageHidden(String path) {
    BufferedReader in = null;
    try {
      in = new BufferedReader(new FileReader(path));
      String line = null;
      while ( (line=in.readLine()) != null ) {
	if (line.indexOf(message) != -1)
	  return true;
      }
    } catch (Exception e) {
      return false;
    } finally {
      try {
        if (in != null)
          in.close();
      } catch (Exception e) { }
    }
    return false;
  }

  public void showDialog() {
    if (hidden)
      return;
    Dialog d = DialogDisplayer.getDefault().createDialog(dd);
    d.setVisible(true);
  }

  public void actionPerformed(ActionEvent ae) {
    // hideBox is non-null here, because the dialog exists only for messages that were not hidden.
    if (!hideBox.isSelected())
      return;

    // configuration file for hiding message
    String profConfPath;
    String userdir = System.getProperty("netbeans.user");
    profConfPath = userdir + File.separator + ".profiler_cfg";
    // Reads every existing line, adds this message and rewrites the whole file, so earlier entries
    // survive; any failure is swallowed and the message shows again next time.
    try {
      String line = null;
      Vector lines = new Vector(10);
      // the first hidden message creates the file
      if (new File(profConfPath).exists()) {
        BufferedReader in = new BufferedReader(new FileReader(profConfPath));
        while ( (line=in.readLine()) != null ) {
	  lines.addElement(line);
        }
        in.close();
      }
      lines.addElement(message);
      PrintWriter out = new PrintWriter(profConfPath);
      Enumeration e = lines.elements();
      while (e.hasMoreElements()) {
	line = (String)e.nextElement();
	out.println(line);
      }
      out.flush();
      out.close();
    } catch (Exception e) { }
  }
}
