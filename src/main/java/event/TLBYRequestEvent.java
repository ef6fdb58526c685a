package event;

/**
 * Asks the TLBY centre presenter for fresh data; {@code type} names the request (the centre
 * page sends 3 on resume and on pull-to-refresh).
 */
public class TLBYRequestEvent extends BaseEvent {
    public int type;

    public TLBYRequestEvent(int type) {
        this.type = type;
    }
}
