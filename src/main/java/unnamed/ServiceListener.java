package unnamed;

import java.util.List;

/**
 * Receives what the running service reports: a log reset with the lines so far, a log line, an alert, a status.
 */
public interface ServiceListener {
    void onServiceResetLogs(List lines);

    void onServiceWriteLog(String line);

    void onServiceAlert(ResultCode code, String message);

    void onServiceStatusChanged(ServiceStatus status);
}
