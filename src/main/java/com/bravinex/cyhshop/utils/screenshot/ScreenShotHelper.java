/*
 * Watches the MediaStore image tables and reports images whose path looks like a screenshot to a
 * single listener. Two content observers are registered by the private constructor of the lazily
 * built singleton, and each change calls checkLatestMedia. That method queries the newest image
 * and then re-debounces, clears, records or ignores it. A recorded screenshot makes it post
 * notifyRunnable on a main-looper handler 500 ms later. latestPath, screenshotPath and listener
 * are shared by the observer callbacks, the main thread and callers, and changes are skipped until
 * setListener has installed a listener.
 */
package com.bravinex.cyhshop.utils.screenshot;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;

public class ScreenShotHelper {
    private static final String LOG_TAG = "ScreenShotHelper";

    /**
     * Remembers which table it watches, so onChange queries only the Uri it was registered for.
     */
    private class MediaContentObserver extends ContentObserver {
        private Uri uri;

        MediaContentObserver(Uri uri, Handler handler) {
            super(handler);
            this.uri = uri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Changes that arrive with no listener set are dropped before any query, so nothing is
            // recorded while nobody listens.
            if (listener == null) return;
            checkLatestMedia(uri);
        }
    }

    /**
     * Holder interface whose implicitly static final field is built the first time getInstance
     * touches Instance, deferring the constructor's observer registration until then.
     */
    private interface Instance {
        ScreenShotHelper instance = new ScreenShotHelper();
    }

    /**
     * Shared handler on the main looper; the volatile field plus the second null check inside the
     * lock keep concurrent first callers to one instance.
     */
    private static final class MainHandler extends Handler {
        private static volatile MainHandler instance;

        public MainHandler() {
            super(Looper.getMainLooper());
        }

        public static MainHandler getInstance() {
            if (instance == null) {
                synchronized (MainHandler.class) {
                    if (instance == null) {
                        instance = new MainHandler();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Cancelled before each repost, so a burst of change events inside the 500 ms delay yields one
     * callback with the last recorded path.
     */
    private Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null && latestPath != null && latestPath.length() > 0) {
                listener.onScreenshotTaken(latestPath);
            }
        }
    };
    /**
     * Matched as lowercase substrings anywhere in the full path, so folder names count as well as
     * file names.
     */
    private static final String[] SCREENSHOT_KEYWORDS = {"screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "snap", "截屏"};
    private static final String[] MEDIA_COLUMNS = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_ADDED};
    /**
     * Built with a null handler, so onChange is not posted to a Looper and checkLatestMedia runs
     * on the thread delivering the notification; field initializers run before the constructor
     * body, so both observers exist when registered.
     */
    private ContentObserver internalObserver = new ScreenShotHelper.MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, null);
    private ContentObserver externalObserver = new ScreenShotHelper.MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);

