package app.core;

import java.util.concurrent.SubmissionPublisher;

/** The module's in-process event bus (Android 13 and up): subscribers get each event posted after they subscribe. */
public class EventBus extends SubmissionPublisher<Object> {
    private static EventBus instance;

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void post(Object event) {
        submit(event);
    }

    /** Ends every subscription; the next getInstance() starts a new bus. */
    public void clear() {
        synchronized (EventBus.class) {
            if (instance == this) {
                instance = null;
            }
        }
        close();
    }
}
