/*
 * Wraps Glide load requests for ImageView targets. Each method fixes a different mix of disk
 * caching, placeholder, error image, scaling and transformation. Every entry point rejects a null
 * ImageView with IllegalArgumentException before building a Glide request, either itself or
 * through the method it delegates to. loadScaledImage first turns a file key and size code into a
 * URL. The error-image and avatar helpers pass fixed drawables to the general placeholder and
 * transformed variants.
 */
package com.belderen.parent.toolbox.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belderen.parent.R;
import com.belderen.parent.toolbox.view.CircleTransform;
import com.belderen.parent.toolbox.view.RoundTransform;

import java.io.File;

/**
 * 加载网络图片
 */
public class ImageLoader {

    /**
     * 指定占位图和错误图
     *
     * @param imageView        图像控件
     * @param imageUrl         图片地址
     * @param placeHolderResId 占位图资源id
     * @param errorResId       错误图资源id
     */
    public static void loadImage(Context context, ImageView imageView, String imageUrl, int
            placeHolderResId, int errorResId) {
        // Throws here, before any Glide call, so the caller gets the argument error at once.
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // No disk cache strategy is set, so Glide's default applies, unlike the other methods
        // here, which use ALL. crossFade fades from the placeholder to the loaded image.
        Glide.with(context).load(imageUrl).placeholder(placeHolderResId).error(errorResId).crossFade().into(imageView);
    }

    /**
     * 按指定尺寸加载图片服务器上的图片
     *
     * @param fileKey          图片标识
     * @param imageSize        图片尺寸，如 P19201080
     * @param placeHolderResId 占位图资源id
     * @param errorResId       错误图资源id
     */
    public static void loadScaledImage(Context context, ImageView imageView, String fileKey, String imageSize,
                                       int placeHolderResId, int errorResId) {
        // The file key and a size code such as AppConstants.imageSize512 go through
        // CommonUtils.buildPictureUrl first. The null view check happens afterwards, inside
        // loadImage.
        loadImage(context, imageView, CommonUtils.buildPictureUrl(fileKey, imageSize), placeHolderResId, errorResId);
    }

    /**
     * 加载图片，默认方式
     *
     * @param imageView
     * @param imageUrl
     */
    public static void loadImageDefault(Context context, ImageView imageView, String imageUrl) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // thumbnail(0.1f) loads a copy at a tenth of the target size and shows it until the full
        // image arrives. DiskCacheStrategy.ALL caches both the source data and the resized result.
        Glide.with(context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).placeholder(R.drawable.ic_default_picture)
                .error(R.drawable.default_error).crossFade().into(imageView);
    }

    /**
     * 加载本地图片
     *
     * @param context
     * @param imageView
     */
    public static void loadImageFromFile(Context context, ImageView imageView, File pictureFile) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // centerCrop scales the file's image to fill the view and trims whatever overflows.
        Glide.with(context).load(pictureFile).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().placeholder(R.drawable.ic_default_picture)
                .error(R.drawable.default_error).crossFade().into(imageView);
    }

    /**
     * 加载展位图显示错误图片
     *
     * @param imageView
     * @param imageUrl
     */
    public static void loadImageWithError(Context context, ImageView imageView, String imageUrl) {
        // default_error is passed as the placeholder, so it shows while loading. On failure,
        // loadImageWithPlaceholder shows ic_default_picture.
        loadImageWithPlaceholder(context, imageView, imageUrl, R.drawable.default_error);
    }

    /**
     * 加载展位图
     *
     * @param imageView
     * @param imageUrl
     * @param placeHolderResId
     */
    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String imageUrl, int placeHolderResId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // asBitmap decodes a still bitmap, so an animated GIF shows only its first frame.
        // dontAnimate drops the fade that the other methods use.
        Glide.with(context).load(imageUrl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(placeHolderResId)
                .error(R.drawable.ic_default_picture).dontAnimate().thumbnail(0.1f).into(imageView);
    }

    /**
     * 加载ARGB8888位图
     *
     * @param imageView
     * @param imageUrl
     */
    public static void loadImageArgb(Context context, ImageView imageView, String imageUrl) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // PREFER_ARGB_8888 uses 4 bytes per pixel instead of the 2 of Glide's RGB_565 default,
        // keeping alpha and full colour. A 1000 × 1000 image takes about 4 MB instead of 2 MB.
        // Here default_error is the placeholder and ic_default_picture is the error image.
        Glide.with(context).load(imageUrl).asBitmap().format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_default_picture)
                .placeholder(R.drawable.default_error).into(imageView);
    }


    /**
     * 加载本地图片
     *
     * @param imageView
     * @param resId     本地资源id
     */
    public static void loadImageResource(Context context, ImageView imageView, int resId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }

        Glide.with(context).load(resId).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .placeholder(R.drawable.ic_default_picture)
                .error(R.drawable.default_error).crossFade().into(imageView);
    }

    /**
     * 加载圆形头像
     *
     * @param imageView
     * @param imageUrl
     */
    public static void loadRoundedImage(Context context, ImageView imageView, String imageUrl) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // Glide applies the transformation only to the loaded image, so the placeholder and error
        // drawables appear without the circle shape.
        Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .placeholder(R.drawable.ic_default_picture)
                .error(R.drawable.default_error)
                .centerCrop()
                .transform(new CircleTransform(context))
                .into(imageView);
    }

    /**
     * 加载头像
     *
     * @param imageView
     * @param imageUrl
     */
    public static void loadParentAvatar(Context context, ImageView imageView, String imageUrl) {
        // Only the error image is fixed, to ic_default_parent. The placeholder stays
        // ic_default_picture from loadTransformedImage.
        loadTransformedImage(context, imageView, imageUrl, R.drawable.ic_default_parent);
    }

    /**
     * 加载需要转换过的图片
     *
     * @param imageView
     * @param imageUrl
     * @param errorDrawableResId
     */
    public static void loadTransformedImage(Context context, ImageView imageView, String imageUrl, int errorDrawableResId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // A new RoundTransform is built with the caller's context on each call. It shapes only the
        // loaded image, not the placeholder or error drawable.
        Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .fitCenter()
                .placeholder(R.drawable.ic_default_picture)
                .error(errorDrawableResId)
                .transform(new RoundTransform(context))
                .into(imageView);
    }

    /**
     * 加载需要转换过的图片
     *
     * @param imageView
     * @param imageUrl
     * @param placeHolderResId
     * @param errorDrawableResId
     */
    public static void loadTransformedImageSized(Context context, ImageView imageView, String imageUrl, int placeHolderResId, int errorDrawableResId) {
        if (imageView == null) {
            throw new IllegalArgumentException("argument error");
        }
        // Same request as loadTransformedImage, except that the caller also picks the placeholder.
        Glide.with(context).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.1f)
                .fitCenter()
                .placeholder(placeHolderResId)
                .error(errorDrawableResId)
                .transform(new RoundTransform(context))
                .into(imageView);
    }
}