    /**
     * Example: "/DCIM/Screenshots/IMG_1.png" lowercases to contain "screenshot" and returns true;
     * null or one-character paths return false before any matching.
     */
    private boolean isScreenshotPath(String path) {
        if (path == null || path.length() < 2) return false;
        String lowerPath = path.toLowerCase();
        for (String keyword : SCREENSHOT_KEYWORDS) {
            if (lowerPath.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public static ScreenShotHelper getInstance() {
        return Instance.instance;
    }

    /**
     * latestPath is the last path accepted as a screenshot and drives the same-path check;
     * screenshotPath is what getScreenshotPath exposes and is cleared by non-matching images,
     * errors and resetPath.
     */
    private String latestPath;
    private ScreenShotHelper.OnScreenShotListener listener;
    private ContentResolver resolver;
    private String screenshotPath;


    /**
     * Reads only the row with the newest DATE_ADDED, so a change to an older image is judged by
     * whatever image is newest.
     */
    private void checkLatestMedia(Uri uri) {
        Cursor cursor = null;
        try {
            // From API 26 the limit and sort go in a query Bundle; older versions append "limit 1"
            // to the sort order string instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Bundle queryArgs = new Bundle();
                queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, 1);
                queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, 0);
                queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING);
                queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, new String[]{MediaStore.Images.Media.DATE_ADDED});
                cursor = resolver.query(uri, MEDIA_COLUMNS, queryArgs, null);
            } else {
                cursor = resolver.query(uri, MEDIA_COLUMNS, null, null, MediaStore.Images.Media.DATE_ADDED + " desc limit 1");
            }
            if (cursor != null && cursor.moveToFirst()) {
                int pathColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int dateTakenColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);
                int dateAddedColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED);
                String path = cursor.getString(pathColumn);
                long dateTaken = cursor.getLong(dateTakenColumn);
                long dateAdded = cursor.getLong(dateAddedColumn);
                // A null DATA value makes path.length() throw, which lands in the catch block and
                // clears screenshotPath.
                if (path.length() > 0) {
                    if (TextUtils.equals(latestPath, path)) {
                        //同一路径在短时间内再次变化时重新延迟通知
                        if (System.currentTimeMillis() - dateTaken < 10800) {
                            // Only when fewer than 10800 ms passed since DATE_TAKEN is the
                            // callback rescheduled; e.g. a dateTaken 4000 ms ago cancels the
                            // pending run and posts a fresh 500 ms one.
                            MainHandler.getInstance().removeCallbacks(notifyRunnable);
                            MainHandler.getInstance().postDelayed(notifyRunnable, 500);
                        }
                        // Returning here still closes the cursor in finally, and latestPath is
                        // left as is, so later events on the same image keep matching this branch.
                        return;
                    } else if (dateTaken == 0 || dateTaken == dateAdded * 1000) {
                        //拍摄时间缺失或等于添加时间时，清空截屏路径并通知
                        MainHandler.getInstance().removeCallbacks(notifyRunnable);
                        // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, hence the
                        // factor 1000; null is delivered on the UI thread, where screenshotPath is
                        // also cleared.
                        CaiThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                screenshotPath = null;
                                if (listener != null)
                                    listener.onScreenshotTaken(null);
                            }
                        });
                        return;
                    }
                    // Only a keyword match updates both paths and schedules the callback; any
                    // other new image just clears screenshotPath without notifying.
                    if (isScreenshotPath(path)) {
                        MainHandler.getInstance().removeCallbacks(notifyRunnable);
                        latestPath = path;
                        screenshotPath = path;
                        MainHandler.getInstance().postDelayed(notifyRunnable, 500);
                    } else {
                        screenshotPath = null;
                    }
                }
            }
        } catch (Exception e) {
            // A failure in the query or column reads is logged and clears screenshotPath instead
            // of propagating into the observer callback.
            e.printStackTrace();
            screenshotPath = null;
            CaiLog.error(LOG_TAG, e.getMessage());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }


    /**
     * Null until a matching image is seen, and again after a non-matching image, a failed query,
     * the null notification or resetPath.
     */
    @Nullable
    public String getScreenshotPath() {
        return screenshotPath;
    }


    /**
     * Clears only when the caller passes the listener currently set, so a caller replaced by a
     * newer setListener cannot remove its successor.
     */
    public void removeListener(ScreenShotHelper.OnScreenShotListener listener) {
        if (this.listener == listener) {
            synchronized (ScreenShotHelper.class) {
                if (this.listener == listener) {
                    this.listener = null;
                }
            }
        }
    }

    public void resetPath() {
        this.screenshotPath = null;
    }

    public void setListener(ScreenShotHelper.OnScreenShotListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing in this class registers the observers again, so afterwards the singleton stops
     * reacting to media changes.
     */
    public void unregisterObservers() {
        resolver.unregisterContentObserver(internalObserver);
        resolver.unregisterContentObserver(externalObserver);
    }

    /**
     * Needs CaiApp's application to exist at first getInstance, since the ContentResolver is taken
     * here.
     */
    private ScreenShotHelper() {
        this.resolver = CaiApp.getInstance().getContentResolver();
        //API 28 以上同时监听子 Uri 的变化
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            // The branch is taken only above P; true also delivers changes made to descendant item
            // Uris.
            resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
        } else {
            resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, false, internalObserver);
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, externalObserver);
        }
    }


    /**
     * Receives a detected screenshot path, or null when the newest image has no taking time or one
     * equal to its added time.
     */
    public interface OnScreenShotListener {
        void onScreenshotTaken(@Nullable String path);
    }

}
