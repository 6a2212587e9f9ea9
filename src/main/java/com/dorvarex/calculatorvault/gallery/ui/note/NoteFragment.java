/*
 * Shows the saved notes in a RecyclerView that switches between a two-span staggered grid and a
 * linear list, and stores the choice under the "is grid note" preference. The activity-scoped
 * NoteViewModel's DAO LiveData is observed through NotesLoadObserver, and search text goes to the
 * adapter's filter. A long press, the select menu item or DeleteModeClickListener enters a
 * selection mode that shows a separate toolbar and a delete button, and back or the close view
 * leaves it. The fragment and the adapter share one selectedPositions set, and initViews must run
 * before setupListeners, which dereferences the adapter and the menu views that initViews creates.
 */
package com.dorvarex.calculatorvault.gallery.ui.note;

import common.ToolbarAction;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArraySet;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;
import com.dorvarex.calculatorvault.gallery.ui.note.adapter.ListNoteAdapter;
import com.dorvarex.calculatorvault.gallery.ui.vault.dialog.NewConfirmDeleteDialog;
import com.dorvarex.calculatorvault.gallery.widget.SearchViewComponent;

import listener.ConfirmDeleteListener;
import listener.NoteGridClickListener;
import listener.NoteNavigationClickListener;
import viewmodel.NoteViewModel;
import util.Prefs;
import entity.Note;

import java.util.ArrayList;

public class NoteFragment extends BaseFragment {

    /**
     * Created in initViews; setGridLayout, setToolbarVisible and the search callback all
     * dereference it.
     */
    public ListNoteAdapter listNoteAdapter;

    public NoteViewModel noteViewModel;

    @BindView(2131362243)
    FloatingActionButton getmFloatButtonDelete;

    @BindView(2131362359)
    ImageView imvList;

    @BindView(2131362244)
    FloatingActionButton mFloatButton;

    @BindView(2131362752)
    SearchViewComponent mSearchViewComponent;

    @BindView(2131362885)
    Toolbar mToolbar;

    @BindView(2131362693)
    RecyclerView rcvNote;

    @BindView(2131362888)
    TextView toolbarTitle;

    @BindView(2131362931)
    TextView tvNoNote;

    /**
     * Found in mToolbar's inflated menu in initViews rather than bound, so it and selectMenuItem
     * are null until then.
     */
    public ActionMenuItemView searchMenuItem;

    public ActionMenuItemView selectMenuItem;

    @BindView(2131362356)
    ImageView imvGrid;

    /**
     * The same instance is given to the adapter in initViews, so clearing it here also clears the
     * adapter's selection; it is emptied each time selection mode is entered.
     */
    public final ArraySet<Integer> selectedPositions = new ArraySet<>();

    // Returns true only when neither the selection toolbar nor the search view consumed the back press.
    @Override
    public final boolean onBackPressed() {
        if (this.mToolbar.isShown()) {
            setToolbarVisible(false);
            setDrawerLocked(false);
            return false;
        }
        if (this.mSearchViewComponent.isShown()) {
            toggleSearchView(false);
            return false;
        }
        return true;
    }

    @OnClick
    public void click(View view) {
        switch (view.getId()) {
            // This id is the one bound to getmFloatButtonDelete. It asks for confirmation first
            // and passes the answer to ConfirmDeleteListener.
            case 2131362243:
                NewConfirmDeleteDialog.ConfirmDeleteParams config = new NewConfirmDeleteDialog.ConfirmDeleteParams();
                config.message = getResources().getString(2131952316);
                config.callback = new ConfirmDeleteListener(this);
                FragmentActivity activity = getActivity();
                NewConfirmDeleteDialog dialog = new NewConfirmDeleteDialog(activity, 2132018039);
                dialog.params = config;
                dialog.show();
                return;
            // This id is the one bound to mFloatButton. It navigates with an empty bundle, so
            // unlike onNoteClick the destination gets no "note data" entry.
            case 2131362244:
                Bundle bundle = new Bundle();
                Navigation.findNavController(getView()).navigate(2131361891, bundle, null);
                return;
            // This id is bound only as closeView in the binding; it closes search and leaves
            // selection mode in one step.
            case 2131362325:
                toggleSearchView(false);
                setToolbarVisible(false);
                return;
            // The grid and list buttons store the choice, rebuild the layout manager and swap the
            // two tint colours, so the chosen button always gets the same colour; initViews
            // applies the same pairing from the stored preference.
            case 2131362356:
                Prefs.putBoolean("is grid note", true);
                setGridLayout(true);
                this.imvGrid.setColorFilter(getResources().getColor(2131099772));
                this.imvList.setColorFilter(getResources().getColor(2131099765));
                return;
            case 2131362359:
                Prefs.putBoolean("is grid note", false);
                setGridLayout(false);
                this.imvList.setColorFilter(getResources().getColor(2131099772));
                this.imvGrid.setColorFilter(getResources().getColor(2131099765));
                return;
            default:
                return;
        }
    }

