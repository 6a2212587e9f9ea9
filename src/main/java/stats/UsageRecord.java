package stats;

/**
 * How often and when an item was last used.
 */
public class UsageRecord {
    public final String id;
    public final String type;
    public long lastUsed;
    public int count;

    public UsageRecord(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
