/*
 * Binds ChangeUnlockPinFragment's views to its fields and routes four clickable views to its click
 * method. Each of the three eye icons is found once, cast to ImageView for its field, and given
 * its own listener class. The three EditText fields are only cast and assigned. The submit button
 * has a listener but no fragment field. The four click views are kept in final fields of this
 * binding. Utils.findRequiredView throws when an id is absent, naming the field or method from the
 * description string.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;

public class ChangeUnlockPinFragment_ViewBinding implements Unbinder {
    public final View originIconView;
    public final View newIconView;
    public final View confirmIconView;
    public final View submitView;

    public ChangeUnlockPinFragment_ViewBinding(ChangeUnlockPinFragment fragment, View view) {
        // All four listeners call the same fragment.click, which switches on view.getId(). The ids
        // bound here must therefore match that method's case labels, or a click falls through to
        // default.
        View view2 = Utils.findRequiredView(view, R.id.im_origin_pass, "field 'imOriginPasss' and method 'click'");
        fragment.imOriginPasss = Utils.castView(view2, R.id.im_origin_pass, "field 'imOriginPasss'", ImageView.class);
        this.originIconView = view2;
        view2.setOnClickListener(new ChangeUnlockPinFragment_ViewBinding$OriginIconClick(fragment));
        View view3 = Utils.findRequiredView(view, R.id.im_new_pass, "field 'imNewPass' and method 'click'");
        fragment.imNewPass = Utils.castView(view3, R.id.im_new_pass, "field 'imNewPass'", ImageView.class);
        this.newIconView = view3;
        view3.setOnClickListener(new ChangeUnlockPinFragment_ViewBinding$NewIconClick(fragment));
        View view4 = Utils.findRequiredView(view, R.id.im_confirm_pass, "field 'imConfirmPasss' and method 'click'");
        fragment.imConfirmPasss = Utils.castView(view4, R.id.im_confirm_pass, "field 'imConfirmPasss'", ImageView.class);
        this.confirmIconView = view4;
        view4.setOnClickListener(new ChangeUnlockPinFragment_ViewBinding$ConfirmIconClick(fragment));
        fragment.edtOriginPass = Utils.castView(Utils.findRequiredView(view, R.id.et_origin_pass, "field 'edtOriginPass'"), R.id.et_origin_pass, "field 'edtOriginPass'", EditText.class);
        fragment.edtNewPass = Utils.castView(Utils.findRequiredView(view, R.id.et_new_pass, "field 'edtNewPass'"), R.id.et_new_pass, "field 'edtNewPass'", EditText.class);
        fragment.edtConfirmPass = Utils.castView(Utils.findRequiredView(view, R.id.et_confirm_pass, "field 'edtConfirmPass'"), R.id.et_confirm_pass, "field 'edtConfirmPass'", EditText.class);
        // Bound by method only, so the fragment holds no field for the submit button.
        View andView = Utils.findRequiredView(view, R.id.btn_submit, "method 'click'");
        this.submitView = andView;
        andView.setOnClickListener(new ChangeUnlockPinFragment_ViewBinding$SubmitClick(fragment));
    }

    @Override
    public void unbind() {
    }
}
