// Stand-in for the UI toolkit's LWLabel: a small working replacement on Swing.
package oracle.ewt.lwAWT;

import javax.swing.JLabel;

public class LWLabel extends JLabel
{
    public LWLabel(String text)
    {
        super(text);
    }
}
