// Stand-in for the UI toolkit's LWPasswordField: a small working replacement on Swing.
package oracle.ewt.lwAWT.lwText;

/** A text field that shows one '*' for each character typed; getText gives the plain text. */
public class LWPasswordField extends LWTextField
{
    public LWPasswordField()
    {
        setEchoChar('*');
        putClientProperty("JPasswordField.cutCopyAllowed", null);
    }
}
