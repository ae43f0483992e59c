/*
 * Wraps any object as a cache key. Equality and hash code follow the wrapped object, while the
 * digest is fed the bytes of its toString text in CacheKey.CHARSET.
 */
package app.model;

import com.bumptech.glide.c;

import java.security.MessageDigest;

import app.cache.CacheKey;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        c.i(object);
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest depends only on toString, so objects that differ under equals but print alike
        // feed identical bytes.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
