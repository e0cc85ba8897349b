/*
 * Loads images into ImageView widgets through Glide, with variants for server paths, drawable
 * resources, bitmaps and local files. Server paths go through ApiConstants.getImgUrl first, so
 * relative paths resolve against the base address. Most variants fall back to a default drawable
 * on empty input or a failed load. Glide.with ties each request to the lifecycle of the given
 * context.
 */
package cn.gov.obmelor.uitl;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import cn.gov.obmelor.R;
import cn.gov.obmelor.ui.view.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;

/**
 * 图片加载工具ImageView实现
 */
public class GlideUtil {

    private static final String TAG = "GlideUtil";
    private static int[] sizes = {128, 256, 512, 768, 1024, 1536, 2048};

    /**
     * A null or empty url skips the network and shows img_default directly. Otherwise img_default
     * is shown while loading and again if the load fails.
     */
    public static void loadImage(Context mContext, String url, ImageView resView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(ApiConstants.getImgUrl(url))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.img_default)
                            .error(R.drawable.img_default))
                    .into(resView);
        } else {
            Glide.with(mContext)
                    .load(R.drawable.img_default)
                    .into(resView);
        }
    }

    /**
     * Works like the variant above, but the caller's drawable is shown on failure and for an empty
     * url. img_default is still the loading placeholder.
     */
    public static void loadImage(Context mContext, String url, ImageView resView, @DrawableRes int defaultRes) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mContext)
                    .load(ApiConstants.getImgUrl(url))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.img_default)
                            .error(defaultRes))
                    .into(resView);
        } else {
            Glide.with(mContext)
                    .load(defaultRes)
                    .into(resView);
        }
    }

    //处理网络资源的情况
    public static void loadRoundImage(Context mContext, String url, ImageView resView, int radius) {
        // Unlike loadImage, an empty url is not short-circuited here; it is passed on as the empty
        // string that getImgUrl returns for it. Corners are rounded by GlideRoundTransform with
        // the given radius.
        Glide.with(mContext)
                .load(ApiConstants.getImgUrl(url))
                .apply(new RequestOptions()
                        .placeholder(R.drawable.img_default)
                        .error(R.drawable.img_default)
                        .transform(new GlideRoundTransform(mContext, radius)))
                .into(resView);
    }

    //处理网络资源的情况
    public static void loadCircleImage(Context mContext, String url, ImageView resView, @DrawableRes int defaultRes) {
        if (!TextUtils.isEmpty(url)) {
            // Crops to a circle. No placeholder is set, unlike the rectangular variants, so
            // defaultRes appears only on failure or for an empty url.
            Glide.with(mContext)
                    .load(ApiConstants.getImgUrl(url))
                    .apply(new RequestOptions()
                            .circleCrop()
                            .error(defaultRes))
                    .into(resView);
        } else {
            Glide.with(mContext)
                    .load(defaultRes)
                    .into(resView);
        }
    }

    //加载File类型，圆形显示
    public static void loadCircleImage(Context mContext, File file, ImageView resView, @DrawableRes int defaultRes) {
        // The memory cache is skipped, so a file rewritten at the same path is decoded again
        // instead of being served from memory.
        Glide.with(mContext)
                .load(file)
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(defaultRes)
                        .error(defaultRes)
                        .skipMemoryCache(true))
                .into(resView);
    }

    //普通图片加载
    public static void loadImage(Context mContext, @DrawableRes int local, ImageView resView) {
        // No placeholder or error drawable is set for a local resource.
        Glide.with(mContext)
                .load(local)
                .into(resView);
    }

    //普通图片加载
    public static void loadImage(Context mContext, Bitmap proto, ImageView resView) {
        // The bitmap is displayed as given, with no placeholder or error drawable.
        Glide.with(mContext)
                .load(proto)
                .into(resView);
    }

    /**
     * The cache key includes an ObjectKey built from the File, which compares by path.
     */
    public static void loadImage(Context mContext, File imgFile, ImageView resView) {
        Glide.with(mContext)
                .load(imgFile)
                .apply(new RequestOptions()
                        .signature(new ObjectKey(imgFile))
                        .error(R.drawable.img_default))
                .into(resView);
    }

    /**
     * Works like the variant above, but the caller's drawable is used on failure. Neither file
     * variant sets a placeholder.
     */
    public static void loadImage(Context mContext, File imgFile, ImageView resView, @DrawableRes int defaultRes) {
        Glide.with(mContext)
                .load(imgFile)
                .apply(new RequestOptions()
                        .signature(new ObjectKey(imgFile))
                        .error(defaultRes))
                .into(resView);
    }


}
