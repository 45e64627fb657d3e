/*
 * A wizard page that gathers the minimal settings for a new database: a name, a data file folder,
 * an OSDBA group, an OSOPER group and whether to show an optional configuration page. The
 * constructor first reads system properties into fields, then builds four bordered sub-panels and
 * stacks them in rows 0 to 3 of the inherited mainPanel. The Browse button opens a directory
 * dialog seeded from the current folder field and writes the choice back. validateInput reports
 * the first empty required field in an alert. main shows the page in a frame and then writes an
 * XML argument list and a properties file built from every prompt and value getter.
 */
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.dialog.directory.DirectoryDrive;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmDirectoryDlg;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oii.oiix.OiixPlatform;

public class OiSeedMinConfig extends OiifpWizPanel
  implements ItemListener, ActionListener

  {
  /**
   * Right inset used by every addComponent call here; VGAP is the matching bottom inset.
   */
  private static final int HGAP = 5;
  private static final int VGAP = 5;
  /**
   * Left inset for the prompt, spacer and field cells in the database and group rows, so they sit
   * indented under their heading.
   */
  private static final int FHGAP = 10;  // Hgap in between labes/txt values 

  /**
   * main passes this to makeLibProps, where it becomes the prefix of every argument and resource
   * ID and the base name of both files written.
   */
  private static final String DIALOG_NAME = "OiSeedMinConfig";  // equals to this classname
  private static final String DIALOG_DEFAULT_TITLE = "Specify Configuration";

  /**
   * The mark and unmark pairs switch a component's background between _markColor and the library
   * default, so one part of the page can be highlighted at a time.
   */
  public void markDialogTitle(){  super.setBackground(_markColor);  }
  public void unmarkDialogTitle(){  super.setBackground(OiCustLibUtils._defaultBackgroundColor);  }

  /**
   * The cs_ getters and setters are the names makeLibProps lists as arguments, so renaming one
   * means changing its string there as well.
   */
  public void setcs_configPageTitle(String text)
    {
    super.setTitleLabel(text) ;
    }

  public String getcs_configPageTitle()
    {
    return super.getTitleLabel() ;
    }
// SERVICE DATA SECTION
  // "Specify the minimal configuration..."
  private MultiLineLabel dlgSubTitleLbl  =  OiCustLibUtils.mkMllLabel 
     ("Specify the minimal configuration for the repository database that you are creating. " +
     "You will need to perform the Optional Additional Configuration to configure Metalink connection and Proxy Server out of box.") ;
  //---------------------------------------------------------------------------
private static String[] validGroups;
/**
 * Name of the system property read by initProperties; its tokens fill the static validGroups array
 * that createGrpPanel loads into both group combos.
 */
public static final String UNIXGROUPS   = "UnixGroups";
  public void markDlgSubTitleLbl(){  dlgSubTitleLbl.setBackground(_markColor);  }
  public void unmarkDlgSubTitleLbl(){  dlgSubTitleLbl.setBackground(OiCustLibUtils._defaultBackgroundColor);  }
  public String getcs_configPageDesc(){  return  dlgSubTitleLbl.getText();  } 
  /**
   * Text that is null, empty or only spaces is ignored, so the default description stays; most
   * setters below follow the same rule.
   */
  public void setcs_configPageDesc(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
      dlgSubTitleLbl.setText(txt) ;
    }

  //-----------------------------------------------------
  private OiifmDirectoryDlg m_oDirDlg = null;
  //------------------
  private OiipgFileSystem m_oFS =  new OiipgFileSystem ();
  //------------------
  private String chooseDir = "Choose Directory";
  /**
   * Used as the title of the directory dialog that actionPerformed opens.
   */
  public String getcs_chooseDirectoryPrompt()
    {
    return 	chooseDir;
    } 

  /**
   * Unlike most setters here, this one keeps null or blank text as given.
   */
  public void setcs_chooseDirectoryPrompt(String txt)
    {
     chooseDir = txt;
    }
  //------------------
  private MultiLineLabel dbHeader  =  OiCustLibUtils.mkMllLabel 
     ("Enter configuration details for the new database that will be created.") ;
  /**
   * Heading of the database panel; createDbPanel sets its plain font.
   */
  public void markDbHeader(){  dbHeader.setBackground(_markColor);  }
  public void unmarkDbHeader(){  dbHeader.setBackground(OiCustLibUtils._defaultBackgroundColor);  }

  public void setcs_databaseHeading(String txt) 
    {
    if(txt!=null && txt.trim().length()>0)
      dbHeader.setText(txt) ;
    }
    
  public String getcs_databaseHeading()
    {
    return dbHeader.getText();
    }
    
  //------------------
  private LWLabel dbPrompt1 = OiCustLibUtils.mkLabel ("Database Name:") ;

  /**
   * validateInput quotes this text when the name field is empty.
   */
  public String getcs_dbNamePrompt()    {  return dbPrompt1.getText() ;  } 

  public void setcs_dbNamePrompt(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
       dbPrompt1.setText(txt) ;
    }
 //------------------
  private LWLabel dbPrompt2 = OiCustLibUtils.mkLabel ("Database File Location:") ;

  /**
   * validateInput quotes this text when the folder field is empty.
   */
  public String getcs_dbLocationPrompt()  { return dbPrompt2.getText() ; } 

  public void setcs_dbLocationPrompt(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
       dbPrompt2.setText(txt) ;
    }
  //------------------
  private LWTextField dbTxt_1   = new LWTextField ()  ; // globalDBName
  /**
   * createDbPanel fills this from the ORACLE_HOME property, and actionPerformed overwrites it with
   * the folder picked in the dialog.
   */
  private LWTextField dbTxt_2   = new LWTextField ()  ; // datafileDest
  /**
   * Blank input is ignored, so an unset ORACLE_HOME_NAME property, which reaches here as null,
   * leaves the field empty and validateInput later rejects it.
   */
  public void sets_globalDBName(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
      dbTxt_1.setText(txt) ;
    }
    
  public String gets_globalDBName()
    {
    return dbTxt_1.getText();
    }
  //----------------
  public void sets_datafileDest(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
      dbTxt_2.setText(txt) ;
    }
    
  public String gets_datafileDest()
    {
    return dbTxt_2.getText();
    }
  //------------------
 
  private LWButton    browse    = new LWButton ("Browse")  ;

  /**
   * Sets the button caption; a blank caption is ignored.
   */
  public void setcs_browseButton(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
       browse.setLabel(txt) ;
    }

  public String getcs_browseButton()
    {
    return browse.getLabel() ;
    } 
   //------------------
  private static String browseTip =  "Browse the File System";
  /**
   * The tip goes straight to the button and is not stored in browseTip, so getcs_browseTip reads
   * it back from the button.
   */
  public void setcs_browseTip(String  txt)
    {
    if(txt!=null && txt.trim().length()>0)
       browse.setToolTipValue(txt);
    }

  public String getcs_browseTip()
    {
    // The cast assumes the button's tip value is a String, which holds while it is only set
    // through setcs_browseTip.
    return (String)browse.getToolTipValue() ;
    } 
   //------------------
  private MultiLineLabel grpHeader  =  OiCustLibUtils.mkMllLabel 
    ("SYSDBA and SYSOPER privileges are required to create a database using the operating system (OS) authentication. " +
     "These are granted through membership in the UNIX groups OSDBA and OSOPER, respectively. " +
     "Please specify the Unix groups of which you are a member, to be used for OSDBA and OSOPER."); 
  public void markGrpHeader(){  grpHeader.setBackground(_markColor);  }
  public void unmarkGrpHeader(){  grpHeader.setBackground(OiCustLibUtils._defaultBackgroundColor);  }
  /**
   * Blank text is ignored and the default explanation of OSDBA and OSOPER stays.
   */
  public void setcs_dbGroupHeading(String txt) 
    {
    if(txt!=null && txt.trim().length()>0)
      grpHeader.setText(txt) ;
    }
  public String getcs_dbGroupHeading() { return grpHeader.getText() ;   } 
    
  //------------------
  private LWLabel grpPrompt1 = OiCustLibUtils.mkLabel 
     ("Database Administrator (OSDBA) group:");
  /**
   * validateInput quotes this text when no OSDBA group is selected on a platform that needs
   * groups.
   */
  public String getcs_dbAdminPrompt()
    {
    return grpPrompt1.getText() ;
    } 
  public void setcs_dbAdminPrompt(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
       grpPrompt1.setText(txt) ;
    }
 //------------------
  private LWLabel grpPrompt2 = OiCustLibUtils.mkLabel 
     ("Database Operator (OSOPER) group:");
     
  public String getcs_dbOperPrompt()
    {
    return grpPrompt2.getText() ;
    } 
  public void setcs_dbOperPrompt(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
       grpPrompt2.setText(txt) ;
    }

  //------------------
  private ComboBox grpTxt_1    = new ComboBox (true)  ; // Admin
  /**
   * Both combos get the same list from validGroups, so the OSDBA and OSOPER choices can be the
   * same group.
   */
  private ComboBox grpTxt_2    = new ComboBox (true)  ; // Oper
  /**
   * Selects the combo entry that matches the text; blank text leaves the current selection.
   */
  public void sets_adminGrp(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
      grpTxt_1.select(txt) ;
    }
    
  /**
   * validateInput reads this with length(), so an empty selection fails the OSDBA check on
   * platforms that need groups.
   */
  public String gets_adminGrp()
    {
    return grpTxt_1.getSelectedItem();
    }
  //----------------
  public void sets_operGrp(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
      	grpTxt_2.select(txt) ;
    }
    
  /**
   * Read by validateInput for the OSOPER check and by makeLibProps for the s_operGrp value.
   */
  public String gets_operGrp()
    {
    return grpTxt_2.getSelectedItem();
    }
    
  //---------------------------------------------------------------------------
  // "Perform Optional Additional Configuration" is unchecked by default.
  //---------------------------------------------------------------------------
  private LWCheckbox optionalCB = OiCustLibUtils.mkCb ("Perform Optional Additional Configuration", false) ;
  /**
   * Sets the checkbox tick; getb_showOptionalConfigPage reads it back boxed.
   */
  public void  setb_showOptionalConfigPage(Boolean value)
    {
    optionalCB.setState(value);
    }
  public Boolean  getb_showOptionalConfigPage()
    {
    // Wraps the current tick state; makeLibProps turns it into "true" or "false" with toString.
    return new Boolean(optionalCB.getState());
    }
  public void markcs_optionalConfigPrompt(){  optionalCB.setBackground(_markColor);  }
  public void unmarkcs_optionalConfigPrompt(){  optionalCB.setBackground(OiCustLibUtils._defaultBackgroundColor);  }
  /**
   * Changes the checkbox caption; blank text keeps the default caption.
   */
  public void setcs_optionalConfigPrompt(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
      optionalCB.setLabel(txt) ;
    }
  public String getcs_optionalConfigPrompt  (){ return  optionalCB.getLabel();}

  //------------------
  //---------------------------------------------------------------------------
  private static String fieldEntryError = "The valid data entry is required for:";
  /**
   * Prefix of every validation message; the field is static, so a change here applies to all
   * instances.
   */
  public String getcs_fieldEntryError()
    {
    return fieldEntryError ;
    }
  public void setcs_fieldEntryError(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
      fieldEntryError = txt;
    }
  //------------------
  private static String errorTitle = "Validation Error";
  /**
   * Title of each validation alert; static like fieldEntryError, so a new title shows on every
   * page of this class.
   */
  public String getcs_errorTitle()
    {
    return errorTitle ;
    }
  public void setcs_errorTitle(String txt)
    {
    if(txt!=null && txt.trim().length()>0)
      errorTitle = txt;
    }

  //------------------
  public void showErrorMessage(String msg)
    {
    // Builds an alert with the given text and the current error title; runAlert then shows it.
    Alert alert = new Alert(msg, 1, 1) ;
    alert.setTitle(getcs_errorTitle());
    alert.runAlert();
    }
  //  ------------------------------------------------------
  private String oracleHome  = "";
  /**
   * Both start empty but initProperties replaces them with System.getProperty results, which are
   * null when the property is unset; the blank checks in the setters then leave the fields empty.
   */
  private String oracleName  = ""; 

  //  ------------------------------------------------------
  //  ---------------  CONSTRUCTOR -------------------------
  //  ------------------------------------------------------
  public OiSeedMinConfig()
    {
    // The base panel gets the default title; setcs_configPageTitle can replace it later through
    // setTitleLabel.
    super(DIALOG_DEFAULT_TITLE);

    GridBagLayout gridBag = new GridBagLayout() ;
    GridBagConstraints gbc = new GridBagConstraints() ;

    mainPanel.setLayout(gridBag) ;
    // Has to run before the create methods: createDbPanel reads oracleName and oracleHome and
    // createGrpPanel reads validGroups, all of which are set here.
    initProperties();

    LWContainer titlePanel = createTitlePanel();
    LWContainer dbPanel    = createDbPanel();
    LWContainer grpPanel    = createGrpPanel();
    LWContainer optPanel   = createOptPanel();
    // Adding Labels->Panels->mainPanel 
    OiCustLibUtils.addComponent (titlePanel, mainPanel, gridBag, gbc, GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                                  0, 0, 0, 1, 10., 90,  new Insets(0,0,VGAP,HGAP)) ; // y=0
    // Each sub-panel takes its own row, numbered 0 to 3 in the trailing comments, with the same
    // right and bottom gaps.
    OiCustLibUtils.addComponent (dbPanel, mainPanel, gridBag, gbc, GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                                  0, 1, 0, 1, 1.0, 10,  new Insets(0,0,VGAP,HGAP)) ; // y=1
    OiCustLibUtils.addComponent (grpPanel, mainPanel, gridBag, gbc, GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                                  0, 2, 0, 1, 10., 120,  new Insets(0,0,VGAP,HGAP)) ; // y=2
    OiCustLibUtils.addComponent (optPanel, mainPanel, gridBag, gbc, GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                                  0, 3, 0, 1, 1.0, 0.0,  new Insets(0,0,VGAP,HGAP)) ; // y=3

    // Listeners are added only after every component is built; actionPerformed reacts to the
    // browse button alone.
    optionalCB.addItemListener (this);
    browse.addActionListener (this);
    } 

  private void initProperties()
    {

    // An unset property gives an empty string, which skips tokenizing and leaves validGroups
    // empty.
    String groupS = System.getProperty(UNIXGROUPS,"");
       List v=new Vector();
      if(groupS.length()>0)
        {
        // Double quote, comma and both braces all split the text, so {"dba","oper"} gives dba and
        // oper; spaces do not split, so {dba, oper} gives dba and " oper" with its leading space.
        StringTokenizer st = new StringTokenizer(groupS, "\",{}");
        while(st.hasMoreTokens())
          v.add(st.nextToken());
        }

    validGroups = new String[0];
    // The empty array only supplies the element type; toArray returns a new array sized to the
    // token list.
    validGroups  = (String[]) v.toArray(validGroups);

    oracleHome = System.getProperty("ORACLE_HOME") ;
    oracleName = System.getProperty("ORACLE_HOME_NAME") ;
    } 


  private LWContainer createTitlePanel()
    {
    GridBagLayout gridBag = new GridBagLayout() ;
    GridBagConstraints gbc = new GridBagConstraints() ;
    LWContainer panel = new LWContainer() ;
    panel.setLayout(gridBag) ;
  
    // Holds only the sub-title label, in the subtitle font and with no insets.
    dlgSubTitleLbl.setFont(OiCustLibUtils.font_subtitle) ;
    OiCustLibUtils.addComponent (dlgSubTitleLbl, panel, gridBag, gbc, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                          0, 0, 0, 1, 10.001, 1.0, new Insets(0,0,0,0)) ; // x,y=0,0

    // --  NOW ADD THIS PANEL TO THE Main Panel      
    return panel;
    }

  private LWContainer createDbPanel()
    {
    GridBagLayout gridBag = new GridBagLayout() ;
    GridBagConstraints gbc = new GridBagConstraints() ;
    LWContainer panel = new LWContainer() ;
    panel.setLayout(gridBag) ;
    // Draws a group-box border around the database fields.
    panel.setBorderPainter(UIManager.createGroupBoxPainter(""));

    dbHeader.setFont(OiCustLibUtils.font_plain) ;

    // field defaults
    sets_globalDBName(oracleName);
    // The defaults go in here and not in the field declarations, because oracleName and oracleHome
    // are only known after initProperties.
    sets_datafileDest(oracleHome);
    // Applies the static default tip to the button; blank text would be ignored.
    setcs_browseTip(browseTip);


    // Adding labels and fields
    OiCustLibUtils.addComponent (dbHeader, panel, gridBag, gbc, GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                                0, 0, 0, 1, 1., 10., new Insets(0,0, VGAP,HGAP)) ; // x,y=0,0
    OiCustLibUtils.addComponent (dbPrompt1, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          0, 1, 1, 1,   0.1, 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=0,1

     // Labels made of spaces fill columns 1 and 3 as fixed spacers, so the prompt, text field and
     // button columns keep gaps between them in both rows.
     OiCustLibUtils.addComponent (new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          1, 1, 1, 1, 0.001, 1.0, new Insets(0,FHGAP, VGAP, HGAP)) ; // x,y=1,1
    OiCustLibUtils.addComponent (dbTxt_1, panel, gridBag, gbc,     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          2, 1, GridBagConstraints.RELATIVE, 1, 100., 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=2,1
    OiCustLibUtils.addComponent (new LWLabel("                    "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          3, 1,  0, 1, 0.001, 1.0, new Insets(0,FHGAP, VGAP, HGAP)) ; // x,y=3,1
    OiCustLibUtils.addComponent (dbPrompt2, panel, gridBag, gbc,     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          0, 2, 1, 1,   0.1, 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=0,2

    OiCustLibUtils.addComponent (new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          1,          2, 1, 1, 0.001, 1.0, new Insets(0,FHGAP, VGAP, HGAP)) ; // x,y=1,2
    OiCustLibUtils.addComponent (dbTxt_2, panel, gridBag, gbc,     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                          2, 2, GridBagConstraints.RELATIVE, 1, 100., 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=2,2
    OiCustLibUtils.addComponent (new LWLabel("     "), panel, gridBag, gbc,     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                          3, 2, GridBagConstraints.RELATIVE, 1, 0.001, 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=3,2

    // Browse sits only in row 2, next to the folder field, at column 4 with a wider left inset
    // than the other cells.
    OiCustLibUtils.addComponent (browse, panel, gridBag, gbc,     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                         4, 2,  0, 1, 10.001, 1.0, new Insets(0, 50, VGAP, HGAP)) ; // x,y=4,2
    return panel;
    }

  private LWContainer createGrpPanel()
    {
    GridBagLayout gridBag = new GridBagLayout() ;
    GridBagConstraints gbc = new GridBagConstraints() ;
    LWContainer panel = new LWContainer() ;
    panel.setLayout(gridBag) ;
    
    // put the valid groups into combos
    if(validGroups.length > 0)
      {
      // Both combos get the full token list and start on its first entry; with no tokens they stay
      // empty until a setter or the user fills them.
      grpTxt_1.setItems(validGroups);
      grpTxt_2.setItems(validGroups);

      grpTxt_1.select(0);
      grpTxt_2.select(0);
    
    }  
    
    
    
    // Border for the group section, like the database panel's.
    panel.setBorderPainter(UIManager.createGroupBoxPainter(""));

    grpHeader.setFont(OiCustLibUtils.font_plain) ;


    // Adding labels and combos
    OiCustLibUtils.addComponent (grpHeader, panel, gridBag, gbc, GridBagConstraints.BOTH, GridBagConstraints.EAST, 
                                0, 0, 0, 1, 10., 100., new Insets(0,0, VGAP,HGAP)) ; // x,y=0,0
    OiCustLibUtils.addComponent (grpPrompt1, panel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          0, 1, 1, 1,   0.1, 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=0,1

     OiCustLibUtils.addComponent (new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          1, 1, 1, 1, 0.001, 1.0, new Insets(0,FHGAP, VGAP, HGAP)) ; // x,y=1,1
    // adding Combo
    OiCustLibUtils.addComponent (grpTxt_1, panel, gridBag, gbc,     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          2, 1, GridBagConstraints.RELATIVE, 1, 10., 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=2,1
    OiCustLibUtils.addComponent (new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          3, 1,  0, 1, 0.001, 1.0, new Insets(0,FHGAP, VGAP, HGAP)) ; // x,y=3,1
    OiCustLibUtils.addComponent (grpPrompt2, panel, gridBag, gbc,     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          0, 2, 1, 1,   0.1, 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=0,2

    OiCustLibUtils.addComponent (new LWLabel("     "), panel, gridBag, gbc, GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST, 
                          1,          2, 1, 1, 0.001, 1.0, new Insets(0,FHGAP, VGAP, HGAP)) ; // x,y=1,2
    OiCustLibUtils.addComponent (grpTxt_2, panel, gridBag, gbc,     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                          2, 2, GridBagConstraints.RELATIVE, 1, 10., 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=2,2

    OiCustLibUtils.addComponent (new LWLabel("     "), panel, gridBag, gbc,     GridBagConstraints.HORIZONTAL, GridBagConstraints.EAST,
                          3, 2, 0, 1, 0.001, 1.0, new Insets(0, FHGAP, VGAP, HGAP)) ; // x,y=3,2

    // groups only apply inside platform group mask -1
    if(!OiixPlatform.isPlatInGroup(-1,OiixPlatform.getCurrentPlatform()))
      {
      // On platforms outside group -1 both combos are blanked and disabled; validateInput makes
      // the same check, so these blank values never fail validation.
      grpTxt_1.select("");
      grpTxt_2.select("");
      grpTxt_1.setEnabled(false);
      grpTxt_2.setEnabled(false);
      }


    return panel;
    }

  private LWContainer createOptPanel()
    {
    GridBagLayout gridBag = new GridBagLayout() ;
    GridBagConstraints gbc = new GridBagConstraints() ;
    LWContainer panel = new LWContainer() ;
    panel.setLayout(gridBag) ;
    
    // A one-row panel holding only the optional-configuration checkbox.
    optionalCB.setFont(OiCustLibUtils.font_plain) ;
    OiCustLibUtils.addComponent (optionalCB, panel, gridBag, gbc, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 
                                0, 0, 0, 1, 10., 0.0, new Insets(0,0, VGAP,HGAP   )) ; // x,y=0,0

    return panel;
    }

   public void actionPerformed(ActionEvent e)
     {
     // Events from any other source are ignored.
     if (e.getSource() != browse)
         return;
     // A dialog already on screen is brought to the front, so a second click does not open another
     // one.
     if (m_oDirDlg != null && m_oDirDlg.isVisible())
       {
         m_oDirDlg.toFront();
       }
     else
       {
         m_oDirDlg = new  OiifmDirectoryDlg(WindowUtils.parentFrame(this),getcs_chooseDirectoryPrompt());      
         // The dialog is built afresh on each click, with the choose-directory prompt as title and
         // folder creation allowed.
         m_oDirDlg.setCreateAllowed(true);        
         m_oDirDlg.setCenterOver(this);
         DirectoryDrive[] volumes = m_oFS.getDirectoryDrives();
         // Drive roots are passed to the dialog only when the file system returns them.
         if(volumes!=null)  m_oDirDlg.setDrives(volumes);

        String selItem =  gets_datafileDest();
        // A null field counts as empty; trimming means text of only spaces also counts as empty
        // and falls back to the home folder.
        selItem =   null != selItem ? selItem.trim() : "";
 	
        File curDir = null;
        // The current text seeds the dialog only when it names an existing path, resolved to
        // canonical form; for example an existing /u01/app/../data opens at /u01/data.
        if (0 < selItem.length()) 
        {
                curDir = new File(selItem);
                if(curDir.exists())
                        try{ 
                        String sFileName = OiixPathOps.getFileCanonicalPath(selItem);
                        curDir = new File(sFileName);
                        }
                        catch (IOException ie){
                        // A path that cannot be resolved is dropped, and the home folder is used
                        // instead.
                        curDir = null;
                        ie.printStackTrace();
                        }
                else curDir = null;
        }

        // fall back to the user's home directory
        if(null == curDir)			   
    curDir = new File (System.getProperty("user.home"));
         // runDialog returns the chosen folder, or null when the user leaves without choosing.
         File chosenDir = m_oDirDlg.runDialog (curDir);
         
       if (chosenDir != null) 
       {
         // Only a real choice replaces the field, as an absolute path; cancelling keeps the
         // current text.
         String dirStr = chosenDir.getAbsolutePath();
         sets_datafileDest(dirStr);
       }
         // Clearing the reference after runDialog returns lets the next click build a new dialog.
         m_oDirDlg = null;
       }     
  }    

  public void itemStateChanged(ItemEvent e)
    {
    if (e.getSource() == optionalCB)
      return;
    }

   /**
    * Checks run in page order and stop at the first failure, which is shown as, for example, The
    * valid data entry is required for: "Database Name:". The name and folder checks do not trim,
    * so text of only spaces passes.
    */
   public boolean validateInput()
     {
     if(gets_globalDBName().length() == 0)
       {
       showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_dbNamePrompt() + "\"");
       return false;
       }
     if(gets_datafileDest().length() == 0)
       {
       showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_dbLocationPrompt() + "\"");
       return false;
       }
     // The group checks apply only on platforms in group -1, matching the platforms where
     // createGrpPanel leaves the combos enabled.
     if(OiixPlatform.isPlatInGroup(-1,OiixPlatform.getCurrentPlatform()))
       {
       if(gets_adminGrp().length() == 0)
         {
         showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_dbAdminPrompt() + "\"");
         return false;
         }
       if(gets_operGrp().length() == 0)
         {
         showErrorMessage(getcs_fieldEntryError() + " \"" + getcs_dbOperPrompt() + "\"");
         return false;
         }
       }
     return true;
     }



  //  ------------------
  // standard stuff - maker : libProps creator
  //  =================================
    private static StringBuffer resourceSB = new StringBuffer();
    
    /**
     * Like argLine, but the type is always java.lang.Boolean and IN-OUT is always TRUE.
     */
    private static void argBoolLine(StringBuffer sb, String title, String val)
      {
      sb.append(
     "\t\t\t<ARGUMENT NAME=\"" + title + "\" DESC_ID=\"" + DLG_NAME + "_" + title + "_desc" +
     "\" EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name" +
     "\" TYPE=\"" + Boolean.class.getName() +
     "\" IN-OUT=\"" + "TRUE" + "\" />\n");
     
      // Each argument adds two resource lines: the _name entry holds the argument name itself and
      // the _desc entry holds its current value.
      resourceSB.append(DLG_NAME + "_" + title + "_name" + "=" + title + "\n");
      resourceSB.append(DLG_NAME + "_" + title + "_desc" + "=" + val + "\n");
      } 
    /**
     * Appends one ARGUMENT element whose IDs take the form DLG_NAME_title_desc and
     * DLG_NAME_title_name, for example OiSeedMinConfig_s_globalDBName_desc; inOut is TRUE for the
     * s_ values and FALSE for the cs_ prompts.
     */
    private static void argLine(StringBuffer sb, String title, String inOut, String val)
      {
      sb.append(
     "\t\t\t<ARGUMENT NAME=\"" + title + "\" DESC_ID=\"" + DLG_NAME + "_" + title + "_desc" +
     "\" EXT_NAME_ID=\"" + DLG_NAME + "_" + title + "_name" +
     "\" TYPE=\"" + String.class.getName() +
     "\" IN-OUT=\"" + inOut + "\" />\n");
     
      resourceSB.append(DLG_NAME + "_" + title + "_name" + "=" + title + "\n");
      resourceSB.append(DLG_NAME + "_" + title + "_desc" + "=" + val + "\n");
      }
      
    /**
     * Static prefix that both argument writers read, so makeLibProps sets it before the first one
     * is called.
     */
    private static String DLG_NAME;     
    private void makeLibProps(String dialogName)
      {
      StringBuffer sb = new StringBuffer();
      // Starts a new resource buffer so entries from an earlier call are not written again.
      resourceSB = new StringBuffer();

      DLG_NAME = dialogName;
      sb.append("\n\t<DIALOG EXT_NAME_ID=\"" + DLG_NAME + "\" DESC_ID=\"" +
      DLG_NAME + "_desc\" ENTRY_POINT=\"" + DLG_NAME + "\">\n");
      sb.append("\t\t<ARGUMENT_LIST>\n");
        // page title
      argLine(sb,"cs_configPageTitle","FALSE",getcs_configPageTitle());
      argLine(sb,"cs_configPageDesc","FALSE",getcs_configPageDesc());
      argLine(sb,"cs_errorTitle","FALSE",getcs_errorTitle());
      argLine(sb,"cs_fieldEntryError","FALSE",getcs_fieldEntryError());

      sb.append("\n");
      argLine(sb,"cs_databaseHeading","FALSE",getcs_databaseHeading());
      argLine(sb,"cs_dbNamePrompt","FALSE",getcs_dbNamePrompt());
      argLine(sb,"cs_dbLocationPrompt","FALSE",getcs_dbLocationPrompt());
      argLine(sb,"cs_browseButton","FALSE",getcs_browseButton());
      argLine(sb,"cs_browseTip","FALSE",getcs_browseTip());
      argLine(sb,"cs_chooseDirectoryPrompt","FALSE",getcs_chooseDirectoryPrompt());
      argLine(sb,"s_globalDBName","TRUE",gets_globalDBName());
      argLine(sb,"s_datafileDest","TRUE",gets_datafileDest());
      sb.append("\n");
      argLine(sb,"cs_dbGroupHeading","FALSE",getcs_dbGroupHeading());
      argLine(sb,"cs_dbAdminPrompt","FALSE",getcs_dbAdminPrompt());
      argLine(sb,"cs_dbOperPrompt","FALSE",getcs_dbOperPrompt());
      argLine(sb,"s_adminGrp","TRUE",gets_adminGrp());
      argLine(sb,"s_operGrp","TRUE",gets_operGrp());
      sb.append("\n");
      sb.append("\n");

      argLine(sb,"cs_optionalConfigPrompt","FALSE",getcs_optionalConfigPrompt());
      // The checkbox is the only Boolean argument and comes last, after its caption prompt.
      argBoolLine(sb,"b_showOptionalConfigPage",getb_showOptionalConfigPage().toString());
      sb.append("\t\t</ARGUMENT_LIST>\n");
      sb.append("\t</DIALOG>\n");
      try
        {
        // Both files go to the current working directory, and getBytes uses the platform default
        // charset. A failure reaches the caller, and a failure on the first file also skips the
        // second.
        try (FileOutputStream fos =new FileOutputStream(DLG_NAME + ".xml"))
          {
          fos.write(sb.toString().getBytes());
          fos.flush();
          }
        try (FileOutputStream fosResource =new FileOutputStream(DLG_NAME + "_libRes.properties"))
          {
          fosResource.write(resourceSB.toString().getBytes());
          fosResource.flush();
          }
        }
      catch(IOException e)  { throw new UncheckedIOException(e); }
      }
    //  =================================

  // MAIN
  public static void main (String[] args)
    {
    // Shows the page in a 600 by 400 frame.
    BufferedFrame f = new BufferedFrame() ;
    OiSeedMinConfig pnl = new OiSeedMinConfig() ;
    f.add(pnl);
    f.setSize (600, 400) ;
    f.show() ;
    
    // Runs after construction so every getter returns the built page's values, and writes
    // OiSeedMinConfig.xml and OiSeedMinConfig_libRes.properties.
    pnl.makeLibProps(DIALOG_NAME);     
    }     
  //  ========================

  }  // class
