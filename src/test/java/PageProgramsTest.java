/*
 * Runs each page's main() by reflection and checks the two files it writes: the dialog XML must
 * have a header for the page and an ARGUMENT element per argument, and the properties file must
 * hold a _name and a _desc entry for each and nothing more. Arguments with an installer prefix
 * must also have a public getter and a one-parameter setter. Each test then checks a few default
 * descriptions.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;

/** Each page run as a program writes its <Name>.xml and <Name>_libRes.properties. */
public class PageProgramsTest
{
  @After
  public void closeWindows()
  {
    // A page's main() opens windows, disposed after every test.
    for (Frame frame : Frame.getFrames())
      frame.dispose();
  }

  /**
   * Runs the page's main() and reads back the two files it writes: every ARGUMENT has its _name
   * and _desc lines, and an installer argument has a public setter and getter of its name.
   */
  private Properties runMain(Class<?> page) throws Exception
  {
    String name = page.getName();
    File xml = new File(name + ".xml");
    File resourceFile = new File(name + "_libRes.properties");
    // Removing old output means the checks read only what this run wrote.
    xml.delete();
    resourceFile.delete();
    // The cast passes the empty array as main's single argument instead of as an empty argument
    // list.
    page.getMethod("main", String[].class).invoke(null, (Object) new String[0]);

    Properties resources = new Properties();
    try (FileInputStream in = new FileInputStream(resourceFile))
    {
      resources.load(in);
    }
    String dialog = new String(Files.readAllBytes(xml.toPath()));
    assertTrue(dialog.contains("<DIALOG EXT_NAME_ID=\"" + name + "\" DESC_ID=\"" + name + "_desc\" ENTRY_POINT=\"" + name + "\">"));
    // Group 1 captures the argument name, letters, digits and underscores.
    Matcher arguments = Pattern.compile("<ARGUMENT NAME=\"(\\w+)\"").matcher(dialog);
    int count = 0;
    while (arguments.find())
    {
      String argument = arguments.group(1);
      count++;
      // The _name entry repeats the argument name itself.
      assertEquals(argument, resources.getProperty(name + "_" + argument + "_name"));
      assertNotNull(argument, resources.getProperty(name + "_" + argument + "_desc"));
      // Unlike the wizard's printing, cs_ arguments count here too.
      if (argument.matches("(cs_|s_|b_|sl_|EM_).*"))
      {
        // getMethod throws if no public getter without parameters exists, failing the test.
        page.getMethod("get" + argument);
        boolean settable = false;
        for (Method method : page.getMethods())
          settable |= method.getName().equals("set" + argument) && method.getParameterCount() == 1;
        assertTrue("set" + argument, settable);
      }
    }
    // Exactly two entries per argument, so no extra keys: ten arguments mean twenty properties.
    assertEquals(2 * count, resources.size());
    return resources;
  }

  @Test
  public void noSeedMinConfigWritesItsArguments() throws Exception
  {
    Properties resources = runMain(OiNoSeedMinConfig.class);
    assertEquals("Database Connect String:", resources.getProperty("OiNoSeedMinConfig_cs_dbConnectPrompt_desc"));
    assertEquals("", resources.getProperty("OiNoSeedMinConfig_s_dbConnect_desc"));
    assertEquals("false", resources.getProperty("OiNoSeedMinConfig_b_showOptionalConfigPage_desc"));
  }

  @Test
  public void noSeedPasswordsWritesItsArguments() throws Exception
  {
    Properties resources = runMain(OiNoSeedPasswords.class);
    assertEquals("Repository Database Passwords", resources.getProperty("OiNoSeedPasswords_cs_pwdPnlTitle_desc"));
    assertEquals("TRUE", resources.getProperty("OiNoSeedPasswords_b_secureSelected_desc"));
  }

  @Test
  public void optionalConfigurationWritesItsArguments() throws Exception
  {
    Properties resources = runMain(OiOptionalConfiguration.class);
    assertEquals("Proxy Information", resources.getProperty("OiOptionalConfiguration_cs_proxyHeading_desc"));
    assertEquals("FALSE", resources.getProperty("OiOptionalConfiguration_b_proxySelected_desc"));
  }

  @Test
  public void seedMinConfigWritesTheValuesOfItsSystemProperties() throws Exception
  {
    // Groups are given as a quoted list in braces; both group fields are expected to default to
    // the first, "dba".
    System.setProperty("UnixGroups", "{\"dba\",\"oper\"}");
    System.setProperty("ORACLE_HOME", "/u01/home");
    System.setProperty("ORACLE_HOME_NAME", "home1");
    try
    {
      Properties resources = runMain(OiSeedMinConfig.class);
      assertEquals("dba", resources.getProperty("OiSeedMinConfig_s_adminGrp_desc"));
      assertEquals("dba", resources.getProperty("OiSeedMinConfig_s_operGrp_desc"));
      // The database name comes from ORACLE_HOME_NAME and the file location from ORACLE_HOME.
      assertEquals("home1", resources.getProperty("OiSeedMinConfig_s_globalDBName_desc"));
      assertEquals("/u01/home", resources.getProperty("OiSeedMinConfig_s_datafileDest_desc"));
    }
    finally
    {
      // Cleared so the values do not reach other tests in the same JVM.
      System.clearProperty("UnixGroups");
      System.clearProperty("ORACLE_HOME");
      System.clearProperty("ORACLE_HOME_NAME");
    }
  }

  @Test
  public void seedPasswordsWritesItsArguments() throws Exception
  {
    Properties resources = runMain(OiSeedPasswords.class);
    assertEquals("Repository Database Passwords", resources.getProperty("OiSeedPasswords_cs_pwdPnlTitle_desc"));
    assertEquals("true", resources.getProperty("OiSeedPasswords_b_useDiff_desc"));
  }
}
