// Stand-in for the UI toolkit's MultiLineLabel: a small working replacement on Swing.
package oracle.ewt.multiLineLabel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

import oracle.ewt.textWrapper.TextWrapper;

/**
 * Read-only text wrapped over as many lines as its width needs. Its preferred height is that of
 * the lines at its width; its preferred width is the aspect ratio times that height, so a ratio
 * of 0 leaves the width to the layout.
 */
public class MultiLineLabel extends JComponent
{
    private TextWrapper wrapper;
    private String text;
    private float aspectRatio;

    public MultiLineLabel(TextWrapper wrapper, String text)
    {
        this.wrapper = wrapper;
        this.text = text;
        setFont(UIManager.getFont("Label.font"));
        setForeground(UIManager.getColor("Label.foreground"));
    }

    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        this.text = text;
        revalidate();
        repaint();
    }

    public void setPreferredAspectRatio(float ratio)
    {
        aspectRatio = ratio;
        revalidate();
    }

    /** Once a background is set the label fills it, as a marked label must show. */
    public void setBackground(Color color)
    {
        super.setBackground(color);
        setOpaque(color != null);
    }

    /** The lines at the label's width; before it is laid out, at the width of its nearest sized container. */
    private String[] lines(FontMetrics metrics)
    {
        int width = Integer.MAX_VALUE;
        for (Component c = this; c != null; c = c.getParent())
            if (c.getWidth() > 0)
            {
                width = c.getWidth();
                break;
            }
        return wrapper.wrap(text == null ? "" : text, metrics, width);
    }

    public Dimension getPreferredSize()
    {
        FontMetrics metrics = getFontMetrics(getFont());
        int height = lines(metrics).length * metrics.getHeight();
        return new Dimension((int) (aspectRatio * height), height);
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }

    /** A new width may need another number of lines, and so another layout. */
    public void setBounds(int x, int y, int width, int height)
    {
        boolean rewrap = width != getWidth();
        super.setBounds(x, y, width, height);
        if (rewrap && getPreferredSize().height != height)
            revalidate();
    }

    protected void paintComponent(Graphics g)
    {
        if (isOpaque())
        {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        g.setFont(getFont());
        g.setColor(getForeground());
        FontMetrics metrics = g.getFontMetrics();
        int y = metrics.getAscent();
        for (String line : lines(metrics))
        {
            g.drawString(line, 0, y);
            y += metrics.getHeight();
        }
    }
}
