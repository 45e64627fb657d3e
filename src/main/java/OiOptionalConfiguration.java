/*
 * Builds an installer wizard page with two optional sections, Metalink credentials and proxy
 * settings, each headed by a checkbox that turns its fields on or off. Toggling a checkbox reaches
 * itemStateChanged, which calls makeSelection; the boolean setters use the same method, so field
 * enablement and checkbox state always change together. validateInput checks only the sections
 * whose box is checked, and for the proxy it calls testProxy, which checks the fields and then
 * opens a socket to the given host and port. Named get, set, mark and unmark methods expose the
 * page's labels and fields, and makeLibProps reads those getters to write an XML dialog descriptor
 * and a matching properties file.
 */
import java.awt.Color;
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

import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.layout.GroupBoxContainer;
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
 * Acts as its own listener: the constructor registers this instance on both checkboxes and on the
 * Test Proxy button.
 */
public class OiOptionalConfiguration extends OiifpWizPanel implements ItemListener, ActionListener{

  /**
   * Prefixes every DESC_ID and EXT_NAME_ID in the generated XML and properties and names both
   * output files, so changing it renames all of them.
   */
  private static final String DIALOG_NAME = "OiOptionalConfiguration" ;

// Dialog Title
  private static final String	DIALOG_DEFAULT_TITLE =
	"Specify Additional Configuration";
  /**
   * The title accessors work on the panel itself, so marking paints the whole page background with
   * _markColor and unmarking restores the shared default background.
   */
  public  void markcs_optPageTitle() { super.setBackground(_markColor);}
  public  void unmarkcs_optPageTitle() { super.setBackground(OiCustLibUtils._defaultBackgroundColor); }
  public  void setcs_optPageTitle(String text) { super.setTitleLabel(text);}
  public  String getcs_optPageTitle() { return super.getTitleLabel();}

  /**
   * DIALOG_SUB_TITLE is a compile-time constant, so its value is already inlined here even though
   * it is declared below this initializer.
   */
  private MultiLineLabel  dlgSubTitleLbl =
		OiCustLibUtils.mkMllLabel(DIALOG_SUB_TITLE);
  private static final String DIALOG_SUB_TITLE =
	"These inputs are optional and can be configured after installation.";

