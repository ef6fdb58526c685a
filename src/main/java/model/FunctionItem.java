package model;

/**
 * One entry of the "mine" page's function grid: its title and icon resource.
 */
public class FunctionItem {
    private final String title;
    private final int icon;

    public FunctionItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
