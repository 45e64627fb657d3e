/*
 * Tests that the seed configuration page requires four fields in a fixed order, each failure
 * naming the first empty field's prompt, and that it passes and gives the value back once all are
 * set.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OiSeedMinConfigTest
{
  private ShownMessages messages = new ShownMessages();
  private OiSeedMinConfig page = new OiSeedMinConfig()
  {
    public void showErrorMessage(String msg)
    {
      messages.add(msg);
    }
  };

  @Test
  public void theNameTheLocationAndBothGroupsAreRequiredInThatOrder()
  {
    assertEquals("The valid data entry is required for: \"Database Name:\"", messages.failureOf(page));
    page.sets_globalDBName("orcl");
    assertEquals("The valid data entry is required for: \"Database File Location:\"", messages.failureOf(page));
    page.sets_datafileDest("/u01/oradata");
    assertEquals("The valid data entry is required for: \"Database Administrator (OSDBA) group:\"", messages.failureOf(page));
    page.sets_adminGrp("dba");
    assertEquals("The valid data entry is required for: \"Database Operator (OSOPER) group:\"", messages.failureOf(page));
    page.sets_operGrp("oper");
    assertTrue(page.validateInput());
    // The getter returns the group set above.
    assertEquals("oper", page.gets_operGrp());
  }
}
