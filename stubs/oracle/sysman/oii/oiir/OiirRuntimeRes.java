// Stand-in for the installer's runtime resource bundle: a plain stand-in.
package oracle.sysman.oii.oiir;

import java.util.ListResourceBundle;

public class OiirRuntimeRes extends ListResourceBundle
{
    protected Object[][] getContents()
    {
        // A condensed family (Debian's fonts-dejavu-extra), so that the pages' long labels fit the
        // window sizes their mains set; without it Java shows its Dialog font in its place.
        return new Object[][] { { "S_DEFAULT_FONT", "DejaVu Sans Condensed" } };
    }
}
