package app.notes.db;

import entity.Note;

public final class NoteInsertionAdapter extends z0.d_2 {
    public NoteInsertionAdapter(z0.k_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR REPLACE overwrites an existing row on a key conflict instead of failing the insert.
        return "INSERT OR REPLACE INTO `notes` (`noteId`,`title`,`content`,`date_update`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(D0.f_2 statement, Object value) {
        Note entity = (Note) value;
        // Bind indexes are 1-based and follow the column list: 1 noteId, 2 title, 3 content, 4
        // date_update.
        statement.L(1, entity.noteId);
        String str = entity.title;
        if (str == null) {
            statement.b0(2);
        } else {
            statement.k(2, str);
        }
        String str2 = entity.content;
        if (str2 == null) {
            statement.b0(3);
        } else {
            statement.k(3, str2);
        }
        statement.L(4, entity.dateUpdate);
    }
}
