/*
 * Memory cache of bitmaps keyed by URL for Volley's ImageLoader. Capacity and entry sizes are both
 * in kilobytes, so LruCache evicts the least recently used bitmaps once their total passes the
 * limit.
 */
package aba.apps.more.musicplayer.MitUtils.AdsGridServiceUtils;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache extends LruCache<String, Bitmap> implements
        ImageLoader.ImageCache {

    public BitmapLruCache() {
        this(getDefaultLruCacheSize());
    }

    public BitmapLruCache(int sizeInKiloBytes) {
        super(sizeInKiloBytes);
    }

    public static int getDefaultLruCacheSize() {
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        // One eighth of the heap limit; for example, a 256 MB max heap is 262144 KB, and 262144 /
        // 8 gives a 32768 KB cache.
        final int cacheSize = maxMemory / 8;

        return cacheSize;
    }

    protected int sizeOfBitmap(String key, Bitmap value) {
        // Must use the same unit as the capacity. A 100x100 ARGB_8888 bitmap has 400 row bytes,
        // and 400*100/1024 gives 39 KB; anything under 1 KB counts as 0.
        return value.getRowBytes() * value.getHeight() / 1024;
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return sizeOfBitmap(key, value);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return this.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {

        this.put(url, bitmap);
    }
}
