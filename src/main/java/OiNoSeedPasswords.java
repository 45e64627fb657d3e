/*
 * Builds a wizard panel that collects two password pairs: an optional secure-communication pair,
 * gated by a checkbox, and a required SYSMAN pair. The constructor stacks three subpanels (intro
 * text, secure group, repository group) in one shared GridBagLayout and then registers the panel
 * as the checkbox's listener, so unchecking the box disables the secure fields. validateInput
 * checks the fields in a fixed order, shows the first problem in an alert and stops there. Every
 * label and message can be read and replaced through get/set pairs. Most setters ignore null or
 * blank text. makeLibProps reads those getters back to write an XML argument list and a matching
 * properties file, using the static DLG_NAME and resourceSB it sets first.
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
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/**
 * The panel is its own ItemListener, so the constructor can register `this` on the checkbox and
 * itemStateChanged can compare the event source against the field directly.
 */
public class OiNoSeedPasswords extends OiifpWizPanel implements ItemListener {
private static final int HGAP = 5;
private static final int VGAP = 5;
/**
 * With HGAP at 5, this gives a 10-pixel left inset. Content inside the group boxes uses it so it
 * sits further in than the boxes themselves, which use a left inset of 0.
 */
private static final int FHGAP = HGAP + 5;

/**
 * main passes this to makeLibProps, which uses it as the dialog id in the XML and as the prefix of
 * every resource key.
 */
private static final String DIALOG_NAME = "OiNoSeedPasswords";
/**
 * Handed to the superclass constructor as the initial title. setcs_configPageTitle can replace it
 * later through setTitleLabel.
 */
private static final String DIALOG_DEFAULT_TITLE = "Specify Passwords to Secure the Grid Control";

/********************************** Marking APIs **************************************/
    public void markDialogTitle() {
      // Each mark/unmark pair in the class follows this pattern: mark paints a region with the
      // inherited _markColor, and unmark restores OiCustLibUtils._defaultBackgroundColor.
      super.setBackground(_markColor);
    }
    public void unmarkDialogTitle() {
      super.setBackground(OiCustLibUtils._defaultBackgroundColor);
    }
/**************************************************************************************/


/**************************************************************************************/
public void setcs_configPageTitle(String text) { super.setTitleLabel(text); }
/**
 * Both title accessors delegate to the superclass title label. Unlike most setters here, the
 * setter passes its text through without a blank check.
 */
public String getcs_configPageTitle() { return super.getTitleLabel(); }
/**************************************************************************************/


/**************************************************************************************/
    private MultiLineLabel
        dlgSubTitleLbl =
                OiCustLibUtils.mkMllLabel("Specify passwords that will be created to secure the overall " +
                          "Grid Control environment. The Secure Agent password will be used to secure " +
                          "the communication between the Management Agent and the Management Server. The " +    
                          "database passwords will be used to secure the repository database."); 
/**************************************************************************************/


/********************************** Marking APIs **************************************/
    public void  markDlgSubTitleLbl() { dlgSubTitleLbl.setBackground(_markColor); }
    public void unmarkDlgSubTitleLbl() { dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor); }
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    public String getcs_configPageDesc() { return (dlgSubTitleLbl.getText()); }
    /**
     * Null or whitespace-only text is dropped and the current text is kept. For example, "   "
     * trims to length 0 and is ignored. The other setters guarded by the same test behave the same
     * way.
     */
    public void setcs_configPageDesc(String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            dlgSubTitleLbl.setText(txt); 
        }
    }
/**************************************************************************************/


/**************************************************************************************/
    private LWCheckbox
        secureCB = OiCustLibUtils.mkCb("Secure Management Server password (optional but recommended)", true);
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    public void setb_secureSelected(Boolean isSecure) { secureCB.setState(isSecure.booleanValue()); }     
    /**
     * A new Boolean wraps the checkbox state. The setter above unboxes with booleanValue(), so
     * passing null to it throws a NullPointerException.
     */
    public Boolean getb_secureSelected() { return (new Boolean(secureCB.getState())); }
/**************************************************************************************/


/********************************** Marking APIs **************************************/
    public void markb_secureSelected() { secureCB.setBackground(_markColor); }
    public void unmarkb_secureSelected() { secureCB.setBackground(OiCustLibUtils._defaultBackgroundColor); }
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    public void setcs_secureHeading(String lbl) { secureCB.setLabel(lbl); }
    /**
     * The heading is the checkbox's own label. The group-box border painter is given the label
     * text as read during construction (see createSecureManagementPanel).
     */
    public String getcs_secureHeading() { return (secureCB.getLabel()); } 
