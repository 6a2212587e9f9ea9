/*
 * A Glide bitmap transformation that rounds corners with a fixed pixel radius. equals, hashCode
 * and the disk-cache key all depend only on that radius, so instances with the same radius share
 * cached results.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Rounds the corners of a picture with the given radius in pixels (Glide's RoundedCorners). */
public final class RoundedCornersTransformation extends BitmapTransformation {
    private final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored: the bitmap keeps its size and only its corners
        // change.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Hashes the same string the disk key uses, e.g. radius 8 hashes "rounded8", so equal
        // instances have equal hashes.
        return ("rounded" + radius).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // A different radius gives a different key, so Glide never reuses a bitmap cached for
        // another radius.
        messageDigest.update(("rounded" + radius).getBytes(Charset.forName("UTF-8")));
    }
}
