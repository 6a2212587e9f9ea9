/*
 * Builds the DELETE statement Room runs for a browser entry, binding only its base_url so the row
 * is matched by that one column.
 */
package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

import entity.BrowserItem;

public final class BrowserDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public BrowserDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `browser` WHERE `base_url` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Other fields of the item are ignored; a null baseUrl binds NULL, and base_url = NULL
        // matches no row, so nothing is deleted.
        BrowserItem entity = ((BrowserItem) value);
        String str = entity.baseUrl;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
    }
}
