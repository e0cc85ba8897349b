/*
 * Glide bitmap transformation that rounds corners by a radius given in dp, converted to pixels
 * once. equals, hashCode and the disk cache key all depend on the class name and that pixel
 * radius, so Glide reuses a cached result only for the same radius.
 */
package cn.gov.obmelor.ui.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，radius 单位 dp
 */
public class GlideRoundTransform extends BitmapTransformation {

    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        // The context is not used; for example, 4 dp on a screen with density 2.0 becomes 8 px.
        this.radius = SizeUtils.dp2px(radius);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the corners are rounded on the bitmap at the size
        // Glide passes in.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return getClass().getName().hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key bytes are the class name followed by the pixel radius, for example the name plus
        // "8", so transformations with different radii never share a disk cache entry.
        messageDigest.update((getClass().getName() + radius).getBytes(Charset.forName("UTF-8")));
    }
}
