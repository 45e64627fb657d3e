import javax.swing.table.DefaultTableCellRenderer;

/**
 * The column painter of password cells: it draws one mask character for each character of the
 * cell's text, never the plain text.
 */
public class PasswordPainter extends DefaultTableCellRenderer
{
	private static final char MASK = '*';

	protected void setValue(Object value)
	{
		String text = value == null ? "" : value.toString();
		StringBuffer mask = new StringBuffer();
		for (int i = 0; i < text.length(); i++)
			mask.append(MASK);
		super.setValue(mask.toString());
	}
}
