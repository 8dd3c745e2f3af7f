package models;

/**
 * One tip of the tips paste: its title and the URL of its content page.
 */
public class Tip {
    public final String title;
    /**
     * When TipsLoader builds a Tip, neither field is null because getString throws instead.
     */
    public final String url;

    public Tip(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
