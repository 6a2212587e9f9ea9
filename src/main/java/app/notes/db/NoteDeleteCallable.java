/*
 * Deletes the given notes with the DAO's note deletion adapter inside one Room transaction and
 * returns null. If any deletion throws, the whole batch is rolled back when endTransaction runs.
 */
package app.notes.db;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

public final class NoteDeleteCallable implements Callable {
    public final AppDaoImpl dao;
    public final List notes;

    public NoteDeleteCallable(AppDaoImpl dao, List notes) {
        this.dao = dao;
        this.notes = notes;
    }

    @Override
    public final Object call() {
        RoomDatabase _db = dao.database;
        _db.beginTransaction();
        try {
            dao.noteDeletionAdapter.handleMultiple(notes);
            _db.setTransactionSuccessful();
            return null;
        } finally {
            _db.endTransaction();
        }
    }
}
