package com.dorvarex.calculatorvault.gallery.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dorvarex.calculatorvault.gallery.MainActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import callbacks.BackPressHandler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import viewmodel.MainViewModel;

/**
 * Base of every screen inside MainActivity. After the layout is bound, the hooks run in this order:
 * initDependencies, initViews, observeViewModel, loadData, setupListeners.
 */
public abstract class BaseFragment extends Fragment implements BackPressHandler {
    public final CompositeDisposable disposables = new CompositeDisposable();
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public void initDependencies() {
    }

    public void initViews() {
    }

    public void observeViewModel() {
    }

    public void loadData() {
    }

    public void setupListeners() {
    }

    /** True lets the activity handle back. */
    public boolean onBackPressed() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initDependencies();
        initViews();
        observeViewModel();
        loadData();
        setupListeners();
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getBackPressHandler() == this) {
            ((BaseActivity) getActivity()).setBackPressHandler(null);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    /** A fragment (or another handler) that decides about back while it is shown. */
    public void register(Object handler) {
        if (handler instanceof BackPressHandler && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setBackPressHandler((BackPressHandler) handler);
        }
    }

    public void setToolbarTitle(String title) {
        if (getActivity() instanceof BaseActivity) {
            TextView titleView = ((BaseActivity) getActivity()).getTitleView();
            if (titleView != null) {
                titleView.setText(title);
            }
        }
    }

    public void showToolbar(boolean show) {
        ActionBar actionBar = getActivity() == null ? null : ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            if (show) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    /** A screen that is leaving hides nothing: the screen in front has set its own hamburger or arrow. */
    public void showBackButton(boolean show) {
        ActionBar actionBar = getActivity() == null ? null : ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null && (show || isResumed())) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }

    /** The drawer stays closed while a mode of the screen (search, selection) is on. */
    public void setDrawerLocked(boolean locked) {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setDrawerLocked(locked);
        }
    }

    public void setNavigationIcon(int drawableRes) {
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).mToolbar != null) {
            ((BaseActivity) getActivity()).mToolbar.setNavigationIcon(drawableRes);
        }
    }

    public void navigate(int actionId) {
        NavHostFragment.findNavController(this).navigate(actionId);
    }

    public void navigate(int actionId, Bundle args) {
        NavHostFragment.findNavController(this).navigate(actionId, args);
    }

    public void goBack() {
        NavHostFragment.findNavController(this).navigateUp();
    }

    public void showToast(String message) {
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        }
    }

    /** The activity's MainViewModel: the open vault folder is kept there for the vault screens. */
    public MainViewModel sharedViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        host = sharedViewModel;
        mainActivity = sharedViewModel;
        folderData = sharedViewModel;
    }

    /** The activity toolbar's navigation button goes to the listener (see common.ToolbarAction). */
    public void setNavigationListener(View.OnClickListener listener) {
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).mToolbar != null) {
            ((BaseActivity) getActivity()).mToolbar.setNavigationOnClickListener(listener);
        }
    }

    /** sharedViewModel under the other names the vault screens read the open folder through. */
    public MainViewModel host;
    public MainViewModel mainActivity;
    public MainViewModel folderData;
    /** disposables under the slideshow's name. */
    public final CompositeDisposable compositeDisposable = disposables;

    /** Shows (true) or hides (false) the app bar and the status bar; the slideshow is shown without them. */
    public void toggleBars(boolean show) {
        showToolbar(show);
        if (getActivity() != null) {
            if (show) {
                getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    /** A screen reached from another (set cover) shows the back arrow while it is in front. */
    public void setScreenActive(boolean active) {
        showBackButton(active);
    }

    /** Tells what an import screen is loading. */
    public void showLoading(String message) {
        showToast(message);
    }

    /** An import screen's "selected/total" count, shown as the title. */
    public void setCountText(String text) {
        setToolbarTitle(text);
    }

    /** An import screen lists its files for picking: the back arrow leaves without picking. */
    public void setSelectMode(boolean selecting) {
        showBackButton(selecting);
    }
}
