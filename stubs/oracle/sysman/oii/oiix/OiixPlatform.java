// Stand-in for the installer's platform list: a plain stand-in.
package oracle.sysman.oii.oiix;

/** Platforms are bits, known by os.name; a group is a mask of them, and -1 holds them all. */
public class OiixPlatform
{
    private static final String[] OS_NAMES = { "Linux", "Windows", "SunOS", "Mac OS", "AIX", "HP-UX" };

    /** This machine's platform; one the list does not name gets the bit after the last. */
    public static int getCurrentPlatform()
    {
        String os = System.getProperty("os.name", "");
        int platform = 0;
        while (platform < OS_NAMES.length && !os.startsWith(OS_NAMES[platform]))
            platform++;
        return 1 << platform;
    }

    public static boolean isPlatInGroup(int group, int platform)
    {
        return (group & platform) != 0;
    }
}
