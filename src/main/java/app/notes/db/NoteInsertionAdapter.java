/*
 * Builds the insert statement Room runs for a Note, binding noteId, title, content and dateUpdate
 * to the notes columns in placeholder order.
 */
package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import entity.Note;

public final class NoteInsertionAdapter extends EntityInsertionAdapter<Object> {
    public NoteInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE lets a row that collides on a key or unique constraint be overwritten instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `notes` (`noteId`,`title`,`content`,`date_update`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        Note entity = (Note) value;
        statement.bindLong(1, entity.noteId);
        // Only the two strings need null checks; noteId and dateUpdate are bound as they are.
        String str = entity.title;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = entity.content;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        statement.bindLong(4, entity.dateUpdate);
    }
}
