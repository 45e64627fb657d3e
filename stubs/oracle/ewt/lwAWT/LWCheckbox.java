// Stand-in for the UI toolkit's LWCheckbox: a small working replacement on Swing.
package oracle.ewt.lwAWT;

import javax.swing.JCheckBox;

/**
 * A checkbox; in an LWCheckboxGroup one box at a time is selected. A change of state, by a click or by
 * setState, reaches the item listeners as ItemEvent.SELECTED or DESELECTED.
 */
public class LWCheckbox extends JCheckBox
{
    public LWCheckbox(String label, boolean state)
    {
        super(label, state);
    }

    public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
    {
        super(label, state);
        group.add(this);
    }

    public boolean getState()
    {
        return isSelected();
    }

    public void setState(boolean state)
    {
        setSelected(state);
    }
}
