package notification;

/**
 * Called before a service's notification is built; the channel is made with the builder, so nothing is left to do.
 */
public class NotificationHelper {

    public static void prepare() {
    }
}
