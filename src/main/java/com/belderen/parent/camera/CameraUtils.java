/*
 * Static helpers for camera screens: reading display metrics and screen size, checking for a
 * camera feature, choosing a cache directory, rotating bitmaps, and turning a touch point on the
 * preview into a focus rectangle. The focus calculation maps preview pixels into the -1000..1000
 * camera area space and uses clamp to keep all four edges inside it.
 */
package com.belderen.parent.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Environment;
import android.util.DisplayMetrics;

import java.io.File;

public class CameraUtils
{
    public static DisplayMetrics getDisplayMetrics2(Context context)
    {
        // The instance built here is replaced on the next line; callers get the metrics object
        // from the context's resources.
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getResources().getDisplayMetrics();
        return dm;
    }

    /**
     * Maps a touch point to a focus area in the camera's -1000..1000 coordinate space.
     */
    public static Rect calculateFocusRect(int areaWidth, int areaHeight, float focusAreaSizeRatio,
                                          float x, float y, int previewleft, int previewRight,
                                          int previewTop, int previewBottom)
    {
        int touchFocusSize = (int) (areaWidth * focusAreaSizeRatio);
        int touchFocusHeight = (int) (areaHeight * focusAreaSizeRatio);
        int centerX = (previewleft + previewRight) / 2;
        int centerY = (previewTop + previewBottom) / 2;
        // Pixels per camera unit: a preview 1000 pixels wide gives unitx 0.5, so one pixel spans
        // two units.
        double unitx = ((double) previewRight - previewleft) / 2000;
        double unity = ((double) previewBottom - previewTop) / 2000;
        // Example with a 1000 by 2000 preview at the origin, area 1000 by 2000 and ratio 0.1: the
        // box is 100 by 200 pixels, and a touch at (500, 1000) gives left ((500-50)-500)/0.5 =
        // -100 and top ((1000-100)-1000)/1 = -100.
        int left = clamp((int) (((x - (touchFocusSize / 2)) - centerX) / unitx), -1000, 1000);
        int top = clamp((int) (((y - (touchFocusHeight / 2)) - centerY) / unity), -1000, 1000);
        // right and bottom build on the clamped left and top, so at the low edge the box keeps its
        // full size: a touch at x 0 gives left -1100, clamped to -1000, and right -1000+200 =
        // -800; in the centred example right and bottom are both 100.
        int right = clamp((int) (left + touchFocusSize / unitx), -1000, 1000);
        int bottom = clamp((int) (top + touchFocusHeight / unity), -1000, 1000);
        return new Rect(left, top, right, bottom);
    }

    /**
     * Bounds are inclusive: a value equal to min or max comes back unchanged.
     */
    public static int clamp(int x, int min, int max)
    {
        if (x > max)
        {
            return max;
        }
        if (x < min)
        {
            return min;
        }

        return x;
    }

    public static boolean hasCamera(Context context)
    {
        // A null context yields false instead of throwing.
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager
                .FEATURE_CAMERA);
    }

    /**
     * Returns the external cache directory when external storage is mounted,
     * otherwise the internal cache directory; null if neither is available.
     */
    public static String getDiskCacheDir(Context context)
    {
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()))
        {
            // If getExternalCacheDir returns null, this fixed path under the external storage root
            // is returned as is, without checking that it exists.
            cachePath = Environment.getExternalStorageDirectory().getAbsolutePath()+ File
                    .separator + "bbk"+ File.separator + "cloudteacher" + File.separator + "db";
            File file = context.getExternalCacheDir();
            if (file != null)
            {
                cachePath = file.getPath();
            }
        }
        if (cachePath == null)
        {
            // Reached only when external storage is not mounted; the internal cache is used only
            // if it exists, otherwise null is returned.
            File file = context.getCacheDir();
            if (file != null && file.exists())
            {
                cachePath = file.getPath();
            }
        }
        return cachePath;
    }

    /**
     * Rotates the bitmap by the specified degree.
     * If a new bitmap is created, the original bitmap is recycled.
     */
    public static Bitmap rotateBitmap(Bitmap source, int degrees)
    {
        if (degrees == 0 || null == source)
        {
            return source;
        }
        Bitmap bitmap = null;
        Matrix matrix = new Matrix();
        // Rotation is about the bitmap's centre; createBitmap sizes the result to the rotated
        // bounds, so a 200 by 100 bitmap turned 90 degrees comes back 100 by 200.
        matrix.setRotate(degrees, source.getWidth() / 2.0f, source.getHeight() / 2.0f);
        try
        {
            bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                    matrix, true);
            // createBitmap can return the source itself, and recycling it then would ruin the
            // bitmap being returned.
            if (source != bitmap)
            {
                source.recycle();
            }
        }
        catch (OutOfMemoryError ex)
        {
            // On out of memory the unrotated source is returned and is not recycled.
            bitmap = source;
        }
        return bitmap;
    }

    /**
     * Returns the height of the current screen in pixels.
     * Identical to {@link android.util.DisplayMetrics#heightPixels DisplayMetrics.heightPixels}.
     */
    public final static int getScreenHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns the width of the current screen in pixels.
     * Identical to {@link android.util.DisplayMetrics#widthPixels DisplayMetrics.widthPixels}.
     */
    public final static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
