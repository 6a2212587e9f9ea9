/*
 * Builds the insert statement Room runs for a CalculationResult, mapping its id and pin fields to
 * the id and result columns of ResultCalculator.
 */
package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import entity.CalculationResult;

public final class ResultInsertionAdapter extends EntityInsertionAdapter<Object> {
    public ResultInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites a colliding row; getCalculationResult in AppDaoImpl queries only
        // id 1.
        return "INSERT OR REPLACE INTO `ResultCalculator` (`id`,`result`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        CalculationResult entity = ((CalculationResult) value);
        statement.bindLong(1, entity.id);
        // The pin field fills the result column; null binds SQL NULL.
        String str = entity.pin;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
    }
}
