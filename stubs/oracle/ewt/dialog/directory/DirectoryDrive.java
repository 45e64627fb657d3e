// Stand-in for the UI toolkit's DirectoryDrive: a small working replacement.
package oracle.ewt.dialog.directory;

import java.io.File;

/** One file-system root that a directory chooser offers. */
public class DirectoryDrive
{
    private File root;

    public DirectoryDrive(File root)
    {
        this.root = root;
    }

    public File getRoot()
    {
        return root;
    }
}
