/*
 * Shows the files of one vault folder, taken from sharedViewModel.selectedFolder, and runs the
 * actions the user chooses on them. FolderViewModel LiveData feeds several observers bound to the
 * view lifecycle. A toolbar menu item turns on checkbox selection and stores the chosen FileAction
 * in actionMode. The bottom action button then reads actionMode to share, remove, delete or unhide
 * the selected items. Camera and file-picker results come back through onActivityResult, which
 * moves the files into the folder's vault directory on the io scheduler behind a progress dialog.
 * loadData writes to viewModel, so observeViewModel must already have created it.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import action.UnhideProgressCallback;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.util.Xml;
import android.view.InflateException;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.ImportProgressCallback;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.FileAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.CreateFolderDialog;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.NewConfirmDeleteDialog;

import dispatch.FilePickTask;

import handler.ImportObserver;
import handler.RenameCallback;
import handler.UnhideObserver;

import listener.VaultListener;

import observers.SelectionObserver;

import app.model.MediaItem;

import source.UnhideSource;

import task.DelayedTask;
import task.PermissionTask;

import util.AppConfig;
import util.AppConfig.FileAction;
import utils.FileUtils;
import util.Prefs;

import viewmodel.FolderViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.dorvarex.calculatorvault.gallery.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class DetailVaultFragment extends BaseFragment {
    /**
     * Replaced for each long operation (import or unhide) with a dialog whose callback matches
     * that operation, then shown once the background work has been subscribed.
     */
    public DialogProgress progressDialog;
    public FileAdapter fileAdapter;
    public FolderViewModel viewModel;
    public List<MediaItem> fileItems = new ArrayList<>();
    /**
     * Chosen in onOptionsItemSelected when selection mode starts, and read by the action-button
     * branch of onClick to decide what happens to the selected items.
     */
    public FileAction actionMode;
    /**
     * Path of the camera capture; onActivityResult reads it for request code 1 to scan and move
     * that file.
     */
    public String filePath;

    @BindView(2131361874)
    ConstraintLayout buttonAction;
    @BindView(2131362342)
    TextView tvCount;
    @BindView(2131362345)
    TextView tvMove;
    @BindView(2131362347)
    TextView tvSL;
    @BindView(2131361868)
    FloatingActionButton fab;
    @BindView(2131362276)
    ImageView imvGrid;
    @BindView(2131362290)
    ImageView imvList;
    @BindView(2131362162)
    LinearLayout lnOptions;
    @BindView(2131362547)
    ProgressBar loading;
    @BindView(2131362654)
    RecyclerView rcvFile;
    @BindView(2131362621)
    View viewOptions;

    @Override
    public final int getLayoutId() {
        return 2131558515;
    }

    @Override
    public final void initDependencies() {
        register(DetailVaultFragment.this);
        register(new VaultListener(this));
    }

    @Override
    public final void loadData() {
        // The title is cleared first so that, when no folder is selected, no title from a previous
        // screen remains.
        setToolbarTitle("");
        if (sharedViewModel.selectedFolder != null) {
            setToolbarTitle(sharedViewModel.selectedFolder.name);
            // The view model works on the same folder that the shared view model holds, so its
            // LiveData describes the folder named in the toolbar.
            viewModel.folder = sharedViewModel.selectedFolder;
            // The no-argument Handler posts to the current thread's looper, so DelayedTask runs
            // 400 ms later on the main thread and not during this call.
            new Handler().postDelayed(new DelayedTask(this, 2), 400);
        }
    }


    @Override
    public final void initViews() {
        // The adapter must exist before setGridMode, because setGridMode writes
        // fileAdapter.viewType and calls notifyDataSetChanged on it.
        fileAdapter = new FileAdapter(getContext(), true, new FileAdapterClickListener(this));

        // A stored value of 0, which is also the default when nothing is stored, selects the grid.
        // Any other value selects the list.
        setGridMode(Prefs.preferences.getInt("grid_vault", 0) == 0);
        rcvFile.setAdapter(fileAdapter);
        setHasOptionsMenu(true);
        Context context = getContext();
        TransitionInflater transitionInflater = TransitionInflater.from(context);
        XmlResourceParser xml = context.getResources().getXml(android.R.transition.move);
        Transition transition;
        // The parser opened on the same transition resource is closed in the finally block, even
        // if inflation throws.
        try {
            transition = transitionInflater.inflateTransition(android.R.transition.move);
        } finally {
            xml.close();
        }
        setSharedElementEnterTransition(transition);
    }


    @Override
    public final void observeViewModel() {

        // ViewModelProvider(this) scopes the view model to this fragment, so it survives view
        // recreation while the fragment lives.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        // Each observer uses getViewLifecycleOwner, so it is detached when the view is destroyed
        // and is not added twice when the view is rebuilt.
        viewModel.files.observe(getViewLifecycleOwner(), new FragmentObserver(this, 1));
        viewModel.status.observe(getViewLifecycleOwner(), new SlideShowObserver(this, 2));
        viewModel.folderInfo.observe(getViewLifecycleOwner(), new FolderInfoObserver(this, 1));
        viewModel.moveTargets.observe(getViewLifecycleOwner(), new SelectionObserver(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        fab.performClick();
        // Every result except RESULT_OK stops here, after the fab click. Request codes other than
        // 1 and 2 do nothing more.
        if (resultCode != android.app.Activity.RESULT_OK)
            return;
        FileUtils fileUtils = new FileUtils(getContext());
        // The target is vaultDir joined with the folder name, e.g. vaultDir + "/" + "Trips". It is
        // null when no folder is set, and both branches return before using it in that case.
        File folder = viewModel.folder == null ? null : new File(AppConfig.vaultDir + File.separator + viewModel.folder.name);
        List<File> requestFiles = new ArrayList<>();
        switch (requestCode) {
            // photo taken with the camera
            case 1:
                progressDialog = new DialogProgress(getContext(), new VaultProgressCallback(this));
                BitmapFactory.decodeFile(filePath);
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                File f = new File(filePath);
                Uri contentUri = Uri.fromFile(f);
                mediaScanIntent.setData(contentUri);
                // The media scanner is told about the new capture before the file is moved into
                // the vault.
                getActivity().sendBroadcast(mediaScanIntent);

                // Without a folder, the method returns before the dialog is shown, so the dialog
                // created above is never displayed.
                if (viewModel.folder == null) return;
                File file = new File(filePath);
                requestFiles.add(file);
                ImportObserver cameraObserver = new ImportObserver(this, 0);
                // moveFiles runs on the io scheduler and delivers its result on the main thread.
                // The observer is added to disposables so the subscription can be disposed
                // together with the fragment's others.
                fileUtils.moveFiles(requestFiles, folder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cameraObserver);
                disposables.add(cameraObserver);
                progressDialog.show();

                break;
            // file picked from a file manager
            case 2:
                progressDialog = new DialogProgress(getContext(), new ImportProgressCallback(this, 8));
                // Any exception while the picked Uri is resolved or the file is moved is caught
                // and printed. This includes a null data Intent, or a path that getPath cannot
                // resolve, which makes new File(null) throw. No dialog is shown in that case.
                try {
                    Uri uri = data.getData();
                    // The content Uri is turned into a file-system path so the file can be moved
                    // like the camera file.
                    String src = FileUtils.getPath(getActivity(), uri);

                    File fileDetail = new File(src);
                    if (viewModel.folder == null) {
                        return;
                    }
                    requestFiles.add(fileDetail);

                    ImportObserver fileObserver = new ImportObserver(this, 0);
                    fileUtils.moveFiles(requestFiles, folder).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(fileObserver);
                    disposables.add(fileObserver);
                    progressDialog.show();

                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }


    @OnClick({2131361866, 2131362242, 2131362356, 2131362359, 2131362848, 2131362977,
            2131362020, 2131362021, 2131362022, 2131362023, 2131362024})
    public void onClick(View view) {
        // One Bundle is shared by every branch. Only the navigation and file-pick branches put
        // arguments into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case 2131361866:
                FileUtils fileUtils = new FileUtils(getContext());
                // Runs the action that was armed when selection mode began. The selection is read
                // from fileAdapter.selectedItems at the moment of the click.
                switch (actionMode) {

                    case SHARE:
                        // Sharing works only with exactly one selected item. Zero or several items
                        // show a toast instead.
                        if (fileAdapter.selectedItems.size() == 1) {
                            MediaItem item = (MediaItem) fileAdapter.selectedItems.get(0);

                            File fileDetail = new File(item.path);
                            try {
                                FileUtils.shareFile(getActivity(), fileDetail);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(getContext().getResources().getString(2131952179));
                        }
                        break;

                    case REMOVE:
                        viewModel.removeSelected();
                        break;

                    case DELETE:
                        final NewConfirmDeleteDialog.ConfirmDeleteParams confirmDeleteParams1 = new NewConfirmDeleteDialog.ConfirmDeleteParams();
                        confirmDeleteParams1.message = getResources().getString(2131952315);
                        // DetailVaultHolder receives the FileUtils instance, so deleting happens
                        // only after the user confirms in the dialog.
                        confirmDeleteParams1.callback = new DetailVaultHolder(this, fileUtils);
                        NewConfirmDeleteDialog newConfirmDeleteDialog = new NewConfirmDeleteDialog(getActivity(), 2132018039);
                        newConfirmDeleteDialog.params = confirmDeleteParams1;
                        newConfirmDeleteDialog.show();

                        break;

                    case UNHIDE:
                        progressDialog = new DialogProgress(getContext(), new UnhideProgressCallback(this, 5));
                        final List<Pair<File, File>> fileList = new ArrayList<>();

                        // Each selected item becomes a (vault file, restore destination) pair. The
                        // destination path is built from the file name alone by
                        // FileUtils.getRestorePath.
                        for (int i = 0; i < fileAdapter.selectedItems.size(); i++) {
                            File srcFile = new File(((MediaItem) fileAdapter.selectedItems.get(i)).path);
                            File desFile = new File(FileUtils.getRestorePath(srcFile.getName()));
                            fileList.add(new Pair<>(srcFile, desFile));
                            // the folder's thumbnail is reset when its file leaves the vault
                            if (((MediaItem) fileAdapter.selectedItems.get(i)).path.equals(FileUtils.getFolderThumbnail(sharedViewModel.selectedFolder.name))) {
                                FileUtils.setFolderThumbnail(sharedViewModel.selectedFolder.name, "");
                            }
                        }
                        // The counter is reset before the new unhide run starts, so progress
                        // counting starts again at zero.
                        fileUtils.processedCount = 0;
                        UnhideObserver unhideObserver = new UnhideObserver(this);
                        // UnhideSource runs as a Callable on the io scheduler. UnhideObserver gets
                        // its result on the main thread and is tracked in disposables.
                        Single.fromCallable(new UnhideSource(fileUtils, fileList)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(unhideObserver);
                        disposables.add(unhideObserver);
                        progressDialog.show();
                        break;
                }
                break;
            case R.id.txv_set_cover:
                // The set-cover entry of the panel (the bound view had no case here).
                animateOptions(false);
                navigate(R.id.action_detailVaultFragment_to_setCoverFragment);
                break;
            case R.id.detail_vault_btn_option_all_files:
                ((BaseActivity) getActivity()).requestStoragePermission(new FilePickTask(2, this, bundle));
                break;
            case 2131362848:
                try {
                    ((BaseActivity) getActivity()).requestPermission(new PermissionTask(this, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2131362242:
                // Toggles the panel. It opens when lnOptions is not currently shown and closes
                // when it is.
                animateOptions(!lnOptions.isShown());
                break;
            case 2131362977:
                animateOptions(false);
                break;
            case R.id.toolbar_IMGV_grid:
                setGridMode(true);
                break;
            case R.id.toolbar_IMGV_list:
                setGridMode(false);
                break;
            case 2131362021:
            case 2131362022:
                // Both ids go to the same destination. AUDIO is true only for 2131362021 and false
                // for 2131362022.
                bundle.putBoolean("AUDIO", view.getId() == 2131362021);

                navigate(2131361874, bundle);
                break;
            case 2131362023:
            case 2131362024:
                // GALLERY is 0 for 2131362023 and 1 for 2131362024. Both open destination
                // 2131361872.
                bundle.putInt("GALLERY", view.getId() == 2131362023 ? 0 : 1);

                navigate(2131361872, bundle);
                break;
            case 2131362020:
                try {
                    ((BaseActivity) getActivity()).requestStoragePermission(new FilePickTask(1, this, bundle));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case 2131361888:
                // Each of the four selection-mode items does the same steps: show the action panel
                // and checkboxes, hide the fab, and put the action's label in the title and
                // button. They differ only in the FileAction stored at the end.
                buttonAction.setVisibility(View.VISIBLE);
                fileAdapter.setCheckBoxesVisible(true);
                fab.setVisibility(View.GONE);
                setToolbarTitle(getResources().getString(2131952017));
                tvMove.setText(getResources().getString(2131952017));
                // The selection count is passed as a String into the format resource, e.g. "0"
                // right after the mode starts.
                tvSL.setText(getResources().getString(2131951914, fileAdapter.selectedItems.size() + ""));
                actionMode = FileAction.REMOVE;
                break;
            case 2131361913:
                buttonAction.setVisibility(View.VISIBLE);
                fab.setVisibility(View.GONE);
                fileAdapter.setCheckBoxesVisible(true);
                setToolbarTitle(getResources().getString(2131952246));
                tvMove.setText(getResources().getString(2131952246));
                tvSL.setText(getResources().getString(2131951914, fileAdapter.selectedItems.size() + ""));
                actionMode = FileAction.SHARE;
                break;
            case 2131361870:
                buttonAction.setVisibility(View.VISIBLE);
                fileAdapter.setCheckBoxesVisible(true);
                fab.setVisibility(View.GONE);
                setToolbarTitle(getResources().getString(2131951822));
                tvMove.setText(getResources().getString(2131951822));
                tvSL.setText(getResources().getString(2131951914, fileAdapter.selectedItems.size() + ""));
                actionMode = FileAction.DELETE;
                break;
            case 2131361919:
                buttonAction.setVisibility(View.VISIBLE);
                fileAdapter.setCheckBoxesVisible(true);
                fab.setVisibility(View.GONE);
                setToolbarTitle(getResources().getString(2131952357));
                tvMove.setText(getResources().getString(2131952357));
                tvSL.setText(getResources().getString(2131951914, fileAdapter.selectedItems.size() + ""));
                actionMode = FileAction.UNHIDE;
                break;
            case 2131361903:
                // Opening, like renaming below, needs exactly one selected item. Any other count
                // shows a toast.
                if (fileAdapter.selectedItems.size() == 1) {
                    try {
                        File file = new File(((MediaItem) fileAdapter.selectedItems.get(0)).path);
                        FileUtils.openFile(getContext(), file);
                    } catch (final IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(getContext().getResources().getString(2131952179));
                }
                break;


            case 2131361906:

                if (fileAdapter.selectedItems.size() == 1) {
                    String fileNameWithExtension = ((MediaItem) fileAdapter.selectedItems.get(0)).name;
                    final int lastDotIndex = fileNameWithExtension.lastIndexOf(".");
                    Pair<String, String> fileNameSplit;
                    // The name is split at its last dot, but only when that dot is not the first
                    // character. "photo.jpg" gives ("photo", ".jpg"), "a.tar.gz" gives ("a.tar",
                    // ".gz"), and ".nomedia" or "readme" keep the whole name with an empty
                    // extension.
                    if (lastDotIndex >= 1) {
                        fileNameSplit = new Pair<>(fileNameWithExtension.substring(0, lastDotIndex), fileNameWithExtension.substring(lastDotIndex));
                    } else {
                        fileNameSplit = new Pair<>(fileNameWithExtension, "");
                    }
                    final CreateFolderDialog.CreateFolderParams renameDialogParams = new CreateFolderDialog.CreateFolderParams();
                    renameDialogParams.title = getString(2131951837);
                    // The dialog is pre-filled with the base name only. RenameCallback gets the
                    // whole pair, so it still has the extension.
                    renameDialogParams.text = fileNameSplit.first;
                    renameDialogParams.callback = new RenameCallback(this, fileNameSplit);
                    CreateFolderDialog alertDialog = new CreateFolderDialog(getActivity(), 2132018039);
                    alertDialog.params = renameDialogParams;
                    alertDialog.show();
                } else {
                    showToast(getContext().getResources().getString(2131952179));
                }
                break;
            case android.R.id.home:
                // Home first leaves selection mode when checkboxes are showing. Only outside
                // selection mode does it navigate back. Either way, true is returned and the
                // superclass is not called.
                if (fileAdapter.checkable) {
                    clearSelection();
                    fileAdapter.clearSelection();
                    fileAdapter.setCheckBoxesVisible(false);
                    fab.setVisibility(View.VISIBLE);
                    buttonAction.setVisibility(View.GONE);
                    setToolbarTitle(sharedViewModel.selectedFolder.name);

                } else {
                    goBack();
                }
                return true;
        }
        // The superclass is called for every item but Home, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    /** Ends selection mode after an action: the button panel and the checkboxes go, the title is the folder's. */
    public final void exitSelectionMode() {
        clearSelection();
        fileAdapter.setCheckBoxesVisible(false);
        fab.setVisibility(View.VISIBLE);
        buttonAction.setVisibility(View.GONE);
        // Reads selectedFolder.name without a null check, so it relies on a folder being selected,
        // unlike the guarded title update in onBackPressed.
        setToolbarTitle(sharedViewModel.selectedFolder.name);
    }

    public final void clearSelection() {
        fileAdapter.clearSelection();
    }

    /**
     * Saves the choice in "grid_vault" (0 for a three-column grid, 1 for a list), sets the
     * matching layout manager and highlights the active icon.
     */
    public final void setGridMode(Boolean isTwoMode) {
        if (isTwoMode) {
            Prefs.putInt("grid_vault", 0);
            rcvFile.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            imvGrid.setColorFilter(getResources().getColor(2131099772));
            imvList.setColorFilter(getResources().getColor(2131099765));
        } else {
            Prefs.putInt("grid_vault", 1);
            imvList.setColorFilter(getResources().getColor(2131099772));
            imvGrid.setColorFilter(getResources().getColor(2131099765));
            rcvFile.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // viewType is read back from Prefs rather than from the argument, so the adapter always
        // matches the stored value. notifyDataSetChanged then rebinds every row with the new
        // layout.
        fileAdapter.viewType = Prefs.preferences.getInt("grid_vault", 0);
        fileAdapter.notifyDataSetChanged();
    }

    public final void animateOptions(boolean isShow) {
        // The options panel slides while the overlay view fades, both over 200 ms. Each callback
        // receives isShow, so showing and hiding use the same callback classes.
        YoYo.with(isShow ? Techniques.SlideInUp : Techniques.SlideOutDown).duration(200).onStart(new LnOptionsShowCallback(this, isShow))
                .onEnd(new LnOptionsHideCallback(this, isShow)).playOn(lnOptions);

        YoYo.with(isShow ? Techniques.FadeIn : Techniques.FadeOut).duration(200).onStart(new ViewOptionsShowCallback(this, isShow))
                .onEnd(new ViewOptionsHideCallback(this, isShow)).playOn(viewOptions);

        // The fab rotates from 0 to 180 degrees when opening and from 0 to -180 when closing. Its
        // tint and icon colours swap between the two states.
        ObjectAnimator animRotate = ObjectAnimator.ofFloat(fab, "rotation", 0,(isShow ? 180 : -180));
        animRotate.setDuration(200);
        animRotate.start();

        fab.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(isShow ? 2131100440 : 2131099772)));
        fab.setColorFilter(getResources().getColor(isShow ? 2131099756 : 2131100440));
    }

    @Override
    public final boolean onBackPressed() {
        // Returns false after it closes the panel or leaves selection mode. It returns true only
        // when neither was active.
        if (lnOptions.isShown()) {
            animateOptions(false);
            return false;
        } else if (fileAdapter.checkable) {
            fileAdapter.clearSelection();
            fileAdapter.setCheckBoxesVisible(false);
            fab.setVisibility(View.VISIBLE);
            buttonAction.setVisibility(View.GONE);

            // The title is set only when both the folder and its name are non-null.
            if (sharedViewModel.selectedFolder != null && sharedViewModel.selectedFolder.name != null) {
                setToolbarTitle(sharedViewModel.selectedFolder.name);
            }
            return false;
        }
        return true;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131623942, menu);

        // This is the same item id that starts DELETE mode. Its title is redrawn with a red span
        // over the full text.
        final MenuItem delChosenItem = menu.findItem(2131361870);
        SpannableString spannableString = new SpannableString(getResources().getString(2131951822));
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, spannableString.length(), 0);
        delChosenItem.setTitle(spannableString);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The toolbar and back button are shown again each time the fragment starts, so they are
        // visible even if another screen hid them.
        showToolbar(true);
        showBackButton(true);
    }
}
