/*
 * Runs one Room insert inside its own transaction and returns null. kind picks which insertion
 * adapter of AppDaoImpl gets value, and value must have the matching type or the cast throws
 * ClassCastException.
 */
package app.notes.db;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entity.Question;

// Kind 0 inserts a list of browser entries; any other kind inserts the question.
public final class BulkInsertCallable implements Callable {
    public final int kind;
    public final AppDaoImpl dao;
    public final Object value;

    public BulkInsertCallable(AppDaoImpl dao, Object value, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.value = value;
    }

    @Override
    public final Object call() {
        AppDaoImpl appDaoImpl = this.dao;
        RoomDatabase _db = appDaoImpl.database;
        _db.beginTransaction();
        try {
            switch (this.kind) {
                case 0:
                    appDaoImpl.browserInsertionAdapter.insert((ArrayList) this.value);
                    break;
                default:
                    appDaoImpl.questionInsertionAdapter.insert((Question) this.value);
                    break;
            }
            // Reached only if the insert returned normally; if it threw, endTransaction in finally
            // rolls the insert back.
            _db.setTransactionSuccessful();
            return null;
        } finally {
            _db.endTransaction();
        }
    }
}
