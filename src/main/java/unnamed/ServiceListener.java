package unnamed;

import java.util.List;

/**
 * Receives what the running service reports: a log reset with the lines so far, a log line, an alert, a status.
 */
public interface ServiceListener {
    void a(List lines);

    void b(String line);

    void c(ResultCode code, String message);

    void d(ServiceStatus status);
}
