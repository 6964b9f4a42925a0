package app.caption;

/**
 * What the caption session reports to its manager.
 */
public interface ViewListener {

    void onFinishService();

    void onAlertMessage(String message);
}
