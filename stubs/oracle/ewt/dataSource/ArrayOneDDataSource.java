// Stand-in for the UI toolkit's ArrayOneDDataSource: a small working replacement on Swing.
package oracle.ewt.dataSource;

/** A list of values: one column of an ArrayTwoDDataSource, so a table can show it as rows. */
public class ArrayOneDDataSource extends ArrayTwoDDataSource
{
    public ArrayOneDDataSource(int count)
    {
        super(1, count);
    }

    public Object getData(int index)
    {
        return getData(0, index);
    }

    public void setData(int index, Object value)
    {
        setData(0, index, value);
    }
}
