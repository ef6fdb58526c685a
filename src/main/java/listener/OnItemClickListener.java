package listener;

/**
 * Click on a list item, reported by the adapters with the item's adapter position (one adapter
 * passes an article id instead).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
