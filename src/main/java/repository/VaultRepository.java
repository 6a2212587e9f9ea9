/*
 * A process-wide holder that init builds from App: it makes the Room database "app_data_local" and
 * keeps its DAO.
 */
package repository;

import androidx.room.Room;

import com.dorvarex.calculatorvault.gallery.App;
import com.dorvarex.calculatorvault.gallery.database.AppDataLocal;

import app.notes.db.AppDao;

/** Holds the app's one Room database, opened when the app starts. */
public class VaultRepository {
    /**
     * getInstance returns null until init has run; a second init replaces the instance with a
     * newly built database.
     */
    private static VaultRepository instance;
    public final AppDao dao;

    private VaultRepository(AppDataLocal database) {
        this.dao = database.getNoteDao();
    }

    public static void init(App app) {
        instance = new VaultRepository(Room.databaseBuilder(app, AppDataLocal.class, "app_data_local").build());
    }

    public static VaultRepository getInstance() {
        return instance;
    }
}
