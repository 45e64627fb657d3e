// Stand-in for the UI toolkit's LWButton: a small working replacement on Swing.
package oracle.ewt.lwAWT;

import javax.swing.JButton;

/** A push button whose label marks its mnemonic with '&', as in "&Next". */
public class LWButton extends JButton
{
    private String label;
    private Object toolTipValue;

    public LWButton(String label)
    {
        setLabel(label);
    }

    /** Keeps the label as given and shows it without the '&', underlining the letter after it. */
    public void setLabel(String label)
    {
        this.label = label;
        int mark = label.indexOf('&');
        if (mark < 0 || mark == label.length() - 1)
        {
            setText(label);
            setMnemonic(0);
            return;
        }
        setText(label.substring(0, mark) + label.substring(mark + 1));
        setMnemonic(label.charAt(mark + 1));
        setDisplayedMnemonicIndex(mark);
    }

    public String getLabel()
    {
        return label;
    }

    public void setToolTipValue(Object value)
    {
        toolTipValue = value;
        setToolTipText(value == null ? null : value.toString());
    }

    public Object getToolTipValue()
    {
        return toolTipValue;
    }
}
