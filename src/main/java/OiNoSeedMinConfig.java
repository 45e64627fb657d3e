/*
 * A wizard panel that collects a database connect string, a SYS password, two tablespace file
 * locations and an on/off choice, arranged as four stacked sections that the constructor builds.
 * Each caption and input has a get/set pair named with a cs_ (caption), s_ (entered value) or b_
 * (boolean) prefix, and most setters ignore null or blank input. The prefill button opens a JDBC
 * connection with the entered connect string and password, and fills both locations from the
 * directory of the SYSTEM tablespace's data file. main shows the panel and then calls
 * makeLibProps, which writes an XML argument list and a properties file from the current accessor
 * values. makeLibProps shares the static DLG_NAME and resourceSB with argLine and argBoolLine, so
 * it must set them before those helpers run.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 *  Data entry dialog with the minimum set of parameters: the database connection,
 *  the tablespace locations and the switch for the optional additional configuration.
 */


public class OiNoSeedMinConfig extends OiifpWizPanel implements ItemListener, ActionListener
{
  /**
   * HGAP and VGAP are the pixel gaps used in every Insets below: VGAP below each cell and HGAP to
   * its right, with HGAP*2 (10 pixels) as the left indent of the rows inside the connection and
   * tablespace sections.
   */
  private static final int HGAP = 5;
  private static final int VGAP = 5;
  private static final int FHGAP = 10;
  /**
   * DIALOG_NAME reaches makeLibProps only through main, where it becomes the base name of both
   * output files and the prefix of every resource key. The default title goes to the superclass
   * constructor.
   */
  private static final String DIALOG_NAME    = "OiNoSeedMinConfig";
  private static final String DIALOG_DEFAULT_TITLE    = "Specify Configuration";

  /**
   * Each mark/unmark pair below follows this pattern: mark paints the component's background with
   * _markColor, and unmark restores OiCustLibUtils._defaultBackgroundColor.
   */
  public void markDialogTitle()
  {
    super.setBackground(_markColor);
  }

  public void unmarkDialogTitle()
  {
    super.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }

  /**
   * The title lives in the superclass title label. Unlike most setters here, this one has no blank
   * check, so the argument is passed on as given.
   */
  public void setcs_configPageTitle(String txt)
  {
    super.setTitleLabel(txt);
  }

  public String getcs_configPageTitle()
  {
    return super.getTitleLabel();
  }

    /** Sets and gets the Dialog sub title value
    */
  private MultiLineLabel dlgSubTitleLbl = OiCustLibUtils.mkMllLabel("Specify configuration necessary for repository creation on an existing database. You will need to perform the Optional Additional Configuration to configure Metalink connection and Proxy Server out of box.");
  public void markDlgSubTitleLbl()
  {
    dlgSubTitleLbl.setBackground(_markColor);
  }
  public void unmarkDlgSubTitleLbl()
  {
    dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }
  public String getcs_configPageDesc()
  {
    return dlgSubTitleLbl.getText();
  }
  public void setcs_configPageDesc(String txt)
  {
    // This guard recurs in nearly every setter: a null, empty or whitespace-only argument returns
    // early and keeps the current text. A caption can therefore never be cleared, and "   " leaves
    // the old text in place.
    if (txt == null || txt.trim().length() <= 0)  return;
    dlgSubTitleLbl.setText(txt);
  }

    /** Sets and gets the connectionPanelName value
    */
  private String connectionPanelName = "Connection Detail";
  /**
   * The panel name is read only once, when createDbConnectPanel builds the group-box border during
   * construction. Setting it later changes what the getter and makeLibProps report, but not the
   * border on screen.
   */
  public void setcs_connectionPanelName(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    connectionPanelName = txt;
  }
  public String getcs_connectionPanelName()
  {
    return connectionPanelName ;
  }

    /** Sets and gets the dbHeader value
    */
  private MultiLineLabel dbHeader = OiCustLibUtils.mkMllLabel("Enter the connection details for the existing database that the repository will be created on.");
  public void markDbHeader()
  {
    dbHeader.setBackground(_markColor);
  }
  public void unmarkDbHeader()
  {
    dbHeader.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }
  public void setcs_databaseHeading(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    dbHeader.setText(txt);
  }
  public String getcs_databaseHeading()
  {
    return dbHeader.getText();
  }

