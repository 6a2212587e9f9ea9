package presenter;

import app.notes.db.AppDao;

/** Gives the change-PIN screen the DAO that holds the PIN. */
public class PinPresenter {
    public final AppDao dao;

    public PinPresenter(AppDao dao) {
        this.dao = dao;
    }
}
