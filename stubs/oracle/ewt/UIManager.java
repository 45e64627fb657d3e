// Stand-in for the UI toolkit's UIManager: a small working replacement on Swing.
package oracle.ewt;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class UIManager
{
    /**
     * An etched group-box border with the title on its top line ("" for none), and a little room
     * between the frame and what it holds.
     */
    public static TitledBorder createGroupBoxPainter(String title)
    {
        Border frame = new CompoundBorder(new EtchedBorder(), new EmptyBorder(2, 4, 4, 4));
        return new TitledBorder(frame, title);
    }
}
