package model;

/**
 * One choice of a settings list: the stored value and the title shown for it.
 */
public class PressUnlockOption {
    public final int value;
    public final String title;

    public PressUnlockOption(int value, String title) {
        this.value = value;
        this.title = title;
    }
}
