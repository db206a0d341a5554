/*
 * Kinds of change a collection can undergo, from a single add to retain-all.
 */
package unnamed;

public enum CollectionOperation {
    ADD,
    ADD_ALL,
    CLEAR,
    REMOVE,
    REMOVE_ALL,
    RETAIN_ALL
}