    /** The note list's click listener; the adapter and ShowDeleteButtonFromHolderCallback reach this fragment through it. */
    public abstract class NoteClickHandler implements ListNoteAdapter.OnNoteClickListener {
        public final NoteFragment fragment = NoteFragment.this;
    }

    @Override
    public final int getLayoutId() {
        return 2131558519;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public final void setupListeners() {
        register(this);
        // The adapter's listener is replaced on each call; the anonymous NoteClickHandler holds
        // this fragment through its fragment field.
        this.listNoteAdapter.listener = new NoteClickHandler() {
            @Override
            public final void onNoteClick(Note note) {
                NoteFragment noteFragment = NoteFragment.this;
                Bundle bundle = new Bundle();
                // A null note leaves the bundle empty, which gives the same navigation as the add
                // button.
                if (note != null) {
                    bundle.putSerializable("note data", note);
                }
                Navigation.findNavController(noteFragment.getView()).navigate(2131361891, bundle, null);
                // Closing search after navigating also restores the base toolbar, the float button
                // and the drawer lock that search changed.
                if (noteFragment.mSearchViewComponent.isShown()) {
                    noteFragment.toggleSearchView(false);
                }
            }

            @Override
            public final void onNoteLongClick() {
                NoteFragment noteFragment = NoteFragment.this;
                // A long press is ignored while searching, as on the other two ways into selection
                // mode.
                if (noteFragment.mSearchViewComponent.isShown()) {
                    return;
                }
                noteFragment.setToolbarVisible(true);
                YoYo.with(Techniques.ZoomIn).duration(300L).onEnd(new ShowDeleteButtonFromHolderCallback(this)).playOn(noteFragment.getmFloatButtonDelete);
            }
        };
        setNavigationListener(new ToolbarAction(this, 1));
        this.searchMenuItem.setOnClickListener(new NoteGridClickListener(this, 0));
        this.selectMenuItem.setOnClickListener(new DeleteModeClickListener(this));
        // Every text change re-filters the adapter; onClose hides search the same way the back
        // press does.
        this.mSearchViewComponent.setmSearchViewListener(new SearchViewComponent.SearchListener() {
            @Override
            public final void onSearchTextChanged(String str) {
                ListNoteAdapter listNoteAdapter = NoteFragment.this.listNoteAdapter;
                listNoteAdapter.getFilter().filter(str);
            }

            @Override
            public final void onClose() {
                NoteFragment.this.toggleSearchView(false);
            }
        });
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void initViews() {
        setHasOptionsMenu(true);
        showToolbar(true);
        // allNotes and notes point at one shared empty list until notes are delivered.
        ArrayList<Note> arrayList = new ArrayList<>();
        ListNoteAdapter listNoteAdapter = new ListNoteAdapter();
        listNoteAdapter.allNotes = arrayList;
        listNoteAdapter.notes = arrayList;
        listNoteAdapter.selectedPositions = this.selectedPositions;
        this.listNoteAdapter = listNoteAdapter;
        // The adapter must exist before setGridLayout, which calls notifyDataSetChanged on it;
        // with no stored preference the grid is used.
        setGridLayout(Prefs.preferences.getBoolean("is grid note", true));
        this.rcvNote.setAdapter(this.listNoteAdapter);
        this.toolbarTitle.setText(getResources().getString(2131952084));
        setToolbarTitle(getResources().getString(2131952084));
        // mToolbar is the selection toolbar, with a menu of its own apart from the one
        // onCreateOptionsMenu inflates; the two item lookups below depend on this inflation.
        this.mToolbar.inflateMenu(2131623946);
        this.mToolbar.setNavigationOnClickListener(new NoteNavigationClickListener(this, 0));
        this.selectMenuItem = (ActionMenuItemView) this.mToolbar.findViewById(2131361870);
        this.searchMenuItem = (ActionMenuItemView) this.mToolbar.findViewById(2131361910);
        if (Prefs.preferences.getBoolean("is grid note", true)) {
            this.imvGrid.setColorFilter(getResources().getColor(2131099772));
            this.imvList.setColorFilter(getResources().getColor(2131099765));
        } else {
            this.imvList.setColorFilter(getResources().getColor(2131099772));
            this.imvGrid.setColorFilter(getResources().getColor(2131099765));
        }
    }

    @Override
    public final void observeViewModel() {
        // A provider scoped to the activity returns the same NoteViewModel instance to every
        // fragment of that activity.
        ViewModelProvider provider = new ViewModelProvider(getActivity());
        NoteViewModel noteViewModel = provider.get(NoteViewModel.class);
        this.noteViewModel = noteViewModel;
        // Observing with the view's lifecycle owner stops delivery when this view is destroyed, so
        // a recreated view subscribes again without adding a duplicate observer.
        noteViewModel.repository.dao.getAllNotes().observe(getViewLifecycleOwner(), new NotesLoadObserver(this));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131623945, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The id matches selectMenuItem; this path works like DeleteModeClickListener, but its end
        // callback is ShowDeleteButtonCallback.
        if (itemId == 2131361870) {
            if (this.mSearchViewComponent.isShown()) {
                return true;
            }
            setToolbarVisible(true);
            YoYo.with(Techniques.ZoomIn).duration(300L).onEnd(new ShowDeleteButtonCallback(this)).playOn(this.getmFloatButtonDelete);
            return true;
        }
        // Other items go to the superclass, so only the search item id reaches the lines below.
        if (itemId != 2131361910) {
            return super.onOptionsItemSelected(menuItem);
        }
        toggleSearchView(true);
        return true;
    }

    /**
     * Both choices replace the layout manager and redraw every item; the grid uses two spans.
     */
    public final void setGridLayout(boolean grid) {
        RecyclerView.LayoutManager layoutManager = grid ? new StaggeredGridLayoutManager(2, 1) : new LinearLayoutManager(getActivity());
        this.rcvNote.setLayoutManager(layoutManager);
        this.listNoteAdapter.notifyDataSetChanged();
    }

    /**
     * true enters selection mode: the base toolbar is hidden, the selection toolbar is shown, the
     * drawer is locked, the adapter redraws in selection mode and mFloatButton zooms out. false
     * reverses each step and zooms mFloatButton back in.
     */
    public final void setToolbarVisible(boolean visible) {
        showToolbar(!visible);
        this.mToolbar.setVisibility(visible ? 0 : 8);
        setDrawerLocked(visible);
        this.listNoteAdapter.selectionMode = visible;
        this.listNoteAdapter.notifyDataSetChanged();
        YoYo.AnimationComposer animation = YoYo.with(visible ? Techniques.ZoomOut : Techniques.ZoomIn).duration(300L);
        // Selection always starts empty. On leaving, the delete button zooms out only if it is
        // shown, and HideDeleteButtonCallback changes its visibility after the animation ends.
        if (visible) {
            this.selectedPositions.clear();
        } else if (this.getmFloatButtonDelete.isShown()) {
            YoYo.with(Techniques.ZoomOut).duration(300L).onEnd(new HideDeleteButtonCallback(this)).playOn(this.getmFloatButtonDelete);
        }
        // The float-button animation is built before the branches but plays last, after both
        // toolbars and the adapter are updated.
        animation.playOn(this.mFloatButton);
    }

    /**
     * Showing search hides the base toolbar, swaps the navigation icon, zooms the float button out
     * and locks the drawer; hiding search reverses each of these.
     */
    public final void toggleSearchView(boolean show) {
        this.mSearchViewComponent.setVisibility(show ? 0 : 8);
        showToolbar(!show);
        setNavigationIcon(show ? 2131231097 : 2131231098);
        YoYo.with(show ? Techniques.ZoomOut : Techniques.ZoomIn).duration(300L).playOn(this.mFloatButton);
        setDrawerLocked(show);
        // Hiding clears the query text; showing goes on to toggle the soft keyboard.
        if (!show) {
            this.mSearchViewComponent.setEdtSearch("");
            return;
        }
        Activity activity = getActivity();
        // The activity, its window and the input manager are each checked for null before the
        // keyboard is toggled.
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(2, 0);
                }
            }
        }
    }
}
