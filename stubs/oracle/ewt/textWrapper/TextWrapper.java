// Stand-in for the UI toolkit's TextWrapper: a small working replacement on AWT.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;

/** Breaks a text into the lines that fit a width. */
public interface TextWrapper
{
    String[] wrap(String text, FontMetrics metrics, int width);
}
