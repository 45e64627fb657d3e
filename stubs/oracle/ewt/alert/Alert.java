// Stand-in for the UI toolkit's Alert: a small working replacement on Swing.
package oracle.ewt.alert;

import javax.swing.JOptionPane;

public class Alert
{
    private String message;
    private String title;

    /**
     * The two numbers pick the toolkit's icon and button set; this stand-in always shows a plain
     * box with one OK button.
     */
    public Alert(String message, int icon, int buttons)
    {
        this.message = message;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /** Shows the modal message box and returns when it is dismissed. */
    public void runAlert()
    {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.PLAIN_MESSAGE);
    }
}
