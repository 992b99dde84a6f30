package disposal;

/**
 * An entry of an editable list that can remove itself.
 */
public interface Disposable {
    /**
     * Removes this entry from the list that holds it.
     */
    void delete();
}
