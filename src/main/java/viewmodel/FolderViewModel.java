package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvarex.calculatorvault.gallery.model.Folder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.AppConfig;

/**
 * Loads what the vault screens list, off the main thread: the vault folders (directories under the vault root).
 */
public class FolderViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<List<Folder>> folders = new MutableLiveData<>();
    /** True while a load runs. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    /** The directories under the vault root, each with its number of files. */
    public static List<Folder> listVaultFolders() {
        List<Folder> result = new ArrayList<>();
        File[] dirs = new File(AppConfig.vaultPath).listFiles(File::isDirectory);
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File dir : dirs) {
                File[] files = dir.listFiles(File::isFile);
                result.add(new Folder(dir.getName(), files == null ? 0 : files.length));
            }
        }
        return result;
    }

    public void loadFolders() {
        disposables.add(Single.fromCallable(FolderViewModel::listVaultFolders)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loading.setValue(true)).doFinally(() -> loading.setValue(false))
                .subscribe(folders::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
