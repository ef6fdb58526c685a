/*
 * An Item carrying one public, mutable text string.
 */
package app.model2;

public class TextItem implements Item {
    public String text;

    public TextItem(String text) {
        this.text = text;
    }
}
