/*
 * Sets up a screen that lists albums to add to the vault. A ViewModel scoped to this fragment
 * supplies folders, video albums and a loading flag to three observers. A delayed task starts only
 * when the fragment was given arguments.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindView;

import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

import viewmodel.FolderViewModel;

public class AddGalleryFragment extends BaseFragment {

    /**
     * Filled by AddGalleryFragment_ViewBinding from the inflated layout.
     */
    @BindView
    FrameLayout loading;
    @BindView
    RecyclerView rcvGallery;

    public FolderViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return 2131558510;
    }

    @Override
    public final void loadData() {
        // With no arguments the delayed task is never posted. Otherwise it runs 400 ms later on
        // the thread whose Looper created the Handler.
        if (getArguments() != null) {
            new Handler().postDelayed(new tasks.PostDelayRunnable(this, 0), 400L);
        }
    }

    @Override
    public final void initViews() {
        // Without this call onCreateOptionsMenu below is never invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public final void observeViewModel() {
        // This ViewModel is scoped to the fragment, not the activity, so its data is discarded
        // along with the fragment.
        viewModel = new ViewModelProvider(this).get(FolderViewModel.class);
        // Observing with the view lifecycle owner detaches these observers when the view is
        // destroyed, even if the fragment lives on.
        viewModel.folders.observe(getViewLifecycleOwner(), new FragmentObserver(this, 0));
        viewModel.videoAlbums.observe(getViewLifecycleOwner(), new SlideShowObserver(this, 0));
        viewModel.albumsLoading.observe(getViewLifecycleOwner(), new PageChangeListener(this));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623943, menu);
    }

    @Override
    public final void onStart() {
        super.onStart();
        showToolbar(true);
        showBackButton(true);
        setToolbarTitle(getString(2131951645));
    }
}
