// Stand-in for the UI toolkit's GroupBoxContainer: a small working replacement on Swing.
package oracle.ewt.layout;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import oracle.ewt.lwAWT.LWContainer;

/** A group box whose heading is a component, such as a checkbox, above the content. */
public class GroupBoxContainer extends LWContainer
{
    public GroupBoxContainer(Component header, Component content)
    {
        super(new BorderLayout());
        add(header, BorderLayout.NORTH);
        add(content, BorderLayout.CENTER);
    }

    /** The header component shows the heading, so a titled painter draws only its frame. */
    public void setBorderPainter(Border painter)
    {
        super.setBorderPainter(painter instanceof TitledBorder ? ((TitledBorder) painter).getBorder() : painter);
    }
}
