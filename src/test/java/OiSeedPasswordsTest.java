/*
 * Tests the seed passwords page with the same recording subclass. One test clicks the same and
 * different boxes and checks that they clear each other and switch between the single password
 * fields and the private table. Another edits a table cell through its Grid, checking the masked
 * editor, the stored value and the painted mask. The last two check the order in which the secure
 * pair, the same pair and each table row are validated.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import javax.swing.JLabel;

import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.SpreadTable;

import org.junit.Test;

public class OiSeedPasswordsTest
{
  private ShownMessages messages = new ShownMessages();
  private OiSeedPasswords page = new OiSeedPasswords()
  {
    public void showErrorMessage(String msg)
    {
      messages.add(msg);
    }
  };

  @Test
  public void theSameAndDifferentChoicesSwitchTheFieldsAndTheTable() throws Exception
  {
    LWCheckbox same = Fields.get(page, "samePwd");
    LWCheckbox different = Fields.get(page, "diffPwd");
    LWTextField samePassword = Fields.get(page, "samePswdTxt_1");
    SpreadTable table = Fields.get(page, "stable");
    // As built the page uses separate passwords: the table is on and the single field off.
    assertTrue(table.isEnabled());
    assertFalse(samePassword.isEnabled());

    same.doClick();
    // Ticking one box clears the other.
    assertFalse(different.getState());
    assertFalse(table.isEnabled());
    // A disabled grid refuses editing of any cell, because its isCellEditable returns isEnabled().
    assertFalse(table.getGrid().editCellAt(0, 1));
    assertTrue(samePassword.isEnabled());

    different.doClick();
    assertFalse(same.getState());
    assertTrue(table.isEnabled());
    assertFalse(samePassword.isEnabled());
  }

  @Test
  public void passwordsTypedIntoTheTableAreMaskedAndGivenBack() throws Exception
  {
    Grid grid = ((SpreadTable) Fields.get(page, "stable")).getGrid();
    // The grid is enabled here, so the column's input handler refuses editing the account column.
    assertFalse(grid.editCellAt(0, 0));
    assertTrue(grid.editCellAt(2, 1));
    // Column 1 is edited in a password field, so typing is masked.
    assertTrue(grid.getEditorComponent() instanceof LWPasswordField);
    ((LWTextField) grid.getEditorComponent()).setText("sysman1");
    // Stopping the edit writes the text through the table model into the page's data source.
    grid.getCellEditor().stopCellEditing();

    assertEquals("sysman1", page.getsl_passwords()[2]);
    // Row 2 is the SYSMAN account.
    assertEquals("SYSMAN", page.getsl_accounts()[2]);
    Component cell = grid.prepareRenderer(grid.getCellRenderer(2, 1), 2, 1);
    // The painter draws one '*' per character: seven for "sysman1".
    assertEquals("*******", ((JLabel) cell).getText());
  }

  @Test
  public void theSecurePairComesFirstThenTheSamePair()
  {
    // With nothing set, the secure pair is checked before anything else.
    assertEquals("The valid data entry is required for: \"Password:\"", messages.failureOf(page));
    page.sets_securePassword("a1");
    page.sets_securePasswordConfirm("a1");
    // Choosing the same password makes the single pair required next.
    page.setb_useSame(Boolean.TRUE);
    assertEquals("The valid data entry is required for: \"Enter Password:\"", messages.failureOf(page));
    page.sets_samePassword("s1");
    assertEquals("The valid data entry is required for: \"Confirm Password:\"", messages.failureOf(page));
    page.sets_samePasswordConfirm("s2");
    assertEquals("The Password Pair specified must be the same for: \"Enter Password:\" / \"Confirm Password:\"", messages.failureOf(page));
    page.sets_samePasswordConfirm("s1");
    assertTrue(page.validateInput());
  }

  @Test
  public void theTableIsCheckedRowByRowNamingTheAccountAndColumn()
  {
    // Unticking the secure box skips its pair, so the table is checked.
    page.setb_secureSelected(Boolean.FALSE);
    // A table message names the account and the column header, with no colon.
    assertEquals("The valid data entry is required for: \"SYS Enter Password\"", messages.failureOf(page));
    page.setsl_passwords(new String[] { "p1", "p2", "p3", "p4" });
    // Only the SYSTEM row lacks a confirmation, and the messages show the rows run SYS, SYSTEM,
    // SYSMAN, DBSNMP.
    page.setsl_cpasswords(new String[] { "p1", "", "p3", "p4" });
    assertEquals("The valid data entry is required for: \"SYSTEM Confirm Password\"", messages.failureOf(page));
    page.setsl_cpasswords(new String[] { "p1", "p2", "p3", "x4" });
    // A mismatch names the account and both column headers.
    assertEquals("The Password Pair specified must be the same for: \"DBSNMP Enter Password / Confirm Password\"", messages.failureOf(page));
    page.setsl_cpasswords(new String[] { "p1", "p2", "p3", "p4" });
    assertTrue(page.validateInput());
    assertArrayEquals(new String[] { "p1", "p2", "p3", "p4" }, page.getsl_cpasswords());
  }
}
