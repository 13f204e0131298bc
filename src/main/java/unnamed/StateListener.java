/*
 * Receives a new state as an untyped Object whenever it changes.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(Object state);
}
