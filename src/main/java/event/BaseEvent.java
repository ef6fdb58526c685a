package event;

/**
 * Common base of the app's EventBus events. It carries nothing itself: a subscriber tells events
 * apart by their class, and {@code EventBusUtils.postEvent} takes any subclass.
 */
public class BaseEvent {
}
