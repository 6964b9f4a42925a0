package com.priretec.onepass.common;

import android.content.Context;

public class OperationHelper {

    public static void start(String operation) {
    }

    public static void finish(String operation) {
    }

    public static int getResourceId(String name, String type, Context context) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getBackImage(String name, String type, Context context) {
        return getResourceId(name, type, context);
    }
}