  private LWLabel dbPrompt1 = OiCustLibUtils.mkLabel("Database Connect String:");
  public String getcs_dbConnectPrompt()
  {
    return dbPrompt1.getText();
  }
  public void setcs_dbConnectPrompt(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    dbPrompt1.setText(txt);
  }
  /**
   * The help line is shown under the connect-string field, in the row between the connect prompt
   * and the password prompt.
   */
  private LWLabel dbHelpPrompt = OiCustLibUtils.mkLabel("Connect String should be of the form of \"host:port:service name\" (for RAC)");
  public String getcs_dbHelpPrompt()
  {
    return dbHelpPrompt.getText();
  }
  public void setcs_dbHelpPrompt(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    dbHelpPrompt.setText(txt);
  }
  private LWLabel dbPrompt2 = OiCustLibUtils.mkLabel("SYS Password:");
  public String getcs_dbPasswordPrompt()
  {
    return dbPrompt2.getText();
  }
  public void setcs_dbPasswordPrompt(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    dbPrompt2.setText(txt);
  }

  private LWTextField dbTxt_1 = new LWTextField();
  /**
   * The password field is declared with its LWTextField parent type, so it shares the
   * getText/setText use of dbTxt_1 while showing a password field.
   */
  private LWTextField dbTxt_2 = new LWPasswordField();
  public void sets_dbConnect(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    dbTxt_1.setText(txt);
  }
  public String gets_dbConnect()
  {
    return dbTxt_1.getText();
  }
  public void sets_sysPassword(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    dbTxt_2.setText(txt);
  }
  public String gets_sysPassword()
  {
    return dbTxt_2.getText();
  }

    /** Sets and gets the tablespacePanelName value
    */
  private String tablespacePanelName = "Additional Tablespace";
  /**
   * As with connectionPanelName, this value is used only for the border built in
   * createTablespacePanel during construction.
   */
  public void setcs_tablespacePanelName(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    tablespacePanelName = txt;
  }
  public String getcs_tablespacePanelName()
  {
    return tablespacePanelName ;
  }
    /** Sets and gets the label tblHeader value
    */
  private MultiLineLabel tblHeader = OiCustLibUtils.mkMllLabel("The following tablespaces will be used to store Management Repository schema objects. You may use the default tablespace locations for Filesystem based database. You will always need to change them if the repository database is using Raw devices or Automatic Storage Management (ASM)");
  public void markTblHeader()
  {
    tblHeader.setBackground(_markColor);
  }
  public void unmarkTblHeader()
  {
    tblHeader.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }
  public void setcs_tblHeading(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    tblHeader.setText(txt);
  }
  public String getcs_tblHeading()
  {
    return tblHeader.getText();
  }

  private LWLabel tblPrompt1 = OiCustLibUtils.mkLabel("Management Tablespace Location:");
  public String getcs_tblPrompt()
  {
    return tblPrompt1.getText();
  }
  public void setcs_tblPrompt(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    tblPrompt1.setText(txt);
  }
  private LWLabel ecmPrompt2 = OiCustLibUtils.mkLabel("ECM Tablespace Location:");
  public String getcs_ecmPrompt()
  {
    return ecmPrompt2.getText();
  }
  public void setcs_ecmPrompt(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    ecmPrompt2.setText(txt);
  }

  /**
   * tblTxt_1 holds the management tablespace location and tblTxt_2 the ECM location.
   * actionPerformed fills both through the guarded setters.
   */
  private LWTextField tblTxt_1 = new LWTextField();
  private LWTextField tblTxt_2 = new LWTextField();
  public void sets_tblLocation(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    tblTxt_1.setText(txt);
  }
  public String gets_tblLocation()
  {
    return tblTxt_1.getText();
  }
  public void sets_ecmLocation(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    tblTxt_2.setText(txt);
  }
  public String gets_ecmLocation()
  {
    return tblTxt_2.getText();
  }

  private LWButton   prefill = new LWButton("Prefill &Tablespace location");
  public void setcs_prefillButton(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    prefill.setLabel(txt);
  }
  public String getcs_prefillButton()
  {
    return prefill.getLabel();
  }
  /**
   * This static text reaches the button only when createTablespacePanel passes it to
   * setcs_prefillTip. The setter and getter then work on the button's tooltip and never change
   * this field.
   */
  private static String prefillTip = "Prefill specified tables";
  public void setcs_prefillTip(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    prefill.setToolTipValue(txt);
  }
  public String getcs_prefillTip()
  {
    // The tooltip is read back from the button as an Object and cast to String.
    return (String) prefill.getToolTipValue();
  }

