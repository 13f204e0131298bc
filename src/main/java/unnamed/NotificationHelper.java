package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The service status as the screens see it: a value its observers are told of when it changes.
 */
public final class NotificationHelper {
    private ServiceStatus value;
    private final List<Callback> observers = new ArrayList<>();

    public NotificationHelper(ServiceStatus initial) {
        value = initial;
    }

    public ServiceStatus getValue() {
        return value;
    }

    public void setValue(ServiceStatus status) {
        value = status;
        for (Callback observer : new ArrayList<>(observers)) {
            observer.invoke(status);
        }
    }

    public void observe(Callback observer) {
        observers.add(observer);
        observer.invoke(value);
    }

    public void removeObserver(Callback observer) {
        observers.remove(observer);
    }
}
