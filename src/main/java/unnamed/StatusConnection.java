package unnamed;

/**
 * A connection to the service's status; connect opens it.
 */
public final class StatusConnection {
    public boolean connected;

    public void connect() {
        connected = true;
    }
}
