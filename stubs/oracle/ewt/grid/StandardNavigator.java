// Stand-in for the UI toolkit's StandardNavigator: a small working replacement on Swing.
package oracle.ewt.grid;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/** The keys that move from cell to cell in a Grid. */
public class StandardNavigator
{
    private KeyStroke next;
    private KeyStroke previous;

    private StandardNavigator(KeyStroke next, KeyStroke previous)
    {
        this.next = next;
        this.previous = previous;
    }

    /** Tab moves to the next cell, Shift+Tab to the one before. */
    public static StandardNavigator getTabKeyNavigator()
    {
        return new StandardNavigator(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0),
                                     KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_DOWN_MASK));
    }

    void install(Grid grid)
    {
        InputMap keys = grid.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        keys.put(next, "selectNextColumnCell");
        keys.put(previous, "selectPreviousColumnCell");
    }
}
