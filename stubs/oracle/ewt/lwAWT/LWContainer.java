// Stand-in for the UI toolkit's LWContainer: a small working replacement on Swing.
package oracle.ewt.lwAWT;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.border.Border;

/** A lightweight container; it lets its parent's background show through. */
public class LWContainer extends JPanel
{
    public LWContainer()
    {
        setOpaque(false);
    }

    public LWContainer(LayoutManager layout)
    {
        super(layout);
        setOpaque(false);
    }

    public void setBorderPainter(Border painter)
    {
        setBorder(painter);
    }
}
