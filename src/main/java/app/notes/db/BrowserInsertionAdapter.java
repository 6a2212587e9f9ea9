package app.notes.db;

import entity.BrowserItem;

public final class BrowserInsertionAdapter extends z0.d_2 {
    public BrowserInsertionAdapter(z0.k_2 database) {
        super(database, 0);
    }

    @Override
    public final String b() {
        // OR REPLACE lets an entry whose key already exists overwrite the stored row.
        return "INSERT OR REPLACE INTO `browser` (`base_url`,`icon`,`title`,`color`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(D0.f_2 statement, Object value) {
        BrowserItem entity = ((BrowserItem) value);
        // A null baseUrl, icon or title is bound as SQL NULL rather than as a string.
        String str = entity.baseUrl;
        if (str == null) {
            statement.b0(1);
        } else {
            statement.k(1, str);
        }
        String str2 = entity.icon;
        if (str2 == null) {
            statement.b0(2);
        } else {
            statement.k(2, str2);
        }
        String str3 = entity.title;
        if (str3 == null) {
            statement.b0(3);
        } else {
            statement.k(3, str3);
        }
        // color is an int that is bound through the long setter L.
        statement.L(4, entity.color);
    }
}