/**************************************************************************************/


/**************************************************************************************/
    private MultiLineLabel
        secureSubTitle = OiCustLibUtils.mkMllLabel("Specify password to secure communications between Management Server and Agent.");
/**************************************************************************************/


/********************************** Marking APIs **************************************/
    public void  markcs_secureDesc() { secureSubTitle.setBackground(_markColor); }
    public void unmarkcs_secureDesc() { secureSubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor); }
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    public void setcs_secureDesc(String text) {
        // This setter has no blank check, so null or empty text is passed straight to the label.
        secureSubTitle.setText(text); 
    }
    public String getcs_secureDesc() { 
        return secureSubTitle.getText(); 
    }
/**************************************************************************************/


/**************************************************************************************/
    private LWLabel securePswdLbl_1 = OiCustLibUtils.mkLabel("Password:");
    /**
     * Besides labelling the fields, the text of these prompts is quoted inside validateInput's
     * error messages. Changing a prompt therefore changes those messages too.
     */
    private LWLabel securePswdLbl_2 = OiCustLibUtils.mkLabel("Confirm Password:");
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    public void setcs_passwordPrompt(String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            securePswdLbl_1.setText(txt); 
        }
    }
    public String getcs_passwordPrompt() { return (securePswdLbl_1.getText()); }
    
    public void setcs_passwordConfirmPrompt(String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            securePswdLbl_2.setText(txt); 
        }
    }
    public String getcs_passwordConfirmPrompt() { return (securePswdLbl_2.getText()); }
/**************************************************************************************/


/**************************************************************************************/
// Password fields for the secure password and its confirmation.
    private LWTextField securePswdTxt_1 = new LWPasswordField();
    /**
     * These are declared as LWTextField but created as LWPasswordField. The getters read them
     * through getText, and validateInput compares the two results with equals.
     */
    private LWTextField securePswdTxt_2 = new LWPasswordField();
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    public void sets_securePassword (String txt) { 
        // Because blank input is ignored, these setters cannot clear a field. Passing "" leaves
        // whatever the field already holds.
        if(txt != null && txt.trim().length() > 0 ) {
            securePswdTxt_1.setText(txt); 
        }
    }
    public String gets_securePassword () { return (securePswdTxt_1.getText()); }

    public void sets_securePasswordConfirm (String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            securePswdTxt_2.setText(txt); 
        }
    }
    public String gets_securePasswordConfirm () { return (securePswdTxt_2.getText()); }
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    private LWLabel pwdPnlTitle = OiCustLibUtils.mkLabel("Repository Database Passwords");
    /**
     * The repository group's border painter is created from this label's text when the constructor
     * calls createPasswordsPanel. The getter and makeLibProps read the label's current text.
     */
    public String getcs_pwdPnlTitle() { return (pwdPnlTitle.getText()); }
    public void setcs_pwdPnlTitle(String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            pwdPnlTitle.setText(txt); 
        }
    }
/**************************************************************************************/


/**************************************************************************************/
        private MultiLineLabel
        pwdHeader = OiCustLibUtils.mkMllLabel("The SYSMAN account will be used  as a Super Administrator for Grid Control. " +
                          "The SYS and SYSTEM accounts will be used to administer this particular database. " +    
                          "The DBSNMP account is used by the agent to monitor this particular database.");
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    public void markPwdHeader() { pwdHeader.setBackground(_markColor); }
    /**
     * Like the other mark/unmark pairs, these recolor pwdHeader's background and then restore the
     * default color.
     */
    public void unmarkPwdHeader() { pwdHeader.setBackground(OiCustLibUtils._defaultBackgroundColor);  }
    public void setcs_pwdHeading(String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            pwdHeader.setText(txt); 
        }
    }
    public String getcs_pwdHeading() { return (pwdHeader.getText()); }
/**************************************************************************************/


