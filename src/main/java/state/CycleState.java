/*
 * Models positions 0 to 10, each either wrapping or not: next steps forward only from a
 * non-wrapping state, previous steps back only from a wrapping one, and any other call returns the
 * same state.
 */
package state;

/**
 * 循环状态.
 */
public class CycleState {
    public static final CycleState STATE_0 = new CycleState(0, false);
    public static final CycleState STATE_1 = new CycleState(1, true);
    public static final CycleState STATE_2 = new CycleState(2, false);
    public static final CycleState STATE_3 = new CycleState(3, true);
    public static final CycleState STATE_4 = new CycleState(4, false);
    public static final CycleState STATE_5 = new CycleState(5, true);
    public static final CycleState STATE_6 = new CycleState(6, false);
    public static final CycleState STATE_7 = new CycleState(7, true);
    public static final CycleState STATE_8 = new CycleState(8, false);
    public static final CycleState STATE_9 = new CycleState(9, true);
    public static final CycleState STATE_10 = new CycleState(10, false);
    public static final CycleState STATE_10_WRAP = new CycleState(10, true);
    /**
     * Array position equals index for all but STATE_10_WRAP, which sits at 11, so next takes
     * STATE_10 to STATE_10_WRAP.
     */
    public static final CycleState[] STATES = {STATE_0, STATE_1, STATE_2, STATE_3, STATE_4, STATE_5, STATE_6, STATE_7, STATE_8, STATE_9, STATE_10, STATE_10_WRAP};

    public final int index;
    public final boolean wrapping;

    private CycleState(int index, boolean wrapping) {
        this.index = index;
        this.wrapping = wrapping;
    }

    /**
     * 下一个状态.
     *
     * @return 下一个状态
     */
    public CycleState next() {
        if (!wrapping) {
            // index + 1 stays in bounds because the highest non-wrapping index is 10, giving
            // position 11.
            return STATES[index + 1];
        }
        return this;
    }

    /**
     * 上一个状态.
     *
     * @return 上一个状态; 若其也是 wrapping 状态则返回 {@code STATE_0}.
     */
    public CycleState previous() {
        if (wrapping) {
            // Uses index, not array position, so STATE_10_WRAP steps back to STATES[9], which is
            // wrapping and becomes STATE_0.
            CycleState state = STATES[index - 1];
            return state.wrapping ? STATE_0 : state;
        }
        return this;
    }

    /**
     * 与后继状态比较.
     *
     * @param state 比较状态
     * @return 索引小于 {@code state} 时返回 {@code true}; 索引相等时, 仅当本状态不是 wrapping 状态或为 {@code STATE_9} 时返回 {@code true}.
     */
    public boolean precedes(CycleState state) {
        // STATE_10.precedes(STATE_10_WRAP) is true and the reverse is false; STATE_9 precedes
        // itself, but STATE_7 does not; the private constructor means only these constants exist,
        // so the identity test holds.
        return index < state.index || ((!wrapping || STATE_9 == this) && index == state.index);
    }
}
