// Stand-in for the UI toolkit's WordWrapper: a small working replacement on AWT.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.List;

/**
 * Breaks lines between words, and at each line break in the text. A word wider than the whole
 * width stands on a line of its own.
 */
public class WordWrapper implements TextWrapper
{
    private static final WordWrapper WORD_WRAPPER = new WordWrapper();

    public static TextWrapper getTextWrapper()
    {
        return WORD_WRAPPER;
    }

    public String[] wrap(String text, FontMetrics metrics, int width)
    {
        List<String> lines = new ArrayList<String>();
        for (String paragraph : text.split("\n", -1))
        {
            StringBuilder line = new StringBuilder();
            for (String word : paragraph.split(" +"))
            {
                if (line.length() > 0 && metrics.stringWidth(line + " " + word) > width)
                {
                    lines.add(line.toString());
                    line.setLength(0);
                }
                if (line.length() > 0)
                    line.append(' ');
                line.append(word);
            }
            lines.add(line.toString());
        }
        return lines.toArray(new String[0]);
    }
}
