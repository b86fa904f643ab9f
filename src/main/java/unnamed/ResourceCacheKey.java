/*
 * Identifies a resized, transformed resource as a Glide cache key. equals and hashCode compare the
 * in-memory identity, while updateDiskCacheKey feeds the same parts into a digest to form the disk
 * key. Class-name bytes for the digest are kept in a shared LRU cache. Width and height go through
 * a pooled 8-byte array that is borrowed and returned within each call.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Two keys are equal only when size, source, signature, transformation, decoded class and options
 * all match. arrayPool takes part in neither equals nor hashCode.
 */
public final class ResourceCacheKey implements Key {
    /**
     * Shared by all keys; it holds at most 50 class-to-bytes entries and evicts the least recently
     * used one.
     */
    public static final LruCache<Class<?>, byte[]> classNameBytesCache = new LruCache<>(50L);

    public final ArrayPool arrayPool;

    public final Key sourceKey;

    public final Key signature;

    public final int width;

    public final int height;
    /**
     * May be null; equals, hashCode and the digest each handle that case.
     */
    public final Transformation<?> transformation;
    public final Class<?> decodedResourceClass;
    public final Options options;

    public ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height, Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The array comes from arrayPool and is filled with width then height (8 bytes) before
        // hashing. It goes back to arrayPool at the end and must not be used after that.
        byte[] arrayWithWidthAndHeight = this.arrayPool.getExact(8, byte[].class);
        ByteBuffer.wrap(arrayWithWidthAndHeight).putInt(this.width).putInt(this.height).array();
        // The digest order is signature, source, width and height bytes, transformation, options,
        // then class name, and changing it changes every disk key. For example, width 100 and
        // height 50 contribute the bytes 00 00 00 64 00 00 00 32.
        signature.updateDiskCacheKey(messageDigest);
        sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(arrayWithWidthAndHeight);
        if (this.transformation != null) {
            this.transformation.updateDiskCacheKey(messageDigest);
        }
        this.options.updateDiskCacheKey(messageDigest);
        LruCache<Class<?>, byte[]> cache = classNameBytesCache;
        // On a miss, the name is encoded with Key.CHARSET and stored, so later keys of the same
        // class reuse those bytes.
        byte[] className = cache.get(this.decodedResourceClass);
        if (className == null) {
            className = this.decodedResourceClass.getName().getBytes(Key.CHARSET);
            cache.put(this.decodedResourceClass, className);
        }
        messageDigest.update(className);
        this.arrayPool.put(arrayWithWidthAndHeight);
    }

    @Override
    public final boolean equals(Object other) {
        boolean state = false;
        if (!(other instanceof ResourceCacheKey)) {
            return false;
        } else {
            ResourceCacheKey cacheKey = (ResourceCacheKey) other;
            // The int comparisons run first. transformation uses a null-tolerant check, while the
            // other references are compared with equals directly, so a null in any of them would
            // throw.
            if (this.height == cacheKey.height && this.width == cacheKey.width && Util.bothNullOrEqual(this.transformation, cacheKey.transformation) && this.decodedResourceClass.equals(cacheKey.decodedResourceClass) && this.sourceKey.equals(cacheKey.sourceKey) && this.signature.equals(cacheKey.signature) && this.options.equals(cacheKey.options)) {
                state = true;
            }
            return state;
        }
    }

    @Override
    public final int hashCode() {
        // The fields are combined with factor 31. A null transformation is skipped entirely rather
        // than adding zero; equal keys still hash alike because equals requires both to be null in
        // that case.
        int result = this.sourceKey.hashCode() * 31;
        result = ((this.signature.hashCode() + result) * 31 + this.width) * 31 + this.height;
        if (this.transformation != null) {
            result = result * 31 + this.transformation.hashCode();
        }
        result = (this.decodedResourceClass.hashCode() + result * 31) * 31;
        return this.options.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ResourceCacheKey{sourceKey=").append(sourceKey).append(", signature=").append(signature).append(", width=").append(width).append(", height=").append(height).append(", decodedResourceClass=").append(decodedResourceClass).append(", transformation='").append(transformation).append('\'').append(", options=").append(options).append('}').toString();
    }
}
