/*
 * Builds the insert statement Room runs for a browser entry, mapping BrowserItem fields to the
 * four browser columns in placeholder order.
 */
package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import entity.BrowserItem;

public final class BrowserInsertionAdapter extends EntityInsertionAdapter<Object> {
    public BrowserInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that collides on a key or unique constraint be overwritten rather
        // than fail the insert.
        return "INSERT OR REPLACE INTO `browser` (`base_url`,`icon`,`title`,`color`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        BrowserItem entity = ((BrowserItem) value);
        String str = entity.baseUrl;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = entity.icon;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        String str3 = entity.title;
        if (str3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str3);
        }
        // Placeholders are 1-based and follow the column list; the int color widens to long for
        // bindLong.
        statement.bindLong(4, entity.color);
    }
}
