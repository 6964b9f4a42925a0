package app.env.util;

public interface ResultCallback {
    void onStart();
    void onStop2();
}
