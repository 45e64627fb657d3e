// Stand-in for the UI toolkit's TextFieldInputHandler: a small working replacement on Swing.
package oracle.ewt.grid;

import javax.swing.DefaultCellEditor;

import oracle.ewt.lwAWT.lwText.LWTextField;

/** Edits a grid cell as text, in a text field, and stores the text in the grid's data source. */
public class TextFieldInputHandler extends DefaultCellEditor
{
    protected TextFieldInputHandler(LWTextField field)
    {
        super(field);
    }

    public static TextFieldInputHandler getCellInputHandler()
    {
        return new TextFieldInputHandler(new LWTextField());
    }
}
