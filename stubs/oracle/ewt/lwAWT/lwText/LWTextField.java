// Stand-in for the UI toolkit's LWTextField: a small working replacement on Swing.
package oracle.ewt.lwAWT.lwText;

import javax.swing.JPasswordField;

/**
 * A one-line text field. It is built on a password field with no echo character, which shows
 * the text as typed; LWPasswordField sets one. Copy and cut work as in any text field.
 */
public class LWTextField extends JPasswordField
{
    public LWTextField()
    {
        setEchoChar((char) 0);
        putClientProperty("JPasswordField.cutCopyAllowed", Boolean.TRUE);
    }

    @SuppressWarnings("deprecation")
    public String getText()
    {
        return super.getText();
    }
}