/**************************************************************************************/
    private LWLabel sysmanPswdLbl_1 = OiCustLibUtils.mkLabel("Password:");
    /**
     * These default to the same text as the secure prompts. As a result, validateInput's messages
     * for the two pairs read alike unless one set of prompts is changed.
     */
    private LWLabel sysmanPswdLbl_2 = OiCustLibUtils.mkLabel("Confirm Password:");
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    public void setcs_sysmanPasswordPrompt(String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            sysmanPswdLbl_1.setText(txt); 
        }
    }
    /**
     * The getters below feed the SYSMAN branch of validateInput and the cs_sysman* entries written
     * by makeLibProps.
     */
    public String getcs_sysmanPasswordPrompt() { return (sysmanPswdLbl_1.getText()); }
    
    public void setcs_sysmanPasswordConfirmPrompt(String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            sysmanPswdLbl_2.setText(txt); 
        }
    }
    public String getcs_sysmanPasswordConfirmPrompt() { return (sysmanPswdLbl_2.getText()); }
/**************************************************************************************/


/**************************************************************************************/
// Password fields for the SYSMAN password and its confirmation.
    private LWTextField sysmanPswdTxt_1 = new LWPasswordField();
    /**
     * The SYSMAN fields are always validated, whatever the checkbox state. The secure fields are
     * validated only while the checkbox is checked.
     */
    private LWTextField sysmanPswdTxt_2 = new LWPasswordField();
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    public void sets_sysmanPassword (String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            sysmanPswdTxt_1.setText(txt); 
        }
    }
    /**
     * Returns the raw field text. validateInput tests only its length, so a password of spaces
     * counts as entered.
     */
    public String gets_sysmanPassword () { return (sysmanPswdTxt_1.getText()); }

    public void sets_sysmanPasswordConfirm (String txt) { 
        if(txt != null && txt.trim().length() > 0 ) {
            sysmanPswdTxt_2.setText(txt); 
        }
    }
    public String gets_sysmanPasswordConfirm () { 
        return (sysmanPswdTxt_2.getText()); 
    }
/**************************************************************************************/



/********************************** Setter/Getter APIs ********************************/
    private static String passwordsNotEqualError="The Password Pair specified must be the same for:";
    /**
     * The message lives in a static field, so a value set through one instance is seen by every
     * instance. validateInput appends the quoted prompt names to it.
     */
    public String getcs_passwordsNotEqualError(){
        return passwordsNotEqualError;
    }
    
    public void setcs_passwordsNotEqualError(String txt){
        if(txt != null && txt.trim().length() > 0 ) {
            passwordsNotEqualError = txt;
        }
    }
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    private static String fieldEntryError = "The valid data entry is required for:";
    /**
     * Used when a required field is empty. For example, with default texts, an empty secure
     * password produces: The valid data entry is required for: "Password:".
     */
    public String getcs_fieldEntryError(){
        return fieldEntryError;
    }
    
    public void setcs_fieldEntryError(String txt){
        if(txt != null && txt.trim().length() > 0 ) {
            fieldEntryError = txt;
        }
    }
/**************************************************************************************/


/********************************** Setter/Getter APIs ********************************/
    private static String errorTitle = "Validation Error";

    /**
     * Read by showErrorMessage as the alert's title. Like the other two messages, it is static and
     * shared by all instances.
     */
    public String getcs_errorTitle(){
        return errorTitle;
    }
    
    public void setcs_errorTitle(String txt){
        if(txt != null && txt.trim().length() > 0 ) {
            errorTitle = txt;
        }
    }
/**************************************************************************************/


/********************************** Error Message *************************************/
    public void showErrorMessage(String msg) {
        // Every validation failure is shown through this method. validateInput returns false right
        // after the call.
        oracle.ewt.alert.Alert alert = new oracle.ewt.alert.Alert(msg, 1, 1);
        alert.setTitle(getcs_errorTitle());
        alert.runAlert();
    }
