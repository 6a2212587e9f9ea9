package clicks;

import android.view.View;

import com.dorvarex.calculatorvault.gallery.ui.recycle.RecycleBinFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.MediaItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.AppConfig;
import utils.FileUtils;

/**
 * Clicks on the items of a selection toolbar. Kind 1: the recycle bin restores the selected files into the
 * vault folder "Restored" (the bin does not keep the folder a file came from), behind the progress dialog.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Object fragment;
    public final int kind;

    public ToolbarClickListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                RecycleBinFragment recycleBinFragment = (RecycleBinFragment) fragment;
                List<File> files = new ArrayList<>();
                for (Object item : recycleBinFragment.adapter.selectedItems) {
                    files.add(new File(((MediaItem) item).path));
                }
                recycleBinFragment.progressDialog.show();
                recycleBinFragment.disposables.add(new FileUtils(recycleBinFragment.getContext())
                        .moveFiles(files, new File(AppConfig.vaultPath, "Restored"))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(count -> recycleBinFragment.progressDialog.finish(true),
                                error -> recycleBinFragment.progressDialog.finish(false)));
                return;
            default:
                return;
        }
    }
}
