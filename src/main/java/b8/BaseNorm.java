package b8;

/**
 * Common base of the indicator records the market socket sends for stocks and indices; each
 * record tells its time.
 */
public abstract class BaseNorm {

    public abstract int getTime();
}
