package com.dorvarex.calculatorvault.gallery.ui.vault;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvarex.calculatorvault.gallery.MainActivity;
import com.dorvarex.calculatorvault.gallery.R;
import com.dorvarex.calculatorvault.gallery.ui.calculator.CalculatorActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import entity.CalculationResult;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.VaultRepository;
import util.AppConfig;
import util.Prefs;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the vault tests: files in place, the app opened from the calculator with the PIN. */
final class VaultTests {
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Creates the files (paths relative to the vault root, parents made) and returns the first. */
    static File put(String... paths) throws Exception {
        for (String path : paths) {
            File file = new File(AppConfig.vaultPath, path);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return new File(AppConfig.vaultPath, paths[0]);
    }

    /** From the launcher screen: stored PIN typed on the calculator, "=", then the vault opens. */
    static MainActivity unlock() throws Exception {
        return com.dorvarex.calculatorvault.gallery.MainActivityTest.unlock();
    }

    static Fragment screen(MainActivity activity) {
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Clicks the button or text view showing this text. */
    static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                shadowOf(getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** A click, then the main looper runs (ButterKnife's debounce is released by a posted task). */
    static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(v -> ((TextView) v).getText().toString().equals(text) && v.isShown());
    }

    /** The list row (or grid cell) whose title is this text. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    static View button(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(v -> v instanceof Button).findFirst().get();
    }
}