/**************************************************************************************/


    private GridBagLayout gridBag = new GridBagLayout();
    /**
     * Every container in the panel is given this single layout instance. The one constraints
     * object is passed to every addComponent call, each supplying its own fill, anchor, grid and
     * weight values.
     */
    private GridBagConstraints  gbc = new GridBagConstraints();

    /**
     * Null until makeLibProps assigns it. The arg*Line helpers build ids and keys from it and are
     * only called from makeLibProps after that assignment.
     */
    private static String DLG_NAME;

    /**
     * Field initializers have already run when the constructor body starts, since they execute
     * after super returns. The builders below therefore place label and field objects that already
     * exist.
     */
    public OiNoSeedPasswords() {
      // Passes the default title to the superclass.
      super(DIALOG_DEFAULT_TITLE);

      // Sets the mainPanel's layout with the GridBagLayout instance.
      mainPanel.setLayout(gridBag);
      
      // Creates & initializes each 'portion' (subpanel) that will be
      // added to the 'mainPanel'.
      LWContainer titlePanel = createTitlePanel();
      // The subpanels are built before any are added. Each builder places its own children into
      // nested containers and returns the outermost one.
      LWContainer securePanel = createSecureManagementPanel();
      LWContainer pwdPanel = createPasswordsPanel();

      // Adds the subpanels to the mainPanel
      OiCustLibUtils.addComponent(titlePanel, mainPanel, gridBag, gbc, 
                        GridBagConstraints.BOTH, GridBagConstraints.EAST,
                        0, 0, 0, 1, 1.0, 10.0, new Insets(0,0,VGAP,HGAP));
      // The three subpanels go down a single column in grid rows 0, 1 and 2, each with the same
      // fill, anchor and insets. They differ only in their weight values.
      OiCustLibUtils.addComponent(securePanel, mainPanel, gridBag, gbc, 
                        GridBagConstraints.BOTH, GridBagConstraints.EAST,
                        0, 1, 0, 1 , 1.0, 1.0, new Insets(0,0,VGAP,HGAP));
      OiCustLibUtils.addComponent(pwdPanel, mainPanel, gridBag, gbc,
                        GridBagConstraints.BOTH, GridBagConstraints.EAST,
                        0, 2, 0, 1 , 10.0, 10.0, new Insets(0,0,VGAP,HGAP));

      // Registering the listeners to the components
      secureCB.addItemListener(this);
    }
/**************************************************************************************/


/******************************* TitlePanel ******************************************/
    private LWContainer createTitlePanel() {
        // A single cell holds the intro text, set in the plain font, with the standard bottom and
        // right gaps.
        LWContainer panel = new LWContainer(gridBag);
        dlgSubTitleLbl.setFont(OiCustLibUtils.font_plain);
        OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag, gbc, GridBagConstraints.BOTH,
                          GridBagConstraints.EAST, 0, 0, 0, 1, 1.0, 1.0,
                          new Insets(0, 0, VGAP, HGAP));
        return(panel);
    }
/**************************************************************************************/


