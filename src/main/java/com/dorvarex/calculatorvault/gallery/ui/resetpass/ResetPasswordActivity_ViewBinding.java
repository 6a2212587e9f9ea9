/*
 * Binds ResetPasswordActivity's views after the base class binds its own. It attaches click
 * listeners to three controls: the two eye icons and the confirm control, each forwarding to
 * click(View). The clickable views are kept in fields. Each lookup is required, so a missing or
 * wrongly typed view throws.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvarex.calculatorvault.gallery.ui.BaseActivity_ViewBinding;
import com.rengwuxian.materialedittext.MaterialEditText;

import butterknife.internal.Utils;

public class ResetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding
{

    public final View imNewPassView;
    public final View imConfirmPasssView;
    public final View confirmView;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity resetPasswordActivity, View view)
    {
        // super binds the BaseActivity fields before this class's lookups run.
        super(resetPasswordActivity, view);

        resetPasswordActivity.tvQuestion = Utils.findRequiredViewAsType(view, 2131362941, "field 'tvQuestion'", TextView.class);
        resetPasswordActivity.edtAnswer = Utils.castView(Utils.findRequiredView(view, 2131362217, "field 'edtAnswer'"), 2131362217, "field 'edtAnswer'", MaterialEditText.class);
        resetPasswordActivity.llConfirmQuestion = Utils.findRequiredView(view, 2131362462, "field 'llConfirmQuestion'");
        resetPasswordActivity.llNewPassword = Utils.findRequiredView(view, 2131362469, "field 'llNewPassword'");
        // This one view is both a bound field and a click target, so the error description names
        // both.
        View newPassView = Utils.findRequiredView(view, 2131362338, "field 'imNewPass' and method 'click'");
        resetPasswordActivity.imNewPass = Utils.castView(newPassView, 2131362338, "field 'imNewPass'", ImageView.class);
        this.imNewPassView = newPassView;
        this.imNewPassView.setOnClickListener(new NewPassToggleClickListener(resetPasswordActivity));
        // As with the new-password icon, the found view becomes both the field and the listener
        // target.
        View confirmPassView = Utils.findRequiredView(view, 2131362330, "field 'imConfirmPasss' and method 'click'");
        resetPasswordActivity.imConfirmPasss = Utils.castView(confirmPassView, 2131362330, "field 'imConfirmPasss'", ImageView.class);
        this.imConfirmPasssView = confirmPassView;
        this.imConfirmPasssView.setOnClickListener(new ConfirmPassToggleClickListener(resetPasswordActivity));
        // The edit fields are bound without listeners; click reads their text only when the
        // confirm control is pressed.
        resetPasswordActivity.edtNewPass = Utils.castView(Utils.findRequiredView(view, 2131362221, "field 'edtNewPass'"), 2131362221, "field 'edtNewPass'", EditText.class);
        resetPasswordActivity.edtConfirmPass = Utils.castView(Utils.findRequiredView(view, 2131362218, "field 'edtConfirmPass'"), 2131362218, "field 'edtConfirmPass'", EditText.class);
        // The confirm control is bound only for its click; no activity field holds it.
        this.confirmView = Utils.findRequiredView(view, 2131362068, "method 'click'");
        this.confirmView.setOnClickListener(new ClickListener(resetPasswordActivity));
    }
}
