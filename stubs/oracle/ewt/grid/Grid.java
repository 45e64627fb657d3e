// Stand-in for the UI toolkit's Grid: a small working replacement on Swing.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
 * The cells of a SpreadTable. Each column is edited by its input handler and drawn by its
 * painter; a disabled grid lets no cell be edited.
 */
public class Grid extends JTable
{
    private ArrayTwoDDataSource dataSource;
    private boolean scrollByRow = true;
    private boolean scrollByColumn = true;

    public Grid()
    {
        // What is typed into a cell reaches the data source also when the cell loses focus.
        putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
    }

    public ArrayTwoDDataSource getDataSource()
    {
        return dataSource;
    }

    public void setDataSource(ArrayTwoDDataSource cells)
    {
        dataSource = cells;
        setModel(cells);
    }

    public void setGridKeyNavigator(StandardNavigator navigator)
    {
        navigator.install(this);
    }

    public void setDefaultInputHandler(TableCellEditor handler)
    {
        setDefaultEditor(Object.class, handler);
    }

    public void setColumnCellInputHandler(int column, TableCellEditor handler)
    {
        getColumnModel().getColumn(column).setCellEditor(handler);
    }

    public void setColumnPainter(int column, TableCellRenderer painter)
    {
        getColumnModel().getColumn(column).setCellRenderer(painter);
    }

    public void setColumnWidth(int column, int width)
    {
        getColumnModel().getColumn(column).setPreferredWidth(width);
    }

    /** Whether a cell may be edited is the input handler's choice, once the grid is enabled. */
    public boolean isCellEditable(int row, int column)
    {
        return isEnabled();
    }

    public Component prepareRenderer(TableCellRenderer painter, int row, int column)
    {
        Component cell = super.prepareRenderer(painter, row, column);
        cell.setEnabled(isEnabled());
        return cell;
    }

    public Dimension getPreferredScrollableViewportSize()
    {
        return getPreferredSize();
    }

    public void setScrollByRow(boolean byRow)
    {
        scrollByRow = byRow;
    }

    public void setScrollByColumn(boolean byColumn)
    {
        scrollByColumn = byColumn;
    }

    /** Scrolls by whole rows or columns, or else a few pixels at a time. */
    public int getScrollableUnitIncrement(Rectangle visible, int orientation, int direction)
    {
        boolean byCells = orientation == SwingConstants.VERTICAL ? scrollByRow : scrollByColumn;
        return byCells ? super.getScrollableUnitIncrement(visible, orientation, direction) : 4;
    }
}
