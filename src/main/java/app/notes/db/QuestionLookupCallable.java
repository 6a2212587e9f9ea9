/*
 * Runs one of two jobs chosen by kind: reading the first row of a question query into a Question,
 * or inserting a CalculationResult inside a transaction. AppDaoImpl builds it with kind 0 for
 * getQuestion and kind 1 for insertResult, and wraps it in a Maybe or a Completable.
 */
package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import entity.CalculationResult;
import entity.Question;

// Kind 0 looks up one question by query; any other kind inserts a calculation result.
public final class QuestionLookupCallable implements Callable {
    /**
     * kind 0 expects query to be a RoomSQLiteQuery. Any other kind expects a CalculationResult.
     */
    public final int kind;

    public final AppDaoImpl dao;

    /**
     * Holds the prepared query for kind 0 or the entity to insert otherwise; a mismatched pair
     * fails with ClassCastException at the cast in call.
     */
    public final Object query;

    public QuestionLookupCallable(AppDaoImpl dao, Object query, int kind) {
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
                    // Each lookup throws if the result lacks that column, before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
                    int _cursorIndexOfCustomQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "customquestion");
                    int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    // With no rows the method returns null, which makes Maybe.fromCallable
                    // complete empty instead of emitting.
                    Question _result = null;
                    // Only the first row is read; any further rows are ignored.
                    if (_cursor.moveToFirst()) {
                        // question is read as an int with no null check, unlike the two string
                        // columns.
                        int _tmpQuestion = _cursor.getInt(_cursorIndexOfQuestion);
                        String _tmpCustomQuestion;
                        if (_cursor.isNull(_cursorIndexOfCustomQuestion)) {
                            _tmpCustomQuestion = null;
                        } else {
                            _tmpCustomQuestion = _cursor.getString(_cursorIndexOfCustomQuestion);
                        }
                        String _tmpAnswer;
                        if (_cursor.isNull(_cursorIndexOfAnswer)) {
                            _tmpAnswer = null;
                        } else {
                            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                        }
                        // The constructor takes question, customQuestion and answer; id is copied
                        // in afterwards.
                        _result = new Question(_tmpQuestion, _tmpCustomQuestion, _tmpAnswer);
                        _result.id = _cursor.getInt(_cursorIndexOfId);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            default:
                RoomDatabase _db = dao.database;
                // If insert throws, setTransactionSuccessful is skipped. endTransaction runs on every path.
                _db.beginTransaction();
                try {
                    // The insert goes through the dao's shared ResultInsertionAdapter.
                    dao.resultInsertionAdapter.insert((CalculationResult) this.query);
                    _db.setTransactionSuccessful();
                    return null;
                } finally {
                    _db.endTransaction();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Only the lookup kind holds a RoomSQLiteQuery that needs releasing.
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
