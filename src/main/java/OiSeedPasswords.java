/*
 * Builds a wizard panel that collects one Management Server/Agent password pair and passwords for
 * a list of database accounts, checks them, and can describe its own properties as an XML DIALOG
 * fragment plus a properties file. The constructor stacks three sections (subtitle,
 * secure-password group, database-password group whose per-account table is filled by
 * setDataSources) and then listens to the three checkboxes so each enables or disables its own
 * inputs. Paired get/set methods expose every label, prompt, flag and value; the string-list ones
 * copy between their backing arrays and table columns. validateInput checks the secure pair, then
 * the same-password pair, then each table row, stopping with an alert at the first problem.
 * makeLibProps reads those getters to write both files, and main calls it after showing the panel
 * in a frame.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 * The argument names written by makeLibProps match the suffixes of this class's get/set pairs, for
 * example cs_errorTitle for getcs_errorTitle and setcs_errorTitle; the class also receives its own
 * checkboxes' item events.
 */
public class OiSeedPasswords extends OiifpWizPanel implements ItemListener
{

    /*constants*/
    private static final int HGAP = 5;
    /**
     * HGAP, VGAP and FHGAP are the values fed into every Insets in the layout; FHGAP appears only
     * for components placed inside the group boxes' sub-panels.
     */
    private static final int VGAP = 5;
    private static final int FHGAP = 10;
    /**
     * Passed by main to makeLibProps, where it becomes DLG_NAME: the ENTRY_POINT and id prefix in
     * the XML and the stem of both output file names.
     */
    private static final String DIALOG_NAME = "OiSeedPasswords";

    /*text constants*/
    private static final String DIALOG_DEFAULT_TITLE   = "Specify Passwords to Secure the Grid Control";
  
    // method to mark dialog title  

    public void markDialogTitle()
    {
        // _markColor comes from the superclass; each mark method paints its component with it and
        // the matching unmark method puts back OiCustLibUtils._defaultBackgroundColor.
        super.setBackground(_markColor);
    }

    // method to unmark dialog title
    public void unmarkDialogTitle()
    {
        super.setBackground(OiCustLibUtils._defaultBackgroundColor);
    }

    /**
     * The title text lives in the superclass's title label; this pair only maps the
     * cs_configPageTitle property name onto it, with no blank check.
     */
    public void setcs_configPageTitle(String text)
    {
        super.setTitleLabel(text);
    }

    public String getcs_configPageTitle()
    {
        return super.getTitleLabel();
    }  
    
    // dialog subtitle label
  
    private MultiLineLabel dlgSubTitleLbl = OiCustLibUtils.mkMllLabel("Specify passwords that will be created to secure the overall Grid Control environment. The Secure Agent password will be used to secure the communication between the Management Agent and the Management Server. The database passwords will be used to secure the repository database.");

    // method to mark dlg subtitle label
  
    public void markDlgSubTitleLbl()
    {
        dlgSubTitleLbl.setBackground(_markColor);
    }

    // method to unmark dlg subtitle label
  
