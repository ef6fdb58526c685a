package listener;

/**
 * Told when scrolling or scaling changes the data window a group chart shows: the first and
 * the end index of that window.
 */
public interface OnChartChangeListener {
    void onChartChanged(int offset, int end);
}
