package entity;

import java.io.Serializable;

/** Row of table `notes`; noteId is the creation time in ms. */
public class Note implements Serializable {
    public long noteId;
    public String title;
    public String content;
    public long dateUpdate;

    public Note(String title, String content) {
        this.title = title;
        this.content = content;
        this.noteId = System.currentTimeMillis();
        this.dateUpdate = this.noteId;
    }
}
