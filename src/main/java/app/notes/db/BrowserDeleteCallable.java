package app.notes.db;

import java.util.concurrent.Callable;

import entity.BrowserItem;

public final class BrowserDeleteCallable implements Callable {
    public final AppDaoImpl dao;
    public final BrowserItem browser;

    public BrowserDeleteCallable(AppDaoImpl dao, BrowserItem browser) {
        this.dao = dao;
        this.browser = browser;
    }

    @Override
    public final Object call() throws Exception {
        AppDaoImpl appDaoImpl = this.dao;
        z0.k_2 _db = appDaoImpl.database;
        // c() sits outside the try so that j() in the finally block always pairs with it. n() is
        // reached only after the delete has executed.
        _db.c();
        try {
            BrowserDeletionAdapter browserDeletionAdapter = appDaoImpl.browserDeletionAdapter;
            D0.f_2 _stmt = browserDeletionAdapter.a();
            BrowserItem _node = this.browser;
            try {
                browserDeletionAdapter.d(_stmt, _node);
                _stmt.z();
                // The statement goes back through c() on both paths, and before n() on success.
                browserDeletionAdapter.c(_stmt);
                _db.n();
            } catch (Throwable th) {
                browserDeletionAdapter.c(_stmt);
                throw th;
            }
        } finally {
            _db.j();
        }
        // A delete has no result to return, so the callable yields null.
        return null;
    }
}