    /** Sets and gets the optionalConfigPrompt value
    */
  private LWCheckbox optionalCB = OiCustLibUtils.mkCb("Perform Optional Additional Configuration", false);
   /**
    * Unboxing a null Boolean here throws NullPointerException, so callers must pass Boolean.TRUE
    * or Boolean.FALSE.
    */
   public void setb_showOptionalConfigPage(Boolean value)
  {
    optionalCB.setState(value.booleanValue());
  }
   public Boolean getb_showOptionalConfigPage()
  {
    // The checkbox state is boxed so makeLibProps can turn it into "true" or "false" with
    // toString.
    return new Boolean(optionalCB.getState());
  }
   public void markcs_optionalConfigPrompt()
  {
    optionalCB.setBackground(_markColor);
  }
   public void unmarkcs_optionalConfigPrompt()
  {
    optionalCB.setBackground(OiCustLibUtils._defaultBackgroundColor);
  }
   public void setcs_optionalConfigPrompt(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    optionalCB.setLabel(txt);
  }
   public String getcs_optionalConfigPrompt()
  {
    return optionalCB.getLabel();
  }

  /**
   * This and the two messages below are static, so setting one on any instance changes the text
   * every instance shows.
   */
  private static String prefillExecError = "Failed to Execute Prefill for:";
  public String getcs_prefillExecError()
  {
    return prefillExecError;
  }
  public void setcs_prefillExecError(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    prefillExecError = txt;
  }

  private static String fieldEntryError = "The valid data entry is required for:";
  public String getcs_fieldEntryError()
  {
    return fieldEntryError;
  }
  public void setcs_fieldEntryError(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    fieldEntryError = txt;
  }

  private static String errorTitle = "Validation Error";
  public String getcs_errorTitle()
  {
    return errorTitle;
  }
  public void setcs_errorTitle(String txt)
  {
    if (txt == null || txt.trim().length() <= 0)  return;
    errorTitle = txt;
  }

  /**
   * One layout and one constraints object are shared by mainPanel and by the title, connection and
   * tablespace sections. createOptPanel instead creates its own local pair.
   */
  private GridBagLayout gridBag = new GridBagLayout();
  private GridBagConstraints gbc = new GridBagConstraints();

  /**
   * DLG_NAME stays null until makeLibProps assigns it. String concatenation of null yields "null",
   * so calling argLine earlier would produce keys such as "null_cs_errorTitle_name".
   */
  private static String DLG_NAME   ;

  /**
   * The message and the current errorTitle go into a new Alert, which runAlert displays.
   */
  public void showErrorMessage(String msg)
  {
    Alert alert = new Alert(msg, 1, 1);
    alert.setTitle(getcs_errorTitle());
    alert.runAlert();
  }

  /**
   * The four sections are built first and then added to mainPanel in the order title, connection,
   * tablespaces, checkbox. The panel names read inside the builders are still their defaults at
   * this point.
   */
  public OiNoSeedMinConfig()
  {
    super(DIALOG_DEFAULT_TITLE);
    mainPanel.setLayout(gridBag);
    LWContainer titlePanel = createTitlePanel();
    LWContainer dbPanel = createDbConnectPanel();
    LWContainer tblPanel = createTablespacePanel();
    LWContainer optPanel = createOptPanel();

    OiCustLibUtils.addComponent(titlePanel, mainPanel, gridBag, gbc, GridBagConstraints.BOTH,
                                GridBagConstraints.EAST, 0, 0, 0, 1, 10.0, 90.0,
                                new Insets(0, 0, VGAP, HGAP));
    OiCustLibUtils.addComponent(dbPanel, mainPanel, gridBag, gbc, GridBagConstraints.BOTH,
                                GridBagConstraints.EAST, 0, 1, 0, 1, 1.0, 10.0,
                                new Insets(0, 0, VGAP, HGAP));
    OiCustLibUtils.addComponent(tblPanel, mainPanel, gridBag, gbc, GridBagConstraints.BOTH,
                                GridBagConstraints.EAST, 0, 2, 0, 1, 10.0, 120.0,
                                new Insets(0, 0, VGAP, HGAP));
    OiCustLibUtils.addComponent(optPanel, mainPanel, gridBag, gbc, GridBagConstraints.BOTH,
                                GridBagConstraints.EAST, 0, 3, 0, 1, 1.0, 0.0,
                                new Insets(0, 0, VGAP, HGAP));
    // Listeners are registered only after all components exist. This panel receives both event
    // kinds, so actionPerformed checks the event source.
    optionalCB.addItemListener(this);
    prefill.addActionListener(this);
  }

