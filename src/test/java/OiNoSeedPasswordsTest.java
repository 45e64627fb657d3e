/*
 * Tests the no-seed passwords page with the same recording subclass. It checks the order of
 * validation messages and that the secure box decides both whether the secure pair is checked and
 * whether its two fields are enabled, reading the private fields through Fields.get.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import oracle.ewt.lwAWT.lwText.LWTextField;

import org.junit.Test;

public class OiNoSeedPasswordsTest
{
  private ShownMessages messages = new ShownMessages();
  private OiNoSeedPasswords page = new OiNoSeedPasswords()
  {
    public void showErrorMessage(String msg)
    {
      messages.add(msg);
    }
  };

  @Test
  public void theSecurePairIsCheckedWhileTicked()
  {
    // The SYSMAN pair is set and equal first, so each failure that follows comes from the secure
    // pair of the freshly built page.
    page.setcs_sysmanPasswordPrompt("SYSMAN Password:");
    page.sets_sysmanPassword("s1");
    page.sets_sysmanPasswordConfirm("s1");
    assertEquals("The valid data entry is required for: \"Password:\"", messages.failureOf(page));
    page.sets_securePassword("a1");
    assertEquals("The valid data entry is required for: \"Confirm Password:\"", messages.failureOf(page));
    page.sets_securePasswordConfirm("a2");
    // The mismatch message names both prompts, joined by " / ".
    assertEquals("The Password Pair specified must be the same for: \"Password:\" / \"Confirm Password:\"", messages.failureOf(page));

    // Unticked, the a1/a2 mismatch no longer fails validation.
    page.setb_secureSelected(Boolean.FALSE);
    assertTrue(page.validateInput());
  }

  @Test
  public void theSysmanPairIsAlwaysRequiredAndMustMatch()
  {
    // Unticking the secure box leaves only the SYSMAN pair to check.
    page.setb_secureSelected(Boolean.FALSE);
    page.setcs_sysmanPasswordPrompt("SYSMAN Password:");
    page.setcs_sysmanPasswordConfirmPrompt("Confirm SYSMAN Password:");
    // The prompts set above are the names the messages are expected to carry.
    assertEquals("The valid data entry is required for: \"SYSMAN Password:\"", messages.failureOf(page));
    page.sets_sysmanPassword("s1");
    assertEquals("The valid data entry is required for: \"Confirm SYSMAN Password:\"", messages.failureOf(page));
    page.sets_sysmanPasswordConfirm("s2");
    assertEquals("The Password Pair specified must be the same for: \"SYSMAN Password:\" / \"Confirm SYSMAN Password:\"", messages.failureOf(page));
  }

  @Test
  public void untickingDisablesTheSecureFields() throws Exception
  {
    LWTextField password = Fields.get(page, "securePswdTxt_1");
    LWTextField confirm = Fields.get(page, "securePswdTxt_2");
    page.setb_secureSelected(Boolean.FALSE);
    // Both fields must follow the box each way.
    assertFalse(password.isEnabled() || confirm.isEnabled());
    page.setb_secureSelected(Boolean.TRUE);
    assertTrue(password.isEnabled() && confirm.isEnabled());
  }
}
