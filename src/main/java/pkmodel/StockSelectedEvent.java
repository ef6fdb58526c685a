package pkmodel;

import event.BaseEvent;

/**
 * Posted by the PK search page with the stock the user picked; the PK list stores it.
 */
public class StockSelectedEvent extends BaseEvent {
    public SelectedStock data;

    public StockSelectedEvent(SelectedStock data) {
        this.data = data;
    }
}
