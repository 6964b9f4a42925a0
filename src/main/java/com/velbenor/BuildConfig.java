package com.velbenor;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
