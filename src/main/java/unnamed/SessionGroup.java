/*
 * Holds one callback list that several sessions can share.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Sessions' shared callbacks.
 */
public final class SessionGroup {
    public final ArrayList<SessionCallback> callbacks = new ArrayList<>();
}
