package app.notes.db;

import entity.BrowserItem;

public final class BrowserDeletionAdapter extends z0.d_2 {
    public BrowserDeletionAdapter(z0.k_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // Rows are matched on base_url alone; the item's other fields play no part.
        return "DELETE FROM `browser` WHERE `base_url` = ?";
    }

    @Override
    public final void d(D0.f_2 statement, Object value) {
        BrowserItem entity = ((BrowserItem) value);
        String str = entity.baseUrl;
        // A null baseUrl binds NULL, and `= NULL` matches no row in SQL, so nothing is deleted.
        if (str == null) {
            statement.b0(1);
        } else {
            statement.k(1, str);
        }
    }
}
