/*
 * Snapshot of a SlotState list together with a version number and a dirty flag. The constructor
 * copies the given list, so later changes to the caller's list do not show here. Equality and
 * hashing use items and dirty but ignore version.
 */
package app.state;

import java.util.ArrayList;
import java.util.List;

public final class StateList {
    public final List<SlotState> items;
    public final int version;
    public final boolean dirty;

    public StateList(List<SlotState> lst, int version, boolean dirty) {
        // A null list throws NullPointerException here.
        this.items = new ArrayList<>(lst);
        this.version = version;
        this.dirty = dirty;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof StateList)) return false;
        StateList other = (StateList) obj;
        return items.equals(other.getItems()) && dirty == other.dirty;
    }

    public List<SlotState> getItems() {
        return items;
    }

    public int getVersion() {
        return version;
    }

    public boolean matchesItems(List<SlotState> other) {
        // Compares only the items, ignoring dirty and version.
        return items.equals(other);
    }

    public boolean isDirty() {
        return dirty;
    }

    @Override
    public int hashCode() {
        // Combines the list hash with the dirty flag, matching the fields that equals uses.
        return items.hashCode() ^ Boolean.valueOf(dirty).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + items + " }";
    }
}
