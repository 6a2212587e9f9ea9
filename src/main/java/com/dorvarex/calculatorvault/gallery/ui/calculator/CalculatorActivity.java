package com.dorvarex.calculatorvault.gallery.ui.calculator;

import calcengine.AuthCallback;
import calcengine.CalculatorEngine;
import calcengine.CheckLoadListener;
import calcengine.DismissListener;
import calcengine.FileListObserver;
import calcengine.FirstSetupListener;
import calcengine.PasswordSavedListener;
import calcengine.PercentOperation;
import calcengine.SquareRootOperation;
import calcengine.UnaryOperation;

import calcviewmodel.CalculatorViewModel;

import app.notes.db.AppDao;

import model.CalculationResult;

import repository.VaultRepository;

import utils.ActivityUtils;
import utils.AppConfig;
import utils.IntruderCapture;
import utils.Prefs;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.k_2;
import androidx.biometric.m_2;
import androidx.biometric.r_2;
import androidx.biometric.s_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.ResetPasswordActivity;

import java.util.LinkedHashMap;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CalculatorActivity extends AppCompatActivity implements Observer {
    public static final int NONE = 0;

    public BiometricPrompt biometricPrompt;
    public CalculatorViewModel viewModel;
    public IntruderCapture intruderCapture;
    public CalculatorEngine calculatorEngine;
    public String pendingPassword;
    public String[] optionNames;
    public boolean isFirstSetup;
    public boolean shouldOpenMain = true;
    public final X7.a_2 disposables = new X7.a_2();
    public int intruderEntriesLimit = 1;
    public int intruderEntryCount = 0;
    @BindView(R.id.textureView)
    TextureView textureView;
    @BindView(R.id.tvDisplay)
    TextView tvDisplay;
    public boolean canResetPassword;

    @OnClick
    public void click(View v) {
        String text = tvDisplay.getText().toString();
        String message = null;
        switch (v.getId()) {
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
                } else if (!(text.contains("."))) {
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
                    if (pin.length() >= 4 && pin.length() <= 8) {
                        // First entry of the new pin: remember it and ask for confirmation
                        if (TextUtils.isEmpty(pendingPassword)) {
                            pendingPassword = pin;
                            calculatorEngine.storedValue = null;
                            calculatorEngine.pendingOperator = null;
                            calculatorEngine.input("0", true);
                            calculatorEngine.bracketOpen = false;
                            calculatorEngine.evaluated = true;
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            String title = getString(2131951806);
                            AlertController.AlertParams params = builder.a;
                            params.d = title;
                            params.f = getString(2131951842);
                            builder.c(getString(R.string.dma), new DismissListener());
                            builder.d();
                            return;
                        }
                        // Confirmed pin matches: store it
                        if (pin.equals(pendingPassword)) {
                            CalculationResult entry = new CalculationResult(pendingPassword);
                            e8.c_2 saveSingle = ((AppDao) viewModel.repository.dao).insert(entry).b0(n8.a_2.b);
                            W7.j_2 mainScheduler = V7.b_2.a();
                            H6.c_2 observedSingle = new e8.b_2(saveSingle, mainScheduler);
                            PasswordSavedListener savedListener = new PasswordSavedListener(this, 0);
                            d8.b_2 saveObserver = new d8.b_2(savedListener);
                            observedSingle.Z(saveObserver);
                            disposables.b(saveObserver);
                            return;
                        }
                        messageId = 2131952108;
                    } else {
                        messageId = 2131952180;
                    }
                } else {
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    if (!calculatorEngine.evaluated) {
                        calculatorEngine.calculate();
                        return;
                    }
                    if (tryUnlock(AppConfig.unlockOptions[1].value)) {
                        return;
                    }
                    // Check if user has entered the pin that opens the password reset
                    if (!text.equals("11223344")) {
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
                text = ((Button) v).getText().toString();
                calculatorEngine.input(text, false);
                tryUnlock(AppConfig.unlockOptions[0].value);
                return;

        }
        showMessage(message);
    }

    public final boolean tryUnlock(int value) {
        int defaultValues = AppConfig.unlockOptions[1].value;
        if (Prefs.prefs.getInt("select press unlock", defaultValues) == value) {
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

    public final void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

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
        LinkedHashMap bindings = ButterKnife.a;
        ButterKnife.a(getWindow().getDecorView(), this);
        calculatorEngine = new CalculatorEngine();
        calculatorEngine.addObserver(this);
        optionNames = getResources().getStringArray(R.array.allock_press);

        if (getIntent() != null) {
            shouldOpenMain = getIntent().getBooleanExtra("data reset main activity", true);
        }
        viewModel = new ViewModelProvider(this).get(CalculatorViewModel.class);
        isFirstSetup = Prefs.prefs.getBoolean("first set pass", true);
        W7.c_2 listSource = ((AppDao) VaultRepository.getInstance().dao).getList();
        j8.b_2 ioScheduler = n8.a_2.b;
        f8.e_2 subscribedList = listSource.c(ioScheduler);
        W7.j_2 mainScheduler = V7.b_2.a();
        W7.c_2 observedList = new f8.d_2<>(subscribedList, mainScheduler);
        FileListObserver fileListObserver = new FileListObserver(this);
        E.a_2 errorHandler = new E.a_2(1);
        B0.d_2 completeHandler = new B0.d_2(3);
        f8.b_2 listObserver = new f8.b_2<>(fileListObserver, errorHandler, completeHandler);
        observedList.a(listObserver);
        disposables.b(listObserver);

        // Sets up the listener to notify the user to set up the lock pin for the first time
        if (isFirstSetup) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String title = getString(R.string.al_stp);
            AlertController.AlertParams params = builder.a;
            params.d = title;
            params.f = getString(R.string.al_ytsu);
            builder.c(getString(R.string.dma), new FirstSetupListener());
            builder.d();
        } else {
            f8.e_2 subscribedLocked = ((AppDao) viewModel.repository.dao).getLockedList().c(ioScheduler);
            W7.j_2 lockedScheduler = V7.b_2.a();
            W7.c_2 observedLocked = new f8.d_2<>(subscribedLocked, lockedScheduler);
            CheckLoadListener checkLoadListener = new CheckLoadListener(this, 0);
            E.a_2 lockedErrorHandler = new E.a_2(1);
            B0.d_2 lockedCompleteHandler = new B0.d_2(3);
            f8.b_2 lockedObserver = new f8.b_2<>(checkLoadListener, lockedErrorHandler, lockedCompleteHandler);
            observedLocked.a(lockedObserver);
            disposables.b(lockedObserver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        biometric:
        {
            if (Prefs.prefs.getBoolean("unlock finger", false)) {
                ExecutorService executor = Executors.newSingleThreadExecutor();
                AuthCallback authCallback = new AuthCallback(this);
                BiometricPrompt prompt = new BiometricPrompt();
                if (executor == null) {
                    throw new IllegalArgumentException("Executor must not be null.");
                }
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                m_2 promptViewModel = new ViewModelProvider(this).get(m_2.class);
                prompt.a = supportFragmentManager;
                promptViewModel.d = executor;
                promptViewModel.e = authCallback;
                biometricPrompt = prompt;
                String title = getString(R.string.bfa);
                String description = getString(R.string.ttate);
                String negativeText = getString(R.string.can);
                if (TextUtils.isEmpty(title)) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                if (!androidx.biometric.c_2.b(0)) {
                    String error = "Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": "
                            + String.valueOf(0);
                    throw new IllegalArgumentException(error);
                }
                if (TextUtils.isEmpty(negativeText)) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                TextUtils.isEmpty(negativeText);
                BiometricPrompt.d_2 info = new BiometricPrompt.d_2(title, description, negativeText);
                BiometricPrompt currentPrompt = biometricPrompt;
                FragmentManager clientManager = currentPrompt.a;
                String error;
                if (clientManager == null) {
                    error = "Unable to start authentication. Client fragment manager was null.";
                    Log.e("BiometricPromptCompat", error);
                } else if (!clientManager.K()) {
                    FragmentManager fragmentManager = currentPrompt.a;
                    androidx.biometric.e_2 promptFragment =
                            (androidx.biometric.e_2) fragmentManager.B("androidx.biometric.BiometricFragment");
                    if (promptFragment == null) {
                        promptFragment = new androidx.biometric.e_2();
                        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                        transaction.d(0, promptFragment, "androidx.biometric.BiometricFragment", 1);
                        transaction.g(true);
                        fragmentManager.x(true);
                        fragmentManager.C();
                    }
                    FragmentActivity activity = promptFragment.getActivity();
                    if (activity == null) {
                        Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                    } else {
                        m_2 biometricViewModel = promptFragment.d;
                        biometricViewModel.f = info;
                        int sdkVersion = Build.VERSION.SDK_INT;
                        String negativeOverride = null;
                        biometricViewModel.g = null;
                        m_2 targetViewModel;
                        if (promptFragment.e()) {
                            targetViewModel = promptFragment.d;
                            negativeOverride = promptFragment.getString(R.string.bpia);
                        } else {
                            targetViewModel = promptFragment.d;
                        }
                        targetViewModel.k = negativeOverride;
                        if (promptFragment.e()) {
                            k_2.c_2 injector = new k_2.c_2(activity);
                            k_2 compatManager = new k_2(injector);
                            int canAuthenticateResult;
                            if (sdkVersion >= 30) {
                                BiometricManager platformManager = compatManager.a;
                                if (platformManager != null) {
                                    canAuthenticateResult = k_2.b_2.a(platformManager, 255);
                                } else {
                                    Log.e("BiometricManager",
                                            "Failure in canAuthenticate(). BiometricManager was null.");
                                    canAuthenticateResult = 1;
                                }
                            } else if (!androidx.biometric.c_2.b(255)) {
                                canAuthenticateResult = -2;
                            } else {
                                Context injectorContext = injector.a;
                                KeyguardManager keyguardManager = r_2.a(injectorContext);
                                int noHardwareResult = 12;
                                if (keyguardManager == null) {
                                    canAuthenticateResult = 12;
                                } else if (androidx.biometric.c_2.a(255)) {
                                    canAuthenticateResult = r_2.b(injectorContext) ? 0 : 11;
                                } else if (sdkVersion != 29) {
                                    canAuthenticateResult = sdkVersion == 28
                                            ? Build.VERSION.SDK_INT >= 23 && injectorContext != null
                                            && injectorContext.getPackageManager() != null
                                            && s_2.a(injectorContext.getPackageManager())
                                            ? !r_2.b(injectorContext) ? compatManager.a()
                                            : compatManager.a() == 0 ? 0 : -1
                                            : noHardwareResult
                                            : compatManager.a();
                                } else {
                                    BiometricManager platformManager = compatManager.a;
                                    if (platformManager != null) {
                                        canAuthenticateResult = k_2.a_2.a(platformManager);
                                    } else {
                                        Log.e("BiometricManager",
                                                "Failure in canAuthenticate(). BiometricManager was null.");
                                        canAuthenticateResult = 1;
                                    }
                                }
                            }
                            if (canAuthenticateResult != 0) {
                                promptFragment.d.n = true;
                                promptFragment.g();
                                break biometric;
                            }
                        }
                        if (promptFragment.d.p) {
                            promptFragment.c.postDelayed(new androidx.biometric.e_2.g_2(promptFragment), 600L);
                        } else {
                            promptFragment.l();
                        }
                    }
                } else {
                    error = "Unable to start authentication. Called after onSaveInstanceState().";
                    Log.e("BiometricPromptCompat", error);
                }
            } else {
                ActivityUtils.prepare(this);
            }
        }

        // Checks whether user has enabled this feature
        if (Prefs.prefs.getBoolean("intruder selfie", false)) {
            int defaultValues = AppConfig.intruderEntryOptions[1].value;
            intruderEntriesLimit = Prefs.prefs.getInt("intruder selfie entries", defaultValues);

            Object lock = IntruderCapture.LOCK;
            TextureView captureView = textureView;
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
        disposables.d();

        // Clears all the camera resources that are currently held up.
        IntruderCapture capture = intruderCapture;
        if (capture != null) {
            CameraDevice cameraDevice = capture.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
                capture.cameraDevice = null;
            }
        }
    }

    @Override
    public final void update(Observable o, Object arg) {
        CalculatorEngine calcObservable = (CalculatorEngine) o;
        tvDisplay.setText(calcObservable.display.text);
        if (calcObservable.message != null) {
            Toast.makeText(getApplicationContext(), calcObservable.message, Toast.LENGTH_SHORT).show();
            calcObservable.message = null;
        }
    }

    @Override
    public final void onBackPressed() {
        finishAffinity();
    }
}
