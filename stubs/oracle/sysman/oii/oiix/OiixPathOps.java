// Stand-in for the installer's path operations: a plain stand-in.
package oracle.sysman.oii.oiix;

import java.io.File;
import java.io.IOException;

public class OiixPathOps
{
    public static String getFileCanonicalPath(String path) throws IOException
    {
        return new File(path).getCanonicalPath();
    }
}
