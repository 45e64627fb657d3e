// Stand-in for the installer's directory chooser: a plain stand-in on Swing's file chooser.
package oracle.sysman.oii.oiif.oiifm;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.UIManager;
import javax.swing.filechooser.FileSystemView;

import oracle.ewt.dialog.directory.DirectoryDrive;

/** A modal dialog that chooses a directory on the drives it is given. */
public class OiifmDirectoryDlg extends JDialog
{
    private boolean createAllowed;
    private Component centerOver;
    private DirectoryDrive[] drives = new DirectoryDrive[0];
    private File chosen;

    public OiifmDirectoryDlg(Frame owner, String title)
    {
        super(owner, title, true);
    }

    /** Whether the chooser offers to create a new directory. */
    public void setCreateAllowed(boolean allowed)
    {
        createAllowed = allowed;
    }

    public void setCenterOver(Component component)
    {
        centerOver = component;
    }

    public void setDrives(DirectoryDrive[] drives)
    {
        this.drives = drives;
    }

    /** Opens at start and returns the chosen directory, or null when cancelled. */
    public File runDialog(File start)
    {
        UIManager.put("FileChooser.readOnly", Boolean.valueOf(!createAllowed));
        JFileChooser chooser = new JFileChooser(start, new DriveView());
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        chooser.addActionListener(e ->
        {
            boolean approved = JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand());
            chosen = approved ? chooser.getSelectedFile() : null;
            setVisible(false);
        });
        chosen = null;
        setContentPane(chooser);
        pack();
        setLocationRelativeTo(centerOver);
        setVisible(true);
        dispose();
        return chosen;
    }

    /** The file system as the chooser sees it, with the dialog's drives as its roots. */
    private class DriveView extends FileSystemView
    {
        public File createNewFolder(File parent) throws IOException
        {
            return FileSystemView.getFileSystemView().createNewFolder(parent);
        }

        public File[] getRoots()
        {
            if (drives.length == 0)
                return super.getRoots();
            File[] roots = new File[drives.length];
            for (int i = 0; i < drives.length; i++)
                roots[i] = drives[i].getRoot();
            return roots;
        }
    }
}
