package servicelist;

/**
 * Told when the CallQuest service of a call is over and the service showing it may stop.
 */
public interface StopServiceListener {
    void onStopService();
}
