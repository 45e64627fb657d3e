// Stand-in for the installer's language settings: a plain stand-in.
package oracle.sysman.oii.oiix;

public class OiixLanguage
{
    /** The font style to use for the given one; this stand-in has no language that changes it. */
    public static int getFontStyle(int style)
    {
        return style;
    }
}
