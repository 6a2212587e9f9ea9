/*
 * Builds the insert statement Room runs for a Question, binding id, question, customQuestion and
 * answer to the question columns in placeholder order.
 */
package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import entity.Question;

public final class QuestionInsertionAdapter extends EntityInsertionAdapter<Object> {
    public QuestionInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a colliding row; AppDaoImpl.getQuestion reads only the row with id
        // 1, so only a Question saved with id 1 is visible there.
        return "INSERT OR REPLACE INTO `question` (`id`,`question`,`customquestion`,`answer`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        Question entity = ((Question) value);
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.question);
        String str = entity.customQuestion;
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        String str2 = entity.answer;
        if (str2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, str2);
        }
    }
}
