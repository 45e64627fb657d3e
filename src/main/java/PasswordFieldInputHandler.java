import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.lwText.LWPasswordField;

/**
 * The grid's cell input handler for password columns: a cell is edited in an LWPasswordField, so
 * the typed characters are masked, and the plain text is stored in the table's data source.
 */
public class PasswordFieldInputHandler extends TextFieldInputHandler
{
	private PasswordFieldInputHandler()
	{
		super(new LWPasswordField());
	}

	public static TextFieldInputHandler getCellInputHandler()
	{
		return new PasswordFieldInputHandler();
	}
}
