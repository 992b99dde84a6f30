package app.state;

import math.Counter;
import math.Value;

/**
 * Immutable pair of values with a counter and a validity flag.
 */
public final class SlotState {
    public final Value first;
    public final Value second;
    public final Counter meta;
    public final boolean valid;


    public SlotState(Value item1, Value item2, Counter m, boolean vf) {
        this.first = item1;
        this.second = item2;
        this.meta = m;
        this.valid = vf;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SlotState)) return false;
        SlotState slotState = (SlotState) obj;
        return equalsNullable(first, slotState.first) && equalsNullable(second, slotState.second) && equalsNullable(meta, slotState.meta);
    }

    @Override
    public String toString() {
        // A null meta prints as "null" instead of its count.
        return "[ " + first + " , " + second + " : " + (meta == null ? "null" : meta.count()) + " ]";
    }

    /**
     * Two nulls are equal; null never equals a non-null value.
     */
    public static boolean equalsNullable(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    public static int hashOrZero(Object o1) {
        return o1 == null ? 0 : o1.hashCode();
    }

    public Counter getMeta() {
        return meta;
    }

    public Value getFirst() {
        return first;
    }

    public Value getSecond() {
        return second;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean hasNoSecond() {
        return second == null;
    }

    @Override
    public int hashCode() {
        return hashOrZero(first) ^ hashOrZero(second) ^ hashOrZero(meta);
    }

}
