// Stand-in for the UI toolkit's ComboBox: a small working replacement on Swing.
package oracle.ewt.comboBox;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class ComboBox extends JComboBox<String>
{
    public ComboBox(boolean editable)
    {
        setEditable(editable);
    }

    public void setItems(String[] items)
    {
        setModel(new DefaultComboBoxModel<String>(items));
    }

    public void select(int index)
    {
        setSelectedIndex(index);
    }

    /** Selects a listed item, or in an editable box shows the given text. */
    public void select(String item)
    {
        setSelectedItem(item);
    }

    /** The text shown: "" when the box is empty, never null. */
    public String getSelectedItem()
    {
        Object item = super.getSelectedItem();
        return item == null ? "" : item.toString();
    }
}
