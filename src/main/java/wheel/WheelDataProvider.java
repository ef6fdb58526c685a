package wheel;

/**
 * Items of a wheel picker: how many there are, the item at a position and the position of an
 * item (-1 when absent).
 */
public interface WheelDataProvider {
    Object getItem(int index);

    int getItemCount();

    int indexOf(Object o);
}
