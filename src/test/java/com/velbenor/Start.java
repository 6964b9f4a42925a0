package com.velbenor;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The program's start under Robolectric, its host here: mvn -B -q test-compile exec:exec@start.
 * Runs {@link StartHost} outside surefire; the argument is the folder for the screen's PNG.
 */
public final class Start {
    private Start() {}

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.out", args[0]);
        }
        Result result = new JUnitCore().run(Request.aClass(StartHost.class));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
