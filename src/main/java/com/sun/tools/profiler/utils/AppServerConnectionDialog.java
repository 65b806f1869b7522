/*
 * Modal dialog that lets the user pick one of the connected server instances and confirm or edit
 * its admin name, password, host and port. The constructor loads the chosen instance's properties,
 * builds the form in setupGUI and then blocks in setVisible(true) until Cancel, Connect or Enter
 * hides the dialog, so callers read the result right after construction. Switching the combo box
 * reloads all fields from the newly chosen instance through itemStateChanged. On Connect,
 * checkValidResponse parses the port and writes getProperties() back into the selected instance;
 * wasCancelled and the getters then report the outcome.
 */
package com.sun.tools.profiler.utils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import org.openide.util.NbBundle;

public class AppServerConnectionDialog extends JDialog
    implements	ActionListener, KeyListener, ItemListener {
  /**
   * Starts as the OS user, but the constructor overwrites it with the instance's user property
   * before any field is built.
   */
  private String uname = System.getProperty("user.name");
  private String ip  = null;
  private String ddFile = null;
  private String installDir = null;
  /**
   * Holds the loaded port until checkValidResponse replaces it with the parsed field text; getPort
   * and getProperties report this value, not the raw field text.
   */
  private int port = -1;
  /**
   * Never changed here, so getDelay always returns 1.0.
   */
  private double delay = 1.0;
  private JTextField nameField = null;
  private JTextField ipField = null;
  private JTextField portField = null;
  private JTextField installDirField = null;
  private String password = null;
  private JPasswordField pwField = null;
  private boolean cancelled = false;
  /**
   * Placeholder list shown only until the constructor replaces the box with the connected instance
   * names.
   */
  private JComboBox instanceBox = new JComboBox(
	new String [] { NbBundle.getMessage(AppServerConnectionDialog.class, "none_available") });
  /**
   * Instance whose values the dialog edits and writes back to; Cancel sets it to null.
   */
  private ServerInstance instance = null;
  private Vector serverInstances = null;
  /**
   * Instance passed in by the caller; it is edited only if it is still connected.
   */
  private ServerInstance origInstance = null;

  public AppServerConnectionDialog(ServerInstance instance, Vector serverInstances) {
    setModal(true);
    origInstance = instance;
    this.serverInstances = serverInstances;

    // get number of connected instances
    int n = 0;
    // Two passes over the vector: the first counts connected instances to size the name array, the
    // second fills it in vector order, e.g. [A connected, B not, C connected] gives inst = {A, C}
    // and firstInstance = A.
    for (int i=0; i<serverInstances.size(); i++) {
      if (((ServerInstance)serverInstances.elementAt(i)).isConnected())
        n++;
    }
    String [] inst = new String[n];

    // get selected instances names
    ServerInstance firstInstance = null;
    n = 0;
    for (int i=0; i<serverInstances.size(); i++) {
      if (((ServerInstance)serverInstances.elementAt(i)).isConnected()) {
        if (n == 0)
          firstInstance = (ServerInstance)serverInstances.elementAt(i);
        inst[n++] = ((ServerInstance)serverInstances.elementAt(i)).getName();
      }
    }

    // The caller's instance wins only when it is still connected; otherwise the first connected
    // instance is edited.
    if ((origInstance == null) || !(origInstance.isConnected())) {
      this.instance = firstInstance;
    } else {
      this.instance = origInstance;
    }
    Properties props = this.instance.getProperties();
    uname = props.getProperty("user");
    password = props.getProperty("password");
    ip = props.getProperty("host");
    // The port property must parse as an int; a NumberFormatException here ends construction.
    port = Integer.parseInt(props.getProperty("port"));
    ddFile = props.getProperty("server-xml");
    installDir = props.getProperty("server-install");
    // clear the install directory if it does not exist
    File file = new File(installDir);
    if (!file.exists())
      installDir = "";

    instanceBox = new JComboBox(inst);
    // The selection is set before the listener is added, so itemStateChanged does not fire while
    // the text fields are still null.
    instanceBox.setSelectedItem(this.instance.getName());
    instanceBox.addItemListener(this);

    // setupGUI ends with a modal setVisible(true), so the constructor does not return until the
    // dialog is hidden.
    setupGUI();
  }

  public void itemStateChanged(ItemEvent e) {
    // Only SELECTED events act, because a change of selection also delivers a DESELECTED event for
    // the old item.
    if (e.getStateChange() == ItemEvent.SELECTED) {

      // get selected instance
      String name = (String)instanceBox.getSelectedItem();
      // Takes the first instance in the whole vector with the selected name; if none matches,
      // instance keeps its previous value.
      for (int j=0; j<serverInstances.size(); j++) {
        ServerInstance si = (ServerInstance)serverInstances.elementAt(j);
        if (si.getName().equals(name)) {
          instance = si;
          break;
        }
      }

      Properties props = instance.getProperties();
      uname = props.getProperty("user");
      password = props.getProperty("password");
      ip = props.getProperty("host");
      port = Integer.parseInt(props.getProperty("port"));
      ddFile = props.getProperty("server-xml");
      installDir = props.getProperty("server-install");

      // fill up message fields
      nameField.setText(uname);
      pwField.setText(password);
      ipField.setText(ip);
      // The install directory is shown as stored, without the existence check the constructor
      // applies.
      installDirField.setText(installDir);
      portField.setText(Integer.toString(port));
    }
  }


  /**
   * Each text field gets a 200x25 maximum so the BoxLayout rows cannot stretch it, and the dialog
   * as key listener so Enter in the field submits.
   */
  private JTextField getJTextField(String text, int columns) {
    Dimension d = new Dimension(200, 25);
    JTextField field = new JTextField(text, columns);
    field.setBackground(Color.white);
    field.setMaximumSize(d);
    field.addKeyListener(this);
    return field;
  }

  /**
   * Lays out three regions: admin name and password at NORTH, port and instance chooser at CENTER,
   * Cancel and Connect at SOUTH. The fields are created from uname, password, ip, installDir and
   * port, so those must be loaded before this runs.
   */
  private void setupGUI() {
    Dimension d = new Dimension(200, 25);
    setTitle(NbBundle.getMessage(AppServerConnectionDialog.class, "ASCD_ADMIN_SERVER_CONFIG"));

    TitledBorder title = BorderFactory.createTitledBorder
	(NbBundle.getMessage(AppServerConnectionDialog.class, "ASCD_ADMIN_SERVER_INFO"));

    nameField = getJTextField(uname, 20);
    ipField = getJTextField(ip, 20);
    installDirField = getJTextField(installDir, 25);
    // Read-only; getProperties takes server-install from the instance, not from this field.
    installDirField.setEditable(false);
    portField = getJTextField(Integer.toString(port), 6);
    // The password field is not made by getJTextField, so it gets the same size limit and key
    // listener by hand.
    pwField = new JPasswordField(password,10);
    pwField.setBackground(Color.white);
    pwField.setMaximumSize(d);
    pwField.addKeyListener(this);
    Container p = getContentPane();
    p.setLayout(new BorderLayout());
    JPanel panel = new JPanel(new BorderLayout());
    panel.setBorder(title);
    Box mainBox = Box.createVerticalBox();
    Box row = Box.createHorizontalBox();
    row = Box.createHorizontalBox();
    row.add(Box.createHorizontalStrut(15));
    row.add(getJLabel(NbBundle.getMessage(AppServerConnectionDialog.class, "Admin_Name"), nameField));
    row.add(Box.createHorizontalStrut(15));
    row.add(nameField);
    row.add(Box.createHorizontalStrut(15));
    row.add(Box.createHorizontalGlue());
    mainBox.add(row);
    mainBox.add(Box.createVerticalStrut(5));
    row = Box.createHorizontalBox();
    row.add(Box.createHorizontalStrut(15));
    row.add(getJLabel(NbBundle.getMessage(AppServerConnectionDialog.class, "Password"), pwField));
    row.add(Box.createHorizontalStrut(23));
    row.add(pwField);
    row.add(Box.createHorizontalStrut(15));
    row.add(Box.createHorizontalGlue());
    mainBox.add(row);
    mainBox.add(Box.createVerticalStrut(5));
    panel.add(mainBox, BorderLayout.CENTER);
    p.add(panel, BorderLayout.NORTH);
    panel = new JPanel(new BorderLayout());
    title = BorderFactory.createTitledBorder
	( NbBundle.getMessage(AppServerConnectionDialog.class, "Application_Server_Information"));
    panel.setBorder(title);
    mainBox = Box.createVerticalBox();
    row = Box.createHorizontalBox();
    row.add(Box.createHorizontalStrut(15));
    row.add(getJLabel(NbBundle.getMessage(AppServerConnectionDialog.class, "Admin_Port"), portField));
    row.add(Box.createHorizontalGlue());
    row.add(portField);
    row.add(Box.createHorizontalStrut(15));
    row.add(Box.createHorizontalGlue());
    mainBox.add(row);
    mainBox.add(Box.createVerticalStrut(15));
    row = Box.createHorizontalBox();
    row.add(Box.createHorizontalStrut(15));
    row.add(getJLabel( NbBundle.getMessage(AppServerConnectionDialog.class, "Server_Instance"), instanceBox));
    mainBox.add(row);
    row = Box.createHorizontalBox();
    row.add(Box.createHorizontalStrut(15));
    row.add(Box.createHorizontalGlue());
    row.add(instanceBox);
    row.add(Box.createHorizontalStrut(15));
    row.add(Box.createHorizontalGlue());
    mainBox.add(row);
    mainBox.add(Box.createVerticalStrut(15));
    panel.add(mainBox, BorderLayout.CENTER);
    p.add(panel, BorderLayout.CENTER);
    mainBox = Box.createVerticalBox();
    mainBox.add(Box.createVerticalGlue());
    row = Box.createHorizontalBox();
    row.add(Box.createHorizontalGlue());
    JButton cancelButton = new JButton(NbBundle.getMessage(AppServerConnectionDialog.class, "Cancel"));
    cancelButton.addActionListener(this);
    cancelButton.setActionCommand("Cancel");
    row.add(cancelButton);
    row.add(Box.createHorizontalStrut(5));
    JButton connectButton = new JButton(NbBundle.getMessage(AppServerConnectionDialog.class, "Connect"));
    connectButton.addActionListener(this);
    connectButton.setActionCommand("Connect");
    row.add(connectButton);
    row.add(Box.createHorizontalStrut(15));
    mainBox.add(row);
    mainBox.add(Box.createVerticalStrut(5));
    p.add(mainBox, BorderLayout.SOUTH);

    // Focus moves to the password field each time the dialog is activated, including its first
    // showing.
    addWindowListener(new WindowAdapter() {
	public void windowActivated(WindowEvent e) {
	  // set focus less confusing
	  pwField.requestFocusInWindow();
	}
      } );

    Toolkit tk = Toolkit.getDefaultToolkit();
    d = tk.getScreenSize();
    // Centres a 400x300 box on the screen; pack() below keeps this location but replaces the size
    // with the preferred size.
    setBounds(d.width/2-200, d.height/2-150, 400, 300);
    setBackground(Color.GRAY);
    pack();
    // Modal: blocks here until actionPerformed or keyTyped calls setVisible(false).
    setVisible(true);
  }

  /**
   * Name, password, host and port come from the dialog. The server-xml and server-install values come
   * from the selected instance, not from the fields. Must not be called after Cancel, because
   * instance is then null.
   */
  public Properties getProperties() {
    Properties p = new Properties();
    p.put("user", getAdminName());
    p.put("password", getPW());
    p.put("host", getIP());
    // Formatted from the int field, so it reflects the last successful parse, not unparsed field
    // text.
    p.put("port", "" + getPort());
    p.put("server-xml", instance.getProperties().getProperty("server-xml"));
    p.put("server-install", instance.getProperties().getProperty("server-install"));
    p.put("instance", instance.getInstanceName());
    return p;
  }

  public String getAdminName() { return nameField.getText(); }

  public String getPW() { return new String(pwField.getPassword()); }

  public String getIP() { return ipField.getText(); }

  public int getPort() { return port; }

  public ServerInstance getInstance() { return instance; }

  public double getDelay() { return delay; }

  public String getInstallDir() { return installDirField.getText(); }

  /**
   * Builds the path from the install directory and the combo box selection, e.g. installDir
   * /opt/as and selection server1 give /opt/as/domains/domain1/server1/config/server.xml with a
   * '/' separator; if installDir was cleared to empty, the path starts with the separator.
   */
  public String getDDFile() {
    String instance = (String)instanceBox.getSelectedItem();
    StringBuffer file = new StringBuffer(200);
    file.append(installDir).append(File.separator)
       .append("domains").append(File.separator)
       .append("domain1").append(File.separator)
       .append(instance).append(File.separator)
       .append("config").append(File.separator)
       .append("server.xml");
    return file.toString();
  }

  public boolean wasCancelled() { return cancelled; }

  /**
   * Cancel always closes; Connect closes only after checkValidResponse succeeds, leaving the
   * dialog open on a bad port so the user can correct it.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getActionCommand().equals("Cancel") ) {
      cancelled = true;
      // Cancel replaces the name text with the localized unknown message and drops the instance,
      // so getAdminName and getInstance reflect the cancel.
      nameField.setText( NbBundle.getMessage(AppServerConnectionDialog.class, "unknown"));
      instance = null;
    } else {
      cancelled = false;
      if (!checkValidResponse())
        return;
    }
    setVisible(false);
  }

  /**
   * The port is parsed first because getProperties, called next, formats the port field; a bad
   * port stops before the instance is changed, e.g. "48a8" shows a warning and returns false.
   */
  private boolean checkValidResponse() {
    // check connection port
    try {
      port = Integer.parseInt(portField.getText());
    } catch (Exception ee) {
      JOptionPane.showMessageDialog
	(null, NbBundle.getMessage(AppServerConnectionDialog.class, "Port_number_not_valid."), "WARNING",
	 JOptionPane.WARNING_MESSAGE);
      return false;
    }

    // set server's saved values from returned
    instance.setProperties(getProperties());

    return true;
  }

  private JLabel getJLabel(String text, JComponent labelFor) {
    JLabel label = new JLabel(text);
    label.setLabelFor(labelFor);
    return label;
  }

  public void keyTyped(KeyEvent e) {
    // Enter in any field acts like Connect, but leaves cancelled untouched.
    if (e.getKeyChar() == '\n') {
      if (!checkValidResponse())
	return;
      setVisible(false);
    }
  }

  public void keyPressed(KeyEvent e) {}

  public void keyReleased(KeyEvent e) {}

}
