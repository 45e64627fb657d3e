/*
 * Drives OiWizardExample with three pages, prints to a captured System.out, presses Next once and
 * checks both the printed values and the page shown afterwards. Because the first page reports
 * b_showOptionalConfigPage as false, the example must skip OiOptionalConfiguration and show
 * OiNoSeedPasswords.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;

import org.junit.Test;

public class OiWizardExampleTest
{
  @Test
  public void nextPrintsThePageValuesAndSkipsTheOptionalPage() throws Exception
  {
    PrintStream console = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Auto-flush sends each println into the buffer at once.
    System.setOut(new PrintStream(printed, true));
    Component[] shown;
    try
    {
      OiWizardExample example = new OiWizardExample(new String[] {
        "OiNoSeedMinConfig", "s_dbConnect=dbhost:1521:orcl", "s_tblLocation=/u01/tbl",
        "OiOptionalConfiguration", "OiNoSeedPasswords" });
      ((LWButton) Fields.get(example, "next")).doClick();
      // The button is added before the first page, so the page now shown is looked for at index 1.
      shown = ((BufferedFrame) Fields.get(example, "frame")).getContentPane().getComponents();
    }
    finally
    {
      // Restored and disposed even if the example fails, so later tests print to the console and
      // leave no windows.
      System.setOut(console);
      for (Frame frame : Frame.getFrames())
        frame.dispose();
    }
    // Getters are sorted by name, so the lines come alphabetically; cs_ getters are not printed,
    // and unset strings print as empty after "=".
    assertEquals("OiNoSeedMinConfig.b_showOptionalConfigPage=false\n"
                 + "OiNoSeedMinConfig.s_dbConnect=dbhost:1521:orcl\n"
                 + "OiNoSeedMinConfig.s_ecmLocation=\n"
                 + "OiNoSeedMinConfig.s_sysPassword=\n"
                 + "OiNoSeedMinConfig.s_tblLocation=/u01/tbl\n", printed.toString().replace(System.lineSeparator(), "\n"));
    assertTrue(Arrays.toString(shown), shown[1] instanceof OiNoSeedPasswords);
  }
}
