package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import entity.BrowserItem;
import entity.Note;

// Kind 0 looks up one browser entry by query; any other kind inserts a note.
public final class BrowserLookupCallable implements Callable {

    /**
     * kind chooses both the call() branch and the finalize() branch. query must be a RoomSQLiteQuery for
     * kind 0 and a Note otherwise; a mismatched pair fails with ClassCastException.
     */
    public final int kind;
    public final AppDaoImpl dao;
    public final Object query;

    public BrowserLookupCallable(AppDaoImpl dao, Object query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                AppDaoImpl companion = this.dao;
                Cursor _cursor = DBUtil.query(companion.database, (RoomSQLiteQuery) this.query, false);
                try {
                    int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
                    int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    BrowserItem _result = null;
                    // Only the first row is read. If no row matches, the result is null.
                    if (_cursor.moveToFirst()) {
                        String _tmpBaseUrl;
                        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
                            _tmpBaseUrl = null;
                        } else {
                            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
                        }
                        String _tmpIcon;
                        if (_cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                        }
                        String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        _result = new BrowserItem(_tmpBaseUrl, _tmpTitle, _tmpIcon);
                        _result.color = _cursor.getInt(_cursorIndexOfBackgroundColor);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            default:
                AppDaoImpl companion2 = this.dao;
                RoomDatabase _db = companion2.database;
                // beginTransaction precedes the try so endTransaction always pairs with it. If insert
                // throws, setTransactionSuccessful is skipped and the exception escapes after
                // endTransaction.
                _db.beginTransaction();
                try {
                    companion2.noteInsertionAdapter.insert((Note) this.query);
                    _db.setTransactionSuccessful();
                    return null;
                } finally {
                    _db.endTransaction();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 0 owns a RoomSQLiteQuery to release. The Note used by the other kind has nothing to
        // free.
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
