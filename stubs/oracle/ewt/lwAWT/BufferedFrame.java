// Stand-in for the UI toolkit's BufferedFrame: a small working replacement on Swing.
package oracle.ewt.lwAWT;

import javax.swing.JFrame;

/** The top-level window. Closing it disposes it, so a program with no other window ends. */
public class BufferedFrame extends JFrame
{
    public BufferedFrame()
    {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }
}