  private  LWContainer createTitlePanel()
  {
    LWContainer panel = new LWContainer();
    panel.setLayout(gridBag);

    dlgSubTitleLbl.setFont(OiCustLibUtils.font_subtitle);
    OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag, gbc, GridBagConstraints.BOTH,
                                GridBagConstraints.NORTHWEST, 0, 0, 0, 1, 10.0, 100.0,
                                new Insets(0, 0, 0, 0));
    return panel;
  }

  private  LWContainer createDbConnectPanel()
  {
    LWContainer panel = new LWContainer();
    panel.setLayout(gridBag);
    // The border caption is fixed from the panel name at this moment, because the painter is
    // created once.
    panel.setBorderPainter(UIManager.createGroupBoxPainter(getcs_connectionPanelName()));

    dbHeader.setFont(OiCustLibUtils.font_note);
    dbPrompt1.setFont(OiCustLibUtils.font_plain);
    dbHelpPrompt.setFont(OiCustLibUtils.font_note);
    dbPrompt2.setFont(OiCustLibUtils.font_plain);

    OiCustLibUtils.addComponent(dbHeader, panel, gridBag, gbc, GridBagConstraints.BOTH,
                                GridBagConstraints.EAST, 0, 0, 0, 1, 10.0, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(dbPrompt1, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST,  0, 1, 1, 1, 0.1, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    // Labels holding only spaces act as spacers, separating the prompt column from the field
    // column in each row.
    OiCustLibUtils.addComponent(new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 1, 1, GridBagConstraints.RELATIVE, 1, 0.001, 0.001,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(dbTxt_1, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST,  2, 1, 0, 1, 100.0, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(new LWLabel("      "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 0, 2, GridBagConstraints.RELATIVE, 1, 0.001, 0.001,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(dbHelpPrompt, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 2, 2, 0, 1, 1.0, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(dbPrompt2, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 0, 3, 1, 1, 0.1, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 1, 3, GridBagConstraints.RELATIVE, 1, 0.001, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(dbTxt_2, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST,  2, 3, 0, 1, 100.0, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    return panel;
  }

  private  LWContainer createTablespacePanel()
  {
    LWContainer panel = new LWContainer();
    panel.setLayout(gridBag);
    panel.setBorderPainter(UIManager.createGroupBoxPainter(getcs_tablespacePanelName()));
    // Passing the static default through the guarded setter installs it on the button. A blank
    // static value would leave the button without this tooltip.
    setcs_prefillTip(prefillTip);

    tblHeader.setFont(OiCustLibUtils.font_note);
    tblPrompt1.setFont(OiCustLibUtils.font_plain);
    ecmPrompt2.setFont(OiCustLibUtils.font_plain);

    OiCustLibUtils.addComponent(tblHeader, panel, gridBag, gbc, GridBagConstraints.BOTH,
                                GridBagConstraints.EAST, 0, 0, 0, 1, 10.0, 1.0,
                                new Insets(0, 0, VGAP, HGAP));
    OiCustLibUtils.addComponent(tblPrompt1, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST,  0, 1, 1, 1, 0.1, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 1, 1, GridBagConstraints.RELATIVE, 1, 0.001, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(tblTxt_1, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST,  2, 1, 0, 1, 10.0, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(ecmPrompt2, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 0, 2, 1, 1, 0.1, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 1, 2, GridBagConstraints.RELATIVE, 1, 0.001, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(tblTxt_2, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST,  2, 2, 0, 1, 10.0, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 0, 3, 1, 1, 0.001, 1.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(prefill, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 2, 3, GridBagConstraints.RELATIVE, 1, 10.0, 100.0,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    OiCustLibUtils.addComponent(new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL,
                                GridBagConstraints.EAST, 2, 3, 0, 1, 0.001, 0.001,
                                new Insets(0, HGAP*2, VGAP, HGAP));
    return panel;
  }
    private  LWContainer createOptPanel()
  {
    // These locals shadow the shared gridBag and gbc fields, so the checkbox section is laid out
    // by a separate GridBagLayout instance.
    GridBagLayout gridBag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    LWContainer panel = new LWContainer();
    panel.setLayout(gridBag);

    optionalCB.setFont(OiCustLibUtils.font_plain);
    OiCustLibUtils.addComponent(optionalCB, panel, gridBag, gbc, GridBagConstraints.BOTH,
                                GridBagConstraints.NORTHWEST, 0, 0, 0, 1, 10.0, 1.0,
                                new Insets(0, 0, VGAP, HGAP));
    return panel;
  }

   /**
    * Any source other than the prefill button is ignored. The steps are: load the driver, connect
    * as SYS, query the SYSTEM data file, keep its directory, and append fixed file names.
    */
   public void actionPerformed(ActionEvent e)
  {
      if (e.getSource() != prefill)
         return;
      // The default locations are the directory of the SYSTEM tablespace's data file.
      try
      {
        Class.forName("oracle.jdbc.driver.OracleDriver");
        // The entered connect string is appended after "@": for example, "host:1521:svc" becomes
        // "jdbc:oracle:thin:@host:1521:svc". The connection fails if the field is empty or the
        // password is wrong.
        Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@" + gets_dbConnect(), "SYS", gets_sysPassword());
        try
        {
          PreparedStatement stmt = conn.prepareStatement("select file_name from dba_data_files where tablespace_name = ?");
          stmt.setString(1, "SYSTEM");
          ResultSet rs = stmt.executeQuery();
          // Without a row, the SQLException jumps to the catch below, and the user sees the
          // prefill error instead of changed fields.
          if (!rs.next())
            throw new SQLException("No data file for tablespace SYSTEM");
          String file = rs.getString(1);
          // Math.max takes whichever separator comes last, and +1 keeps it. For example,
          // "/u01/data/system01.dbf" gives "/u01/data/", and "C:\data\system01.dbf" gives
          // "C:\data\". With no separator, both indexes are -1, so dir is "" and the locations
          // become bare file names.
          String dir = file.substring(0, Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\')) + 1);
          // dir plus a fixed name is never blank, so both guarded setters always accept these
          // values.
          sets_tblLocation(dir + "mgmt.dbf");
          sets_ecmLocation(dir + "mgmt_ecm_depot1.dbf");
        }
        finally
        {
          // The finally block closes the connection after both a successful fill and a failed
          // query.
          conn.close();
        }
      }
      catch (Exception ex)
      {
        showErrorMessage(getcs_prefillExecError() + " \"" + gets_dbConnect() + "\"");
      }
  }
 public void itemStateChanged(ItemEvent e)
  {
     if (e.getSource() == optionalCB)
         return;
  }

  // Meat of Validation for required fields goes here
  public boolean validateInput()
  {
    // Only the connect string is required. An empty password or empty locations pass, and because
    // the length is not trimmed, "  " passes too. The message reads, for example, The valid data
    // entry is required for: "Database Connect String:".
    if (gets_dbConnect().length() == 0)
    {
      showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_dbConnectPrompt() + "\"");
      return false;
    }
    return true;
  }
  
  /**
   * resourceSB collects "key=value" lines for the properties file. makeLibProps replaces it with a
   * new buffer on each call, so the lines of earlier calls are dropped.
   */
  private static StringBuffer resourceSB = new StringBuffer();
  /**
   * Writes one XML ARGUMENT element with type java.lang.Boolean and IN-OUT fixed to TRUE, plus a
   * _name and a _desc resource line. With DLG_NAME "OiNoSeedMinConfig" and title
   * "b_showOptionalConfigPage", the keys are OiNoSeedMinConfig_b_showOptionalConfigPage_name and
   * ..._desc. The value is inserted as given.
   */
  private static void argBoolLine( StringBuffer sb,
                       String title,
                       String val)
  {
    sb.append("\t\t\t<ARGUMENT NAME=\"" + title + "\" DESC_ID=\"" + DLG_NAME + "_" + title + "_desc" + "\" EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name" + "\" TYPE=\"" + "java.lang.Boolean" + "\" IN-OUT=\"" + "TRUE" + "\" />\n");
    resourceSB.append(DLG_NAME + "_" + title + "_name" + "=" + title +"\n");
    resourceSB.append(DLG_NAME + "_" + title + "_desc" + "=" + val +"\n");
  }
  /**
   * Same output as argBoolLine but typed java.lang.String, with IN-OUT chosen by the caller:
   * "TRUE" for the s_ input values and "FALSE" for captions in makeLibProps.
   */
  private static void argLine( StringBuffer sb,
               String title, 
               String inOut, 
               String val)
  {
    sb.append("\t\t\t<ARGUMENT NAME=\"" + title + "\" DESC_ID=\"" + DLG_NAME + "_" + title + "_desc" + "\" EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name" + "\" TYPE=\"" + "java.lang.String" + "\" IN-OUT=\"" + inOut + "\" />\n");
    resourceSB.append(DLG_NAME + "_" + title + "_name" + "=" + title +"\n");
    resourceSB.append(DLG_NAME + "_" + title + "_desc" + "=" + val +"\n");
  }

  // Writes the dialog description (<name>.xml) and its resources (<name>_libRes.properties)
  private void makeLibProps(String dialogName)
  {
    // resourceSB and DLG_NAME must be reset and set before the first argLine call, because both
    // helpers read them.
    StringBuffer sb = new StringBuffer();
    resourceSB = new StringBuffer();
    DLG_NAME = dialogName;

    sb.append("\n\t<DIALOG EXT_NAME_ID=\"" + DLG_NAME + "\" DESC_ID=\"" + DLG_NAME + "_desc\" ENTRY_POINT=\"" +DLG_NAME + "\">\n");
    sb.append("\t\t<ARGUMENT_LIST>\n");
    argLine(sb, "cs_configPageTitle",  "FALSE", getcs_configPageTitle());
    argLine(sb, "cs_configPageDesc",  "FALSE", getcs_configPageDesc());
    argLine(sb, "cs_errorTitle",  "FALSE", getcs_errorTitle());
    argLine(sb, "cs_fieldEntryError",  "FALSE", getcs_fieldEntryError());
    argLine(sb, "cs_prefillExecError",  "FALSE", getcs_prefillExecError());

    sb.append("\n");
    argLine(sb, "cs_connectionPanelName",  "FALSE", getcs_connectionPanelName());
    argLine(sb, "cs_databaseHeading",  "FALSE", getcs_databaseHeading());
    argLine(sb, "cs_dbConnectPrompt",  "FALSE", getcs_dbConnectPrompt());
    argLine(sb, "cs_dbHelpPrompt",  "FALSE", getcs_dbHelpPrompt());
    argLine(sb, "cs_dbPasswordPrompt",  "FALSE", getcs_dbPasswordPrompt());
    // The current field contents become the desc values of these resource lines, so the files
    // reflect whatever is entered when makeLibProps runs.
    argLine(sb, "s_dbConnect",  "TRUE", gets_dbConnect());
    argLine(sb, "s_sysPassword",  "TRUE", gets_sysPassword());

    sb.append("\n");
    argLine(sb, "cs_tablespacePanelName",  "FALSE", getcs_tablespacePanelName());
    argLine(sb, "cs_tblHeading",  "FALSE", getcs_tblHeading());
    argLine(sb, "cs_tblPrompt",  "FALSE", getcs_tblPrompt());
    argLine(sb, "cs_ecmPrompt",  "FALSE", getcs_ecmPrompt());
    argLine(sb, "s_tblLocation",  "TRUE", gets_tblLocation());
    argLine(sb, "s_ecmLocation",  "TRUE", gets_ecmLocation());
    argLine(sb, "cs_prefillButton",  "FALSE", getcs_prefillButton());
    argLine(sb, "cs_prefillTip",  "FALSE", getcs_prefillTip());
    sb.append("\n");
    sb.append("\n");
    argLine(sb, "cs_optionalConfigPrompt",  "FALSE", getcs_optionalConfigPrompt());
    // Boolean.toString gives "true" or "false" as the desc value.
    argBoolLine(sb, "b_showOptionalConfigPage",  getb_showOptionalConfigPage().toString());
    

    sb.append("\t\t</ARGUMENT_LIST>\n");
    sb.append("\t</DIALOG>\n");
    try {
       // Both files are created relative to the current working directory. The bytes use the
       // platform default charset. A failed write reaches the caller.
       try (FileOutputStream fos = new FileOutputStream(DLG_NAME+".xml")) {
         fos.write(sb.toString().getBytes());
         fos.flush();
       }
       try (FileOutputStream fosResource = new FileOutputStream(DLG_NAME+"_libRes.properties")) {
         fosResource.write(resourceSB.toString().getBytes());
         fosResource.flush();
       }
    }
    catch (IOException e) { throw new UncheckedIOException(e); }
  }
  /**
   * Frame.show returns without waiting for input, so makeLibProps runs right away. The files
   * therefore record the default captions, the empty input fields and the unchecked checkbox.
   */
  public static void main(String args[])
  {
    BufferedFrame f = new BufferedFrame();
    OiNoSeedMinConfig pnl = new OiNoSeedMinConfig();
    f.add(pnl);
    // The frame is sized to 600 by 400 pixels before it is shown.
    f.setSize(600,400);
    f.show();
    pnl.makeLibProps(DIALOG_NAME);
  }
}
