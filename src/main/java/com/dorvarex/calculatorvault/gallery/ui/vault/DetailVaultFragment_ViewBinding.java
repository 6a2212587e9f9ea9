/*
 * Looks up the views of the vault detail layout by resource id, stores them in the fragment's
 * fields, and wires thirteen clickable views to the fragment's single onClick(View) handler, so
 * the fragment must tell the source apart by the view passed in. The constructor does all the work
 * in one pass: each view is found with a required lookup, cast when the field has a narrower type,
 * then given a debouncing listener. Eleven of the clickable views are also kept in final fields of
 * this binding; the video and all-files buttons are wired but not kept.
 */
package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorvarex.calculatorvault.gallery.R;

public class DetailVaultFragment_ViewBinding implements Unbinder {
  /**
   * Must run after the fragment's layout is inflated: every lookup is required, so a missing id or
   * a view of the wrong class makes ButterKnife throw an IllegalStateException whose message uses
   * the quoted description string.
   */
  public DetailVaultFragment_ViewBinding(final DetailVaultFragment fragment, View view) {
    fragment.rcvFile = Utils.findRequiredViewAsType(view, R.id.item_rcv_file, "field 'rcvFile'", RecyclerView.class);
    fragment.tvCount = Utils.castView(Utils.findRequiredView(view, R.id.detail_vault_DTV_alnum, "field 'tvCount'"), R.id.detail_vault_DTV_alnum, "field 'tvCount'", TextView.class);
    // view1 is reused for each clickable view in turn; each listener captures the fragment, not
    // view1, and gets the clicked view as its argument, so reuse does not change which view
    // reaches onClick.
    View view1;
    view1 = Utils.findRequiredView(view, R.id.detail_vault_fab, "field 'fab' and method 'onClick'");
    fragment.fab = Utils.castView(view1,R.id.detail_vault_fab, "field 'fab'", FloatingActionButton.class);
    fabView = view1;
    // DebouncingOnClickListener drops any click, on any view using it, that arrives before the
    // main thread re-enables clicks, so a quick double tap reaches onClick once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    fragment.loading = Utils.castView(Utils.findRequiredView(view, R.id.detail_vault_progress, "field 'loading'"), R.id.detail_vault_progress, "field 'loading'", ProgressBar.class);
    view1 = Utils.findRequiredView(view, R.id.toolbar_IMGV_list, "field 'imvList' and method 'onClick'");
    fragment.imvList = Utils.castView(view1,R.id.toolbar_IMGV_list, "field 'imvList'", ImageView.class);
    imvListView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.toolbar_IMGV_grid, "field 'imvGrid' and method 'onClick'");
    fragment.imvGrid = Utils.castView(view1,R.id.toolbar_IMGV_grid, "field 'imvGrid'", ImageView.class);
    imvGridView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    fragment.lnOptions = Utils.castView(Utils.findRequiredView(view, R.id.detail_vault_LN_options, "field 'lnOptions'"), R.id.detail_vault_LN_options, "field 'lnOptions'", LinearLayout.class);
    // viewOptions is kept as a plain View, so no cast is done for it.
    view1 = Utils.findRequiredView(view, R.id.detail_vault_viewOption, "field 'viewOptions' and method 'onClick'");
    fragment.viewOptions = view1;
    optionsView = view1;
    optionsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.detail_vault_btnAction, "field 'buttonAction' and method 'onClick'");
    fragment.buttonAction = Utils.castView(view1,R.id.detail_vault_btnAction, "field 'buttonAction'", ConstraintLayout.class);
    actionView = view1;
    actionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    fragment.tvMove = Utils.castView(Utils.findRequiredView(view, R.id.detail_vault_option_move, "field 'tvMove'"), R.id.detail_vault_option_move, "field 'tvMove'", TextView.class);
    fragment.tvSL = Utils.castView(Utils.findRequiredView(view, R.id.detail_vault_option_SL, "field 'tvSL'"), R.id.detail_vault_option_SL, "field 'tvSL'", TextView.class);
    // From here the description names only the method: these option buttons get a listener but set
    // no fragment field, so the fragment reaches them only through the View passed to onClick.
    view1 = Utils.findRequiredView(view, R.id.detail_vault_btn_option_copy, "method 'onClick'");
    copyOptionView = view1;
    copyOptionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    // The video and all-files buttons are the only clickable views not kept in a field of this
    // binding.
    view1 = Utils.findRequiredView(view, R.id.detail_vault_btn_option_video, "method 'onClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.detail_vault_btn_option_all_files, "method 'onClick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.txv_set_cover, "method 'onClick'");
    setCoverView = view1;
    setCoverView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.detail_vault_btn_option_move, "method 'onClick'");
    moveOptionView = view1;
    moveOptionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.detail_vault_btn_option_SL, "method 'onClick'");
    slOptionView = view1;
    slOptionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.detail_vault_btn_option_export_file, "method 'onClick'");
    exportOptionView = view1;
    exportOptionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.detail_vault_btn_option_delete, "method 'onClick'");
    deleteOptionView = view1;
    deleteOptionView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View view) {
        fragment.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
  }

  /**
   * Holds the floating action button as found, set once in the constructor; each View field below
   * follows the same rule for one kept clickable view.
   */
  public final View fabView;

  public final View imvListView;

  public final View imvGridView;

  public final View optionsView;

  public final View actionView;

  public final View copyOptionView;

  public final View setCoverView;

  public final View moveOptionView;

  public final View slOptionView;

  public final View exportOptionView;

  public final View deleteOptionView;
}
