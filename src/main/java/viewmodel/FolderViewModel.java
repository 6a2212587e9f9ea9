package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvarex.calculatorvault.gallery.model.Folder;

import app.model.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.AppConfig;
import util.Prefs;
import utils.FileUtils;

/**
 * Loads what the vault screens list, off the main thread: the vault folders (directories under the vault root)
 * and the files of the open folder.
 */
public class FolderViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<List<Folder>> folders = new MutableLiveData<>();
    /** True while a load runs. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /** The open folder (DetailVault, SetCover): its files go to files. */
    public Folder folder;
    /** SetCover's name for the open folder; its files load through folder (DelayedLoadTask). */
    public Folder currentFolder;
    /** The files of folder, newest first; SetCover calls the same list folderFiles. */
    public final MutableLiveData<List<MediaItem>> files = new MutableLiveData<>();
    public final MutableLiveData<List<MediaItem>> folderFiles = files;
    /** True while the files load. */
    public final MutableLiveData<Boolean> status = new MutableLiveData<>(false);
    /** The folders the selected files may move to (DetailVault's move); back to null once the choice is shown. */
    public final MutableLiveData<List<Folder>> moveTargets = new MutableLiveData<>();
    /** The open folder with its file count, after each load of its files. */
    public final MutableLiveData<Folder> folderInfo = new MutableLiveData<>();
    /** Finds the files an import screen offers (audio, documents, album photos and videos). */
    public final app.gallery.DocumentScanner repository = new app.gallery.DocumentScanner();
    {
        repository.context = com.dorvarex.calculatorvault.gallery.App.getInstance();
    }
    /** The audio files (ListFileFragment with AUDIO). */
    public final MutableLiveData<List<app.model.MediaItem>> fileList = new MutableLiveData<>();
    /** The documents (ListFileFragment without AUDIO). */
    public final MutableLiveData<List<app.model.MediaItem>> browserData = new MutableLiveData<>();
    /** The photos of an album (ListGalleryFragment, GALLERY 0). */
    public final MutableLiveData<List<app.model.MediaItem>> galleryList = new MutableLiveData<>();
    /** The videos of an album (ListGalleryFragment, GALLERY 1). */
    public final MutableLiveData<List<app.model.MediaItem>> galleryData = new MutableLiveData<>();
    /** True while an import list loads. */
    public final MutableLiveData<Boolean> loadState = new MutableLiveData<>(false);
    /** AddGalleryFragment's video albums (its photo albums go to folders). */
    public final MutableLiveData<List<Folder>> videoAlbums = new MutableLiveData<>();
    /** True while AddGalleryFragment's albums load. */
    public final MutableLiveData<Boolean> albumsLoading = new MutableLiveData<>(false);

    /** The MediaStore albums (buckets) holding photos (gallery 0) or videos: id, name, count, newest file. */
    public void loadAlbums(int gallery) {
        android.net.Uri uri = gallery == 0 ? android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        MutableLiveData<List<Folder>> target = gallery == 0 ? folders : videoAlbums;
        disposables.add(Single.fromCallable(() -> listAlbums(uri))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> albumsLoading.setValue(true))
                .doFinally(() -> albumsLoading.setValue(false))
                .subscribe(target::setValue, e -> target.setValue(new ArrayList<>())));
    }

    private List<Folder> listAlbums(android.net.Uri uri) {
        java.util.LinkedHashMap<String, Folder> albums = new java.util.LinkedHashMap<>();
        String[] projection = {"bucket_id", "bucket_display_name", "_data"};
        android.database.Cursor cursor = repository.context.getContentResolver().query(uri, projection, null, null, "date_added DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Folder album = albums.get(cursor.getString(0));
                if (album == null) {
                    album = new Folder(cursor.getString(1), 0);
                    album.id = cursor.getString(0);
                    album.imagePath = cursor.getString(2);
                    albums.put(album.id, album);
                }
                album.count++;
            }
            cursor.close();
        }
        return new ArrayList<>(albums.values());
    }

    /** The directories under the vault root, each with its number of files. */
    public static List<Folder> listVaultFolders() {
        List<Folder> result = new ArrayList<>();
        File[] dirs = new File(AppConfig.vaultPath).listFiles(File::isDirectory);
        if (dirs != null) {
            Arrays.sort(dirs);
            // The order saved on the sort-folder screen comes first; folders it does not name follow by name.
            List<String> order = Arrays.asList(Prefs.preferences.getString("folder order", "").split("/"));
            Arrays.sort(dirs, (a, b) -> Integer.compare(rank(order, a.getName()), rank(order, b.getName())));
            for (File dir : dirs) {
                File[] files = dir.listFiles(File::isFile);
                Folder folder = new Folder(dir.getName(), files == null ? 0 : files.length);
                // The picture: the chosen cover, else the folder icon.
                folder.imagePath = FileUtils.getCover(folder.name).isEmpty() ? null : FileUtils.getCover(folder.name);
                folder.iconRes = com.dorvarex.calculatorvault.gallery.R.drawable.vault_ic_folder;
                result.add(folder);
            }
        }
        return result;
    }

    private static int rank(List<String> order, String name) {
        int index = order.indexOf(name);
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    public void loadFolders() {
        disposables.add(Single.fromCallable(FolderViewModel::listVaultFolders)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loading.setValue(true)).doFinally(() -> loading.setValue(false))
                .subscribe(folders::setValue, Throwable::printStackTrace));
    }

    /** The files of a vault folder. */
    public static File[] listFiles(String folderName) {
        File[] files = new File(AppConfig.vaultPath, folderName).listFiles(File::isFile);
        return files == null ? new File[0] : files;
    }

    /** The open folder's files, newest first (FileListCallback). */
    @SuppressWarnings("unchecked")
    public void loadFiles() {
        if (folder == null) {
            return;
        }
        String name = folder.name;
        disposables.add(Single.defer(() -> Single.create(new app.gallery.FileListCallback(0, repository, listFiles(name))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> status.setValue(true)).doFinally(() -> status.setValue(false))
                .subscribe(found -> {
                    List<MediaItem> list = (List<MediaItem>) found;
                    files.setValue(list);
                    folderInfo.setValue(new Folder(name, list.size()));
                }, Throwable::printStackTrace));
    }

    /** DetailVault's move: the vault folders come to moveTargets, where the user picks where the selection goes. */
    public void removeSelected() {
        disposables.add(Single.fromCallable(FolderViewModel::listVaultFolders)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(moveTargets::setValue, Throwable::printStackTrace));
    }

    /** loadFiles under the other name its callers use. */
    public void refreshData() {
        loadFiles();
    }

    /** The vault folders, for the move target list (SlideShow). */
    public void fetchFolders() {
        loadFolders();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
