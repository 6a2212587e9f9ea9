/*
 * Room delete adapter for notes: createQuery supplies the statement, and bind fills its one
 * placeholder with each item's noteId. Every object passed in must therefore be a Note.
 */
package app.notes.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.Note;

public final class NoteDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public NoteDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `notes` WHERE `noteId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        statement.bindLong(1, ((Note) value).noteId);
    }
}
