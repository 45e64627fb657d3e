import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OiSeedMinConfigTest
{
  private List<String> messages = new ArrayList<String>();
  private OiSeedMinConfig page = new OiSeedMinConfig()
  {
    public void showErrorMessage(String msg)
    {
      messages.add(msg);
    }
  };

  private String failure()
  {
    messages.clear();
    assertFalse(page.validateInput());
    assertEquals(1, messages.size());
    return messages.get(0);
  }

  @Test
  public void theNameTheLocationAndBothGroupsAreRequiredInThatOrder()
  {
    assertEquals("The valid data entry is required for: \"Database Name:\"", failure());
    page.sets_globalDBName("orcl");
    assertEquals("The valid data entry is required for: \"Database File Location:\"", failure());
    page.sets_datafileDest("/u01/oradata");
    assertEquals("The valid data entry is required for: \"Database Administrator (OSDBA) group:\"", failure());
    page.sets_adminGrp("dba");
    assertEquals("The valid data entry is required for: \"Database Operator (OSOPER) group:\"", failure());
    page.sets_operGrp("oper");
    assertTrue(page.validateInput());
    assertEquals("oper", page.gets_operGrp());
  }
}
