/*
 * Calculator screen that also locks the vault. Button presses are passed to CalculatorEngine,
 * which notifies this activity as an Observer so update can redraw the display. On first setup the
 * user types a 4 to 8 character pin twice, and it is saved through the repository. Later launches
 * load the saved pin and recovery question asynchronously. tryUnlock compares the display with
 * that pin in the press mode chosen in preferences. onResume sets up the optional biometric prompt
 * and intruder capture, and onStop disposes pending loads and closes the camera.
 */
package com.dorvarex.calculatorvault.gallery.ui.calculator;

import calcengine.AuthCallback;
import calcengine.CalculatorEngine;
import calcengine.CheckLoadListener;
import calcengine.DismissListener;
import calcengine.FirstSetupListener;
import calcengine.PasswordSavedListener;
import calcengine.PercentOperation;
import calcengine.RecoveryQuestionLoadListener;
import calcengine.SquareRootOperation;
import calcengine.UnaryOperation;

import calcviewmodel.CalculatorViewModel;

import entity.CalculationResult;

import repository.VaultRepository;

import utils.ActivityUtils;
import util.AppConfig;
import utils.IntruderCapture;
import util.Prefs;

import android.content.Intent;
import android.hardware.camera2.CameraDevice;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.ResetPasswordActivity;

