package com.bravinex.mobile.caicommonkit.ui.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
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
 * 说明：对Glide API的封装。
 */
public final class GlideApp {

    /**
     * Holds static methods only and is never instantiated.
     */
    private GlideApp() {

    }

    /**
     * Glide marks this for tests; the suppression lets this wrapper call it without a lint
     * warning.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    /**
     * Returns the {@link Glide} object for this application.
     */
    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        // The first call builds the singleton, applying CaiGlideModule's options and components.
        return Glide.get(context);
    }

    /**
     * Returns the directory Glide will store images in by default.
     */
    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        // Returns null when no cache directory is available.
        return Glide.getPhotoCacheDir(context);
    }

    /**
     * Returns the directory with the given name inside of Glide's default disk cache directory that
     * Glide will store images in by default.
     *
     * @param cacheName The name of the cache directory to return.
     */
    @Nullable
    public static File getNamedPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    /**
     * Initializes with the builder.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder dirtyBuilder) {
        // Builds the singleton from the given builder instead of the defaults.
        Glide.init(context, dirtyBuilder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(Glide glide) {
        // Installs an already built Glide instance as the singleton.
        Glide.init(glide);
    }

    /**
     * Completely tears down the Glide singleton. Consider carefully before using.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        // After this, the next Glide.get builds a fresh instance.
        Glide.tearDown();
    }

    /**
     * Returns a request manager to start a request for a load.
     *
     * @param activity The activity to use when loading resources.
     */
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        // The cast holds only while Glide creates its request managers as GlideRequests; any other
        // RequestManager throws ClassCastException here. The same applies to every overload below.
        return (GlideRequests) Glide.with(activity);
    }

    /**
     * Returns a request manager to start a request for a load.
     *
     * @param fragment A framework fragment to use when loading resources.
     * @deprecated prefer {@link #with(androidx.fragment.app.Fragment)}
     */
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Returns a request manager to start a request for a load.
     *
     * @param context Any context, will not be retained.
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // An application context ties requests to the app's lifetime, so they are not paused or
        // cleared with any activity.
        return (GlideRequests) Glide.with(context);
    }

    /**
     * Returns a request manager to start a request for a load.
     *
     * @param view Any view that cannot be cast into an activity, but that is restricted to a single
     *             activity somehow such that we can find and attach to a native {@link Fragment} in
     *             the {@link Activity}.
     */
    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    /**
     * Returns a request manager to start a request for a load.
     *
     * @param fragment A support lib fragment to use when loading resources.
     */
    @NonNull
    public static GlideRequests with(@NonNull androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /**
     * Returns a request manager to start a request for a load.
     *
     * @param activity A support lib activity to use when loading resources.
     */
    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
