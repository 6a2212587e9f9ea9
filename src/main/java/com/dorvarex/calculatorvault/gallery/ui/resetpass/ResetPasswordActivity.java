/*
 * Resets the calculator password in two steps. Setup loads the question list and subscribes to the
 * stored question on an io thread, handing the result to ResetPasswordResultConsumer on the main
 * thread. click dispatches on the view id: two eye icons toggle masking, and the confirm control
 * checks the security answer first, then validates and saves the new password. Saving inserts a
 * CalculationResult holding the new password, and ToolbarAction receives the completion.
 * Subscriptions are added to the base class's cleanupTasks, and the up arrow returns to
 * CalculatorActivity.
 */
package com.dorvarex.calculatorvault.gallery.ui.resetpass;

import repository.VaultRepository;

import callbacks.ToolbarAction;


import entity.CalculationResult;



import io.reactivex.rxjava3.disposables.Disposable;




import android.util.Log;


import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import binding.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.ui.BaseActivity;
import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ResetPasswordActivity extends BaseActivity {
	public static final int NONE = 0;
	@BindView EditText edtConfirmPass;
	@BindView EditText edtNewPass;
	@BindView MaterialEditText edtAnswer;
	@BindView ImageView imConfirmPasss;
	@BindView ImageView imNewPass;
	@BindView View llConfirmQuestion;
	@BindView View llNewPassword;
	/**
	 * Compared with the typed answer using exact, case-sensitive equals; while it is null, no
	 * answer matches.
	 */
	public String securityAnswer;
	public String[] questions;
	public VaultRepository repository;
	@BindView TextView tvQuestion;

	@OnClick
	public void click(View view) {
		EditText edtNewPass;
		String str;
		switch (view.getId()) {

			case 2131362330:
				// A masked field becomes plain text and the icon swaps, while a plain one is
				// masked again; each tap flips the state.
				if (edtConfirmPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
					edtConfirmPass.setTransformationMethod(null);
					imConfirmPasss.setImageResource(2131231135);
					return;
				}
				edtConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
				imConfirmPasss.setImageResource(2131231136);
				return;
			case 2131362338:
				if (this.edtNewPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
					this.edtNewPass.setTransformationMethod(null);
					this.imNewPass.setImageResource(2131231135);
					return;
				}
				this.edtNewPass.setTransformationMethod(new PasswordTransformationMethod());
				this.imNewPass.setImageResource(2131231136);
				return;
			case 2131362068:
				// isShown is true only if the panel and all its ancestors are visible, which marks
				// the answer step.
				if (this.llConfirmQuestion.isShown()) {
					if (TextUtils.isEmpty(this.edtAnswer.getText())) {
						edtNewPass = this.edtAnswer;
						str = getString(2131951841);
					} else if (this.edtAnswer.getText().toString().equals(this.securityAnswer)) {
						// Hides the question panel (GONE) and shows the password panel; NONE is 0,
						// which is View.VISIBLE.
						this.llConfirmQuestion.setVisibility(8);
						this.llNewPassword.setVisibility(NONE);
						return;
					} else {
						edtNewPass = this.edtAnswer;
						str = getString(2131952368);
					}
					edtNewPass.setError(str);
					return;
				}
				// Checks run in order, and the first failure sets its error on that field. For
				// example, new "123" with confirm "123" fails the length check on the new field.
				// New "1234" with confirm "1235" fails the match check on the confirm field.
				if (TextUtils.isEmpty(this.edtNewPass.getText().toString())) {
					edtNewPass = this.edtNewPass;
					str = getString(2131952107);
				} else if (TextUtils.isEmpty(this.edtConfirmPass.getText().toString())) {
					edtNewPass = this.edtConfirmPass;
					str = getString(2131952107);
				} else if (this.edtNewPass.getText().length() < 4) {
					edtNewPass = this.edtNewPass;
					str = getString(2131952180);
				} else if (this.edtConfirmPass.getText().length() < 4) {
					edtNewPass = this.edtConfirmPass;
					str = getString(2131952180);
				} else if (this.edtConfirmPass.getText().toString().equals(this.edtNewPass.getText().toString())) {
					// The insert runs on the io scheduler, and ToolbarAction receives its
					// completion on the main thread.
					Disposable observer = repository.dao.insertResult(new CalculationResult(this.edtNewPass.getText().toString())).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread()).subscribe(new ToolbarAction(this, 5));
					cleanupTasks.add(observer);
					return;
				} else {
					edtNewPass = this.edtConfirmPass;
					str = getString(2131952108);
				}

				edtNewPass.setError(str);
				return;
			default:
				return;
		}
	}

	@Override
	public final int getLayoutId() {
		return 2131558436;
	}


	@Override
	public final void registerScreenReceiver() {
		super.registerScreenReceiver();
		// Loaded here so questions is set before the stored question arrives.
		this.questions = getResources().getStringArray(2130903042);
		this.repository = VaultRepository.getInstance();
		// A load failure is only logged, and the screen stays as it is.
		Disposable observer = this.repository.dao.getQuestion().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ResetPasswordResultConsumer(this), error -> Log.e("Question", "not loaded", (Throwable) error));
		cleanupTasks.add(observer);
	}

	@Override
	public final void setupToolbar() {
		super.setupToolbar();
		// The up arrow's clicks arrive in onOptionsItemSelected as the home item.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public final TextView getTitleView() {
		return null;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case 16908332:
				startActivity(new Intent(this, CalculatorActivity.class));
				// finish removes this screen, so back from the calculator does not return here.
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

}