import java.util.Observable;
import java.util.Observer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class CalculatorActivity extends AppCompatActivity implements Observer {
    public static final int NONE = 0;

    public BiometricPrompt biometricPrompt;
    public CalculatorViewModel viewModel;
    public IntruderCapture intruderCapture;
    public CalculatorEngine calculatorEngine;
    /**
     * Holds the first pin entry during setup until the user types it again to confirm.
     */
    public String pendingPassword;
    public String[] optionNames;
    /**
     * Read from "first set pass". While true, operator keys only show the setup prompt, and the
     * confirm key handles pin entry.
     */
    public boolean isFirstSetup;
    /**
     * Set from an intent extra; when false, a successful unlock only finishes this activity
     * without starting MainActivity.
     */
    public boolean shouldOpenMain = true;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Wrong attempts needed before a capture; onResume replaces it from preferences.
     */
    public int intruderEntriesLimit = 1;
    /**
     * Wrong attempts since the last capture, reset to 0 after each capture.
     */
    public int intruderEntryCount = 0;
    @BindView(R.id.textureView)
    TextureView textureView;
    @BindView(R.id.tvDisplay)
    TextView tvDisplay;
    /**
     * Only when true does the reset pin open ResetPasswordActivity; otherwise a message is shown.
     */
    public boolean canResetPassword;

    /**
     * The display text is read before the switch because several branches check it before changing
     * the engine.
     */
    @OnClick
    public void click(View v) {
        String text = tvDisplay.getText().toString();
        String message = null;
        switch (v.getId()) {
            // Resets the engine: drops the stored value and operator, shows 0, closes any bracket
            // and marks the display as evaluated.
            case R.id.bi_do:
                calculatorEngine.storedValue = null;
                calculatorEngine.pendingOperator = null;
                calculatorEngine.input("0", true);
                calculatorEngine.bracketOpen = false;
                calculatorEngine.evaluated = true;
                return;
            case R.id.bn_let:
                if (isFirstSetup) {
                    message = getString(R.string.al_cpfcp);
                } else if (calculatorEngine.bracketOpen) {
                    calculatorEngine.input(")", false);
                    calculatorEngine.bracketOpen = false;
                    return;
                } else {
                    return;
                }
                break;
            case R.id.bo_be:
                if (isFirstSetup) {
                    message = getString(R.string.al_cpfcp);
                } else if (!text.matches(".*\\.[0-9]*")) {
                    calculatorEngine.evaluated = false;
                    calculatorEngine.input(".", false);
                } else {
                    // Number contains a decimal already
                    return;
                }
                break;
            case R.id.bp_pen:
                if (isFirstSetup) {
                    message = getString(R.string.al_cpfcp);
                } else if (text.matches("[0-9.]+")) {
                    calculatorEngine.applyOperation(new PercentOperation());
                } else {
                    return;
                }
                break;
            case 2131362231: {
                int messageId;
                if (isFirstSetup) {
                    String pin = tvDisplay.getText().toString();
                    // A 3 or 9 character entry falls through to the length message instead of
                    // being stored.
                    if (pin.length() >= 4 && pin.length() <= 8) {
                        // First entry of the new pin: remember it and ask for confirmation
                        if (TextUtils.isEmpty(pendingPassword)) {
                            pendingPassword = pin;
                            // The same reset as the clear key, so the confirmation is typed on a
                            // blank display.
                            calculatorEngine.storedValue = null;
                            calculatorEngine.pendingOperator = null;
                            calculatorEngine.input("0", true);
                            calculatorEngine.bracketOpen = false;
                            calculatorEngine.evaluated = true;
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            String title = getString(2131951806);
                            builder.setTitle(title);
                            builder.setMessage(getString(2131951842));
                            builder.setPositiveButton(getString(R.string.dma), new DismissListener());
                            builder.show();
                            return;
                        }
                        // Confirmed pin matches: store it
                        if (pin.equals(pendingPassword)) {
                            CalculationResult entry = new CalculationResult(pendingPassword);
                            // The insert runs on the io scheduler, and the listener runs on the
                            // main thread. Keeping the subscription in disposables lets onStop
                            // drop it.
                            io.reactivex.rxjava3.core.Completable saveSingle = viewModel.repository.dao.insertResult(entry).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                            PasswordSavedListener savedListener = new PasswordSavedListener(this, 0);
                            disposables.add(saveSingle.subscribe(savedListener));
                            return;
                        }
                        // pendingPassword is kept on a mismatch, so the next attempt is compared
                        // with the first entry again.
                        messageId = 2131952108;
                    } else {
                        messageId = 2131952180;
                    }
                } else {
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    // An expression still pending is evaluated first; only an evaluated display is
                    // treated as a pin attempt.
                    if (!calculatorEngine.evaluated) {
                        calculatorEngine.calculate();
                        return;
                    }
                    // Unlocks here only when the stored press mode is option 1's value.
                    if (tryUnlock(AppConfig.unlockOptions[1].value)) {
                        return;
                    }
                    // Check if user has entered the pin that opens the password reset
                    if (!text.equals("11223344")) {
                        // With the default limit of 1, every wrong entry triggers a capture. When
                        // no capture object exists, the count keeps rising and nothing is taken.
                        intruderEntryCount++;
                        if (intruderEntryCount >= intruderEntriesLimit) {
                            IntruderCapture capture = intruderCapture;
                            if (capture != null) {
                                capture.capture(tvDisplay.getText().toString());
                                intruderEntryCount = 0;
                                return;
                            }
                        }
                        return;
                    }
                    if (canResetPassword) {
                        Intent intent = new Intent(this, ResetPasswordActivity.class);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    messageId = R.string.al_acis;
                }
                // Every branch that sets a message ends here and shows it through showMessage.
                message = getString(messageId);
                break;
            }
            case 2131362517:
                if (isFirstSetup) {
                    message = getString(R.string.al_cpfcp);
                } else if (text.matches("[0-9.]+")) {
                    calculatorEngine.applyOperation(new SquareRootOperation());
                } else {
                    return;
                }
                break;
            case 2131362554:
                if (isFirstSetup) {
                    message = getString(R.string.al_cpfcp);
                } else if (text.matches("[0-9.]+")) {
                    calculatorEngine.applyOperation(new UnaryOperation(1));
                } else {
                    return;
                }
                break;
            case R.id.bv_rt:
                if (isFirstSetup) {
                    message = getString(R.string.al_cpfcp);
                } else if (!calculatorEngine.bracketOpen) {
                    calculatorEngine.input("(", false);
                    calculatorEngine.bracketOpen = true;
                    return;
                } else {
                    // We don't want to add multiple open parenthesis
                    return;
                }
                break;
            case 2131362653:
                if (isFirstSetup) {
                    message = getString(R.string.al_cpfcp);
                } else if (text.matches("[0-9.]+")) {
                    calculatorEngine.applyOperation(new UnaryOperation(0));
                } else {
                    return;
                }
                break;
            default:
                // Digit and operator buttons append their label. In option 0's mode the vault
                // opens as soon as the display equals the pin, without the confirm key.
                text = ((Button) v).getText().toString();
                calculatorEngine.input(text, false);
                tryUnlock(AppConfig.unlockOptions[0].value);
                return;

        }
        showMessage(message);
    }

    /**
     * Returns true only if the "select press unlock" preference equals the given mode, the saved
     * pin has loaded, and it equals the display text. The activity then finishes, after starting
     * MainActivity when shouldOpenMain is set. Before the pin loads, savedPassword is null and
     * every attempt fails.
     */
    public final boolean tryUnlock(int value) {
        int defaultValues = AppConfig.unlockOptions[1].value;
        if (Prefs.preferences.getInt("select press unlock", defaultValues) == value) {
            CalculationResult saved = viewModel.savedPassword;
            if (saved != null && saved.pin.equals(tvDisplay.getText().toString())) {
                if (shouldOpenMain) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                return true;
            }
        }
        return false;
    }

    /**
     * Null or empty messages are ignored, so branches that leave message null show nothing.
     */
    public final void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Always consumes the long press. Because of short-circuit evaluation, the counter increases
     * only when the unlock in option 2's mode fails.
     */
    @OnLongClick
    public boolean longClick() {
        // A wrong pin on long press counts towards the intruder capture
        if (!tryUnlock(AppConfig.unlockOptions[2].value) && ++intruderEntryCount >= intruderEntriesLimit) {
            IntruderCapture capture = intruderCapture;
            if (capture != null) {
                capture.capture(tvDisplay.getText().toString());
                intruderEntryCount = 0;
            }
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.a_calculator);
        ButterKnife.bind(this);
        // The engine is registered before any input, so each change reaches update and redraws
        // tvDisplay.
        calculatorEngine = new CalculatorEngine();
        calculatorEngine.addObserver(this);
        optionNames = getResources().getStringArray(R.array.allock_press);

        if (getIntent() != null) {
            // Defaults to true when the extra is absent.
            shouldOpenMain = getIntent().getBooleanExtra("data reset main activity", true);
        }
        viewModel = new ViewModelProvider(this).get(CalculatorViewModel.class);
        isFirstSetup = Prefs.preferences.getBoolean("first set pass", true);
        // The recovery question is read from the repository singleton on the io scheduler and
        // delivered on the main thread; a failure is only logged.
        io.reactivex.rxjava3.core.Maybe<entity.Question> listSource = VaultRepository.getInstance().dao.getQuestion();
        io.reactivex.rxjava3.core.Scheduler ioScheduler = Schedulers.io();
        io.reactivex.rxjava3.core.Maybe<entity.Question> observedList = listSource.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
        RecoveryQuestionLoadListener questionListener = new RecoveryQuestionLoadListener(this);
        disposables.add(observedList.subscribe(questionListener, error -> Log.e("Calculator", "question not loaded", error)));

        // Sets up the listener to notify the user to set up the lock pin for the first time
        if (isFirstSetup) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String title = getString(R.string.al_stp);
            builder.setTitle(title);
            builder.setMessage(getString(R.string.al_ytsu));
            builder.setPositiveButton(getString(R.string.dma), new FirstSetupListener());
            builder.show();
        } else {
            // The saved pin is loaded only after setup is done; CheckLoadListener receives it on
            // the main thread.
            io.reactivex.rxjava3.core.Maybe<CalculationResult> observedLocked = viewModel.repository.dao.getCalculationResult().subscribeOn(ioScheduler)
                    .observeOn(AndroidSchedulers.mainThread());
            CheckLoadListener checkLoadListener = new CheckLoadListener(this, 0);
            disposables.add(observedLocked.subscribe(checkLoadListener, error -> Log.e("Calculator", "PIN not loaded", error)));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        {
            // A new biometric prompt is built and shown on every resume while "unlock finger" is
            // on; AuthCallback handles its outcome.
            if (Prefs.preferences.getBoolean("unlock finger", false)) {
                AuthCallback authCallback = new AuthCallback(this);
                BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), authCallback);
                biometricPrompt = prompt;
                String title = getString(R.string.bfa);
                String description = getString(R.string.ttate);
                String negativeText = getString(R.string.can);
                prompt.authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle(title).setDescription(description)
                        .setNegativeButtonText(negativeText).build());
            } else {
                ActivityUtils.prepare(this);
            }
        }

        // Checks whether user has enabled this feature
        if (Prefs.preferences.getBoolean("intruder selfie", false)) {
            // The entry limit defaults to the value of option 1 in the intruder entry options.
            int defaultValues = AppConfig.intruderEntryOptions[1].value;
            intruderEntriesLimit = Prefs.preferences.getInt("intruder selfie entries", defaultValues);

            Object lock = IntruderCapture.LOCK;
            TextureView captureView = textureView;
            // Each resume builds a new capture bound to textureView and this activity, replacing
            // any previous one. The surface listener attached to the view receives texture events.
            IntruderCapture capture = new IntruderCapture();
            IntruderCapture.SurfaceListener surfaceListener = new IntruderCapture.SurfaceListener(capture);
            capture.cameraStateCallback = capture.new CameraStateCallback();
            capture.textureView = captureView;
            capture.context = this;
            captureView.setSurfaceTextureListener(surfaceListener);
            this.intruderCapture = capture;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear disposes pending loads and saves but leaves the container usable for subscriptions
        // added after a later onCreate.
        disposables.clear();

        // Clears all the camera resources that are currently held up.
        IntruderCapture capture = intruderCapture;
        if (capture != null) {
            // The camera is closed and the reference nulled, so a second stop does not close it
            // again.
            CameraDevice cameraDevice = capture.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
                capture.cameraDevice = null;
            }
        }
    }

    @Override
    public final void update(Observable o, Object arg) {
        // Copies the engine's display text, then shows any engine message once and clears it so
        // the next notification does not repeat it.
        CalculatorEngine calcObservable = (CalculatorEngine) o;
        tvDisplay.setText(calcObservable.display.text);
        if (calcObservable.message != null) {
            Toast.makeText(getApplicationContext(), calcObservable.message, Toast.LENGTH_SHORT).show();
            calcObservable.message = null;
        }
    }

    @Override
    public final void onBackPressed() {
        // Finishes this activity and those below it in the task with the same affinity, so Back
        // does not reveal earlier screens.
        finishAffinity();
    }
}
