package com.dorvarex.calculatorvault.gallery.ui.calculator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.ResetPasswordActivity;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.SetRecoveryQuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import entity.CalculationResult;
import entity.Question;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.VaultRepository;
import util.Prefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void storePin(String pin) {
        Prefs.putBoolean("first set pass", false);
        VaultRepository.getInstance().dao.insertResult(new CalculationResult(pin)).subscribeOn(Schedulers.io()).blockingAwait();
    }

    static CalculatorActivity open() {
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /** Presses the keys whose labels are given, e.g. "1", "+", "=". */
    static void press(Activity activity, String... labels) {
        for (String label : labels) {
            ArrayList<View> found = new ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            for (View key : found) {
                if (key instanceof Button && ((Button) key).getText().toString().equals(label)) {
                    key.performClick();
                }
            }
            shadowOf(getMainLooper()).idle();
        }
    }

    static String display(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tvDisplay)).getText().toString();
    }

    @Test
    public void computesWithOperatorsBracketsAndFunctions() {
        Prefs.putBoolean("first set pass", false);
        CalculatorActivity activity = open();
        press(activity, "1", "2", "+", "3", "×", "2", "=");
        assertEquals("18", display(activity));
        press(activity, "AC", "(", "1", ".", "5", "+", "2", ".", "5", ")", "÷", "8", "=");
        assertEquals("0.5", display(activity));
        press(activity, "AC", "9", "√");
        assertEquals("3", display(activity));
        press(activity, "x²");
        assertEquals("9", display(activity));
        press(activity, "%");
        assertEquals("0.09", display(activity));
        press(activity, "AC", "4", "1/x");
        assertEquals("0.25", display(activity));
        press(activity, "AC", "7", "−", "1", "0", "=");
        assertEquals("-3", display(activity));
        press(activity, "AC", "5", "÷", "0", "=");
        assertEquals("Can't divide by zero", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstStartSetsUpThePin() throws Exception {
        CalculatorActivity activity = open();
        assertEquals(activity.getString(R.string.al_stp),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        press(activity, "%");
        assertEquals(activity.getString(R.string.al_cpfcp), ShadowToast.getTextOfLatestToast());
        press(activity, "1", "2", "=");
        assertEquals(activity.getString(R.string.pin_length), ShadowToast.getTextOfLatestToast());
        press(activity, "AC", "1", "2", "3", "4", "=");
        assertEquals("0", display(activity));
        press(activity, "1", "2", "3", "5", "=");
        assertEquals(activity.getString(R.string.pin_mismatch), ShadowToast.getTextOfLatestToast());
        press(activity, "AC", "1", "2", "3", "4", "=");
        waitFor(activity::isFinishing);
        assertFalse(Prefs.preferences.getBoolean("first set pass", true));
        assertEquals(SetRecoveryQuestionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1234", VaultRepository.getInstance().dao.getCalculationResult()
                .subscribeOn(Schedulers.io()).map(r -> ((CalculationResult) r).pin).blockingGet());
    }

    @Test
    public void unlocksOnlyWithTheStoredPinInTheChosenMode() throws Exception {
        storePin("2580");
        CalculatorActivity activity = open();
        waitFor(() -> activity.viewModel.savedPassword != null);
        press(activity, "2", "5", "8", "1", "=");
        assertFalse(activity.isFinishing());
        press(activity, "AC", "2", "5", "8", "0");
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.b_equal).performLongClick();
        assertFalse(activity.isFinishing());
        press(activity, "=");
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Prefs.putInt("select press unlock", 0);
        CalculatorActivity auto = open();
        waitFor(() -> auto.viewModel.savedPassword != null);
        press(auto, "2", "5", "8", "0");
        assertTrue(auto.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(auto).getNextStartedActivity().getComponent().getClassName());

        Prefs.putInt("select press unlock", 2);
        CalculatorActivity longPress = Robolectric.buildActivity(CalculatorActivity.class,
                new Intent().putExtra("data reset main activity", false)).setup().get();
        waitFor(() -> longPress.viewModel.savedPassword != null);
        press(longPress, "2", "5", "8", "0", "=");
        assertFalse(longPress.isFinishing());
        longPress.findViewById(R.id.b_equal).performLongClick();
        assertTrue(longPress.isFinishing());
        assertNull(shadowOf(longPress).getNextStartedActivity());
    }

    @Test
    public void resetCodeOpensPasswordResetOnlyWithARecoveryQuestion() throws Exception {
        storePin("2580");
        CalculatorActivity activity = open();
        press(activity, "1", "1", "2", "2", "3", "3", "4", "4", "=");
        assertEquals(activity.getString(R.string.al_acis), ShadowToast.getTextOfLatestToast());

        VaultRepository.getInstance().dao.insertQuestion(new Question(1, "", "Rex")).subscribeOn(Schedulers.io()).blockingAwait();
        CalculatorActivity withQuestion = open();
        waitFor(() -> withQuestion.canResetPassword);
        press(withQuestion, "1", "1", "2", "2", "3", "3", "4", "4", "=");
        assertEquals(ResetPasswordActivity.class.getName(),
                shadowOf(withQuestion).getNextStartedActivity().getComponent().getClassName());
    }
}
