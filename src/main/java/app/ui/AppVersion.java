/*
 * Holds a static version number, set when the class is first loaded.
 */
package app.ui;

public class AppVersion {
    public static int version;

    static {
        StringCodec.decode("");
        StringCodec.decode("");
        version = 2021_12_21;
    }
}
