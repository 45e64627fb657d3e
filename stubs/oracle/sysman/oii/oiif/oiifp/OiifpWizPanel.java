// Stand-in for the installer's wizard page base class: a plain stand-in so that the pages run.
package oracle.sysman.oii.oiif.oiifp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.border.EmptyBorder;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;

/**
 * A wizard page: its title above mainPanel, the container that each page lays out. The
 * installer calls validateInput() when the user goes on.
 */
public class OiifpWizPanel extends LWContainer
{
    /** The highlight colour of the pages' mark methods. */
    protected Color _markColor = Color.yellow;
    protected LWContainer mainPanel = new LWContainer();
    private LWLabel titleLabel = new LWLabel("");

    public OiifpWizPanel(String title)
    {
        super(new BorderLayout(0, 5));
        setOpaque(true);
        setBorder(new EmptyBorder(5, 5, 0, 0));
        titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 16f));
        setTitleLabel(title);
        add(titleLabel, BorderLayout.NORTH);
        add(mainPanel, BorderLayout.CENTER);
    }

    public void setTitleLabel(String title)
    {
        titleLabel.setText(title);
    }

    public String getTitleLabel()
    {
        return titleLabel.getText();
    }

    public boolean validateInput()
    {
        return true;
    }
}
