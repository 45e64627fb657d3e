import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.ewt.lwAWT.lwText.LWTextField;

import org.junit.Test;

public class OiNoSeedPasswordsTest
{
  private List<String> messages = new ArrayList<String>();
  private OiNoSeedPasswords page = new OiNoSeedPasswords()
  {
    public void showErrorMessage(String msg)
    {
      messages.add(msg);
    }
  };

  /** Fails validation and gives the one message shown for it. */
  private String failure()
  {
    messages.clear();
    assertFalse(page.validateInput());
    assertEquals(1, messages.size());
    return messages.get(0);
  }

  @Test
  public void theSecurePairIsCheckedWhileTicked()
  {
    page.setcs_sysmanPasswordPrompt("SYSMAN Password:");
    page.sets_sysmanPassword("s1");
    page.sets_sysmanPasswordConfirm("s1");
    assertEquals("The valid data entry is required for: \"Password:\"", failure());
    page.sets_securePassword("a1");
    assertEquals("The valid data entry is required for: \"Confirm Password:\"", failure());
    page.sets_securePasswordConfirm("a2");
    assertEquals("The Password Pair specified must be the same for: \"Password:\" / \"Confirm Password:\"", failure());

    page.setb_secureSelected(Boolean.FALSE);
    assertTrue(page.validateInput());
  }

  @Test
  public void theSysmanPairIsAlwaysRequiredAndMustMatch()
  {
    page.setb_secureSelected(Boolean.FALSE);
    page.setcs_sysmanPasswordPrompt("SYSMAN Password:");
    page.setcs_sysmanPasswordConfirmPrompt("Confirm SYSMAN Password:");
    assertEquals("The valid data entry is required for: \"SYSMAN Password:\"", failure());
    page.sets_sysmanPassword("s1");
    assertEquals("The valid data entry is required for: \"Confirm SYSMAN Password:\"", failure());
    page.sets_sysmanPasswordConfirm("s2");
    assertEquals("The Password Pair specified must be the same for: \"SYSMAN Password:\" / \"Confirm SYSMAN Password:\"", failure());
  }

  @Test
  public void untickingDisablesTheSecureFields() throws Exception
  {
    LWTextField password = Fields.get(page, "securePswdTxt_1");
    LWTextField confirm = Fields.get(page, "securePswdTxt_2");
    page.setb_secureSelected(Boolean.FALSE);
    assertFalse(password.isEnabled() || confirm.isEnabled());
    page.setb_secureSelected(Boolean.TRUE);
    assertTrue(password.isEnabled() && confirm.isEnabled());
  }
}
