/*
 * Declares two no-argument callbacks, onStart2 and onStop2, for implementers.
 */
package app.env.util;

public interface ResultCallback {
    void onStart2();
    void onStop2();
}
