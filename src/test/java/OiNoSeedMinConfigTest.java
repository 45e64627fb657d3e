import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OiNoSeedMinConfigTest
{
  private List<String> messages = new ArrayList<String>();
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
    assertFalse(page.validateInput());
    assertEquals("[The valid data entry is required for: \"Database Connect String:\"]", messages.toString());

    page.sets_dbConnect("dbhost:1521:orcl");
    assertTrue(page.validateInput());
    assertEquals(1, messages.size());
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
