package model;

/**
 * A disguise for the launcher entry: the activity-alias (appended to the package name), its icon and its name.
 */
public class AppIconInfo {
    public final int id;
    public final String alias;
    public final int icon;
    public final String name;

    public AppIconInfo(int id, String alias, int icon, String name) {
        this.id = id;
        this.alias = alias;
        this.icon = icon;
        this.name = name;
    }
}
