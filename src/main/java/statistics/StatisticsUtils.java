package statistics;

import com.norvaza.libbase.utils.EventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Click statistics under numeric ids, sent through the app's analytics ({@link EventTracker}).
 */
public class StatisticsUtils {

    /**
     * Reports event {@code eventId} with its type, action and value.
     */
    public static void track(int eventId, int type, int action, int value) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("action", action);
        map.put("value", value);
        EventTracker.getInstance().onEvent(String.valueOf(eventId), map);
    }
}
