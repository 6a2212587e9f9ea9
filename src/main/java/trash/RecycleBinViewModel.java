package trash;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.MediaItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.AppConfig;
import utils.FileUtils;

/**
 * Lists the recycle bin (the flat folder AppConfig.recycleBinPath) off the main thread. A file's date is its
 * lastModified, the time it went into the bin; the newest comes first. A file 60 days in the bin is deleted for good.
 */
public class RecycleBinViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<List<MediaItem>> trashFiles = new MutableLiveData<>();
    /** True from the screen's start until a load has delivered its list. */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(true);

    public static List<MediaItem> listTrashFiles() {
        List<MediaItem> result = new ArrayList<>();
        File[] files = new File(AppConfig.recycleBinPath).listFiles(File::isFile);
        if (files != null) {
            for (File file : files) {
                if (System.currentTimeMillis() - file.lastModified() >= 60L * 24 * 60 * 60 * 1000) {
                    file.delete();
                    continue;
                }
                MediaItem item = new MediaItem();
                item.path = file.getAbsolutePath();
                item.name = file.getName();
                item.size = file.length();
                item.date = file.lastModified();
                item.mimeType = FileUtils.getMimeType(item.path);
                item.type = item.resolveType();
                item.icon = com.dorvarex.calculatorvault.gallery.R.drawable.recycle_ic_file;
                result.add(item);
            }
        }
        result.sort((a, b) -> Long.compare(b.date, a.date));
        return result;
    }

    public void loadTrashFiles() {
        disposables.add(Single.fromCallable(RecycleBinViewModel::listTrashFiles)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> loadingState.setValue(true)).doFinally(() -> loadingState.setValue(false))
                .subscribe(trashFiles::setValue, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