  public  void markcs_optPageDesc() { dlgSubTitleLbl.setBackground(_markColor);}
  public  void unmarkcs_optPageDesc() { dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor); }
  public  String getcs_optPageDesc() { return dlgSubTitleLbl.getText();}
  public  void setcs_optPageDesc(String text) { dlgSubTitleLbl.setText(text);}

  private MultiLineLabel  proxySubTitle =
		OiCustLibUtils.mkMllLabel(
                PROXY_SUBTITLE_DEFAULT);
  private static final String PROXY_SUBTITLE_DEFAULT =
        "The following inputs enable the HTTP/HTTPS communication between the Management Service and its Management Agent over firewall, as well as with Metalink when using the Configuration Management Pack.";
  public  void markcs_proxyDesc() { proxySubTitle.setBackground(_markColor);}
  public  void unmarkcs_proxyDesc() { proxySubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor); }
  /**
   * The description setters pass the text straight to the label with no null or blank check,
   * unlike the prompt setters further down.
   */
  public  void setcs_proxyDesc  (String text) { proxySubTitle.setText(text);}
  public  String getcs_proxyDesc  () { return proxySubTitle.getText();}

  private LWCheckbox proxyCB =
                OiCustLibUtils.mkCb(PROXY_CHECK_BOX, false);
  private static final String PROXY_CHECK_BOX = "Proxy Information";
  /**
   * Goes through makeSelection so the fields follow the box; a null Boolean throws
   * NullPointerException when unboxed.
   */
  public void setb_proxySelected(Boolean isSelected){ makeSelection(PROXY_BOX, isSelected.booleanValue()); }
  /**
   * Builds a new Boolean from the checkbox's current state on each call; validateInput unboxes it.
   */
  public Boolean getb_proxySelected(){return new Boolean(proxyCB.getState()); }
  public void markb_proxySelected() { this.proxyCB.setBackground(_markColor);}
  public void unmarkb_proxySelected() { this.proxyCB.setBackground(OiCustLibUtils._defaultBackgroundColor);  }
  /**
   * Changes only the checkbox label; the group box border painter was given the label text once,
   * when its panel was built.
   */
  public void setcs_proxyHeading(String lbl){ proxyCB.setLabel(lbl);}
  public String getcs_proxyHeading(){ return proxyCB.getLabel();}

  private LWLabel proxyServerLbl =
		OiCustLibUtils.mkLabel(PROXY_SERVER_DEFAULT);
  private LWLabel proxyPortLbl =
		OiCustLibUtils.mkLabel(PROXY_PORT_DEFAULT);
  private LWLabel proxyExcludeLbl =
		OiCustLibUtils.mkLabel(PROXY_EXCLUDE_DEFAULT);
  private LWLabel proxyUserLbl =
		OiCustLibUtils.mkLabel(PROXY_USERNAME_DEFAULT);
  private LWLabel proxyPswdLbl =
		OiCustLibUtils.mkLabel(PROXY_PASSWORD_DEFAULT);

  private static final String PROXY_USERNAME_DEFAULT  =    "Proxy Username:" ;
  private static final String PROXY_PASSWORD_DEFAULT  =    "Proxy Password:" ;
  private static final String PROXY_SERVER_DEFAULT  =    "Proxy Server:" ;
  private static final String PROXY_PORT_DEFAULT  =    "Proxy Port:" ;
  private static final String PROXY_EXCLUDE_DEFAULT  =    "Do Not Proxy For:" ;
  /**
   * Null or blank text is ignored and the old prompt stays, so these prompts can be replaced but
   * never emptied.
   */
  public  void setcs_proxyServerPrompt  (String txt){if(txt != null && txt.trim().length() > 0){ proxyServerLbl.setText(txt);}}
  public  String getcs_proxyServerPrompt  (){return proxyServerLbl.getText(); }
  public  void setcs_proxyPortPrompt  (String txt){if(txt != null && txt.trim().length() > 0){ proxyPortLbl.setText(txt);}}
  public  String getcs_proxyPortPrompt  (){return proxyPortLbl.getText(); }
  public  void setcs_noProxyForPrompt  (String txt){if(txt != null && txt.trim().length() > 0){ proxyExcludeLbl.setText(txt);}}
  public  String getcs_noProxyForPrompt  (){return proxyExcludeLbl.getText(); }
  public  void setcs_proxyUserPrompt  (String txt){if(txt != null && txt.trim().length() > 0){ proxyUserLbl.setText(txt);}}
  public  String getcs_proxyUserPrompt  (){return proxyUserLbl.getText(); }
  public  void setcs_proxyPasswordPrompt  (String txt){if(txt != null && txt.trim().length() > 0){ proxyPswdLbl.setText(txt);}}
  public  String getcs_proxyPasswordPrompt  (){return proxyPswdLbl.getText(); }

  private LWTextField proxyServerTxt = new LWTextField();
  private LWTextField proxyPortTxt = new LWTextField();
  private LWTextField proxyExcludeTxt = new LWTextField();
  private LWTextField proxyUserTxt  = new LWTextField();
  private LWTextField proxyPswdTxt  = new LWPasswordField();
  private LWButton    proxyTest     = new LWButton(PROXY_TEST_PROXY);
  private static final String PROXY_TEST_PROXY = "Test Proxy";
  /**
   * Static, like the error strings below, so setting it on one instance changes it for all. It is
   * copied into the button tooltip only once, in createProxyPanel, so a later call changes what
   * the getter and makeLibProps report but not the tooltip already shown.
   */
  private static String proxyTip = "Leave Proxy username and password blank";
  public void setcs_proxyTip(String tip){ proxyTip = tip;}
  public String getcs_proxyTip(){ return proxyTip;}
  /**
   * Same blank rule as the prompts: setEM_PROXYPORT with null or only spaces keeps whatever port
   * is already in the field, so these setters cannot clear a field.
   */
  public  void setEM_PROXYHOST  (String txt){if(txt != null && txt.trim().length() > 0){ proxyServerTxt.setText(txt);}}
  public  String getEM_PROXYHOST  (){return proxyServerTxt.getText(); }
  public  void setEM_PROXYPORT  (String txt){if(txt != null && txt.trim().length() > 0){ proxyPortTxt.setText(txt);}}
  public  String getEM_PROXYPORT  (){return proxyPortTxt.getText();}
  public  void setEM_DONTPROXYFOR  (String txt){if(txt != null && txt.trim().length() > 0){ proxyExcludeTxt.setText(txt);}}
  public  String getEM_DONTPROXYFOR  (){return proxyExcludeTxt.getText();}
  public  void setEM_PROXYUSER  (String txt){if(txt != null && txt.trim().length() > 0){ proxyUserTxt.setText(txt);}}
  public  String getEM_PROXYUSER  (){return proxyUserTxt.getText();}
  public  void setEM_PROXYPASSWORD  (String txt){if(txt != null && txt.trim().length() > 0){ proxyPswdTxt.setText(txt);}}
  public  String getEM_PROXYPASSWORD  (){return proxyPswdTxt.getText();}

  private static final String METALINK_LABEL_DEFAULT =
                "The following crudentials enable access to Metalink to search and download patches." ;
  private MultiLineLabel  metaSubTitle =
		OiCustLibUtils.mkMllLabel(METALINK_LABEL_DEFAULT);
  public  void markcs_metalinkDesc() { metaSubTitle.setBackground(_markColor);}
  public  void unmarkcs_metalinkDesc() { metaSubTitle.setBackground(OiCustLibUtils._defaultBackgroundColor); }
  public  void setcs_metalinkDesc  (String text) { metaSubTitle.setText(text);}
  public  String getcs_metalinkDesc  () { return metaSubTitle.getText();}

  private LWCheckbox metalinkCB =
                OiCustLibUtils.mkCb(META_CHECK_BOX, false);
  private static final String META_CHECK_BOX = "Metalink Credentials";
  public void setb_metalinkSelected(Boolean isSelected){ makeSelection(METALINK_BOX, isSelected.booleanValue()); }
  public Boolean getb_metalinkSelected(){return new Boolean(metalinkCB.getState()); }
  public void markb_metalinkSelected() { this.metalinkCB.setBackground(_markColor);}
  public void unmarkb_metalinkSelected() { this.metalinkCB.setBackground(OiCustLibUtils._defaultBackgroundColor); }
  public void setcs_metalinkHeading(String lbl){ metalinkCB.setLabel(lbl);}
  public String getcs_metalinkHeading(){ return metalinkCB.getLabel();}

  private LWLabel metaUserLbl =
		OiCustLibUtils.mkLabel(METALINK_USERNAME_DEFAULT);
  private LWLabel metaPswdLbl =
		OiCustLibUtils.mkLabel(METALINK_PASSWORD_DEFAULT);

  private static final String METALINK_USERNAME_DEFAULT  =    "UserName:" ;
  private static final String METALINK_PASSWORD_DEFAULT  =    "Password:" ;
  public  void setcs_usernamePrompt  (String txt){if(txt != null && txt.trim().length() > 0){ metaUserLbl.setText(txt);}}
  public  String getcs_usernamePrompt  (){return metaUserLbl.getText(); }
  public  void setcs_passwordPrompt  (String txt){if(txt != null && txt.trim().length() > 0){ metaPswdLbl.setText(txt);}}
  public  String getcs_passwordPrompt  (){return metaPswdLbl.getText(); }

  private LWTextField metaUserTxt  = new LWTextField();
  private LWTextField metaPswdTxt  = new LWPasswordField();


  /**
   * Selectors for makeSelection. Only METALINK_BOX and PROXY_BOX have a branch there, so passing
   * SECURE_BOX changes nothing.
   */
  private static final int METALINK_BOX = 0;
  private static final int PROXY_BOX = 1;
  private static final int SECURE_BOX = 2;

  /**
   * Inside the group boxes the left inset is 2*HGAP = 10, with VGAP = 5 below each row and HGAP =
   * 5 on the right.
   */
  private static final int HGAP = 5;
  private static final int VGAP = 5;
  private static final int FHGAP = 2*HGAP;


  /**
   * The Metalink value setters follow the same rule: null or blank input leaves the field as it
   * is.
   */
  public  void sets_metalinkUser  (String txt){if(txt != null && txt.trim().length() > 0){ metaUserTxt.setText(txt);}}
  public  String gets_metalinkUser  (){return metaUserTxt.getText(); }
  public  void sets_metalinkPassword  (String txt){if(txt != null && txt.trim().length() > 0){ metaPswdTxt.setText(txt);}}
  public  String gets_metalinkPassword  (){return metaPswdTxt.getText(); }

  /**
   * Static and shared by all instances; the setter ignores null or blank text, so each message
   * always stays non-blank.
   */
  private static String proxyError = "Failed access via Proxy";
  public String getcs_proxyError(){return proxyError; }
  public void setcs_proxyError(String txt){if(txt != null && txt.trim().length() > 0){ proxyError = txt;}}
  private static String fieldEntryError = "The valid data entry is required for:";
  public String getcs_fieldEntryError(){return fieldEntryError; }
  public void setcs_fieldEntryError(String txt){if(txt != null && txt.trim().length() > 0){ fieldEntryError = txt;}}

  private static String errorTitle = "Validation Error";
  public String getcs_errorTitle(){return errorTitle; }
  public void setcs_errorTitle(String txt){if(txt != null && txt.trim().length() > 0){ errorTitle = txt;}}

  /**
   * Every validation failure in testProxy and validateInput ends here, one alert per failure,
   * titled with the shared static errorTitle.
   */
  public void showErrorMessage(String msg){
      Alert alert = new Alert(msg, 1, 1);
      alert.setTitle(getcs_errorTitle());
      alert.runAlert();
    }

  public OiOptionalConfiguration() {

    super(DIALOG_DEFAULT_TITLE);

    LWContainer titlePanel;
    LWContainer metalinkPanel;
    LWContainer proxyPanel;

    GridBagLayout gridBag = new GridBagLayout();
    mainPanel.setLayout(gridBag);
    GridBagConstraints gbc = new GridBagConstraints();

    titlePanel = createTitlePanel();
    proxyPanel = createProxyPanel();
    metalinkPanel = createMetaPanel();

    //set-up components.
    OiCustLibUtils.addComponent(titlePanel,mainPanel,gridBag,gbc,GridBagConstraints.BOTH,GridBagConstraints.EAST,
                     0 ,0,0,1,   10.0,90.0, new Insets(0,0,VGAP,HGAP));
    OiCustLibUtils.addComponent(metalinkPanel,mainPanel,gridBag,gbc,GridBagConstraints.BOTH,GridBagConstraints.EAST,
                     0,1,0,1,   1.0,10.0, new Insets(0,0,VGAP,HGAP));
    OiCustLibUtils.addComponent(proxyPanel,mainPanel,gridBag,gbc,GridBagConstraints.BOTH,GridBagConstraints.EAST,
                      0,2,0,1,   10.0,120.0, new Insets(0,0,VGAP,HGAP));

   // Registered once the panels are built. itemStateChanged tells the two checkboxes apart by
   // event source, and the button is the only action source, so actionPerformed does not check the
   // source.
   metalinkCB.addItemListener(this);
   proxyCB.addItemListener(this);
   proxyTest.addActionListener(this);
   // Starts with both boxes unchecked and their fields and the Test Proxy button disabled; the
   // SECURE_BOX call matches no branch in makeSelection.
   makeSelection(SECURE_BOX, false);
   makeSelection(METALINK_BOX, false);
   makeSelection(PROXY_BOX, false);

  }

  /**
   * Wraps the page subtitle in its own GridBag panel and gives it the subtitle font.
   */
  private LWContainer createTitlePanel(){
     GridBagLayout gridBag = new GridBagLayout();
     GridBagConstraints gbc = new GridBagConstraints();


   LWContainer panel = new LWContainer();
   panel.setLayout(gridBag);

   //setup components
   dlgSubTitleLbl.setFont(OiCustLibUtils.font_subtitle);
   OiCustLibUtils.addComponent(dlgSubTitleLbl, panel, gridBag, gbc, GridBagConstraints.BOTH , GridBagConstraints.NORTHWEST,
                     0 , 0, 0, 1 , 10.001,1.0,new Insets(0,0,0,0));


   return panel;


 }


 /**
  * Builds a group box whose header is metalinkCB and whose body, subpanel1, holds the description
  * on one row and the username and password on the next, with blank five-space labels between
  * them. One GridBagLayout and one constraints object serve both metalinkPanel and subpanel1.
  */
 private LWContainer createMetaPanel(){

   GridBagLayout gridBag = new GridBagLayout();
   GridBagConstraints gbc = new GridBagConstraints();

  LWContainer metalinkPanel = new LWContainer();
  metalinkPanel.setLayout(gridBag);
  LWContainer subpanel1 = new LWContainer();
  subpanel1.setLayout(gridBag);

  GroupBoxContainer gbPanel1 = new GroupBoxContainer(metalinkCB, subpanel1);
   OiCustLibUtils.addComponent(gbPanel1, metalinkPanel, gridBag, gbc,
                  GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0, 0, 0, 1, 10.0, 10.0, new Insets(0, 0, VGAP, HGAP));
  // The painter receives the label string as it is now, before any setcs_metalinkHeading call can
  // change it.
  gbPanel1.setBorderPainter(UIManager.createGroupBoxPainter(metalinkCB.getLabel()));

   // Insets(0, 2*HGAP, VGAP, HGAP) is top 0, left 10, bottom 5, right 5, and every row inside the
   // group box uses it.
   OiCustLibUtils.addComponent(metaSubTitle,subpanel1,gridBag,gbc,GridBagConstraints.BOTH,GridBagConstraints.EAST,0,0,0,1,1.0,10.0,new Insets(0,2*HGAP,VGAP,HGAP));

   OiCustLibUtils.addComponent(metaUserLbl,subpanel1,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,0,1,1,1,0.1,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   // 0.1/100.0 evaluates to 0.001, far below the 100.0 passed in the same position for the text
   // fields and the 0.1 for the prompt labels.
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel1,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,1,1,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(metaUserTxt,subpanel1,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,2,1,1,1,100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel1,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,3,1,1,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(metaPswdLbl,subpanel1,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,4,1,1,1,1.0/10.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   // GridBagConstraints.RELATIVE (-1) is passed here, and the next call passes 0, the value of
   // GridBagConstraints.REMAINDER, in the same argument slot.
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel1,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,5,1,GridBagConstraints.RELATIVE,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(metaPswdTxt,subpanel1,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,6,1,0,1,100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));

   return metalinkPanel;
 }

 /**
  * Builds the proxy group box headed by proxyCB. Its body holds the description, then server and
  * port on one row, the no-proxy list on the next, then user and password, and last the Test Proxy
  * button after a wider blank label.
  */
 private LWContainer createProxyPanel(){

   GridBagLayout gridBag = new GridBagLayout();
   GridBagConstraints gbc = new GridBagConstraints();

   LWContainer proxyPanel = new LWContainer();
   proxyPanel.setLayout(gridBag);
   LWContainer subpanel = new LWContainer();
   subpanel.setLayout(gridBag);


   GroupBoxContainer gbPanel2 = new GroupBoxContainer(proxyCB, subpanel);
   OiCustLibUtils.addComponent(gbPanel2, proxyPanel, gridBag, gbc,
                        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0, 0, 0, 1, 10.0, 100.0, new Insets(0, 0, VGAP, HGAP));
   gbPanel2.setBorderPainter(UIManager.createGroupBoxPainter(proxyCB.getLabel()));

   // Reads the static proxyTip now, so only values set before construction reach the tooltip.
   proxyTest.setToolTipValue(proxyTip);

   OiCustLibUtils.addComponent(proxySubTitle,subpanel,gridBag,gbc,GridBagConstraints.BOTH,GridBagConstraints.EAST,0,0,0,1,1.0,100.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyServerLbl,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,0,1,1,1,0.1,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,0,1,1,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyServerTxt,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,1,1,1,100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,1,1,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyPortLbl,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,2,1,1,1,0.1,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,2,1,GridBagConstraints.RELATIVE,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyPortTxt,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,3,1,0,1,100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyExcludeLbl,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,0,2,1,1,0.1,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,0,2,GridBagConstraints.RELATIVE,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyExcludeTxt,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,2,0,1,100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyUserLbl,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,0,3,1,1,0.1,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,0,3,1,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyUserTxt,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,3,1,1,100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,1,3,1,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyPswdLbl,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,2,3,1,1,0.1,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(new LWLabel("     "),subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,2,3,GridBagConstraints.RELATIVE,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyPswdTxt,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,3,3,0,1,100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(new LWLabel("                     "),subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,3,4,GridBagConstraints.RELATIVE,1,0.1/100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));
   OiCustLibUtils.addComponent(proxyTest,subpanel,gridBag,gbc,GridBagConstraints.HORIZONTAL,GridBagConstraints.EAST,4,4,0,1,100.0,1.0,new Insets(0,2*HGAP,VGAP,HGAP));

  return proxyPanel;
 }

 /**
  * Runs its checks in order and stops at the first failure after one alert: host not empty, port
  * not empty, port parses as an int, password present when a user is given. Only then does it try
  * a real connection. It returns true only if the connection opens and closes without an
  * exception.
  */
 private boolean testProxy(){

   if(getEM_PROXYHOST().length() == 0){
      showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_proxyServerPrompt() +"\"");
      return false;
      }
   if(getEM_PROXYPORT().length() == 0){
      showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_proxyPortPrompt() +"\"");
      return false;
      }
   else {
     try{
        // "8080" passes and "80a" fails here with the field entry message. "70000" or "-1" also
        // parse, but InetSocketAddress rejects ports outside 0 to 65535 with
        // IllegalArgumentException. That is caught below and reported with the proxy error
        // instead.
        Integer.parseInt(getEM_PROXYPORT());
     }catch(Exception invalidNumbers) {
      showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_proxyPortPrompt() +"\"");
       return false;
     }
   }
   // A user name with no password is rejected; a password with no user name passes on to the
   // connection attempt.
   if(getEM_PROXYUSER().length() > 0 && getEM_PROXYPASSWORD().length() == 0 ){
      showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_proxyPasswordPrompt() +"\"");
      return false;
      }
   // Tries the proxy itself: a connection to the server and port, given a few seconds
   try{
     java.net.Socket proxy = new java.net.Socket();
     // The 5000 ms limit, five seconds, covers only connect. The host name is resolved when
     // InetSocketAddress is created, and an unresolved host makes connect throw. The calling
     // thread waits the whole time.
     proxy.connect(new java.net.InetSocketAddress(getEM_PROXYHOST(), Integer.parseInt(getEM_PROXYPORT())), 5000);
     proxy.close();
     return true;
   }catch(Exception unreachable){
     showErrorMessage(getcs_proxyError());
     return false;
   }


 }
  /**
   * The result is discarded: a failed test shows an alert, and a successful one shows nothing.
   */
  public void actionPerformed(ActionEvent e) {
      testProxy();
  }


  /**
   * SELECTED gives true and any other state change gives false; events from sources other than the
   * two checkboxes are ignored.
   */
  public void itemStateChanged(ItemEvent e) {
     boolean isSet;
     isSet = ( e.getStateChange() == ItemEvent.SELECTED);

    if(e.getSource() == metalinkCB){
      makeSelection(METALINK_BOX, isSet);
    }
    else if(e.getSource() == proxyCB){
          makeSelection(PROXY_BOX, isSet);
    }
  }

  /**
   * Sets the section's fields enabled or disabled and sets its checkbox to match. When called from
   * itemStateChanged the box already has that state; when called from setb_ methods or the
   * constructor, this is what checks or unchecks it. The proxy branch also switches the Test Proxy
   * button.
   */
  public void makeSelection(int number, boolean is_Selected){
          if(number == METALINK_BOX){
            metaUserTxt.setEnabled(is_Selected);
            metaPswdTxt.setEnabled(is_Selected);
            metalinkCB.setState(is_Selected);
          }

          else if(number == PROXY_BOX){
              proxyServerTxt.setEnabled(is_Selected);
              proxyPortTxt.setEnabled(is_Selected);
              proxyExcludeTxt.setEnabled(is_Selected);
              proxyUserTxt.setEnabled(is_Selected);
              proxyPswdTxt.setEnabled(is_Selected);
              proxyTest.setEnabled(is_Selected);
              proxyCB.setState(is_Selected);
          }
  }

 /**
  * Checks only the checked sections, Metalink first. The first failure returns false, so proxy
  * fields go unchecked until the Metalink ones pass. A checked proxy box makes this method open a
  * network connection through testProxy. The checks test length only, so a username of spaces
  * counts as entered.
  */
 public  boolean validateInput(){

   // The Boolean getter is auto-unboxed for the if test.
   if(getb_metalinkSelected()){
     if(gets_metalinkUser().length() == 0){
        showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_usernamePrompt() +"\"");
         return false;
     }
        if(gets_metalinkPassword().length() == 0){
          showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_passwordPrompt() +"\"");
          return false;
       }
    }
    if(getb_proxySelected()){
          if(!testProxy()){
              return false;
          }
   }
   return true;
 }

 /**
  * An instance field that persists across calls, unlike the local XML buffer in makeLibProps, so
  * each makeLibProps call appends another full set of resource lines to it.
  */
 private StringBuffer resourceSB = new StringBuffer();
 /**
  * Like argLine but with TYPE java.lang.Boolean and IN-OUT fixed to TRUE; val is the upper-cased
  * "TRUE" or "FALSE" from the caller.
  */
 private void argBoolLine(StringBuffer sb, String title, String val){
      sb.append("\t\t\t<ARGUMENT " + "NAME=\"" + title +
             "\" DESC_ID=\"" + DIALOG_NAME + "_" + title + "_" + "desc" + "\" EXT_NAME_ID=\"" +
              DIALOG_NAME + "_" + title + "_" + "name" + "\" TYPE=\"" + Boolean.class.getName() + "\" IN-OUT=\"" + "TRUE" +
            "\" />\n");
      resourceSB.append(DIALOG_NAME + "_" + title + "_" + "name" + "=" + title +  "\n");
      resourceSB.append(DIALOG_NAME + "_" + title + "_" + "desc" + "=" + val +  "\n");
  }

 /**
  * For example, argLine(sb, "EM_PROXYPORT", "TRUE", "8080") appends an ARGUMENT element with
  * NAME="EM_PROXYPORT", DESC_ID="OiOptionalConfiguration_EM_PROXYPORT_desc",
  * EXT_NAME_ID="OiOptionalConfiguration_EM_PROXYPORT_name", TYPE="java.lang.String" and
  * IN-OUT="TRUE". It also adds two resource lines, "..._name=EM_PROXYPORT" and "..._desc=8080".
  * The value appears only in the properties text, not in the XML.
  */
 private void argLine(StringBuffer sb, String title, String inOut, String val){
      sb.append("\t\t\t<ARGUMENT " + "NAME=\"" + title +
             "\" DESC_ID=\"" + DIALOG_NAME + "_" + title + "_" + "desc" + "\" EXT_NAME_ID=\"" +
              DIALOG_NAME + "_" + title + "_" + "name" + "\" TYPE=\"" + String.class.getName() + "\" IN-OUT=\"" + inOut +
            "\" />\n");
      resourceSB.append(DIALOG_NAME + "_" + title + "_" + "name" + "=" + title +  "\n");
      resourceSB.append(DIALOG_NAME + "_" + title + "_" + "desc" + "=" + val +  "\n");
  }
 /**
  * Writes one ARGUMENT per exposed property, taking each value from the widgets at the moment of
  * the call. Page texts come first, then the Metalink section, then the proxy section, with blank
  * lines between the groups. The cs_ prompts are marked IN-OUT FALSE; the entered values and the
  * two booleans are TRUE.
  */
 private void makeLibProps() {
        StringBuffer sb = new StringBuffer();
        String lineFeed = "\n";
        // Create the header line
        sb.append(lineFeed + "\t<DIALOG EXT_NAME_ID=\"" + DIALOG_NAME +
                "\" DESC_ID=\"" + DIALOG_NAME + "_desc" + "\" ENTRY_POINT=\"" +
                DIALOG_NAME + "\">\n");
        sb.append("\t\t<ARGUMENT_LIST>\n");
        // one argument line per declaration
        argLine(sb, "cs_optPageTitle", "FALSE", getcs_optPageTitle());
        argLine(sb, "cs_optPageDesc", "FALSE", getcs_optPageDesc());
        argLine(sb, "cs_errorTitle", "FALSE", getcs_errorTitle());
        argLine(sb, "cs_fieldEntryError", "FALSE", getcs_fieldEntryError());
        argLine(sb, "cs_proxyError", "FALSE", getcs_proxyError());
        sb.append(lineFeed);
        argLine(sb, "cs_metalinkDesc", "FALSE", getcs_metalinkDesc());
        argLine(sb, "cs_metalinkHeading", "FALSE", getcs_metalinkHeading());
        // MetaCBLbl and cs_metalinkHeading both read metalinkCB.getLabel(), so the two entries
        // always carry the same text.
        argLine(sb, "MetaCBLbl", "FALSE", metalinkCB.getLabel());
        argLine(sb, "cs_usernamePrompt", "FALSE", getcs_usernamePrompt());
        argLine(sb, "cs_passwordPrompt", "FALSE", getcs_passwordPrompt());
        // Boolean.toString gives "true" or "false", upper-cased here to match the "TRUE"/"FALSE"
        // style of the IN-OUT attributes.
        argBoolLine(sb, "b_metalinkSelected", getb_metalinkSelected().toString().toUpperCase());
        argLine(sb, "s_metalinkUser", "TRUE", gets_metalinkUser());
        argLine(sb, "s_metalinkPassword", "TRUE", gets_metalinkPassword());
        sb.append(lineFeed);
        argLine(sb, "cs_proxyDesc", "FALSE", getcs_proxyDesc());
        argLine(sb, "cs_proxyHeading", "FALSE", getcs_proxyHeading());
        argLine(sb, "cs_proxyServerPrompt", "FALSE", getcs_proxyServerPrompt());
        argLine(sb, "cs_proxyPortPrompt", "FALSE", getcs_proxyPortPrompt());
        argLine(sb, "cs_noProxyForPrompt", "FALSE", getcs_noProxyForPrompt());
        argLine(sb, "cs_proxyUserPrompt", "FALSE", getcs_proxyUserPrompt());
        argLine(sb, "cs_proxyPasswordPrompt", "FALSE", getcs_proxyPasswordPrompt());
        argLine(sb, "cs_proxyTip", "FALSE", getcs_proxyTip());
        argBoolLine(sb, "b_proxySelected", getb_proxySelected().toString().toUpperCase());
        argLine(sb, "EM_PROXYHOST", "TRUE", getEM_PROXYHOST());
        argLine(sb, "EM_PROXYPORT", "TRUE", getEM_PROXYPORT());
        argLine(sb, "EM_DONTPROXYFOR", "TRUE", getEM_DONTPROXYFOR());
        argLine(sb, "EM_PROXYUSER", "TRUE", getEM_PROXYUSER());
        argLine(sb, "EM_PROXYPASSWORD", "TRUE", getEM_PROXYPASSWORD());

        sb.append(lineFeed);
        // Now create end of line text
        sb.append("\t\t</ARGUMENT_LIST>\n");
        sb.append("\t</DIALOG>\n");
        try{
           // A relative name, so the file goes to the working directory and replaces any file
           // already there. getBytes uses the platform default charset. A failed write reaches
           // the caller.
           try (FileOutputStream fos = new FileOutputStream(DIALOG_NAME + ".xml")) {
             fos.write(sb.toString().getBytes());
             fos.flush();
           }
           // Reached only if the XML write succeeded; if that write throws, this second file is
           // never opened.
           try (FileOutputStream fosResource = new FileOutputStream(DIALOG_NAME + "_libRes.properties")) {
             fosResource.write(resourceSB.toString().getBytes());
             fosResource.flush();
           }

        }
        catch( IOException e){ throw new UncheckedIOException(e); }

    }


  /**
   * Shows a fresh page in a 600 by 400 gray frame, then writes the descriptor files from it.
   */
  public static void main(String[] args) {
    BufferedFrame f = new BufferedFrame();
    f.setBackground(Color.gray);
    OiOptionalConfiguration pnl = new OiOptionalConfiguration();
    f.add(pnl);
    f.setSize(600, 400);
    f.show();
    // Runs right after show, so it captures the constructor's state: both boolean entries are
    // FALSE because the constructor unchecked both boxes.
    pnl.makeLibProps();


  }

}
