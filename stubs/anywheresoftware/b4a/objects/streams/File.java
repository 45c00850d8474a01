// Stand-in for the Basic4Android runtime (stubs/): the folder names of files.
package anywheresoftware.b4a.objects.streams;

public class File {
    /** The app's assets (src/main/assets), as Common.LoadBitmap reads them. */
    public static String getDirAssets() {
        return "AssetsDir";
    }
}
