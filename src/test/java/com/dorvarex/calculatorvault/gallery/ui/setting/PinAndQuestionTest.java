/*
 * Tests the PIN and recovery-question flows in SetRecoveryQuestionActivity, ResetPasswordActivity
 * and the settings pages for changing the PIN and the question. It checks the field errors first,
 * then the values stored through VaultRepository's dao. store seeds a PIN and an optional question
 * with blocking Rx calls, storedPin and storedQuestion read them back, and unlocksWith shows that
 * the stored PIN opens the calculator. Asynchronous loads are awaited with waitFor, which
 * IntruderSelfieTest also imports.
 */
package com.dorvarex.calculatorvault.gallery.ui.setting;

import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.ResetPasswordActivity;
import com.dorvarex.calculatorvault.gallery.ui.resetpass.SetRecoveryQuestionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.function.BooleanSupplier;

import entity.CalculationResult;
import entity.Question;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.VaultRepository;
import util.Prefs;

import static android.os.Looper.getMainLooper;
import static com.dorvarex.calculatorvault.gallery.ui.setting.SettingsTest.click;
import static com.dorvarex.calculatorvault.gallery.ui.setting.SettingsTest.destination;
import static com.dorvarex.calculatorvault.gallery.ui.setting.SettingsTest.openPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PinAndQuestionTest {

    /**
     * Polls up to 200 times, 10 ms apart (about 2 s of real time), and idles the main looper after
     * each sleep so posted results get delivered; the final assert fails the test if the condition
     * never held.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static String storedPin() {
        // Subscribing on io and blocking turns the dao query into a plain return value on the test
        // thread.
        return ((CalculationResult) VaultRepository.getInstance().dao.getCalculationResult().subscribeOn(Schedulers.io()).blockingGet()).pin;
    }

    static Question storedQuestion() {
        return (Question) VaultRepository.getInstance().dao.getQuestion().subscribeOn(Schedulers.io()).blockingGet();
    }

    static void store(String pin, Question question) {
        Prefs.putBoolean("first set pass", false);
        // blockingAwait makes sure the rows are written before the activity under test starts
        // reading them.
        VaultRepository.getInstance().dao.insertResult(new CalculationResult(pin)).subscribeOn(Schedulers.io()).blockingAwait();
        // A null question skips the insert, as the change-PIN test does.
        if (question != null) {
            VaultRepository.getInstance().dao.insertQuestion(question).subscribeOn(Schedulers.io()).blockingAwait();
        }
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static CharSequence error(View root, int id) {
        // getError is null when the field shows no error, so tests compare it to the expected
        // string resource.
        return ((EditText) root.findViewById(id)).getError();
    }

    /** Clicks wait for the looper: ButterKnife's debouncing drops a second click in the same frame. */
    static void tap(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The calculator takes the PIN typed on its keys. */
    static void unlocksWith(String pin) throws InterruptedException {
        CalculatorActivity calculator = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // Keys are pressed only after the view model holds the saved PIN loaded from the dao.
        waitFor(() -> calculator.viewModel.savedPassword != null);
        int[] keys = {R.id.b0, R.id.b1, R.id.b2, R.id.b3, R.id.b4, R.id.b5, R.id.b6, R.id.b7, R.id.b8, R.id.b9};
        for (char c : pin.toCharArray()) {
            // c - '0' turns a digit character into an index into keys: '4' gives 4, which is
            // R.id.b4.
            tap(calculator, keys[c - '0']);
        }
        // Equals submits the typed digits; a matching PIN finishes the calculator activity.
        tap(calculator, R.id.b_equal);
        assertTrue(calculator.isFinishing());
    }

    @Test
    public void setRecoveryQuestionRefusesAnEmptyAnswerAndStoresACustomQuestion() throws Exception {
        SetRecoveryQuestionActivity activity = Robolectric.buildActivity(SetRecoveryQuestionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Done with an empty answer sets the answer_empty error instead of saving.
        tap(activity, R.id.btnDone);
        assertEquals(activity.getString(R.string.answer_empty), error(root, R.id.editText_answer));
        tap(activity, R.id.btnChooseQuetion);
        // A menu item with id -1 is handed straight to the popup's listener; the test then fills
        // the custom question field and expects that text to be stored.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(new RoboMenuItem(-1));
        type(root, R.id.editText_custom_quetion, "My teacher?");
        type(root, R.id.editText_answer, "Ann");
        tap(activity, R.id.btnDone);
        // Saving finishes the activity and starts MainActivity.
        waitFor(activity::isFinishing);
        assertEquals("My teacher?", storedQuestion().customQuestion);
        assertEquals("Ann", storedQuestion().answer);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetPasswordChecksTheAnswerAndTheNewPin() throws Exception {
        // Seeds PIN 1111 with question index 1, an empty custom text and the answer "Rex".
        store("1111", new Question(1, "", "Rex"));
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        TextView question = activity.findViewById(R.id.tv_question);
        // The screen shows entry 1 of R.array.questions once the stored question has loaded.
        waitFor(() -> activity.getResources().getStringArray(R.array.questions)[1].equals(question.getText().toString()));
        // The answer check is case-sensitive: "rex" is rejected against the stored "Rex".
        type(root, R.id.editText_answer, "rex");
        tap(activity, R.id.btnDone);
        assertEquals(activity.getString(R.string.wrong_answer), error(root, R.id.editText_answer));
        type(root, R.id.editText_answer, "Rex");
        tap(activity, R.id.btnDone);
        // A correct answer reveals the new-PIN fields.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNewPassword).getVisibility());
        // The eye button removes the transformation method, so the PIN is shown as plain text.
        tap(activity, R.id.imNewPass);
        assertEquals(null, ((EditText) activity.findViewById(R.id.edtNewPass)).getTransformationMethod());
        // A two-digit PIN fails the length check before the two entries are compared.
        type(root, R.id.edtNewPass, "12");
        type(root, R.id.edtConfirmPass, "12");
        tap(activity, R.id.btnDone);
        assertEquals(activity.getString(R.string.pin_length), error(root, R.id.edtNewPass));
        type(root, R.id.edtNewPass, "4321");
        // Four digits that differ between the two fields give the mismatch error on the confirm
        // field.
        type(root, R.id.edtConfirmPass, "4322");
        tap(activity, R.id.btnDone);
        assertEquals(activity.getString(R.string.pin_mismatch), error(root, R.id.edtConfirmPass));
        type(root, R.id.edtConfirmPass, "4321");
        tap(activity, R.id.btnDone);
        waitFor(activity::isFinishing);
        assertEquals("4321", storedPin());
        // The new PIN is checked end to end by unlocking the calculator with it.
        unlocksWith("4321");

        ResetPasswordActivity up = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // The up button on this screen leads back to the calculator.
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertEquals(CalculatorActivity.class.getName(), shadowOf(up).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePinInSettingsChecksTheOldPinAndStoresTheNewOne() throws Exception {
        store("1111", null);
        MainActivity activity = openPage(R.id.infSafeSetting);
        // The row with id screenOffOption opens the change-PIN page.
        click(activity, R.id.screenOffOption);
        View root = activity.getWindow().getDecorView();
        ChangeUnlockPinFragment fragment = (ChangeUnlockPinFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        // Submitting before the stored PIN has loaded would leave nothing to compare against, so
        // the test waits for the fragment's storedPin field.
        waitFor(() -> fragment.storedPin != null);
        click(activity, R.id.im_origin_pass);
        assertEquals(null, ((EditText) activity.findViewById(R.id.et_origin_pass)).getTransformationMethod());
        // A wrong old PIN is rejected even though the new PIN and its confirmation match.
        type(root, R.id.et_origin_pass, "2222");
        type(root, R.id.et_new_pass, "5678");
        type(root, R.id.et_confirm_pass, "5678");
        click(activity, R.id.btn_submit);
        assertEquals(activity.getString(R.string.pin_old_wrong), error(root, R.id.et_origin_pass));
        type(root, R.id.et_origin_pass, "1111");
        type(root, R.id.et_confirm_pass, "5679");
        click(activity, R.id.btn_submit);
        assertEquals(activity.getString(R.string.pin_mismatch), error(root, R.id.et_confirm_pass));
        type(root, R.id.et_confirm_pass, "5678");
        click(activity, R.id.btn_submit);
        // A successful change navigates back to the safe settings page.
        waitFor(() -> destination(activity) == R.id.safeSettingFragment);
        assertEquals("5678", storedPin());
        unlocksWith("5678");
    }

    @Test
    public void recoveryQuestionInSettingsShowsAndKeepsACustomQuestion() throws Exception {
        // Question index 0 with custom text: the page shows the custom question and prefills the
        // stored answer.
        store("1111", new Question(0, "My teacher?", "Ann"));
        MainActivity activity = openPage(R.id.infSafeSetting);
        click(activity, R.id.temporaryFileOption);
        TextView question = activity.findViewById(R.id.tvQuestion);
        waitFor(() -> "My teacher?".equals(question.getText().toString()));
        assertEquals("Ann", ((EditText) activity.findViewById(R.id.edtAnswer)).getText().toString());
        click(activity, R.id.btnChooseQuetion);
        // The same id -1 item switches the page to a custom question.
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(new RoboMenuItem(-1));
        type(activity.getWindow().getDecorView(), R.id.edtCustomQuestion, "My street?");
        type(activity.getWindow().getDecorView(), R.id.edtAnswer, "Elm");
        click(activity, R.id.btnDone);
        waitFor(() -> destination(activity) == R.id.safeSettingFragment);
        assertEquals("My street?", storedQuestion().customQuestion);
        assertEquals("Elm", storedQuestion().answer);

        click(activity, R.id.temporaryFileOption); // only the answer changes: the custom question stays
        waitFor(() -> "My street?".equals(((TextView) activity.findViewById(R.id.tvQuestion)).getText().toString()));
        type(activity.getWindow().getDecorView(), R.id.edtAnswer, "Oak");
        click(activity, R.id.btnDone);
        waitFor(() -> destination(activity) == R.id.safeSettingFragment);
        assertEquals("My street?", storedQuestion().customQuestion);
        assertEquals("Oak", storedQuestion().answer);
    }
}
