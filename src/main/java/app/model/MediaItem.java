package app.model;

import android.net.Uri;

/**
 * A file shown by the vault screens: a hidden file in a vault folder, a picked audio file or document, a
 * gallery photo or video, or a file in the recycle bin. Two items are the same file when their paths are equal.
 */
public class MediaItem {
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_AUDIO = 3;

    /** MediaStore id, when the item comes from MediaStore. */
    public long id;
    public String path;
    /** File name with its extension. */
    public String name;
    /** The text shown under or beside the thumbnail: the file name. */
    public String title;
    public long size;
    /** Last change, in epoch milliseconds. */
    public long date;
    /** Video length in milliseconds, as text. */
    public String duration;
    public String mimeType;
    public int type;
    public Uri uri;
    /** Drawable shown when the file has no thumbnail. */
    public int icon;

    /** A file on disk (a vault folder's file): name, size, date and type from the file. */
    public static MediaItem fromFile(java.io.File file) {
        MediaItem item = new MediaItem();
        item.path = file.getAbsolutePath();
        item.name = file.getName();
        item.title = item.name;
        item.size = file.length();
        item.date = file.lastModified();
        item.mimeType = utils.FileUtils.getMimeType(item.path);
        item.type = item.resolveType();
        item.uri = Uri.fromFile(file);
        return item;
    }

    public int resolveType() {
        if (mimeType == null) {
            return TYPE_OTHER;
        }
        if (mimeType.startsWith("image")) {
            return TYPE_IMAGE;
        }
        if (mimeType.startsWith("video")) {
            return TYPE_VIDEO;
        }
        return mimeType.startsWith("audio") ? TYPE_AUDIO : TYPE_OTHER;
    }

    public boolean isImage() {
        return type == TYPE_IMAGE;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    /** Thumbnail drawn from the file itself, without a title (images). */
    public boolean isSpecial() {
        return isImage();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaItem && path != null && path.equals(((MediaItem) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
