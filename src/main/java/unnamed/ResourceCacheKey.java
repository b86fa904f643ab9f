package unnamed;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Two keys are equal only when size, source, signature, transformation, decoded class and options
 * all match. dataKey takes part in neither equals nor hashCode.
 */
public final class ResourceCacheKey implements p90 {
    /**
     * Caches class-name bytes for up to 50 classes, so getName().getBytes is not repeated on every
     * digest.
     */
    public static final dd0<Class<?>, byte[]> classNameBytesCache = new dd0<>(50L);

    public final t2 dataKey;

    public final p90 sourceKey;

    public final p90 signature;

    public final int width;

    public final int height;
    public final q91<?> transformation;
    public final Class<?> decodedResourceClass;
    public final bn0 options;

    public ResourceCacheKey(t2 arrayPool, p90 sourceKey, p90 signature, int width, int height, q91<?> transformation, Class<?> decodedResourceClass, bn0 options) {
        this.dataKey = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final void b(@NonNull MessageDigest messageDigest) {
        // The array comes from dataKey and is filled with width then height (8 bytes) before
        // hashing. It goes back to dataKey at the end and must not be used after that.
        byte[] arrayWithWidthAndHeight = (byte[]) this.dataKey.e();
        ByteBuffer.wrap(arrayWithWidthAndHeight).putInt(this.width).putInt(this.height).array();
        // The update order defines the digest. Reordering these calls changes every key.
        signature.b(messageDigest);
        sourceKey.b(messageDigest);
        messageDigest.update(arrayWithWidthAndHeight);
        p90 transformation = this.transformation;
        // A null transformation contributes nothing to the digest, and likewise nothing to
        // hashCode.
        if (transformation != null) {
            transformation.b(messageDigest);
        }
        this.options.b(messageDigest);
        dd0<Class<?>, byte[]> cache = classNameBytesCache;
        byte[] className = (byte[]) cache.a(this.decodedResourceClass);
        if (className == null) {
            className = this.decodedResourceClass.getName().getBytes(p90.a_4);
            cache.d(this.decodedResourceClass, className);
        }
        messageDigest.update(className);
        this.dataKey.c(arrayWithWidthAndHeight);
    }

    @Override
    public final boolean equals(Object other) {
        boolean state = false;
        if (!(other instanceof ResourceCacheKey)) {
            return false;
        } else {
            ResourceCacheKey cacheKey = (ResourceCacheKey) other;
            if (this.height == cacheKey.height && this.width == cacheKey.width && nc1.b(this.transformation, cacheKey.transformation) && this.decodedResourceClass.equals(cacheKey.decodedResourceClass) && this.sourceKey.equals(cacheKey.sourceKey) && this.signature.equals(cacheKey.signature) && this.options.equals(cacheKey.options)) {
                state = true;
            }
            return state;
        }
    }

    @Override
    public final int hashCode() {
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
        return jg0.a("ResourceCacheKey{sourceKey=").append(sourceKey).append(", signature=").append(signature).append(", width=").append(width).append(", height=").append(height).append(", decodedResourceClass=").append(decodedResourceClass).append(", transformation='").append(transformation).append('\'').append(", options=").append(options).append('}').toString();
    }
}
