// Stand-in for the UI toolkit's ArrayTwoDDataSource: a small working replacement on Swing.
package oracle.ewt.dataSource;

import javax.swing.table.AbstractTableModel;

/**
 * A grid of values indexed column first, then row. It is also the table model of the grid that
 * shows it, so a change reaches the screen.
 */
public class ArrayTwoDDataSource extends AbstractTableModel
{
    private Object[][] data;
    private int rows;

    public ArrayTwoDDataSource(int columns, int rows)
    {
        data = new Object[columns][rows];
        this.rows = rows;
    }

    public Object getData(int column, int row)
    {
        return data[column][row];
    }

    public void setData(int column, int row, Object value)
    {
        data[column][row] = value;
        fireTableCellUpdated(row, column);
    }

    public int getColumnCount()
    {
        return data.length;
    }

    public int getRowCount()
    {
        return rows;
    }

    public Object getValueAt(int row, int column)
    {
        return getData(column, row);
    }

    public void setValueAt(Object value, int row, int column)
    {
        setData(column, row, value);
    }
}
