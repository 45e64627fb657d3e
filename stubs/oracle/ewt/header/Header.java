// Stand-in for the UI toolkit's Header: a small working replacement on Swing.
package oracle.ewt.header;

import java.util.Enumeration;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.ewt.dataSource.ArrayOneDDataSource;

/** The column headings of a SpreadTable, shown from a data source and kept in step with it. */
public class Header extends JTableHeader
{
    private ArrayOneDDataSource dataSource;

    public Header(TableColumnModel columns)
    {
        super(columns);
    }

    public ArrayOneDDataSource getDataSource()
    {
        return dataSource;
    }

    public void setDataSource(ArrayOneDDataSource headings)
    {
        dataSource = headings;
        headings.addTableModelListener(e -> showHeadings());
        showHeadings();
    }

    private void showHeadings()
    {
        for (Enumeration<TableColumn> columns = getColumnModel().getColumns(); columns.hasMoreElements();)
        {
            TableColumn column = columns.nextElement();
            column.setHeaderValue(dataSource.getData(column.getModelIndex()));
        }
        resizeAndRepaint();
    }

    public void setItemSize(int item, int size)
    {
        getColumnModel().getColumn(item).setPreferredWidth(size);
    }

    public void setCanResizeItems(boolean canResize)
    {
        setResizingAllowed(canResize);
    }

    public void setCanMoveItems(boolean canMove)
    {
        setReorderingAllowed(canMove);
    }
}
