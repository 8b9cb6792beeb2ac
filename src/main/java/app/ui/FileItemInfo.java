package app.ui;

/** The folder of a directory-rule row: its path, its readable path (filled when first shown) and its task count. */
public class FileItemInfo {
    /** the stored directory tasks (type 19) of this folder or of folders inside it */
    public int count;
    public String path;
    public String displayPath;

    public FileItemInfo(String path, int count) {
        this.path = path;
        this.count = count;
    }
}
