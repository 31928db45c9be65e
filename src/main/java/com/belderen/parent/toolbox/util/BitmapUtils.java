/*
 * Decodes, samples, compresses, rotates and saves Android bitmaps, and maps content or file Uris
 * to filesystem paths. Most decoders make two BitmapFactory passes: the first sets
 * inJustDecodeBounds and reads only the stored width and height, and the real decode then uses an
 * inSampleSize derived from those sizes, so large images are not decoded at full resolution.
 * decodeFileToScreen combines getScreenDiagonal and calculateInSampleSize, and decodeFileScaled
 * passes its sampled bitmap to compressBitmapUnder100Kb.
 */
package com.belderen.parent.toolbox.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Display;
import android.view.WindowManager;

import com.belderen.parent.app.BelderenApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class BitmapUtils {
    /**
     * Serves as the fallback maximum side in pixels for the two sampled decoders and also as the
     * quality passed to compress in saveBitmapToFile.
     */
    private static final int DEFAULT_QUALITY = 75;

    /**
     * 小于某个尺寸情况下获得采样率，进行采样
     * 
     <code>decodeFileSampled()</code>
     * @param <code>srcFile</code> 要采样的图片文件
     * @param <code>maxSize</code> 采样后图片最大尺寸，即图片的宽和高最大值都不能超过这个尺寸
     * @return 采样后的位图，若采样失败返回null
     */
    public static Bitmap decodeFileSampled(File srcFile, int maxSize) {
        try {
            int inSampleSize = 1;
            Options options = new Options();
            // 只加载图片边框
            options.inJustDecodeBounds = true;

            // The bounds pass consumes this stream, so a second stream is opened for the real
            // decode.
            FileInputStream inputStream = new FileInputStream(srcFile);
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            // 未指定尺寸时使用默认值
            if (maxSize <= 0) {
                maxSize = DEFAULT_QUALITY;
            }

            // 计算采样比例
            int width = options.outWidth;
            int height = options.outHeight;
            // Halves both sides while both halves stay at or above maxSize, doubling the sample
            // factor each time. For 4000x3000 with maxSize 500 this goes to 2000x1500, 1000x750
            // and 500x375, then stops with factor 8 because 250 is below 500.
            while (true) {
                if ((width / 2) < maxSize || (height / 2) < maxSize) {
                    break;
                }
                width /= 2;
                height /= 2;
                inSampleSize *= 2;
            }

            // The first loop stops as soon as either half would drop below maxSize, so the longer
            // side can still exceed it; this loop keeps halving until both sides fit. With
            // 4000x3000 and maxSize 800 the first loop ends at 1000x750 (factor 4), and this loop
            // takes it to 500x375 (factor 8).
            while (width > maxSize || height > maxSize) {
                width /= 2;
                height /= 2;
                inSampleSize *= 2;
            }

            // A new Options clears inJustDecodeBounds so that this pass returns pixels; only the
            // sample factor is carried over.
            options = new Options();
            options.inSampleSize = inSampleSize;
            inputStream = new FileInputStream(srcFile);
            Bitmap tmpBmp = BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            // For an unreadable image the bounds are -1, so both loops exit at once with factor 1
            // and this decode yields null.
            return tmpBmp;
        } catch (FileNotFoundException e) {
            // 文件不存在时返回null
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将位图保存到文件中
     * 
     <code> saveBitmapToFile()</code>
     * @param <code>bitmap</code> 要保存的位图
     * @param <code>dstFile</code> 要保存位图的文件
     */
    public static void saveBitmapToFile(Bitmap bitmap, File dstFile) {
        try {
            FileOutputStream fso = new FileOutputStream(dstFile);
            // PNG is lossless, so the quality argument is ignored here and the file size depends
            // only on the pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, DEFAULT_QUALITY, fso);
            fso.flush();
            fso.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获得Media文件在SDCard中的路径
     * 
     <code> getMediaPathFromUri()</code>
     * @param context
     * @param uri
     */
    public static String getMediaPathFromUri(Context context, Uri uri) {
        String filePath = null;
        String[] filePathColumn = {
            MediaStore.Images.Media.DATA
        };

        ContentResolver resolver = context.getContentResolver();
        // Only the DATA column is requested. The result is null when the query returns no cursor
        // or no rows, and any cursor returned is closed.
        Cursor cursor = resolver.query(uri, filePathColumn, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int colIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
            filePath = cursor.getString(colIndex);
        }

        if (cursor != null) {
            cursor.close();
        }
        return filePath;
    }

    /**
     * 通过采样的方式加载图片并压缩到100K以下
     * 
     <code> decodeFileScaled()</code>
     * @param <code>pathName</code> 图片的文件名
     * @return 图片的位图
     */
    public static Bitmap decodeFileScaled(String pathName) {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        // 只读取图片尺寸
        BitmapFactory.decodeFile(pathName, options);

        options.inJustDecodeBounds = false;
        int be = 1;
        // A landscape image wider than 720 px gets factor width/720, and a portrait image taller
        // than 1080 px gets height/1080, both truncated; for example, 3000x2000 gives 4. Square
        // images and images within the limits keep factor 1.
        if (options.outWidth > options.outHeight && options.outWidth > 720.0F) {
            be = (int) (options.outWidth / 720.0F);
        } else if (options.outWidth < options.outHeight && options.outHeight > 1080.0F) {
            be = (int) (options.outHeight / 1080.0F);
        }
        if (be <= 0) {
            be = 1;
        }
        options.inSampleSize = be;
        return compressBitmapUnder100Kb(BitmapFactory.decodeFile(pathName, options));
    }

    /**
     * 通过循环将图片质量缩减到100K以下
     * 
     <code> compressBitmapUnder100Kb()</code>
     * @param bitmap
     */
    private static Bitmap compressBitmapUnder100Kb(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // The loop tests the whole kilobyte count, so it stops once bytes/1024 is at most 100; for
        // example, 102400 bytes counts as 100 and passes.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();//重置baos即清空baos  
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);//每次都减少10  
            // The decrement comes after compress, so the first retry reuses quality 100, followed
            // by 90, 80 and so on.
            options -= 10;
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中  

        // The JPEG bytes are decoded again, so the returned bitmap carries the compression loss.
        return BitmapFactory.decodeStream(bais, null, null);//把ByteArrayInputStream数据生成图片 
    }

    /**
     * 通过Uri采用低画质的方式获得图片的位图
     * 
     <code> decodeUriLowQuality()</code>
     * @param context
     * @param uri
     * @return 图片的位图
     */
    public static Bitmap decodeUriLowQuality(Context context, Uri uri) {
        Options options = new Options();
        // RGB_565 uses 2 bytes per pixel instead of 4, and inSampleSize 4 keeps one pixel in 16,
        // so the result needs about 1/32 of the memory of a full ARGB_8888 decode.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inSampleSize = 4;
        options.inPurgeable = true;
        options.inInputShareable = true;

        Bitmap bitmap = null;
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            // Null is returned when the resolver gives no stream, the Uri cannot be opened, or
            // decoding fails.
            if (stream != null) {
                bitmap = BitmapFactory.decodeStream(stream, null, options);
                stream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 解码文件到指定尺寸的位图
     * 
     <code> decodeFileToSize()</code>
     * @param targetUri
     * @param reqWidth
     * @param reqHeight
     */
    public static Bitmap decodeFileToSize(String targetUri, int reqWidth, int reqHeight) {
        Options options = new Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        BitmapFactory.decodeFile(targetUri, options);

        // calculate
        float widthScale = 0, HeightScale = 0;
        int width = options.outWidth;
        int height = options.outHeight;
        // Both scales stay 0 when the image already fits, and BitmapFactory treats any
        // inSampleSize of 1 or less as 1.
        if (width > reqWidth || height > reqHeight) {
            widthScale = (float) width / reqWidth;
            HeightScale = (float) height / reqHeight;
        }

        options.inJustDecodeBounds = false;

        // The larger ratio is truncated. For 3000x2000 requested as 1000x1000 the ratios are 3.0
        // and 2.0, giving 3, and BitmapFactory rounds a factor that is not a power of two down,
        // here to 2.
        options.inSampleSize = (int) Math.max(widthScale, HeightScale);

        Bitmap bmp = BitmapFactory.decodeFile(targetUri, options);
        bmp = new WeakReference<Bitmap>(bmp).get();
        // Stretches to exactly reqWidth x reqHeight without keeping the aspect ratio, so a sampled
        // 1500x1000 becomes 1000x1000.
        bmp = Bitmap.createScaledBitmap(bmp, reqWidth, reqHeight, true);

        return bmp;
    }

    /**
     * 将图片缩放为和屏幕一样的尺寸
     * 
     <code> decodeFileToScreen()</code>
     * @param targetUri 图片的uri路径
     */
    public static Bitmap decodeFileToScreen(String targetUri) {
        Bitmap bmp = null;
        Options options = new Options();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(targetUri, options);
        // 在获得对角线长度的基础上以此为尺寸缩放
        int side = getScreenDiagonal();
        // Using the diagonal as both bounds lets an image in either orientation fit the screen;
        // for 1080x1920 the diagonal is 2202.
        options.inSampleSize = calculateInSampleSize(options, side, side);
        options.inJustDecodeBounds = false;

        // A decode failure and an unreadable file both end in null.
        try {
            bmp = BitmapFactory.decodeFile(targetUri, options);
        } catch (Exception e) {
            // 解码失败时返回null
        }

        return bmp;
    }

    /**
     * 通过初步获得的位图宽高大小得到一次就可以直接缩放到和屏幕一样大小的缩放比例
     * 
     <code> calculateInSampleSize()</code>
     * @param options
     * @param reqWidth
     * @param reqHeight
     */
    public static int calculateInSampleSize(Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Doubles the factor until both divided sides fit. For 4000x3000 against 1000x1000 it
        // tries 2 (2000x1500) and stops at 4 (1000x750); images already within bounds keep 1.
        if (height > reqHeight || width > reqWidth) {
            while ((height / inSampleSize) > reqHeight || (width / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * 获得屏幕的对角线长度，单位px
     * 
     <code> getScreenDiagonal()</code>
     */
    public static int getScreenDiagonal() {
        WindowManager wm = (WindowManager) BelderenApp.getInstance().getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = 0, height = 0;
        // Display.getSize needs API level 13, so older devices fall back to getWidth and
        // getHeight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point point = new Point();
            display.getSize(point);
            width = point.x;
            height = point.y;
        } else {
            width = display.getWidth();
            height = display.getHeight();
        }

        // Applies Pythagoras to the pixel size and truncates the result: for 1080x1920,
        // sqrt(1166400 + 3686400) is about 2202.9, giving 2202.
        return (int) Math.sqrt(Math.pow(width, 2) + Math.pow(height, 2));
    }

    /**
     * 获取照片的旋转角度
     * 
     <code> getExifRotation()</code>
     * @param imgPath
     */
    public static int getExifRotation(String imgPath) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(imgPath);
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three pure rotation values map to degrees; normal, mirrored, transposed or
            // missing orientations and read errors all give 0.
            switch (ori) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
            default:
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * 旋转图片
     * 
     <code> rotateBitmap()</code>
     * @param angle
     * @param bitmap
     * @return Bitmap
     * 
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //旋转图片 动作 
        Matrix matrix = new Matrix();
        // createBitmap sizes the output to the rotated bounds, so 90 or 270 degrees swap width and
        // height, and the filter flag smooths the resampled pixels.
        matrix.postRotate(angle);
        System.out.println("angle=" + angle);
        // 创建新的图片 
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * * 通过Uri获取图片真实路径
     * 
     <code> getPathFromUri()</code>
     * @param context
     * @param uri 本地图片资源的Uri
     * @return String 本地图片的路径
     */
    public static String getPathFromUri(Context context, Uri uri) {

        String path = null;
        if (uri != null) {
            // Only the content and file schemes are handled; any other scheme leaves the result
            // null.
            if (uri.getScheme().toString().compareTo("content") == 0) {

                // A null projection fetches all columns, and the path comes from the DATA column
                // of the first row.
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    String inValues = cursor.getString(column_index);
                    // When the stored path neither starts with /mnt nor exists, but the same path
                    // under /mnt does exist, the /mnt form is used; otherwise the path is returned
                    // even if no file exists there.
                    if (!inValues.startsWith("/mnt") && !new File(inValues).exists() && new File("/mnt" + inValues).exists()) {
                        inValues = "/mnt" + inValues;
                    }
                    path = inValues;
                }
                if (cursor != null) {
                    cursor.close();
                }
            } else if (uri.getScheme().compareTo("file") == 0) {
                path = uri.getPath();
                if (!path.startsWith("/mnt") && !new File(path).exists() && new File("/mnt" + path).exists()) {
                    path = "/mnt" + path;
                }

            }
        }

        return path;
    }

    /**
     *  通过字节数据采样的方式加载图片，采样后的图片须符合指定的尺寸要求
     * 
     <code> BitmapUtils.decodeByteArraySampled()</code>
     * @param buf 原始图片的字节数组
     * @param maxSize 采样后图片的最大尺寸，即图片的宽和高不能超过这个尺寸
     * @return 加载后的位图
     */
    public static Bitmap decodeByteArraySampled(byte[] buf, int maxSize) {
        int inSampleSize = 1;
        Options options = new Options();
        // 只加载图片边框
        options.inJustDecodeBounds = true;
        // Uses the same two-pass sampling as decodeFileSampled, but reads from the byte array,
        // which can be decoded twice without reopening anything.
        BitmapFactory.decodeByteArray(buf, 0, buf.length, options);
        // 未指定尺寸时使用默认值
        if (maxSize <= 0) {
            maxSize = DEFAULT_QUALITY;
        }

        // 计算采样比例
        int width = options.outWidth;
        int height = options.outHeight;
        while (true) {
            if ((width / 2) < maxSize || (height / 2) < maxSize) {
                break;
            }
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }

        while (width > maxSize || height > maxSize) {
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }
        options = new Options();
        options.inSampleSize = inSampleSize;

        Bitmap tmpBmp = BitmapFactory.decodeByteArray(buf, 0, buf.length, options);
        return tmpBmp;
    }

    /**
     *  对Drawable着色
     * 
     <code> BitmapUtils.tintDrawable()</code>
     * @param drawable 需要着色的Drawable
     * @param colorStateList 着色的颜色
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList) {
        // The tint is set on the wrapper, so callers must use the returned drawable rather than
        // the argument.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colorStateList);
        return wrappedDrawable;
    }
}
