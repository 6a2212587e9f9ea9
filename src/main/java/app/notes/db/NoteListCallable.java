/*
 * Maps every row of the prepared notes query to a Note, keeping cursor order, which AppDaoImpl's
 * query sets to noteId descending. LiveData may run it again each time the notes table changes, so
 * the query is released only in finalize, not after a run.
 */
package app.notes.db;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entity.Note;

public final class NoteListCallable implements Callable {
    public final AppDaoImpl dao;
    public final RoomSQLiteQuery query;

    public NoteListCallable(AppDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // The cursor is closed in finally on every path, including a missing column.
        Cursor _cursor = DBUtil.query(dao.database, query, false);
        try {
            int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "noteId");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            int _cursorIndexOfDateUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date_update");
            // An empty table yields an empty list; getCount only sets the initial capacity.
            ArrayList _result = new ArrayList<>(_cursor.getCount());
            // Rows arrive highest noteId first: ids 1, 2 and 3 come back as 3, 2, 1.
            while (_cursor.moveToNext()) {
                String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                // The constructor takes only title and content; noteId and dateUpdate are copied
                // onto the object afterwards.
                Note _item = new Note(_tmpTitle, _tmpContent);
                _item.noteId = _cursor.getLong(_cursorIndexOfNoteId);
                _item.dateUpdate = _cursor.getLong(_cursorIndexOfDateUpdate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        query.release();
    }
}
