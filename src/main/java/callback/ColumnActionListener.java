package callback;

import com.norvaza.finance.bean.BoundColumnInfo;

/**
 * Clicks on a column row of the community column lists. The screens implement the follow
 * button ({@link #onAvatarClick(BoundColumnInfo, int)}), the cover/content and the title; the
 * list adapters also report them as {@code onAttentionClick}, a bare avatar tap
 * ({@code onColumnClick} too) and {@code onColumnAction} for the content, which pass on to those.
 */
public interface ColumnActionListener {

    /** Follow button of the row at {@code position}. */
    void onAvatarClick(BoundColumnInfo item, int position);

    void onContentClick(BoundColumnInfo item);

    /** Opens the column itself. */
    void onTitleClick(BoundColumnInfo item);

    default void onAttentionClick(BoundColumnInfo item, int position) {
        onAvatarClick(item, position);
    }

    default void onAvatarClick(BoundColumnInfo item) {
        onTitleClick(item);
    }

    default void onColumnClick(BoundColumnInfo item) {
        onAvatarClick(item);
    }

    default void onColumnAction(BoundColumnInfo item) {
        onContentClick(item);
    }
}
