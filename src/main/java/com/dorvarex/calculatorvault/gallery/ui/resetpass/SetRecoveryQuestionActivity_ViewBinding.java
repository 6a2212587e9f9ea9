/*
 * Binds SetRecoveryQuestionActivity after the base binding has set the inherited fields. It finds
 * the question text, description, answer and custom-question views by id and assigns them to the
 * activity's fields. It then wires the choose-question and done buttons to the activity's click
 * method. Utils.findRequiredView throws when an id is missing from the layout, and the quoted
 * description names the field or method in the error.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.BaseActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SetRecoveryQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
    public final View firstClickView;
    public final View secondClickView;

    public SetRecoveryQuestionActivity_ViewBinding(SetRecoveryQuestionActivity activity, View view) {
        super(activity, view);
        activity.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        activity.tvDescription2 = Utils.castView(Utils.findRequiredView(view, R.id.tv_description_2, "field 'tvDescription2'"), R.id.tv_description_2, "field 'tvDescription2'", TextView.class);
        activity.edtAnswer = Utils.castView(Utils.findRequiredView(view, R.id.editText_answer, "field 'edtAnswer'"), R.id.editText_answer, "field 'edtAnswer'", MaterialEditText.class);
        activity.edtCustomQuestion = Utils.castView(Utils.findRequiredView(view, R.id.editText_custom_quetion, "field 'edtCustomQuestion'"), R.id.editText_custom_quetion, "field 'edtCustomQuestion'", MaterialEditText.class);
        // Both buttons route to the same activity.click and pass the clicked view. That method
        // must therefore tell them apart by the view it receives.
        View andView = Utils.findRequiredView(view, R.id.btnChooseQuetion, "method 'click'");
        firstClickView = andView;
        andView.setOnClickListener(new SetRecoveryQuestionActivity_ViewBinding$ChooseQuestionClick(activity));
        View andView2 = Utils.findRequiredView(view, R.id.btnDone, "method 'click'");
        secondClickView = andView2;
        andView2.setOnClickListener(new SetRecoveryQuestionActivity_ViewBinding$DoneClick(activity));
    }

}