/******************************* Secure Management Panel ******************************/
    private LWContainer createSecureManagementPanel() {
        //Creates 'secureMngmntPanel', which will bear the group box.
        LWContainer secureMngmntPanel = new LWContainer(gridBag);

        //Subpanel contains all the components related to Secure Mgmt.
        LWContainer subpanel1 = new LWContainer(gridBag);        
        // The checkbox is the group box's header component and subpanel1 its content. Every
        // secure-password component below is added to subpanel1, not to the outer panel.
        GroupBoxContainer gbPanel1 = new GroupBoxContainer(secureCB, subpanel1);
        // The painter receives the checkbox label as a string read at this point.
        gbPanel1.setBorderPainter(UIManager.createGroupBoxPainter(secureCB.getLabel()));
        OiCustLibUtils.addComponent(gbPanel1, secureMngmntPanel, gridBag, gbc,
                          GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                          0, 0, 0, 1, 1.0, 10.0, new Insets(0,0,VGAP,HGAP));

        // Row 0 of the group holds the description in the note font, indented by FHGAP.
        secureSubTitle.setFont(OiCustLibUtils.font_note);
        OiCustLibUtils.addComponent(secureSubTitle, subpanel1, gridBag, gbc,
                          GridBagConstraints.BOTH, GridBagConstraints.EAST,
                          0, 0, 0, 1, 10.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
        
        // Row 1 runs across columns 0 to 6: label, spacer, field, spacer, label, spacer, field.
        // Labels get weight 0.1, spacers 0.001 and fields 10.0, so extra width goes mostly to the
        // two text fields.
        OiCustLibUtils.addComponent(securePswdLbl_1, subpanel1, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 0, 1, 1, 1, 0.1, 1.0, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        // A five-space label keeps a fixed gap between the prompt and its field, and its tiny
        // weight keeps it from growing.
        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 1, 1, 1, .001, .001,
                          new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(securePswdTxt_1, subpanel1, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 2, 1, 1, 1, 10.0, 1.0,
                          new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 3, 1, 1, 1, .001, .001,
                          new Insets(0,FHGAP,VGAP,HGAP));

        OiCustLibUtils.addComponent(securePswdLbl_2, subpanel1, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 4, 1, 1, 1, 0.1, 1.0, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        // The last spacer is RELATIVE and the last field passes 0, the value of REMAINDER, which
        // ends the row at the second text field.
        OiCustLibUtils.addComponent(new LWLabel("     "), subpanel1, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 5, 1, GridBagConstraints.RELATIVE, 1, .001, .001, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(securePswdTxt_2, subpanel1, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 6, 1, 0, 1, 10.0, 1.0, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        
        // Returns the outer panel holding the group box. subpanel1 stays reachable only through
        // it.
        return(secureMngmntPanel);
      }
/**************************************************************************************/


/*********************************** Passwords Panel **********************************/
    private LWContainer createPasswordsPanel() {
        //Creates 'passwordPanel', which will bear the painted subpanel.
        LWContainer passwordPanel = new LWContainer(gridBag);

        //Subpanel contains all the components related to entering password
        LWContainer painterPanel = new LWContainer(gridBag);        
        // The border title comes from pwdPnlTitle's text at construction time, so the default
        // title is used unless it was set before this runs.
        painterPanel.setBorderPainter(UIManager.createGroupBoxPainter(getcs_pwdPnlTitle()));
        // The painted content panel fills the single cell of the outer panel, mirroring the group
        // box placement in the secure panel.
        OiCustLibUtils.addComponent(painterPanel, passwordPanel, gridBag, gbc, 
                          GridBagConstraints.BOTH, GridBagConstraints.EAST,
                          0, 0, 0, 1, 1.0, 10.0, new Insets(0,0,VGAP,HGAP));

        // Row 0 of the group holds the account description in the note font, with the same FHGAP
        // indent as the secure group's description.
        pwdHeader.setFont(OiCustLibUtils.font_note);
        OiCustLibUtils.addComponent(pwdHeader, painterPanel, gridBag, gbc,
                          GridBagConstraints.BOTH, GridBagConstraints.EAST,
                          0, 0, 0, 1, 10.0, 1.0, new Insets(0,FHGAP,VGAP,HGAP));
        
        // Row 1 follows the secure panel's layout exactly: label, spacer, field, spacer, label,
        // spacer, field, with the same weights.
        OiCustLibUtils.addComponent(sysmanPswdLbl_1, painterPanel, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 0, 1, 1, 1, 0.1, 1.0, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(new LWLabel("     "), painterPanel, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 1, 1, 1, 1, .001, .001, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(sysmanPswdTxt_1, painterPanel, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 2, 1, 1, 1, 10.0, 1.0, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(new LWLabel("     "), painterPanel, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 3, 1, 1, 1, .001, .001, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(sysmanPswdLbl_2, painterPanel, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 4, 1, 1, 1, 0.1, 1.0, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        // This row uses the same RELATIVE and 0 pattern as the secure panel, so both panels line up
        // column for column.
        OiCustLibUtils.addComponent(new LWLabel("     "), painterPanel, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 5, 1, GridBagConstraints.RELATIVE, 1, .001, .001, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        OiCustLibUtils.addComponent(sysmanPswdTxt_2, painterPanel, gridBag, gbc, 
                          GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 6, 1, 0, 1, 10.0, 1.0, 
                          new Insets(0,FHGAP,VGAP,HGAP));
        
        // Returns the outer container, which the constructor places in row 2.
        return(passwordPanel);
    }
/**************************************************************************************/


/***************************** Registered Listeners ***********************************/
    public void itemStateChanged(ItemEvent e) {
      // Only events from secureCB are handled. Both secure fields follow the checkbox's new state.
      // Text typed into them is left as is when they are disabled.
      if(e.getSource() == secureCB) {
        securePswdTxt_1.setEnabled(secureCB.getState());
        securePswdTxt_2.setEnabled(secureCB.getState());
      }
    } 
/**************************************************************************************/


/********************************** Validator *****************************************/
    public boolean validateInput() {
        // Validate the secure password fields if enabled
        if(secureCB.getState()) {
            // The secure pair is checked in order: password empty, confirmation empty, then
            // mismatch. Only the first failure is reported, and the method returns false at once.
            if(gets_securePassword().length() == 0) {
                showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_passwordPrompt() + "\"");
                return(false);
            } else if(gets_securePasswordConfirm().length() == 0) {
                showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_passwordConfirmPrompt() + "\"");
                return(false);
            } else if(!gets_securePassword().equals(gets_securePasswordConfirm())) {
                showErrorMessage(getcs_passwordsNotEqualError() + " \"" +
                                 getcs_passwordPrompt() + "\" / \"" +
                         getcs_passwordConfirmPrompt() + "\"");
                return(false);
                             }
        }

        // Validate the SYSMAN password fields.
        if(gets_sysmanPassword().length() == 0) {
            showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_sysmanPasswordPrompt() + "\"");
            return(false);
        } else if(gets_sysmanPasswordConfirm().length() == 0) {
            showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_sysmanPasswordConfirmPrompt() + "\"");
            return(false);
        } else if(!gets_sysmanPassword().equals(gets_sysmanPasswordConfirm())) {
            showErrorMessage(getcs_passwordsNotEqualError() + " \"" + 
                             getcs_sysmanPasswordPrompt() + "\" / \"" + 
                             getcs_sysmanPasswordConfirmPrompt() + "\"");
            return(false);
        }

        // True only when every enabled check passed. No alert is shown in that case.
        return(true);
    }
/**************************************************************************************/

    private static StringBuffer resourceSB = new StringBuffer();
    /**
     * Appends one ARGUMENT element of type java.lang.Boolean, with IN-OUT fixed at TRUE, and adds
     * two resource lines. For example, with title "b_secureSelected", DLG_NAME "OiNoSeedPasswords"
     * and val "TRUE", it writes DESC_ID "OiNoSeedPasswords_b_secureSelected_desc" and the lines
     * "OiNoSeedPasswords_b_secureSelected_name=b_secureSelected" and
     * "OiNoSeedPasswords_b_secureSelected_desc=TRUE".
     */
    private static void argBoolLine(StringBuffer sb, String title, String val) {
        sb.append("\t\t\t<ARGUMENT NAME=\"" + title + "\" " +
            		      "DESC_ID=\"" + DLG_NAME + "_" + title + "_desc\" " + 
                      "EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name\" " +
       	              "TYPE=\"" + "java.lang.Boolean" + "\" " +
                      "IN-OUT=\"" + "TRUE" +"\" />\n");
        resourceSB.append(DLG_NAME + "_" + title + "_name="+title + "\n");
        resourceSB.append(DLG_NAME + "_" + title + "_desc="+val + "\n");
    }
    /**
     * Same shape as argLine, except that the TYPE attribute is written as "[Ljava.lang.String".
     */
    private static void argSLLine(StringBuffer sb, String title, String inOut, String val) {
        sb.append("\t\t\t<ARGUMENT NAME=\"" + title + "\" " +
  		                  "DESC_ID=\"" + DLG_NAME + "_" + title + "_desc\" " + 
                      "EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name\" " +
       	              "TYPE=\"" + "[Ljava.lang.String" + "\" " +
                      "IN-OUT=\"" + inOut +"\" />\n");
        resourceSB.append(DLG_NAME + "_" + title + "_name="+title + "\n");
        resourceSB.append(DLG_NAME + "_" + title + "_desc="+val + "\n");
    }
    /**
     * Writes one String-typed ARGUMENT with the caller's IN-OUT flag. Callers pass "FALSE" for
     * display texts and "TRUE" for the two password pairs. The name and desc resource keys follow
     * the same DLG_NAME_title pattern as argBoolLine.
     */
    private static void argLine(StringBuffer sb, String title, String inOut, String val) {
        sb.append("\t\t\t<ARGUMENT NAME=\"" + title + "\" " +
                      "DESC_ID=\"" + DLG_NAME + "_" + title + "_desc\" " + 
                      "EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name\" " +
                      "TYPE=\"" + "java.lang.String" + "\" " +
                      "IN-OUT=\"" + inOut +"\" />\n");
        resourceSB.append(DLG_NAME + "_" + title + "_name="+title + "\n");
        resourceSB.append(DLG_NAME + "_" + title + "_desc="+val + "\n");
    }
    /**
     * Both static buffers depend on what this method sets first. resourceSB is replaced and
     * DLG_NAME assigned before any arg*Line call, so repeated runs start fresh and the keys carry
     * the new name.
     */
    private void makeLibProps(String dialogName) {
        StringBuffer sb = new StringBuffer();
        resourceSB = new StringBuffer();
        DLG_NAME = dialogName;
        sb.append("\n\t<DIALOG EXT_NAME_ID=\"" + DLG_NAME + "\" " + 
                      "DESC_ID=\"" + DLG_NAME + "_desc\" " + 
                      "ENTRY_POINT=\"" + DLG_NAME + "\">\n");
        sb.append("\t\t<ARGUMENT_LIST>\n");

        // Arguments are emitted in three blank-line-separated groups (general texts, secure group,
        // repository group). Each group reads the widgets' current values at call time.
        argLine(sb, "cs_configPageTitle", "FALSE", getcs_configPageTitle());
        argLine(sb, "cs_configPageDesc", "FALSE", getcs_configPageDesc());
        argLine(sb, "cs_errorTitle", "FALSE", getcs_errorTitle());
        argLine(sb, "cs_fieldEntryError", "FALSE", getcs_fieldEntryError());
        argLine(sb, "cs_passwordsNotEqualError", "FALSE", getcs_passwordsNotEqualError());
        
        sb.append("\n");
        argLine(sb, "cs_secureDesc", "FALSE", getcs_secureDesc());
        argLine(sb, "cs_secureHeading", "FALSE", getcs_secureHeading());
        argLine(sb, "cs_passwordPrompt", "FALSE", getcs_passwordPrompt());
        argLine(sb, "cs_passwordConfirmPrompt", "FALSE", getcs_passwordConfirmPrompt());
        // Boolean.toString gives "true" or "false", and upper-casing turns that into "TRUE" or
        // "FALSE" for the desc entry.
        argBoolLine(sb, "b_secureSelected", getb_secureSelected().toString().toUpperCase());
        // The current field text becomes the _desc value of these entries. If a field is empty
        // when this runs, the entry ends with "=".
        argLine(sb, "s_securePassword", "TRUE", gets_securePassword());
        argLine(sb, "s_securePasswordConfirm", "TRUE", gets_securePasswordConfirm());
        
        sb.append("\n");
        argLine(sb, "cs_pwdPnlTitle", "FALSE", getcs_pwdPnlTitle());
        argLine(sb, "cs_pwdHeading", "FALSE", getcs_pwdHeading());
        argLine(sb, "cs_sysmanPasswordPrompt", "FALSE", getcs_sysmanPasswordPrompt());
        argLine(sb, "cs_sysmanPasswordConfirmPrompt", "FALSE", getcs_sysmanPasswordConfirmPrompt());
        argLine(sb, "s_sysmanPassword", "TRUE", gets_sysmanPassword());
        argLine(sb, "s_sysmanPasswordConfirm", "TRUE", gets_sysmanPasswordConfirm());

        sb.append("\n");
   		// Closes the argument list and the dialog element opened above, so the XML is balanced
   		// only if every earlier append ran.
   		sb.append("\t\t</ARGUMENT_LIST>\n");
		sb.append("\t</DIALOG>\n");
        try {
            // Both files are written relative to the working directory and named after the dialog:
            // "OiNoSeedPasswords.xml" and "OiNoSeedPasswords_libRes.properties". getBytes uses the
            // platform default charset. A failed write reaches the caller.
            try (FileOutputStream fos = new FileOutputStream(DLG_NAME+".xml")) {
                fos.write(sb.toString().getBytes());
                fos.flush();
            }
            // The XML file is written before the properties file. An error while writing the first
            // therefore leaves the second unwritten.
            try (FileOutputStream fosResource = new FileOutputStream(DLG_NAME+"_libRes.properties")) {
                fosResource.write(resourceSB.toString().getBytes());
                fosResource.flush();
            }
        } catch(IOException e){ throw new UncheckedIOException(e); }
    }

    /**
     * Runs the panel standalone in a 600 by 430 frame, writes the two description files to the
     * working directory, and then fills in test passwords.
     */
    public static void main(String[] args) {
      BufferedFrame f = new BufferedFrame();
      OiNoSeedPasswords pnl = new OiNoSeedPasswords();
      f.add(pnl);
      f.setSize(600, 430);
      f.show();

      // Called before the test passwords are set, so the password entries it writes carry the
      // fields' contents at this moment.
      pnl.makeLibProps(DIALOG_NAME);
      
      // Fill in the password fields for testing
      pnl.sets_securePassword("xxx");
      // Each pair differs in its last character, so a later validateInput with the checkbox
      // checked would stop at the secure pair's mismatch check.
      pnl.sets_securePasswordConfirm("xxY");

      pnl.sets_sysmanPassword("xxx");
      pnl.sets_sysmanPasswordConfirm("xxY");
      
    }
}
