/*
 * Turns the rows of a prepared browser query into a list of BrowserItem, one per row in cursor
 * order. AppDaoImpl hands it to LiveData, which may call it again whenever the browser table
 * changes. For that reason the query is kept for reuse and released only when this object is
 * finalized.
 */
package app.notes.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entity.BrowserItem;

public final class BrowserListCallable implements Callable {
    public final AppDaoImpl dao;
    public final RoomSQLiteQuery query;

    public BrowserListCallable(AppDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is closed in the finally block even if a column lookup throws.
        Cursor _cursor = DBUtil.query(dao.database, this.query, false);
        try {
            // Each lookup throws if the result lacks that column.
            int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "base_url");
            int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            // getCount only presizes the list; an empty result gives an empty list, not null.
            ArrayList _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
                // The constructor takes title before icon, the reverse of the read order above.
                BrowserItem _item = new BrowserItem(_tmpBaseUrl, _tmpTitle, _tmpIcon);
                // color is not a constructor argument here and is copied in afterwards.
                _item.color = _cursor.getInt(_cursorIndexOfBackgroundColor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
