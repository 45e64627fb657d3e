import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OiNoSeedMinConfigTest
{
  private ShownMessages messages = new ShownMessages();
  private OiNoSeedMinConfig page = new OiNoSeedMinConfig()
  {
    public void showErrorMessage(String msg)
    {
      messages.add(msg);
    }
  };

  @Test
  public void theConnectStringIsRequired()
  {
    assertEquals("The valid data entry is required for: \"Database Connect String:\"", messages.failureOf(page));
    page.sets_dbConnect("dbhost:1521:orcl");
    assertTrue(page.validateInput());
  }

  @Test
  public void nullOrBlankTextLeavesALabelOrFieldAsItWas()
  {
    page.sets_dbConnect("dbhost:1521:orcl");
    page.sets_dbConnect("  ");
    page.sets_dbConnect(null);
    page.setcs_dbConnectPrompt(" ");
    page.setcs_configPageDesc("");
    assertEquals("dbhost:1521:orcl", page.gets_dbConnect());
    assertEquals("Database Connect String:", page.getcs_dbConnectPrompt());
    assertTrue(page.getcs_configPageDesc().startsWith("Specify configuration necessary"));
  }
}
