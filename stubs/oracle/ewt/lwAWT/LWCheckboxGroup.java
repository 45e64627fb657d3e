// Stand-in for the UI toolkit's LWCheckboxGroup: a small working replacement on Swing.
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

/** Checkboxes of which one at a time is selected. */
public class LWCheckboxGroup extends ButtonGroup
{
}
