/*
 * Static entry point that forwards each call to Glide. init and tearDown replace or reset the
 * Glide singleton for tests, and get and getPhotoCacheDir return the shared instance and its cache
 * folder. Each with overload casts Glide's RequestManager to GlideRequests. The cast succeeds only
 * if the returned manager is a GlideRequests; otherwise it throws ClassCastException.
 */
package com.velbenor.common.lib.imagedownload;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Glide 정적 메서드를 GlideRequests 타입으로 감싸는 진입점
 */
final public class GlideApp {

    /**
     * A private constructor keeps the class from being instantiated; only the static methods are
     * used.
     */
    private GlideApp() {}

    @SuppressLint({"VisibleForTests", "deprecation"})
    @Deprecated
    @VisibleForTesting

    public static void init(Glide glide) {
        // Replaces the global Glide instance with the one given.
        Glide.init(glide);
    }

    @SuppressLint({"VisibleForTests", "deprecation"})
    @VisibleForTesting
    public static void init(@NonNull Context context,
                            @NonNull GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // Clears the singleton, so the next get builds a new instance.
        Glide.tearDown();
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        // Glide.get creates the singleton on first use and returns the same instance afterwards.
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Returns null when no cache directory is available.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The request lifetime follows the context: an Activity context ties requests to that
        // activity, while an application context keeps them for the whole app.
        return (GlideRequests) Glide.with(context);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        // Glide looks up the Fragment or Activity that holds the view and ties requests to its
        // lifecycle.
        return (GlideRequests) Glide.with(view);
    }

    @SuppressLint({"VisibleForTests", "deprecation"})
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        // Lets Glide decode into hardware bitmaps where the platform supports them.
        Glide.enableHardwareBitmaps();
    }
}
