package app.util;

import app.model.MediaItem;

import java.util.ArrayList;

/** The order the vault lists files in: the newest first. */
public final class ResultSorter {
    public static void sort(ArrayList<MediaItem> list) {
        list.sort((a, b) -> Long.compare(b.date, a.date));
    }
}
