package entity;

import java.io.Serializable;

/** Row of table `browser`; icon is a drawable resource name or null. */
public class BrowserItem implements Serializable {
    public String baseUrl;
    public String icon;
    public String title;
    public int color;

    public BrowserItem(String baseUrl, String title, String icon) {
        this.baseUrl = baseUrl;
        this.title = title;
        this.icon = icon;
    }
}
