/*
 * Keeps process-wide static state: the connected instances, the log lines written since the last
 * reset, and the last status. The static methods update that state and then notify a copy of the
 * connected list, so a listener that connects or disconnects during a callback does not change the
 * list being walked.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects a listener to the service, in this process: on connect it is handed the current status
 * and the log so far; while connected, every alert and log line, and every status change when
 * registerStatus is set.
 */
public class ServiceConnector {
    private static final List<ServiceConnector> connected = new ArrayList<>();
    private static final List<String> lines = new ArrayList<>();
    public static ServiceStatus status = ServiceStatus.STOPPED;

    public final Context context;
    public final ServiceListener listener;
    public final boolean registerStatus;

    public ServiceConnector(Context context, ServiceListener listener, boolean registerStatus) {
        this.context = context;
        this.listener = listener;
        this.registerStatus = registerStatus;
    }

    public final void connect() {
        // A second connect neither adds a duplicate entry nor replays the status and log.
        if (connected.contains(this)) {
            return;
        }
        connected.add(this);
        // The current status is sent even when registerStatus is false; only later changes depend
        // on that flag.
        listener.onServiceStatusChanged(status);
        listener.onServiceResetLogs(new ArrayList<>(lines));
    }

    public final void disconnect() {
        connected.remove(this);
    }

    public static void setStatus(ServiceStatus value) {
        status = value;
        for (ServiceConnector c : new ArrayList<>(connected)) {
            if (c.registerStatus) {
                c.listener.onServiceStatusChanged(value);
            }
        }
    }

    public static void alert(ResultCode code, String message) {
        for (ServiceConnector c : new ArrayList<>(connected)) {
            c.listener.onServiceAlert(code, message);
        }
    }

    public static void log(String line) {
        lines.add(line);
        for (ServiceConnector c : new ArrayList<>(connected)) {
            c.listener.onServiceWriteLog(line);
        }
    }

    public static void resetLog() {
        lines.clear();
        for (ServiceConnector c : new ArrayList<>(connected)) {
            c.listener.onServiceResetLogs(new ArrayList<>());
        }
    }
}
