/*
 * Shows a folder's images in a full-screen slider with a toolbar of actions. loadData reads the
 * image paths and the start path from the arguments, builds items as path and rotation pairs, and
 * hands that same list to a SlideImageAdapter, so removals and rotations made through
 * adapter.images also show in items. currentIndex follows the visible page through
 * PageChangeListener, and every toolbar action works on the item at that index. setAutoPlay
 * switches between autoplay, with the toolbar faded out, and manual browsing. Deleting and
 * unhiding run on the IO scheduler while a progress dialog is shown.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import binding.BindView;

import actions.MoveObserver;
import callbacks.FragmentCallback;
import clicks.ViewClickListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.dialog.DialogFileInfor;
import com.dorvarex.calculatorvault.gallery.dialog.DialogProgress;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.vault.adapter.SlideImageAdapter;
import com.smarteist.autoimageslider.SliderView;
import dialogs.DialogListeners;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import observers.SelectionObserver;
import io.reactivex.rxjava3.core.Single;
import com.smarteist.autoimageslider.SliderAnimations;
import io.reactivex.rxjava3.schedulers.Schedulers;
import subscribers.TaskObserver;
import source.UnhideSource;
import util.AppConfig;
import utils.AppLockHelper;
import utils.FileUtils;
import util.Prefs;
import utils.MoveFilesTask;
import viewmodel.FolderViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SlideShowFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener {



    /**
     * Assigned from the layout by SlideShowFragment_ViewBinding before use.
     */
    @BindView
    SliderView mSliderView;
    @BindView
    Toolbar mToolbar;


    public FolderViewModel viewModel;
    public DialogProgress progressDialog;


    /**
     * Paths from the LIST_IMAGE argument, read in loadData.
     */
    public ArrayList<String> imagePaths;
    /**
     * Position in items of the shown page; it starts at the page matching the start path and then
     * follows page changes.
     */
    public int currentIndex = 0;
    public SlideImageAdapter adapter;
    /**
     * Each pair holds an image path and its rotation in degrees, starting at 0; the adapter shares
     * this list object.
     */
    public final ArrayList<Pair<String, Integer>> items = new ArrayList<>();

    @Override
    public final boolean onBackPressed() {
        // A hidden toolbar means autoplay is running, so back stops it and returns false;
        // otherwise back returns true.
        if (!mToolbar.isShown()) {
            setAutoPlay(false);
            return false;
        }
        return true;
    }

    @Override
    public final int getLayoutId() {
        return 2131558529;
    }

    @Override
    public final void initDependencies() {
        register(this);
        register(new FragmentCallback(this, 4));
    }

    @Override
    public final void loadData() {
        // Without arguments nothing is loaded and the slider stays empty.
        if (getArguments() == null) return;
        imagePaths = getArguments().getStringArrayList("LIST_IMAGE");
        String startPath = getArguments().getString("data path start", "");

        // If the start path occurs more than once the last match wins; with no match currentIndex
        // stays 0.
        for (int i = 0; i < imagePaths.size(); i++) {
            if (startPath.equals(imagePaths.get(i))) {
                currentIndex = i;
            }
        }

        for (String imgPath : imagePaths) {
            items.add(new Pair<>(imgPath, 0));
        }

        if (imagePaths == null) return;

        // The stored animation setting indexes SliderAnimations.values(), defaulting to the value
        // of the first AppConfig.animations entry.
        mSliderView.setSliderTransformAnimation(SliderAnimations.values()[Prefs.preferences.getInt("slide show animation", AppConfig.animations[0].value)]);
        mSliderView.setAutoCycleDirection(0);
        // Each page stays for the stored number of seconds, 3 by default.
        mSliderView.setScrollTimeInSec(Prefs.preferences.getInt("slideshow time", 3));

        // Slider taps go here, and they stop autoplay while the toolbar is hidden.
        SlideShowObserver slideImageItemClick = new SlideShowObserver(this, 2);

        adapter = new SlideImageAdapter();
        adapter.images = items;
        adapter.listener = slideImageItemClick;

        // The title is 1-based, so index 0 of 5 items shows "1/5".
        updateTitle(currentIndex + 1);

        mSliderView.setSliderAdapter(adapter);

        mSliderView.setCurrentPagePosition(currentIndex - mSliderView.getCurrentPagePosition());

        // From here on, every page change updates the title and currentIndex.
        mSliderView.setCurrentPageListener(new PageChangeListener(this));
    }

    @Override
    public final void initViews() {

        // Created up front so every action can show it; the recycle-bin action replaces it with a
        // new one each time.
        progressDialog = new DialogProgress(getContext(), new DialogListeners(6));

        setHasOptionsMenu(true);

        mToolbar.inflateMenu(2131623953);
        mToolbar.setNavigationOnClickListener(new ViewClickListener( this, 3));
        mToolbar.setOnMenuItemClickListener(this);

    }

    @Override
    public final void observeViewModel() {
        // Scoped to this fragment. Its folder list feeds the move action and is handled by
        // SelectionObserver with type 3.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);

        viewModel.folders.observe(getViewLifecycleOwner(), new SelectionObserver( this,3));
    }

    /**
     * Shows the position over the item count, for example "2/7", or "0/0" once items is empty.
     */
    public final void updateTitle(int position) {
        if (!items.isEmpty()) {
            mToolbar.setTitle(position + "/" + items.size());
        } else {
            mToolbar.setTitle("0/0");
        }
    }


    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Once the last photo has left the list there is nothing to act on.
        if (items.isEmpty()) return true;

        Context context = getContext();
        // Passed to the background tasks; its processedCount is reset before each task starts.
        FileUtils fileManager = new FileUtils(context);


        switch (menuItem.getItemId()) {
            case R.id.move_to_recycle_bin:
                progressDialog = new DialogProgress(getContext(), new DialogListeners(6));
                // With the recycle bin preference off, the file is deleted at once and no progress
                // dialog is shown. Otherwise it is moved to AppConfig.recycleBinPath on the IO
                // scheduler, and the result is handled on the main thread.
                // If the removed image is the folder's cover, the cover is reset to empty so
                // it does not name a file that is gone.
                if (items.get(currentIndex).first.equals(FileUtils.getCover(sharedViewModel.selectedFolder.name))) {
                    FileUtils.setCover(sharedViewModel.selectedFolder.name, "");
                }
                if (!Prefs.preferences.getBoolean("recycle bin", true)) {
                    File file = new File(items.get(currentIndex).first);
                    file.delete();
                } else {
                    ArrayList<File> fileDetails = new ArrayList<>();
                    File recycleBinDir = new File(AppConfig.recycleBinPath);
                    File source = new File(items.get(currentIndex).first);
                    fileDetails.add(source);


                    fileManager.processedCount = 0;
                    Single deleteImage = Single.fromCallable(new MoveFilesTask(fileManager, fileDetails, recycleBinDir)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    TaskObserver observer = new TaskObserver( this, 1);
                    deleteImage.subscribe(observer);
                    // Added to disposables alongside the fragment's other subscriptions.
                    disposables.add(observer);
                    progressDialog.show();
                }
                // The item leaves the shared list at once, without waiting for the move, and the
                // title then counts the item that slid into the same index. Deleting index 2 of 5
                // shows "3/4".
                adapter.images.remove(currentIndex);
                adapter.refresh();
                updateTitle(currentIndex + 1);
                return true;

            case R.id.menu_info:
                DialogFileInfor dialogFileInfor = new DialogFileInfor(getContext(), 2132018039);
                dialogFileInfor.filePath = items.get(currentIndex).first;
                dialogFileInfor.show();
                return true;

            case R.id.menu_share:
                // Shares only when the index is in range and the path is not empty; an IOException
                // is printed and otherwise ignored.
                if (items.size() > currentIndex && !TextUtils.isEmpty(items.get(currentIndex).first)) {
                    try {
                        FileUtils.shareFile(getContext(), new File(items.get(currentIndex).first));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                return true;

            case R.id.move_image:
                // This only starts loading folders; the move itself follows when the folders reach
                // the SelectionObserver registered in observeViewModel.
                viewModel.fetchFolders();
                return true;


            case R.id.lock_img:
                // Each pair maps the vault file to the restore path FileUtils derives from the
                // file's name.
                ArrayList<Pair<File, File>> restorePairs = new ArrayList<Pair<File, File>>();
                File imageFile = new File(adapter.images.get(currentIndex).first);
                String restorePath = FileUtils.getRestorePath(imageFile.getName());
                restorePairs.add(new Pair<File, File>(imageFile, new File(restorePath)));

                // As with deletion, a cover that names this image is cleared.
                if (adapter.images.get(currentIndex).first.equals(FileUtils.getCover(sharedViewModel.selectedFolder.name))) {
                    FileUtils.setCover(sharedViewModel.selectedFolder.name, "");
                }
                fileManager.processedCount = 0;
                Single move = Single.fromCallable(new UnhideSource(fileManager, restorePairs)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                MoveObserver fragment$moveImage$disposable = new MoveObserver(this);

                move.subscribe(fragment$moveImage$disposable);
                // This task goes into compositeDisposable, while the delete task goes into
                // disposables.
                this.compositeDisposable.add(fragment$moveImage$disposable);
                progressDialog.show();

                // Removed from the shared list at once, as with deletion.
                adapter.images.remove(currentIndex);
                adapter.refresh();
                updateTitle(currentIndex + 1);
                return true;

            case R.id.hide_img:

                String hidefile = items.get(currentIndex).first;

                // Stores the current image as the folder's cover; the list is left unchanged.
                FileUtils.setCover(sharedViewModel.selectedFolder.name,hidefile);

                return true;

            case 2131361913:
                Context activity = getActivity();
                // Builds a content URI through the FileProvider authority, which is the package
                // name plus ".provider", and sends it as a JPEG stream through a chooser.
                Uri uri = FileProvider.getUriForFile(activity,
                        activity.getApplicationContext().getPackageName() + ".provider", new File(items.get(currentIndex).first));
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                shareIntent.setType("image/jpeg");
                shareIntent.addFlags(1);
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(2131952247)));
                AppLockHelper.ignoreNextLock(activity);
                return true;

            case R.id.play_slideshow:
                setAutoPlay(true);
                return true;

            case R.id.rotate_image:
                // store the new rotation angle with the current image
                List<Pair<String, Integer>> images = adapter.images;
                String rotatedPath = images.get(currentIndex).first;
                // Each tap adds 90 degrees and the angle is never wrapped, so four taps store 360.
                Integer angle = images.get(currentIndex).second + 90;
                images.set(currentIndex, new Pair<>(rotatedPath, angle));
                Handler mainHandler = new Handler(Looper.getMainLooper());
                Runnable refreshImage = new SlideShowSliderRunnable(this);
                // The slider refresh runs 250 ms later on the main looper.
                mainHandler.postDelayed(refreshImage, 250);
                return true;




        }
        // Menu ids not handled above return false.
        return false;

    }




    public final void setAutoPlay(boolean bool) {
        // The slider is moved to currentIndex before cycling is switched.
        mSliderView.setCurrentPagePosition(currentIndex);
        mSliderView.setAutoCycle(bool);
        // restart or stop the slider's own cycling runnable
        if (bool) {
            mSliderView.startAutoCycle();
        } else
            mSliderView.stopAutoCycle();
        // Starting autoplay fades the toolbar out and stopping fades it in, over 300 ms; both
        // animator callbacks receive the same flag.
        YoYo.with(bool ? Techniques.FadeOut : Techniques.FadeIn).duration(300).onEnd(new SlideShowHideAnimator(this, bool)).onStart(new SlideShowShowAnimator(this, bool)).playOn(mToolbar);
        // The bars are toggled with the same flag after 300 ms, when the fade ends.
        new Handler().postDelayed(() -> toggleBars(bool), 300);
    }

    @Override
    public final void onStart() {
        super.onStart();
        toggleBars(false);
    }

}
