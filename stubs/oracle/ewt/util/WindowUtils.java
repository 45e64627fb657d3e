// Stand-in for the UI toolkit's WindowUtils: a small working replacement on Swing.
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.SwingUtilities;

public class WindowUtils
{
    /** The Frame that holds the component, or null when none does. */
    public static Frame parentFrame(Component component)
    {
        return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, component);
    }
}
