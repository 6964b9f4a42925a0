package app.caption;

public interface ServiceStopListener {

    void onStopService();
}
