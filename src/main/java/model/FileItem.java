package model;

/**
 * One row of the all-files browser: a file or folder of the device, or the leading row (isBack) that leads
 * up to the parent folder.
 */
public class FileItem {
    public String path;
    /** The file's name; the storage root is named "0". */
    public String name;
    public boolean isDirectory;
    /** The row that leads to the parent folder: drawn, never selected. */
    public boolean isBack;
    /** Entries inside a folder. */
    public int childCount;
    public long size;
    /** Last modified, in milliseconds. */
    public long date;
    public boolean selectable;
    public boolean selected;
}
