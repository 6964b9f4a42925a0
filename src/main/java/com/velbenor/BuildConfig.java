package com.velbenor;

public final class BuildConfig {
    public final static boolean DEBUG = false;
    public final static String VERSION_NAME = "1.0";
}
