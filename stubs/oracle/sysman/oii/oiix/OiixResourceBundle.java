// Stand-in for the installer's resource lookup: a plain stand-in.
package oracle.sysman.oii.oiix;

import java.util.ResourceBundle;

public class OiixResourceBundle
{
    /** The key from the named resource bundle. */
    public static String getString(String bundle, String key)
    {
        return ResourceBundle.getBundle(bundle).getString(key);
    }
}
