/*
 * Immutable value that pairs two DataCharacter slots with a FinderPattern and a validity flag.
 * equals and hashCode compare the three references null-safely and leave valid out of both. Two
 * states that differ only in valid are therefore equal.
 */
package app.state;

import com.google.zxing.oned.rss.FinderPattern;
import com.google.zxing.oned.rss.DataCharacter;

public final class SlotState {
    public final DataCharacter first;
    public final DataCharacter second;
    public final FinderPattern meta;
    public final boolean valid;


    public SlotState(DataCharacter item1, DataCharacter item2, FinderPattern m, boolean vf) {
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
        // meta is printed through its getValue, or as "null"; first and second use their own
        // toString.
        return "[ " + first + " , " + second + " : " + (meta == null ? "null" : meta.getValue()) + " ]";
    }

    public static boolean equalsNullable(Object o1, Object o2) {
        // Two nulls count as equal, and a null compared with a non-null does not.
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    public static int hashOrZero(Object o1) {
        return o1 == null ? 0 : o1.hashCode();
    }

    public FinderPattern getMeta() {
        return meta;
    }

    public DataCharacter getFirst() {
        return first;
    }

    public DataCharacter getSecond() {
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
        // XOR of the three hashes, with null counting as 0. Because valid is excluded here as in
        // equals, equal states always hash alike.
        return hashOrZero(first) ^ hashOrZero(second) ^ hashOrZero(meta);
    }

}
