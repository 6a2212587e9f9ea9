/*
 * Connects RecoveryQuestionFragment to its inflated layout. The constructor finds the question and
 * description text views and the two answer and custom-question inputs by id and stores them on
 * the fragment. It then gives the Done and btnChooseQuetion buttons separate debounced listeners,
 * both of which call the fragment's click(View). The required lookups throw if an id is missing or
 * of another type, so the layout and these ids must change together.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvarex.calculatorvault.gallery.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class RecoveryQuestionFragment_ViewBinding implements Unbinder
{
    public RecoveryQuestionFragment_ViewBinding(RecoveryQuestionFragment target, View source)
    {
        // findRequiredViewAsType and the castView/findRequiredView pairs do the same lookup and
        // cast; the quoted strings appear only in the exception message when a view is missing or
        // mistyped.
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.tvDescription2 = Utils.castView(Utils.findRequiredView(source, R.id.tvDescription2, "field 'tvDescription2'"), R.id.tvDescription2, "field 'tvDescription2'", TextView.class);
        target.edtAnswer = Utils.castView(Utils.findRequiredView(source, R.id.edtAnswer, "field 'edtAnswer'"), R.id.edtAnswer, "field 'edtAnswer'", MaterialEditText.class);
        target.edtCustomQuestion = Utils.castView(Utils.findRequiredView(source, R.id.edtCustomQuestion, "field 'edtCustomQuestion'"), R.id.edtCustomQuestion, "field 'edtCustomQuestion'", MaterialEditText.class);
        firstButtonView = Utils.findRequiredView(source, R.id.btnDone, "method 'click'");
        firstButtonView.setOnClickListener(new RecoveryQuestionFirstClickListener(target));
        secondButtonView = Utils.findRequiredView(source, R.id.btnChooseQuetion, "method 'click'");
        secondButtonView.setOnClickListener(new RecoveryQuestionSecondClickListener(target));
    }
    
    public final View firstButtonView;
    
    public final View secondButtonView;

    @Override
    public void unbind() {
    }
}
