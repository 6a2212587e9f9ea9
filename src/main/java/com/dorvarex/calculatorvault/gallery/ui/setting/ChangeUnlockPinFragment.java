/*
 * Screen for changing the unlock PIN. initDependencies builds the PinPresenter. loadData then
 * reads the stored PIN through presenter.dao on an io thread and delivers the result on the main
 * thread, so initDependencies must run before loadData or presenter is null. click handles two
 * jobs. The three eye icons each toggle masking on their own field. Submit validates the three
 * fields in a fixed order, then writes the new PIN as a CalculationResult on an io thread. Every
 * subscription is added to disposables.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.BaseFragment;

import common.DefaultSubscriber;
import callbacks.PinChangeResultListener;
import callbacks.PinLoadListener;
import di.PinPresenterFactory;
import entity.CalculationResult;
import handlers.ResultIntCallback;
import presenter.PinPresenter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ChangeUnlockPinFragment extends BaseFragment {
    @BindView(R.id.et_origin_pass)
    EditText edtOriginPass;
    @BindView(R.id.et_new_pass)
    EditText edtNewPass;
    @BindView(R.id.et_confirm_pass)
    EditText edtConfirmPass;
    @BindView(R.id.im_confirm_pass)
    ImageView imConfirmPasss;
    @BindView(R.id.im_new_pass)
    ImageView imNewPass;
    @BindView(R.id.im_origin_pass)
    ImageView imOriginPasss;
    /**
     * Read by submit to check the old PIN. It stays null until something assigns it, and while
     * null every submit is rejected.
     */
    public PinPresenter presenter;
    public CalculationResult storedPin;

    @OnClick({R.id.im_origin_pass, R.id.im_new_pass, R.id.im_confirm_pass,
            R.id.btn_submit})
    public void click(View view) {

        // Starts true and is cleared only when a field goes back to masked text. It selects which
        // of the two icon images is shown after the toggle.
        boolean invisibleIcon = true;
        switch (view.getId()) {
            case R.id.im_confirm_pass:
                // A field using PasswordTransformationMethod is unmasked by setting the method to
                // null. Any other state, including null, is masked again. The new-PIN and origin
                // cases below repeat this toggle for their own field and icon.
                if (edtConfirmPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtConfirmPass.setTransformationMethod(null);
                } else {
                    edtConfirmPass.setTransformationMethod(new PasswordTransformationMethod());
                    invisibleIcon = false;
                }
                if (invisibleIcon) {
                    imConfirmPasss.setImageResource(2131231135);
                    return;
                }
                imConfirmPasss.setImageResource(2131231136);
                return;

            case R.id.im_new_pass:
                if (edtNewPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtNewPass.setTransformationMethod(null);
                } else {
                    edtNewPass.setTransformationMethod(new PasswordTransformationMethod());
                    invisibleIcon = false;
                }
                if (invisibleIcon) {
                    imNewPass.setImageResource(2131231135);
                    return;
                }
                imNewPass.setImageResource(2131231136);
                return;

            case R.id.im_origin_pass:
                if (edtOriginPass.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    edtOriginPass.setTransformationMethod(null);
                } else {
                    edtOriginPass.setTransformationMethod(new PasswordTransformationMethod());
                    invisibleIcon = false;
                }
                if (invisibleIcon) {
                    imOriginPasss.setImageResource(2131231135);
                    return;
                }
                imOriginPasss.setImageResource(2131231136);
                return;

            case R.id.btn_submit:
                // Checks stop at the first failure, which sets an error on one field. The order
                // is: empty fields in on-screen order, then a new or confirm PIN under 4
                // characters, then a new PIN equal to the old one, then a confirmation mismatch,
                // and last the stored-PIN comparison.
                if (TextUtils.isEmpty(edtOriginPass.getText().toString())) {
                    edtOriginPass.setError(getString(2131952107));
                    return;
                } else if (TextUtils.isEmpty(edtNewPass.getText().toString())) {
                    edtNewPass.setError(getString(2131952107));
                    return;
                } else if (TextUtils.isEmpty(edtConfirmPass.getText().toString())) {
                    edtConfirmPass.setError(getString(2131952107));
                    return;
                } else if (edtNewPass.getText().length() < 4) {
                    edtNewPass.setError(getString(2131952180));
                    return;
                } else if (edtConfirmPass.getText().length() < 4) {
                    edtConfirmPass.setError(getString(2131952180));
                    return;
                } else if (edtOriginPass.getText().toString().equals(edtNewPass.getText().toString())) {
                    edtNewPass.setError(getString(2131952105));
                    return;
                } else if (!edtConfirmPass.getText().toString().equals(edtNewPass.getText().toString())) {
                    edtConfirmPass.setError(getString(2131952108));
                    return;
                } else if (storedPin == null || !storedPin.pin.equals(edtOriginPass.getText().toString())) {
                    edtOriginPass.setError(getString(2131952106));
                    return;
                } else {
                    PinPresenter presenter = this.presenter;
                    // The new PIN is wrapped in a fresh CalculationResult and handed to insertResult.
                    CalculationResult newPin = new CalculationResult(edtNewPass.getText().toString());
                    // The write runs on Schedulers.io(), and completion is observed on the main
                    // thread, so PinChangeResultListener is called back on the UI thread.
                    Completable insertSource = presenter.dao.insertResult(newPin).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    PinChangeResultListener listener = new PinChangeResultListener(this, 1);
                    // Keeping the subscription in disposables ties it to the fragment's disposable
                    // set instead of leaving it unowned.
                    disposables.add(insertSource.subscribe(listener));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        return 2131558514;
    }

    @Override
    public final void loadData() {
        // The PIN is read as a Maybe. A stored value goes to PinLoadListener, an error goes to
        // ResultIntCallback, and an empty result runs DefaultSubscriber. DefaultSubscriber gets no
        // reference to this fragment, so on an empty result storedPin keeps its prior value.
        Maybe pinSource = presenter.dao.getCalculationResult().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        PinLoadListener onSuccess = new PinLoadListener(this, 2);
        ResultIntCallback onError = new ResultIntCallback(1);
        DefaultSubscriber onComplete = new DefaultSubscriber(0);
        disposables.add(pinSource.subscribe(onSuccess, onError, onComplete));
    }

    @Override
    public final void initViews() {
        setToolbarTitle(getResources().getString(2131951772));
    }

    @Override
    public final void initDependencies() {
        presenter = PinPresenterFactory.create();
    }

}