    public void unmarkDlgSubTitleLbl()
    {
        dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor);
    }


    /*PROPERTY VARIABLES*/
    public String getcs_configPageDesc()
    {
        return dlgSubTitleLbl.getText();
    }

    public void setcs_configPageDesc(String txt)
    {
        // Null or blank text is ignored, so the default subtitle stays; most string setters below
        // carry the same guard, which means those setters can never clear a field to empty.
        if ( (txt != null) && (txt.trim().length() > 0) )
            dlgSubTitleLbl.setText(txt);
    }
    
    /**
     * Starts selected; its state decides whether validateInput checks the secure pair, and
     * itemStateChanged ties both secure password fields' enabled state to it.
     */
    private LWCheckbox secureCB = OiCustLibUtils.mkCb("Secure Management Server password (optional but recommended)", true);
    
    public void setb_secureSelected( Boolean   isSecure)
    {
        // A null argument fails in booleanValue with a NullPointerException; setb_useDiff and
        // setb_useSame behave the same way.
        secureCB.setState(isSecure.booleanValue());
    }
    public Boolean getb_secureSelected()
    {
        // Wraps the current state in a new Boolean on each call; makeLibProps upper-cases its
        // toString for the b_secureSelected entry.
        return new Boolean(secureCB.getState());
    }
    public void markb_secureSelected()
    {
        secureCB.setBackground(_markColor);
    }
    public void unmarkb_secureSelected()
    {
        secureCB.setBackground(OiCustLibUtils._defaultBackgroundColor);
    }

    public void setcs_secureHeading( String lbl )
    {
        // Unlike most string setters here, no null or blank check is made before the label
        // changes.
        secureCB.setLabel(lbl);
    }
    public String getcs_secureHeading()
    {
        return secureCB.getLabel();
    }
    
    /**
     * Description added first inside the secure group box; setcs_secureDesc passes text through
     * without a blank check.
     */
    private MultiLineLabel secureSubTitle    = OiCustLibUtils.mkMllLabel("Specify password to secure communications between Management Server and Agent.");
    public void markcs_secureDesc()
    {
        secureSubTitle.setBackground(_markColor);
    }
    public void unmarkcs_secureDesc()
    {
        secureSubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor);
    }
    public void setcs_secureDesc( String text)
    {
        secureSubTitle.setText(text);
    }
    public String getcs_secureDesc()
    {
        return secureSubTitle.getText();
    }

    /**
     * Prompt labels for the secure pair; validateInput quotes their current text in its error
     * messages, so changing them changes those messages too.
     */
    private LWLabel securePswdLbl_1 = OiCustLibUtils.mkLabel("Password:");
    private LWLabel securePswdLbl_2 = OiCustLibUtils.mkLabel("Confirm Password:");
    public void setcs_passwordPrompt(String txt) { if ( (txt != null) && (txt.trim().length() > 0) ) securePswdLbl_1.setText(txt); }
    public String getcs_passwordPrompt() { return securePswdLbl_1.getText(); }
    public void setcs_passwordConfirmPrompt(String txt) { if ( (txt != null) && (txt.trim().length() > 0) ) securePswdLbl_2.setText(txt); }
    public String getcs_passwordConfirmPrompt() { return securePswdLbl_2.getText(); }

    /**
     * Declared as LWTextField but built as LWPasswordField; gets_securePassword and
     * gets_securePasswordConfirm read their text directly, with no copy kept in a field.
     */
    private LWTextField securePswdTxt_1 = new LWPasswordField();
    private LWTextField securePswdTxt_2 = new LWPasswordField();
    /**
     * Blank or null input is ignored here too, so a caller cannot empty these fields through the
     * setters.
     */
    public void sets_securePassword( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) securePswdTxt_1.setText( txt ); }
    public String gets_securePassword() { return securePswdTxt_1.getText(); }
    public void sets_securePasswordConfirm( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) securePswdTxt_2.setText( txt ); }
    public String gets_securePasswordConfirm() { return securePswdTxt_2.getText(); }

    /**
     * Its text is read once in createPasswordsPanel for that group's border, and is also written
     * out as cs_pwdPnlTitle.
     */
    private LWLabel  pwdPnlTitle  = OiCustLibUtils.mkLabel("Repository Database Passwords");
    public String getcs_pwdPnlTitle( ) { return pwdPnlTitle.getText(); }
    public void setcs_pwdPnlTitle( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) pwdPnlTitle.setText(txt); }

    private MultiLineLabel      pwdHeader  = OiCustLibUtils.mkMllLabel("The SYSMAN account will be used  as a Super Administrator for Grid Control. The SYS and SYSTEM accounts will be used to administer this particular database. The DBSNMP account is used by the agent to monitor this particular database.");

    // method to mark password header
  
    public void markPwdHeader()
    {
        pwdHeader.setBackground(_markColor);
    }

    // method to unmark password header
  
    public void unmarkPwdHeader()
    {
        pwdHeader.setBackground(OiCustLibUtils._defaultBackgroundColor);
    }

    public void setcs_pwdHeading( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) pwdHeader.setText(txt); }
    public String getcs_pwdHeading( ) { return pwdHeader.getText(); }
    /**
     * diffPwd and samePwd both belong to radioGroup; diffPwd starts selected and samePwd does not.
     * validateInput tests each state on its own, so if both were true both sets of checks would
     * run.
     */
    private LWCheckboxGroup radioGroup = new LWCheckboxGroup();
    private LWCheckbox  diffPwd   = OiCustLibUtils.mkCb("Use different passwords for all accounts", true, radioGroup);
    public void setcs_diffPwd( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) diffPwd.setLabel(txt); }
    public String getcs_diffPwd( ) { return diffPwd.getLabel(); }
    public Boolean getb_useDiff( ) { return new Boolean(diffPwd.getState()); }
    public void setb_useDiff( Boolean value ) { diffPwd.setState(value.booleanValue()); }

    private LWCheckbox   samePwd  = OiCustLibUtils.mkCb("Use the same password for all accounts", false, radioGroup);
    public void setcs_samePwd( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) samePwd.setLabel(txt); }
    public String getcs_samePwd( ) { return samePwd.getLabel(); }
    public Boolean getb_useSame( ) { return new Boolean(samePwd.getState()); }
    public void setb_useSame( Boolean value ) { samePwd.setState(value.booleanValue()); }

    /**
     * Total width split across the three columns: 570/3 gives 190 per grid column and 191 per
     * header item with the +1.
     */
    private static int tableWidth  =  570;
    /**
     * Created in createTable; every table accessor below goes through it, so they need the
     * constructor to have run first.
     */
    private SpreadTable stable;

    /**
     * Column titles by index: 0 account, 1 password, 2 confirmation. validateInput builds messages
     * from indexes 1 and 2 and the table is built with one column per entry, so an array set later
     * should hold exactly three entries.
     */
    private String[] pwdHeaders = { "User Name", "Enter Password", "Confirm Password" };
    /**
     * Returns the field array after overwriting it with the header's current texts;
     * setsl_pwdHeaders stores the caller's array itself, so a later get writes into that same
     * array.
     */
    public String[] getsl_pwdHeaders() { return getHeaders(); }
    public void setsl_pwdHeaders( String[] pwdHeaders ) { this.pwdHeaders = pwdHeaders; setHeaders(); }

    /**
     * Its length at construction, four, fixes the table's row count in setDataSources;
     * getsl_accounts refreshes it from column 0 and setsl_accounts writes it back there.
     */
    private String[] users      = { "SYS",         "SYSTEM",           "SYSMAN",            "DBSNMP" };
    public String[] getsl_accounts() { return getAccounts(); }       
    /**
     * The new array replaces the field and each entry goes into column 0 at row i; the table keeps
     * the rows it was built with, so the array must not be longer than that.
     */
    public void setsl_accounts( String[] users ) { this.users = users; setAccounts(); }

    /**
     * Copy of table column 1; getPasswords and setPasswords move values between it and the table,
     * and between those calls the table's data source holds the values.
     */
    private String[] passwords  = { "",            "",                 "",                  "" };
    public String[] getsl_passwords() { return getPasswords(); }
    public void setsl_passwords( String[] passwords ) { this.passwords = passwords; setPasswords(); }

    /**
     * Same role as passwords, for column 2, the confirmation column.
     */
    private String[] cpasswords  = { "",            "",                 "",                  "" };
    public String[] getsl_cpasswords() { return getCPasswords(); }
    public void setsl_cpasswords( String[] cpasswords ) { this.cpasswords = cpasswords; setCPasswords(); }

    /**
     * Prompts for the shared-password pair; validateInput quotes them in its messages.
     */
    private LWLabel    samePswdLbl_1 = OiCustLibUtils.mkLabel("Enter Password:");
    private LWLabel    samePswdLbl_2 = OiCustLibUtils.mkLabel("Confirm Password:");
    public void setcs_samePasswordPrompt(String txt) { if ( (txt != null) && (txt.trim().length() > 0) ) samePswdLbl_1.setText(txt); }
    public String getcs_samePasswordPrompt() { return samePswdLbl_1.getText(); }
    public void setcs_samePasswordConfirmPrompt(String txt) { if ( (txt != null) && (txt.trim().length() > 0) ) samePswdLbl_2.setText(txt); }
    public String getcs_samePasswordConfirmPrompt() { return samePswdLbl_2.getText(); }

    /**
     * Disabled at build time while samePwd is unselected, its default, and toggled afterwards by
     * itemStateChanged.
     */
    private LWTextField samePswdTxt_1 = new LWPasswordField();
    private LWTextField samePswdTxt_2 = new LWPasswordField();
    public void sets_samePassword( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) samePswdTxt_1.setText( txt ); }
    public String gets_samePassword( ) { return samePswdTxt_1.getText(); }
    public void sets_samePasswordConfirm( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) samePswdTxt_2.setText( txt ); }
    public String gets_samePasswordConfirm( ) { return samePswdTxt_2.getText(); }

    /**
     * The three message texts are static, so their setters change them for every instance of the
     * panel, and makeLibProps writes whatever value is current.
     */
    private static String passwordsNotEqualError = "The Password Pair specified must be the same for:";
    public String getcs_passwordsNotEqualError( ) { return passwordsNotEqualError; }
    public void setcs_passwordsNotEqualError( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) passwordsNotEqualError = txt; }

    private static String fieldEntryError = "The valid data entry is required for:";
    public String getcs_fieldEntryError( ) { return fieldEntryError; }
    public void setcs_fieldEntryError( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) fieldEntryError = txt; }

    private static String errorTitle = "Validation Error";
    public String getcs_errorTitle( ) { return errorTitle; }
    public void setcs_errorTitle( String txt ) { if ( (txt != null) && (txt.trim().length() > 0) ) errorTitle = txt; }

    //Methods relating to showing error messages

    public void showErrorMessage(String msg)
    {
        // Each call creates a fresh Alert titled with the static errorTitle and shows it with
        // runAlert; validateInput calls this once per failed check and then returns false.
        Alert alert = new Alert(msg, 1, 1);
        alert.setTitle(getcs_errorTitle());
        alert.runAlert();
    }

    /*Layouts and constraints*/
    private GridBagLayout gridBag = new GridBagLayout();
    /**
     * One GridBagLayout and one GridBagConstraints serve every container built below; each
     * addComponent call receives this same gbc object.
     */
    private GridBagConstraints gbc = new GridBagConstraints();

    /**
     * Static and assigned only by makeLibProps; argLine, argSLLine and argBoolLine read it, so
     * they must run after that assignment or their ids start with the text null.
     */
    private static String DLG_NAME;

    public OiSeedPasswords()
    {
        // Passes the default title to the superclass, which supplies mainPanel and the title label
        // read by getcs_configPageTitle.
        super(DIALOG_DEFAULT_TITLE);
      
        mainPanel.setLayout(gridBag);

        // Each section is built before it is placed; createPasswordsPanel also creates the spread
        // table, so stable exists before the listeners below are registered.
        LWContainer titlePanel = createTitlePanel();
        LWContainer securePanel = createSecureManagementPanel();
        LWContainer pwdPanel = createPasswordsPanel();

        OiCustLibUtils.addComponent(titlePanel, mainPanel, gridBag, gbc,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.EAST,
                                    0, 0, 0, 1, 1.0, 1.0, new Insets(0, 0, VGAP, HGAP));
      
        OiCustLibUtils.addComponent(securePanel, mainPanel, gridBag, gbc,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.EAST,
                                    0, 1, 0, 1, 10.0, 10.0, new Insets(0, 0, VGAP, HGAP));

        OiCustLibUtils.addComponent(pwdPanel, mainPanel, gridBag, gbc,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.EAST,
                                    0, 2, 0, 1, 100.0, 100.0, new Insets(0, 0, VGAP, HGAP));                                 

        // Listeners are added only after every widget exists, since itemStateChanged touches the
        // password fields and stable.
        samePwd.addItemListener(this);
        diffPwd.addItemListener(this);
        secureCB.addItemListener(this);

    } // end constructor()



    /**
     * Builds the panel holding the dialog subtitle.
     */
    private LWContainer createTitlePanel()
    {
        // The subtitle gets the plain font and is the only child of this wrapper panel.
        LWContainer panel = new LWContainer();
        panel.setLayout(gridBag);
        dlgSubTitleLbl.setFont(OiCustLibUtils.font_plain);

        OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag, gbc,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.EAST,
                                    0, 0, 0, 1, 1.0, 1.0, new Insets(0, 0, VGAP, HGAP));

        return panel;
    }

  
    // Builds the group box with the secure Management Server password fields
    private LWContainer createSecureManagementPanel()
    {
        // secureCB itself becomes the group box heading, and its border painter is built from the
        // checkbox label text as it is at this moment.
        LWContainer secureMngmntPanel = new LWContainer();
        secureMngmntPanel.setLayout(gridBag);

        LWContainer subpanel1 = new LWContainer();
        subpanel1.setLayout(gridBag);

        GroupBoxContainer gbPanel1 = new GroupBoxContainer(secureCB, subpanel1);
        gbPanel1.setBorderPainter(UIManager.createGroupBoxPainter(secureCB.getLabel()));

        OiCustLibUtils.addComponent(gbPanel1, secureMngmntPanel, gridBag, gbc,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.EAST,
                                    0, 0, 0, 1, 1.0, 10.0, new Insets(0, 0, VGAP, HGAP));

      
        // Components go in the order description, password label, spacer, password field, spacer,
        // confirm label, spacer, confirm field; createSamePanel repeats this pattern for the
        // shared pair.
        OiCustLibUtils.addComponent(secureSubTitle, subpanel1, gridBag, gbc,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.EAST,
                                    0, 0, 0, 1, 10.0, 1.0, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(securePswdLbl_1, subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    0, 1, 1, 1, 0.1, 1.0, new Insets(0, FHGAP, VGAP, HGAP));

        // A label of five spaces shows no text and only pads between the label and the field.
        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    1, 1, 1, 1, 0.001, 0.001, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(securePswdTxt_1, subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    2, 1, 1, 1, 10.0, 1.0, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    3, 1, 1, 1, 0.001, 0.001, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(securePswdLbl_2, subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    4, 1, 1, 1, 0.1, 1.0, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    5, 1, GridBagConstraints.RELATIVE, 1, 0.001, 0.001, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(securePswdTxt_2, subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    6, 1, 0, 1, 10.0, 1.0, new Insets(0, FHGAP, VGAP, HGAP));

        // Returns the outer container; subpanel1 is reachable only through the group box added to
        // it.
        return secureMngmntPanel;
    }


    private LWContainer createPasswordsPanel()
    {

        LWContainer passwordPanel = new LWContainer();     
        passwordPanel.setLayout(gridBag);
        // The border title is read through the getter now, so this border uses the panel title
        // text current at construction time.
        passwordPanel.setBorderPainter(UIManager.createGroupBoxPainter(getcs_pwdPnlTitle() ));

        LWContainer subpanel1 = new LWContainer();
        subpanel1.setLayout(gridBag);

        // createTable also assigns stable and fills it through setDataSources, so the table is
        // ready before it is placed.
        LWContainer tablePanel = createTable();
        
        // diffPwd heads this group box, whose body subpanel1 holds the table panel.
        GroupBoxContainer gbPanel1 = new GroupBoxContainer(diffPwd, subpanel1);
        gbPanel1.setBorderPainter(UIManager.createGroupBoxPainter(getcs_diffPwd()));
        
        OiCustLibUtils.addComponent(tablePanel, subpanel1, gridBag, gbc,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.EAST,
                                    0, 0, 0, 1, 0.001, 0.001, new Insets(0, 0, VGAP, HGAP
                                                                      ));
    

        // The same-password group is built after the table and added to passwordPanel after the
        // different-passwords group.
        LWContainer samePanel = createSamePanel();      
      
        OiCustLibUtils.addComponent(gbPanel1, passwordPanel, gridBag, gbc,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.EAST,
                                    0, 0, 0, 1, 100.0, 100.0, new Insets(0, 0, VGAP, HGAP));

      
        OiCustLibUtils.addComponent(samePanel, passwordPanel, gridBag, gbc,
                                    GridBagConstraints.BOTH,
                                    GridBagConstraints.EAST,
                                    0, 1, 0, 1, 1.0, 1.0, new Insets(0, 0, VGAP, HGAP));

        return passwordPanel;
    }

      
    private LWContainer createSamePanel()
    {
        LWContainer samePanel = new LWContainer();     
        samePanel.setLayout(gridBag);

        LWContainer subpanel1 = new LWContainer();
        subpanel1.setLayout(gridBag);

        // samePwd heads this box, with its label read through getcs_samePwd for the border.
        GroupBoxContainer gbPanel = new GroupBoxContainer(samePwd, subpanel1);
        gbPanel.setBorderPainter(UIManager.createGroupBoxPainter(getcs_samePwd()));

        // Matches the two fields to samePwd's initial state, false by default, since
        // itemStateChanged only reacts to later changes.
        samePswdTxt_1.setEnabled(samePwd.getState());
        samePswdTxt_2.setEnabled(samePwd.getState());

        OiCustLibUtils.addComponent( gbPanel,  samePanel,  gridBag, gbc,
                                     GridBagConstraints.BOTH,
                                     GridBagConstraints.EAST,
                                     0, 0, 0, 1, 1.0, 10, new Insets(0, 0, VGAP, HGAP));

        OiCustLibUtils.addComponent(samePswdLbl_1, subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    0, 1, 1, 1, 0.1, 1.0, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    1, 1, 1, 1, 0.001, 0.001, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(samePswdTxt_1, subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    2, 1, 1, 1, 10.0, 1.0, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    3, 1, 1, 1, 0.001, 0.001, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(samePswdLbl_2, subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    4, 1, 1, 1, 0.1, 1.0, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    5, 1, GridBagConstraints.RELATIVE, 1, 0.001, 0.001, new Insets(0, FHGAP, VGAP, HGAP));

        OiCustLibUtils.addComponent(samePswdTxt_2, subpanel1, gridBag, gbc,
                                    GridBagConstraints.HORIZONTAL,
                                    GridBagConstraints.EAST,
                                    6, 1, 0, 1, 10.0, 1.0, new Insets(0, FHGAP, VGAP, HGAP));

        return samePanel;
    }


    private LWContainer createTable()
    {
        LWContainer m_panel2     = new LWContainer();
        LWContainer m_subPanel2     = new LWContainer();     
        m_subPanel2.setLayout( gridBag );
        m_panel2.setLayout( gridBag );
        GroupBoxContainer gbPanel = new GroupBoxContainer( diffPwd, m_subPanel2 );
        OiCustLibUtils.addComponent( gbPanel, m_panel2, gridBag, gbc, 
                                     GridBagConstraints.BOTH,
                                     GridBagConstraints.EAST, 
                                     0, 0, 0, 1, 10.0, 100, new Insets( 0, 0, 
                                                                        VGAP, HGAP ));

        try {
            // create spread table and set font
            stable = new SpreadTable();
            // Plain font for the table; the Tab key navigator is set on the grid before the data
            // sources are added.
            stable.setFont(OiCustLibUtils.font_plain);

            Grid grid = stable.getGrid();
            grid.setGridKeyNavigator(
                    StandardNavigator.getTabKeyNavigator());
            // Reads pwdHeaders and users as they are at construction, so their default lengths fix
            // the table's columns and rows.
            setDataSources();
        }
    
        catch (Exception e){}
       
        OiCustLibUtils.addComponent( stable, 
                                     m_subPanel2, gridBag, gbc, 
                                     GridBagConstraints.BOTH,
                                     GridBagConstraints.EAST,
                                     0, 0, 0, 1, 100, 100, 
                                     new Insets( 0, 0, 0, 0) );

        return m_subPanel2;
    }

   
    private void setDataSources()
    {
        // data
        // create a two dimensional data source and then fill in the data 
        // use null input handler for the first column
        int columns = pwdHeaders.length;
        // columns comes from pwdHeaders (three) and rows from users (four), so the default grid is
        // 3 by 4; cells are addressed as (column, row) throughout this class.
        int rows    = users.length;
        ArrayTwoDDataSource model = new ArrayTwoDDataSource(columns,rows);
        String data = new String();
        int j;

        // Every row of column 0 is first set to an empty String, then the next loop overwrites it
        // with the account name.
        for (j=0; j<rows; j++)
            model.setData(0,j,data);

        for (j=0; j<rows; j++)
        {
            // Column 0 shows the account and columns 1 and 2 start empty; the literal indexes 1
            // and 2 need at least three columns.
            model.setData(0,j,users[j]);
            model.setData(1,j,"");
            model.setData(2,j,"");
        }


        // column headers
        ArrayOneDDataSource cmodel = new ArrayOneDDataSource(columns);
        for (int h = 0; h < pwdHeaders.length; h++)
            cmodel.setData(h,pwdHeaders[h]);

        // row Headers
        ArrayOneDDataSource rmodel = new ArrayOneDDataSource(users.length);
        // Row headers repeat the account names, although the row header is hidden further down.
        for (int i = 0; i < rows; i++)
            rmodel.setData(i,users[i]);

        // set these data sources into the table
        stable.setDataSources(model, cmodel, rmodel);

        // view and other attributes
        Grid grid = stable.getGrid();
        // set this input handler for all cells except the "PASSWORD" cells
        grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());        
        // Per-column handlers follow the default one: column 0 gets NullInputHandler, and columns
        // 1 and 2 each get PasswordFieldInputHandler plus a PasswordPainter.
        grid.setColumnCellInputHandler( 0, NullInputHandler.getCellInputHandler() );
        grid.setColumnCellInputHandler( 1, PasswordFieldInputHandler.getCellInputHandler() );
        grid.setColumnCellInputHandler( 2, PasswordFieldInputHandler.getCellInputHandler() );
        grid.setColumnPainter(1, new PasswordPainter());
        grid.setColumnPainter(2, new PasswordPainter());

        Header header = stable.getColumnHeader();
        stable.getRowHeader();

        stable.setScrollByColumn(false);
        stable.setScrollByRow(false);

        stable.setRowHeaderVisible(false);
        stable.setColumnHeaderVisible(true);
       
        // Header items get 191 (570/3 + 1) while grid columns get 190 (570/3 with integer
        // division).
        header.setItemSize(0,tableWidth/3+1);
        header.setItemSize(1,tableWidth/3+1);
        header.setItemSize(2,tableWidth/3+1);

        grid.setColumnWidth(0,tableWidth/3);
        grid.setColumnWidth(1,tableWidth/3);
        grid.setColumnWidth(2,tableWidth/3);

        // Header items can be neither resized nor moved, so the widths set above stay as set.
        header.setCanResizeItems(false);
        header.setCanMoveItems(false);
    }


    private String[] getHeaders()
    {
        // Reads each title back from the column header's data source into pwdHeaders and returns
        // that same array, not a copy.
        Header header = stable.getColumnHeader();
        for( int i = 0 ; i < pwdHeaders.length ; i++ )
            pwdHeaders[i] = (String) header.getDataSource().getData(i);
        return pwdHeaders;
    }

    private void setHeaders()
    {
        // Writes titles into the existing header data source by index; the header has only the
        // columns it was built with.
        Header header = stable.getColumnHeader();
        for( int i = 0 ; i < pwdHeaders.length ; i++ )
            header.getDataSource().setData(i,pwdHeaders[i]);
    }

    private String[] getAccounts()
    {
        // Copies column 0 into users row by row and returns the field array itself, so a caller
        // that changes it changes the field.
        for(int i = 0; i < users.length; i++)
            users[i] = getTableData(0,i);
        return users;
    }

    private void setAccounts()
    {
        // Writes users[i] into column 0 at row i for each index.
        for(int i = 0; i < users.length; i++)
            setTableData(0, i, users[i]);
    }


    private String[] getPasswords()
    {
        // Same pattern as getAccounts for column 1, refreshing the passwords array in place.
        for(int i = 0; i < passwords.length; i++)
            passwords[i] = getTableData(1,i);
        return passwords;
    }


    private void setPasswords()
    {
        // Writes passwords[i] into column 1 at row i.
        for(int i = 0; i < passwords.length; i++)
            setTableData(1, i, passwords[i]);
    }


    private String[] getCPasswords()
    {
        // Same pattern for column 2, refreshing cpasswords in place.
        for(int i = 0; i < cpasswords.length; i++)
            cpasswords[i] = getTableData(2,i);
        return cpasswords;
    }

    private void setCPasswords()
    {
        // Writes cpasswords[i] into column 2 at row i.
        for(int i = 0; i < cpasswords.length; i++)
            setTableData(2, i, cpasswords[i]);
    }

    private String getTableData(int column, int row)
    {
        Grid grid = stable.getGrid();
        // The grid's data source is cast to ArrayTwoDDataSource, the type setDataSources installs,
        // and the cell value to String; any other type there would throw ClassCastException.
        ArrayTwoDDataSource ds = (ArrayTwoDDataSource) grid.getDataSource();
        return ((String) ds.getData(column, row));
    }
   
    private void setTableData(int column, int row, String data)
    {
        Grid grid = stable.getGrid();
        ArrayTwoDDataSource ds = (ArrayTwoDDataSource) grid.getDataSource();
        // Uses the same cast as getTableData, so setDataSources must have run first.
        ds.setData(column, row, data);
    }


    //**********************************************************
    // handles checkbox events
    //***********************************************************
    public void itemStateChanged( ItemEvent e)
    {
        // Compares by identity against the three checkboxes the constructor registered; any other
        // source is ignored. A diffPwd change enables or disables the whole table.
        if ( e.getSource() == secureCB )
        {
            // Both secure fields follow secureCB's new state.
            securePswdTxt_1.setEnabled(secureCB.getState());
            securePswdTxt_2.setEnabled(secureCB.getState());
        }
        else if ( e.getSource() == diffPwd )
            stable.setEnabled(diffPwd.getState());
        else if ( e.getSource() == samePwd )
        {
            // Both same-password fields follow samePwd's new state.
            samePswdTxt_1.setEnabled(samePwd.getState());
            samePswdTxt_2.setEnabled(samePwd.getState());
        }
    }
  
  
    // Checks the entered passwords; shows an error dialog and returns false on the first problem found.
    public boolean validateInput()
    {
        // Three independent blocks run in order, secure pair, shared pair, table rows; the first
        // failure shows one alert and returns false.
        if( secureCB.getState() )
        {
            // Order of tests: empty password, empty confirmation, then mismatch; equals is
            // case-sensitive, and an all-space password counts as filled because only length is
            // checked.
            if( gets_securePassword().length() == 0 )
            {
                showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_passwordPrompt() + "\"");
                return false;
            }

            else if( gets_securePasswordConfirm().length() == 0 )
            {
                showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_passwordConfirmPrompt() + "\"");
                return false;
            }

            else if( !gets_securePassword().equals(gets_securePasswordConfirm()) )
            {
                // With default texts this shows: The Password Pair specified must be the same for:
                // "Password:" / "Confirm Password:".
                showErrorMessage(getcs_passwordsNotEqualError() + 
                                  " \"" + getcs_passwordPrompt() + "\"" + " / \"" + getcs_passwordConfirmPrompt() + "\"" );
                return false;
            }
        }
	
        // Reached only if the secure block passed or was skipped; the same three tests apply to
        // the shared pair.
        if( samePwd.getState() )
        {
            if( gets_samePassword().length() == 0 )
            {
                showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_samePasswordPrompt() + "\"");
                return false;
            }

            else if( gets_samePasswordConfirm().length() == 0 )
            {
                showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_samePasswordConfirmPrompt() + "\"");
                return false;
            }
            else if( !gets_samePassword().equals(gets_samePasswordConfirm()) )
            {
                showErrorMessage(getcs_passwordsNotEqualError() + 
                                  " \"" + getcs_samePasswordPrompt() + "\"" + " / \"" + getcs_samePasswordConfirmPrompt() + "\"" );
                return false;
            }
        }

        if( diffPwd.getState() )
        {
            // These getters first copy the table columns and headers into their arrays, so the
            // checks see what the table currently holds.
            String[] u = getsl_accounts();
            String[] p = getsl_passwords();
            String[] a = getsl_cpasswords();
            String[] h = getsl_pwdHeaders();
          
            // Loops over u.length, so p and a need at least as many entries as accounts. Example:
            // SYS with abc and abd passes both empty tests, fails equals, and shows the mismatch
            // text followed by "SYS Enter Password / Confirm Password".
            for(int i = 0; i < u.length; i++)
            {
                if( p[i].length() == 0 )
                {
                    // An empty password names account and header, e.g. The valid data entry is
                    // required for: "SYSMAN Enter Password".
                    showErrorMessage(getcs_fieldEntryError() + " \"" + u[i] + " " + h[1] + "\"");
                    return false;
                }

                else if( a[i].length() == 0 )
                {
                    showErrorMessage(getcs_fieldEntryError() + " \"" + u[i] + " " + h[2] + "\"");
                    return false;
                }
                else if( !p[i].equals(a[i]) )
                {
                    showErrorMessage(getcs_passwordsNotEqualError() + " \"" + u[i] + " " + h[1] + " / " + h[2] + "\"" );
                    return false;
                }
            }
        }

	
        // All enabled groups passed; with none of the three checkboxes selected this returns true
        // without checking anything.
        return true;
    }



    /*************************************************************************************
    /** Methods for creating the DIALOG XML section of the XML library
    /*************************************************************************************/
    private static StringBuffer resourceSB = new StringBuffer();

    private static void argBoolLine(StringBuffer sb, String title, String val)
    {
        // Each argument yields one XML line and two property lines keyed DLG_NAME_title_name and
        // DLG_NAME_title_desc; this variant always declares java.lang.Boolean with IN-OUT TRUE.
        sb.append("\t\t\t<ARGUMENT NAME=\"" + title +    "\" " +
                  "DESC_ID=\"" + DLG_NAME + "_" + title + "_desc\" " +
                  "EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name\" " +
                        "TYPE=\"" + "java.lang.Boolean" + "\" " +
                        "IN-OUT=\"" + "TRUE" + "\" />\n");

        // The _name property maps back to the bare title, and the _desc property holds the value
        // passed in.
        resourceSB.append( DLG_NAME + "_" + title + "_name=" + title + "\n");
        resourceSB.append( DLG_NAME + "_" + title + "_desc=" + val + "\n" );
    }

    private static void argSLLine(StringBuffer sb, String title, String inOut, String val)
    {
        // Same shape as argLine with the string-list type; callers pass fixed description text
        // rather than array contents.
        sb.append("\t\t\t<ARGUMENT NAME=\"" + title +    "\" " +
                  "DESC_ID=\"" + DLG_NAME + "_" + title + "_desc\" " +
                  "EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name\" " +
                        "TYPE=\"" + "[Ljava.lang.String" + "\" " +
                        "IN-OUT=\"" + inOut + "\" />\n");

        resourceSB.append( DLG_NAME + "_" + title + "_name=" + title + "\n");
        resourceSB.append( DLG_NAME + "_" + title + "_desc=" + val + "\n" );
    }

    private static void argLine(StringBuffer sb, String title, String inOut, String val)
    {
        // Example with DLG_NAME OiSeedPasswords and title cs_errorTitle: the XML gets DESC_ID
        // OiSeedPasswords_cs_errorTitle_desc and EXT_NAME_ID OiSeedPasswords_cs_errorTitle_name,
        // and resourceSB gets OiSeedPasswords_cs_errorTitle_desc=Validation Error.
        sb.append("\t\t\t<ARGUMENT NAME=\"" + title +    "\" " +
                  "DESC_ID=\"" + DLG_NAME + "_" + title + "_desc\" " +
                  "EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name\" " +
                        "TYPE=\"" + "java.lang.String" + "\" " +
                        "IN-OUT=\"" + inOut + "\" />\n");

        resourceSB.append( DLG_NAME + "_" + title + "_name=" + title + "\n");
        resourceSB.append( DLG_NAME + "_" + title + "_desc=" + val + "\n" );
    }

    private void makeLibProps(String dialogName)
    {
        StringBuffer sb = new StringBuffer();
        // resourceSB is replaced and DLG_NAME set before any arg helper runs, since those static
        // helpers append to resourceSB and build ids from DLG_NAME.
        resourceSB = new StringBuffer();
        DLG_NAME = dialogName;
        //Dialog section
        sb.append("\n\t<DIALOG " +
                  "EXT_NAME_ID=\"" + DLG_NAME + "\" " +
                  "DESC_ID=\"" + DLG_NAME + "_desc\" " +
                  "ENTRY_POINT=\"" + DLG_NAME + "\">\n");

        //ARGUMENTS SECTION
        sb.append("\t\t<ARGUMENT_LIST>\n");

        // Each value is read through its getter at this moment, so it reflects the panel's current
        // text and state.
        argLine( sb , "cs_configPageTitle", "FALSE", getcs_configPageTitle() );
        argLine( sb , "cs_configPageDesc", "FALSE", getcs_configPageDesc() );

        argLine( sb , "cs_errorTitle", "FALSE", getcs_errorTitle() );
        argLine( sb , "cs_fieldEntryError", "FALSE", getcs_fieldEntryError() );
        argLine( sb , "cs_passwordsNotEqualError", "FALSE", getcs_passwordsNotEqualError() );
        sb.append( "\n" );

        argLine( sb , "cs_secureDesc", "FALSE", getcs_secureDesc() );
        argLine( sb , "cs_secureHeading", "FALSE", getcs_secureHeading() );
        argLine( sb , "cs_passwordPrompt", "FALSE", getcs_passwordPrompt() );
        argLine( sb , "cs_passwordConfirmPrompt", "FALSE", getcs_passwordConfirmPrompt() );
        // This desc is upper-cased to TRUE or FALSE, while b_useSame and b_useDiff below keep
        // toString's true or false.
        argBoolLine(sb, "b_secureSelected", getb_secureSelected().toString().toUpperCase());
        argLine( sb , "s_securePassword", "TRUE", gets_securePassword() );
        argLine( sb , "s_securePasswordConfirm", "TRUE", gets_securePasswordConfirm() );
        sb.append( "\n" );

        argLine( sb , "cs_pwdPnlTitle", "FALSE", getcs_pwdPnlTitle() );
        argLine( sb , "cs_pwdHeading", "FALSE", getcs_pwdHeading() );
        argLine( sb , "cs_samePwd", "FALSE", getcs_samePwd() );
        argLine( sb , "cs_diffPwd", "FALSE", getcs_diffPwd() );
        argLine( sb , "cs_samePasswordPrompt", "FALSE", getcs_samePasswordPrompt() );
        argLine( sb , "cs_samePasswordConfirmPrompt", "FALSE", getcs_samePasswordConfirmPrompt() );
        // Only sl_passwords and sl_cpasswords among these four are declared IN-OUT TRUE.
        argSLLine( sb , "sl_accounts", "FALSE" , "String List accounts" );
        argSLLine( sb , "sl_pwdHeaders", "FALSE" , "String List headers" );
        argSLLine( sb , "sl_passwords", "TRUE" , "String List passwords" );
        argSLLine( sb , "sl_cpasswords", "TRUE" , "String List cpasswords" );
        argBoolLine( sb, "b_useSame", getb_useSame().toString() );
        argLine( sb , "s_samePassword", "TRUE" , gets_samePassword() );
        argLine( sb , "s_samePasswordConfirm", "TRUE" , gets_samePasswordConfirm() );
        argBoolLine( sb , "b_useDiff", getb_useDiff().toString() );
        sb.append("\n");
        sb.append("\t\t</ARGUMENT_LIST>\n");
        sb.append("\t</DIALOG>\n");

        // create Xml file and write data
        try
        {
            // Both files go to the working directory and are named from DLG_NAME; from main they
            // are "OiSeedPasswords.xml" and "OiSeedPasswords_libRes.properties". getBytes() uses
            // the platform default charset. A failure reaches the caller, and if writing the XML
            // file throws, the properties file is not written.
            try (FileOutputStream fos =
                new FileOutputStream(DLG_NAME + ".xml"))
            {
                fos.write(sb.toString().getBytes());

                fos.flush();
            }

            try (FileOutputStream fosResource =
                new FileOutputStream(DLG_NAME + "_libRes.properties"))
            {
                fosResource.write(resourceSB.toString().getBytes());
                fosResource.flush();
            }

        }
        catch(IOException e){ throw new UncheckedIOException(e); }
    
    }// end   makeLibProps()
   
    public static void main(String[] args)
    {
        // Builds a 600 by 430 frame around a new panel and shows it, then writes both library
        // files named from DIALOG_NAME once show returns.
        BufferedFrame f = new BufferedFrame();
        OiSeedPasswords pnl = new OiSeedPasswords();

        f.add(pnl);
        f.setSize(600, 430);
        f.show();
        pnl.makeLibProps(DIALOG_NAME);
    }

    
} // end class OiSeedPasswords
