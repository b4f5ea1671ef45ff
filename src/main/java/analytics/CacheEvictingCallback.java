/*
 * Holds two untyped references that each callback casts for itself. As a task continuation, apply
 * treats them as a KeyedCache and a String key, evicts that key and hands the task back unchanged.
 */
package analytics;

import caching.KeyedCache;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;

import java.io.File;

import tasks.ConfigTask;
import tasks.TaskContinuation;

public final class CacheEvictingCallback implements FileDownloadTask.Callback, TaskContinuation {
    public final Object cache;
    public final Object key;

    @Override
    public final void onComplete(File rst) {
        ((ModelManager.TaskHandler.Companion) null).b((ModelManager.TaskHandler) cache, (Model) key, rst);
    }

    @Override
    public final Object apply(ConfigTask configTask) {
        KeyedCache cache = (KeyedCache) this.cache;
        String k = (String) key;
        // Locks on the cache object itself, so the removal is serialized with other code that
        // synchronizes on the same KeyedCache.
        synchronized (cache) {
            cache.entries.remove(k);
            return configTask;
        }
    }

    public CacheEvictingCallback(Object m, Object t) {
        this.cache = m;
        this.key = t;
    }
}
