package app.notes.db;

import android.database.Cursor;

import java.util.concurrent.Callable;

import entity.BrowserItem;
import entity.Note;

// Kind 0 looks up one browser entry by query; any other kind inserts a note.
public final class BrowserLookupCallable implements Callable {

    /**
     * kind chooses both the call() branch and the finalize() branch. query must be a z0.m_2 for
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
                Cursor _cursor = B0.b_2.b(companion.database, (z0.m_2) this.query, false);
                try {
                    int _cursorIndexOfBaseUrl = B0.a_2.b(_cursor, "base_url");
                    int _cursorIndexOfIcon = B0.a_2.b(_cursor, "icon");
                    int _cursorIndexOfTitle = B0.a_2.b(_cursor, "title");
                    int _cursorIndexOfBackgroundColor = B0.a_2.b(_cursor, "color");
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
                z0.k_2 _db = companion2.database;
                // c() precedes the try so j() always pairs with it. If e() throws, n() is skipped
                // and the exception escapes after j().
                _db.c();
                try {
                    companion2.noteInsertionAdapter.e((Note) this.query);
                    _db.n();
                    return null;
                } finally {
                    _db.j();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only kind 0 owns a z0.m_2 to release. The Note used by the other kind has nothing to
        // free.
        switch (this.kind) {
            case 0:
                ((z0.m_2) this.query).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
