package app.notes.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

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
        RoomDatabase _db = appDaoImpl.database;
        // beginTransaction sits outside the try so that endTransaction in the finally block always
        // pairs with it. setTransactionSuccessful is
        // reached only after the delete has executed.
        _db.beginTransaction();
        try {
            BrowserDeletionAdapter browserDeletionAdapter = appDaoImpl.browserDeletionAdapter;
            SupportSQLiteStatement _stmt = browserDeletionAdapter.acquire();
            BrowserItem _node = this.browser;
            try {
                browserDeletionAdapter.bind(_stmt, _node);
                _stmt.executeUpdateDelete();
                // The statement is released on both paths, and before setTransactionSuccessful on success.
                browserDeletionAdapter.release(_stmt);
                _db.setTransactionSuccessful();
            } catch (Throwable th) {
                browserDeletionAdapter.release(_stmt);
                throw th;
            }
        } finally {
            _db.endTransaction();
        }
        // A delete has no result to return, so the callable yields null.
        return null;
    }
}
