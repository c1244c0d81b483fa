/*
 * Copies the first 512 KiB of each added video URL into files under the app cache, on one
 * background thread, and can cancel a copy and delete its file. getInstance must be called first:
 * it creates the shared instance and sets the cache directory that later tasks write to.
 * addPreloadTask stores one Future per URL in a map, and removePreloadTask cancels that Future and
 * deletes the file. Both methods hold the instance lock. A URL stays in the map after its copy
 * ends, so adding it again does nothing until it is removed.
 */
package app.base.common.video;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Reads the start of the videos about to be shown into a cache, one at a time in the background,
 * so that playing them starts at once.
 */
public class VideoPreloadManager {
    /**
     * 512 * 1024 = 524288 bytes, the most read from each video.
     */
    private static final int PRELOAD_LENGTH = 512 * 1024;
    private static VideoPreloadManager instance;

    /**
     * One worker thread, so downloads run one after another in the order they were added.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, Future<?>> tasks = new HashMap<>();
    private File cacheDir;

    public static synchronized VideoPreloadManager getInstance(Context context) {
        if (instance == null) instance = new VideoPreloadManager();
        // Reset on every call, so tasks added afterwards write under the cache directory of the
        // latest context; a task keeps the file it was given when added.
        instance.cacheDir = new File(context.getCacheDir(), "video-preload");
        return instance;
    }

    private File getCacheFile(String url) {
        return new File(cacheDir, Integer.toHexString(url.hashCode()));
    }

    public synchronized void addPreloadTask(final String url, int position) {
        // A URL that is queued, running or already done is not fetched again.
        if (tasks.containsKey(url)) return;
        final File file = getCacheFile(url);
        tasks.put(url, executor.submit(new Runnable() {
            @Override
            public void run() {
                file.getParentFile().mkdirs();
                byte[] buffer = new byte[8192];
                int total = 0;
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    // Each read asks only for the bytes still needed: at total 520000 it asks for
                    // min(8192, 4288) = 4288, so the file ends at exactly PRELOAD_LENGTH. The loop
                    // also stops at end of stream or on interruption.
                    for (int n; total < PRELOAD_LENGTH && !Thread.currentThread().isInterrupted()
                            && (n = in.read(buffer, 0, Math.min(buffer.length, PRELOAD_LENGTH - total))) > 0; total += n) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception e) {
                    // A failed copy leaves no partial file behind.
                    file.delete();
                }
                // removePreloadTask interrupts a running copy, and the partial file is dropped
                // here.
                if (Thread.currentThread().isInterrupted()) file.delete();
            }
        }));
    }

    public synchronized void removePreloadTask(String url) {
        Future<?> task = tasks.remove(url);
        // cancel(true) interrupts a running copy, which the loop checks between reads.
        if (task != null) task.cancel(true);
        // Deleted even when no task was known, so an older file for the URL is removed too.
        getCacheFile(url).delete();
    }
}
