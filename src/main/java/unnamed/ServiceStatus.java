/*
 * The lifecycle states the running service reports to its listeners.
 */
package unnamed;

public enum ServiceStatus {
    INITIAL, STARTING, STARTED, STOPPING, STOPPED
}
