// Stand-in for the UI toolkit's SpreadTable: a small working replacement on Swing.
package oracle.ewt.table;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWContainer;

/** A grid of cells with column headings above it and row headings beside it, in a scroll pane. */
public class SpreadTable extends LWContainer
{
    private Grid grid = new Grid();
    private Header columnHeader = new Header(grid.getColumnModel());
    private JTable rowHeader = new JTable();
    private JScrollPane scroller = new JScrollPane(grid);

    public SpreadTable()
    {
        super(new BorderLayout());
        rowHeader.setPreferredScrollableViewportSize(new Dimension(80, 0));
        setColumnHeaderVisible(true);
        setRowHeaderVisible(true);
        add(scroller, BorderLayout.CENTER);
    }

    public Grid getGrid()
    {
        return grid;
    }

    public Header getColumnHeader()
    {
        return columnHeader;
    }

    public JTable getRowHeader()
    {
        return rowHeader;
    }

    public void setDataSources(ArrayTwoDDataSource cells, ArrayOneDDataSource columnHeadings,
                               ArrayOneDDataSource rowHeadings)
    {
        grid.setDataSource(cells);
        columnHeader.setDataSource(columnHeadings);
        rowHeader.setModel(rowHeadings);
    }

    public void setFont(Font font)
    {
        super.setFont(font);
        // The Swing base sets a font while it is built, before the parts exist.
        if (grid == null)
            return;
        int rowHeight = getFontMetrics(font).getHeight() + 4;
        for (JTable table : new JTable[] { grid, rowHeader })
        {
            table.setFont(font);
            table.setRowHeight(rowHeight);
        }
        columnHeader.setFont(font);
    }

    public void setScrollByColumn(boolean byColumn)
    {
        grid.setScrollByColumn(byColumn);
    }

    public void setScrollByRow(boolean byRow)
    {
        grid.setScrollByRow(byRow);
    }

    public void setRowHeaderVisible(boolean visible)
    {
        scroller.setRowHeaderView(visible ? rowHeader : null);
    }

    public void setColumnHeaderVisible(boolean visible)
    {
        grid.setTableHeader(visible ? columnHeader : null);
        scroller.setColumnHeaderView(visible ? columnHeader : null);
    }

    /** A disabled table lets no cell be edited. */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        grid.setEnabled(enabled);
    }
}
