package util;

import android.content.res.Resources;
import android.os.Environment;

import com.dorvarex.calculatorvault.gallery.App;
import com.dorvarex.calculatorvault.gallery.R;

import java.io.File;

import model.AppIconInfo;
import model.PressUnlockOption;

/**
 * The app's fixed choices and folders. Each list's value is its index, which is what the settings store.
 */
public final class AppConfig {
    private static final Resources res = App.getInstance().getResources();

    /** 0: as soon as the display shows the PIN, 1: on "=", 2: on a long press of "=". */
    public static final PressUnlockOption[] unlockOptions = options(res.getStringArray(R.array.allock_press));
    /** 0: nothing, 1: show the calculator lock, 2: go to the home screen. */
    public static final PressUnlockOption[] screenOffActions = options(res.getStringArray(R.array.screen_off_actions));
    /** Wrong PIN entries before the intruder photo is taken. */
    public static final PressUnlockOption[] intruderEntryOptions = {
            new PressUnlockOption(1, "1"), new PressUnlockOption(2, "2"),
            new PressUnlockOption(3, "3"), new PressUnlockOption(5, "5")};

    /** How long decrypted temporary files are kept; 0 deletes them as soon as the app is left. */
    public static final PressUnlockOption[] temporaryFileOptions = options(res.getStringArray(R.array.temporary_file_options));
    /** The slideshow transitions; each value is the transition's position in the slider's list. */
    public static final PressUnlockOption[] animations = options(res.getStringArray(R.array.slideshow_transitions));

    /** The launcher entries the disguise setting switches between; entry 0 is enabled at install. */
    public static final AppIconInfo[] appIcons = {
            new AppIconInfo(0, ".alias.Calculator", R.mipmap.ic_launcher_calculator, res.getString(R.string.app_name)),
            new AppIconInfo(1, ".alias.Calendar", R.mipmap.ic_launcher_calendar, res.getString(R.string.alias_calendar)),
            new AppIconInfo(2, ".alias.Notes", R.mipmap.ic_launcher_notes, res.getString(R.string.alias_notes))};

    public static final String externalRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /** Each vault folder is a directory under this one. */
    public static final String vaultPath = externalRootPath + File.separator + ".vault";
    /** vaultPath, under the name DetailVault uses. */
    public static final String vaultDir = vaultPath;
    public static final String recycleBinPath = externalRootPath + File.separator + ".vault_recycle";
    public static final String intruderPath = externalRootPath + File.separator + ".vault_intruder";
    /** Part of every path inside the vault: file scans skip what contains it. */
    public static final String excludedFolder = ".vault";
    public static final String notesDir = externalRootPath + File.separator + ".vault_notes";

    /** What the action button does with the files selected in a vault folder. */
    public enum FileAction { SHARE, REMOVE, DELETE, UNHIDE }

    private static PressUnlockOption[] options(String[] titles) {
        PressUnlockOption[] options = new PressUnlockOption[titles.length];
        for (int i = 0; i < titles.length; i++) {
            options[i] = new PressUnlockOption(i, titles[i]);
        }
        return options;
    }
}
