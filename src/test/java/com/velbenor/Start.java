package com.velbenor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The program's start under Robolectric, its host here: mvn -B -q test-compile exec:exec@start.
 * Starts the local stand-in of the app's servers ({@link localserver.LocalServer}), then runs {@link StartHost}
 * outside surefire; the argument is the folder for the screen's PNG.
 */
public final class Start {
    private Start() {}

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.out", args[0]);
        }
        // as on a device: Retrofit and OkHttp take their Android platform (callbacks on the main thread); the JDK's
        // HttpURLConnection (Glide's fetches) keeps no connections, whose cleaner fails on Conscrypt sockets here
        System.setProperty("java.vm.name", "Dalvik");
        System.setProperty("http.keepAlive", "false");
        localserver.LocalServer.start();
        Result result = new JUnitCore().run(Request.aClass(StartHost.class));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
