/*
 * Only the nested moshiApp carries data, one object per element with the keys name and link.
 */
package app.quotes;

/**
 * The apps of the remote config string "moreapps".
 */
public class MoreAppsData {

    /** One app of the JSON array: its name and the link to its page. */
    public static class moshiApp {
        public String name;
        public String link;
    }
}
