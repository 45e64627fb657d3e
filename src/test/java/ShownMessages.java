import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;

import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;

/** The error messages that a test's page shows, through its overridden showErrorMessage. */
public class ShownMessages extends ArrayList<String>
{
  /** Checks that the page's validateInput() fails with one message, and gives that message. */
  public String failureOf(OiifpWizPanel page)
  {
    clear();
    assertFalse(page.validateInput());
    assertEquals(1, size());
    return get(0);
  }
}
