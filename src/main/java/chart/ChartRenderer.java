package chart;

/**
 * Marker that the response beans implement. It declares no methods; it only gives the beans a
 * common type.
 */
public interface ChartRenderer {
}
