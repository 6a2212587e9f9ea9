/*
 * Runs one of two database jobs picked by kind, returning the row read or null. For kind 0, query
 * must be a RoomSQLiteQuery that selects columns "id" and "result". For any other kind it must be
 * an ArrayList for the browser insertion adapter.
 */
package app.notes.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entity.CalculationResult;

// Kind 0 reads the PIN row by query; any other kind inserts a list of browser entries.
public final class ResultCalculatorTask implements Callable {
    public final int kind;
    public final AppDaoImpl dao;
    public final Object query;

    public ResultCalculatorTask(AppDaoImpl dao, Object query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Cursor _cursor = DBUtil.query(dao.database, (RoomSQLiteQuery) query, false);
                try {
                    // Both columns must be present in the query's result, or getColumnIndexOrThrow
                    // throws IllegalArgumentException.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
                    CalculationResult _result = null;
                    // Only the first row is read; with no rows, null is returned.
                    if (_cursor.moveToFirst()) {
                        String _tmpPin;
                        // A NULL result column becomes a null string in the CalculationResult
                        // rather than failing.
                        if (_cursor.isNull(_cursorIndexOfPin)) {
                            _tmpPin = null;
                        } else {
                            _tmpPin = _cursor.getString(_cursorIndexOfPin);
                        }
                        _result = new CalculationResult(_tmpPin);
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when reading a column throws.
                    _cursor.close();
                }
            default:
                RoomDatabase _db = dao.database;
                _db.beginTransaction();
                try {
                    // The list holds browser entries (the default browsers), so they go through
                    // the browser adapter.
                    dao.browserInsertionAdapter.insert((ArrayList) this.query);
                    _db.setTransactionSuccessful();
                    return null;
                } finally {
                    _db.endTransaction();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // For kind 0 the RoomSQLiteQuery is released back to Room's pool only when this object is
        // finalized. The same query can therefore be run by every call until the task is
        // collected.
        switch (this.kind) {
            case 0:
                ((RoomSQLiteQuery) this.query).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
