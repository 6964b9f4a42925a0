package app.bridge3;

import app.env.util.EnvironmentChecker;

public class CheckerFactory {

    private static final EnvironmentChecker instance = new EnvironmentChecker();

    private CheckerFactory() {
    }

    public static EnvironmentChecker getInstance() {
        return instance;
    }
}
