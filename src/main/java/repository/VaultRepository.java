package repository;

import androidx.room.Room;

import com.dorvarex.calculatorvault.gallery.App;
import com.dorvarex.calculatorvault.gallery.database.AppDataLocal;

import app.notes.db.AppDao;

/** Holds the app's one Room database, opened on first use. */
public class VaultRepository {
    private static VaultRepository instance;
    public final AppDao dao;

    private VaultRepository(AppDataLocal database) {
        this.dao = database.getNoteDao();
    }

    public static synchronized VaultRepository getInstance() {
        if (instance == null) {
            instance = new VaultRepository(Room.databaseBuilder(App.getInstance(), AppDataLocal.class, "app_data_local").build());
        }
        return instance;
    }
}
