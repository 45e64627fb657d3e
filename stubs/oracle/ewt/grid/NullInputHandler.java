// Stand-in for the UI toolkit's NullInputHandler: a small working replacement on Swing.
package oracle.ewt.grid;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/** The input handler of cells that can't be edited. */
public class NullInputHandler extends AbstractCellEditor implements TableCellEditor
{
    public static NullInputHandler getCellInputHandler()
    {
        return new NullInputHandler();
    }

    public boolean isCellEditable(EventObject event)
    {
        return false;
    }

    public Object getCellEditorValue()
    {
        return null;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean selected,
                                                 int row, int column)
    {
        return null;
    }
}
