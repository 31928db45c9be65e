/*
 * Static helpers used across the app: date and number formatting, input checks, storage paths and
 * bitmap file I/O, page URLs built on the BeldeRenService host, device identification, and copying
 * a login response into the user session. Most methods stand alone. The path helpers share
 * getExternalStoragePath, joinPath and createDirectory, and every build method logs the URL it
 * returns. Two values are cached per process in static fields: the cache directory path, computed
 * on the first getCacheDir call, and the installation id held by InstallationId. saveUserInfo
 * changes the UserSessionManager singleton and then persists it.
 */
package com.belderen.parent.toolbox.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belderen.client.library.util.DensityUtil;
import com.belderen.client.library.log.Logger;
import com.belderen.parent.app.BelderenApp;
import com.belderen.parent.login.model.entity.UserInfoEntity;
import com.belderen.parent.rest.BeldeRenService;
import com.belderen.parent.toolbox.prefs.UserSession;
import com.belderen.parent.toolbox.prefs.UserSessionManager;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    public static final String SEPARATOR = "&brightway&";

    /**
     * DATE_FORMAT and TIME_FORMAT are the patterns formatRelativeDate and isSameDayBefore use with
     * Locale.CHINA. YEAR_MONTH_FORMAT embeds literal Chinese year and month characters.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final String TIME_FORMAT = "HH:mm";

    public static final String MINUTE_SECOND_FORMAT = "mm:ss";

    public static final String YEAR_MONTH_FORMAT = "yyyy年MM月";

    private static final String TAG = "CommonUtils";

    /**
     * Formats epoch milliseconds in the default time zone. DateFormat.format accepts a Number and
     * treats it as milliseconds, so the long is passed directly; for example, formatTime(0,
     * DATE_FORMAT) gives 1970-01-01 in a UTC zone. A null pattern is rejected with an explicit
     * NullPointerException.
     */
    public static String formatTime(long timeStamp, String formatType) {
        if (formatType == null) {
            throw new NullPointerException("formatType is null!");
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatType, Locale.CHINA);
        return sdf.format(timeStamp);
    }

    /**
     * Uses the device's own date style and time style, so the time follows the user's 12- or
     * 24-hour setting; the two parts are joined by one space.
     */
    public static String formatDateTime(Context context,long time) {
        DateFormat dateFormat = android.text.format.DateFormat
                .getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat
                .getTimeFormat(context);
        Date date = new Date(time);
        return new StringBuffer().append(dateFormat.format(date)).append(" ")
                .append(timeFormat.format(date)).toString();
    }

    /**
     * 获取当前程序版本名称
     */
    public static String getVersionName(Context context) {
        // Returns an empty string when the package lookup fails; getPackageVersionName performs
        // the same lookup.
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            if (pi != null) {
                version = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Falls back to 0 when the lookup fails, and logs through Logger instead of printing the stack
     * trace.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (pi != null) {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError(TAG, "getSoftwareVersionCode", e);
        }
        return versionCode;
    }

    /**
     * Treats null, whitespace-only strings and the text null as empty, so " null " counts as
     * empty. The comparison is case-sensitive, so NULL does not.
     */
    public static boolean isEmpty(String input) {
        if (input == null || "".equals(input.trim()) || input.trim().equals("null")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断手机号是否合法
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // The length check only filters out short input. The pattern itself demands exactly 11
        // digits, a three-digit prefix plus eight more, so a 12-character string passes the check
        // and then fails the match. The allowed third digit depends on the prefix: after 15 any
        // digit but 4 is allowed, and after 17 only 0, 1, 3, 5, 6, 7 or 8.
        if (phoneNumber != null && phoneNumber.length() >= 11) {
            return phoneNumber
                    .matches("^(13[0-9]|14[0-9]|15[0-35-9]|16[0-9]|17[0135-8]|18[0-9]|19[0-9])\\d{8}$");
        } else {
            return false;
        }
    }

    public static boolean isEmail(String email) {
        boolean flag = false;
        // A null address makes matcher throw NullPointerException, which the catch turns into
        // false. The pattern is compiled again on every call.
        try {
            String check = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern regex = Pattern.compile(check);
            Matcher matcher = regex.matcher(email);
            flag = matcher.matches();
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * Reads the default display's metrics on each call; the value is in pixels and follows the
     * current orientation, as does getScreenWidth.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;;
        return screenWidth;
    }

    /**
     * Returns the external storage root only while it is mounted read-write, and an empty string
     * otherwise. A caller that appends a path to the empty result gets a path that starts at the
     * filesystem root.
     */
    public static String getExternalStoragePath() {
        // 获取SdCard状态
        String state = android.os.Environment.getExternalStorageState();
        File file = null;
        // 判断SdCard是否存在并且是可用的
        if (android.os.Environment.MEDIA_MOUNTED.equals(state)) {
            file = android.os.Environment.getExternalStorageDirectory();
        }
        if (file == null) {
            return "";
        } else {
            return file.getPath();
        }
    }

    /**
     * 缓存目录路径
     */
    private static String cacheDir;

    /**
     * Fills cacheDir on first use and reuses it afterwards; TextUtils.isEmpty also covers the
     * initial null value. The stored path ends with a file separator.
     */
    public static String getCacheDir(Context context) {
        if (TextUtils.isEmpty(cacheDir)) initCacheDir(context);
        return cacheDir;
    }

    private static void initCacheDir(Context context) {
        File dir;
        try {
            // On every API level above 7 this uses getExternalCacheDir, which can return null when
            // external storage is unavailable. dir.exists() then throws, and the catch block
            // builds the legacy path by hand instead.
            if (Build.VERSION.SDK_INT > 7) {
                dir = context.getExternalCacheDir();
            } else {
                String cacheDirPath = getExternalStoragePath() + "/Android/data/"
                        + context.getPackageName() + "/cache";
                dir = new File(cacheDirPath);
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (Exception e) {
            // Fallback path under the storage root; when getExternalStoragePath returns an empty
            // string, this becomes /Android/data/<package>/cache.
            String cacheDirPath = getExternalStoragePath() + "/Android/data/"
                    + context.getPackageName() + "/cache";
            dir = new File(cacheDirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        cacheDir = dir.getAbsolutePath() + File.separator;
    }

    /**
     * Gives the same result as formatTime but without the explicit null check, so a null pattern
     * fails inside the SimpleDateFormat constructor instead.
     */
    public static String formatDate(long timeMillis, String formatType) {
        SimpleDateFormat getmsg = new SimpleDateFormat(formatType, Locale.CHINA);
        return getmsg.format(new Date(timeMillis));
    }

    /**
     * Same lookup as getVersionName, returning an empty string on failure.
     */
    public static String getPackageVersionName(Context context) {
        String version = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            if (pi != null) {
                version = pi.versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * 取图片的文件路径
     */
    public static String getPictureFilePath(String fileKey) {
        // Builds <download dir><fileKey>.jpg; the call also creates the download directory if it
        // is missing.
        return getDownloadPicDir() + fileKey + ".jpg";
    }

    /**
     * Tries to create the directory on every call, which does nothing once it exists; the result
     * ends with a separator, so a file name can be appended directly.
     */
    public static String getDownloadPicDir() {
        String sdcardDir = Environment.getExternalStorageDirectory()
                + File.separator + "lumenFamily/download_pic" + File.separator;
        createDirectory(sdcardDir);
        return sdcardDir;
    }

    public static File getCropImageFile() {
        String filePath = getCropImagePath();
        return new File(filePath);
    }

    /**
     * Returns one fixed file name under <storage>/brightway, so each crop saved by saveCropImage
     * replaces the previous one.
     */
    public static String getCropImagePath() {
        String cropImagePath = Environment.getExternalStorageDirectory()
                .toString();
        String appDirPath = joinPath(cropImagePath, "brightway");
        createDirectory(appDirPath);
        String cropImageName = "brightway_teacher_crop.jpg";
        String filePath = joinPath(appDirPath, cropImageName);
        return filePath;
    }

    /**
     * Inserts exactly one slash between parent and name unless the trimmed parent already ends
     * with one; for example, "/sdcard " and "a.jpg" give /sdcard/a.jpg. A null parent returns
     * fileName alone, and fileName itself is not trimmed.
     */
    public static String joinPath(String parentDir, String fileName) {
        String filePath = fileName;
        if (parentDir != null) {
            parentDir = parentDir.trim();
            if (parentDir.endsWith("/")) {
                filePath = parentDir + fileName;
            } else {
                filePath = parentDir + "/" + fileName;
            }
        }
        return filePath;
    }

    /**
     * Returns true only if this call created the directory. An existing directory and a failed
     * mkdirs both give false, so callers cannot tell those two cases apart from the result.
     */
    public static boolean createDirectory(String dirPath) {
        File file = new File(dirPath);
        boolean created = false;
        if (!file.exists()) {
            created = file.mkdirs();
        }
        return created;
    }

    /**
     * Decodes at a quarter of each dimension, so a 4000x3000 photo becomes 1000x750 with a
     * sixteenth of the pixels, stored as RGB_565 at two bytes per pixel with no alpha. Returns
     * null if the stream cannot be opened or the data does not decode, and closes any stream it
     * opened.
     */
    public static android.graphics.Bitmap decodeUri(Context context, Uri selectedImage) {
        android.graphics.BitmapFactory.Options o = new android.graphics.BitmapFactory.Options();
        o.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
        o.inSampleSize = 4;
        o.inPurgeable = true;
        o.inInputShareable = true;
        android.graphics.Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = context.getContentResolver().openInputStream(selectedImage);
            bitmap = android.graphics.BitmapFactory.decodeStream(in, null, o);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * A null context or URI returns null before any stream is opened.
     */
    public static android.graphics.Bitmap decodeUriSafe(Context context,
                                                        Uri selectedImage) {
        if (context == null || selectedImage == null) {
            return null;
        } else {
            return decodeUri(context, selectedImage);
        }
    }


    /**
     * Writes a JPEG at quality 60 to the fixed crop path, replacing any earlier file. Only
     * IOException is caught, so a null bitmap throws.
     */
    public static void saveCropImage(android.graphics.Bitmap bitmap) {
        String cropImagePath = getCropImagePath();
        File file = new File(cropImagePath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes <storage>/brightway/<fileName>.jpg at quality 90. It returns the absolute path only
     * if storage is mounted and compress reports success; in every other case it returns null.
     */
    public String saveBitmap(android.graphics.Bitmap bmp, String fileName) {
        String cropImagePath = Environment.getExternalStorageDirectory()
                .toString();
        String appDirPath = joinPath(cropImagePath, "brightway");
        String path = null;
        String state = Environment.getExternalStorageState();
        if (android.os.Environment.MEDIA_MOUNTED.equals(state)) {
            File appDir = new File(appDirPath);
            if (!appDir.exists()) {// 若不存在，创建目录
                appDir.mkdir();
            }
            File file = new File(joinPath(appDirPath, fileName + ".jpg"));
            FileOutputStream out;
            try {
                out = new FileOutputStream(file);
                boolean compressed;
                try {
                    compressed = bmp.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                } finally {
                    // Closing in finally releases the file even when compress or flush throws, and
                    // the path is returned only after the close has succeeded.
                    out.close();
                }
                if (compressed) {
                    path = file.getAbsolutePath();
                    return path;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Each text value is URL-encoded, and courseName is sent under the groupName key. The price
     * gets two decimals with the default locale's separator, so 99.5 becomes 99.50 where that
     * separator is a dot.
     */
    public static String buildHkbUrl(String userName, String schoolName, String gradeName, String courseName, float price) {
        String url = String.format(Locale.getDefault(), BeldeRenService.HOST_PARENT_COMMUNITY + "h5/hkb?userName=%s&schoolName=%s&gradeName=%s&groupName=%s&price=%.2f",
                encodeParam(userName), encodeParam(schoolName), encodeParam(gradeName), encodeParam(courseName), price);

        Logger.log(TAG, url);
        return url;
    }

    /**
     * Uses form-style encoding, so a space becomes + and non-ASCII text becomes UTF-8 percent
     * escapes. A null value stays null, and String.format then writes the literal text null into
     * the URL. The catch returns the raw, unencoded value.
     */
    private static String encodeParam(String value) {
        if (value == null) {
            return null;
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    /**
     * 构建vip介绍页面的URL
     */
    public static String buildVipIntroduceUrl(String vipExpireDate, String userName, String studentName, String gradeName, float price) {
        // Follows the same scheme as buildHkbUrl: the expiry date, user name, student name and
        // grade are encoded, and the price gets two decimals.
        String url = String.format(Locale.getDefault(), BeldeRenService.HOST_PARENT_COMMUNITY + "h5/vip?expireDate=%s&userName=%s&studentName=%s&gradeName=%s&price=%.2f",
                encodeParam(vipExpireDate), encodeParam(userName), encodeParam(studentName), encodeParam(gradeName), price);

        Logger.log(TAG, url);
        return url;
    }

    /**
     * userName is sent under the studentName key, and no price is included.
     */
    public static String buildEwrongUrl(String schoolName, String userName, String gradeName) {
        String url = String.format(Locale.getDefault(), BeldeRenService.HOST_PARENT_COMMUNITY + "h5/ewrong?schoolName=%s&studentName=%s&gradeName=%s",
                encodeParam(schoolName), encodeParam(userName), encodeParam(gradeName));

        Logger.log(TAG, url);
        return url;
    }

    /**
     * 构建应用页面跳转的URL
     */
    public static String buildPageUrl(String guideSubType, String guideId) {
        // Neither part is encoded, so both must already be URL-safe; for example, "news" and "12"
        // give the host prefix followed by page/news/12.
        String url = String.format(BeldeRenService.HOST_PARENT_COMMUNITY + "page/%s/%s", guideSubType, guideId);

        Logger.log(TAG, url);
        return url;
    }

    public static String buildImageUrl(String id) {
        // The id fills the path segment before media/image1.png without encoding.
        String url = String.format(BeldeRenService.HOST_PARENT_COMMUNITY + "images/%s/media/image1.png", id);

        Logger.log(TAG, url);
        return url;
    }

    /**
     * Drops one leading slash before appending to the host prefix, so /a/b and a/b give the same
     * URL; a null url is appended as the text null.
     */
    public static String buildUrl(String url) {
        if (url != null && url.length() > 0 && url.charAt(0) == '/')
            url = String.format(BeldeRenService.HOST_PARENT_COMMUNITY + "%s", url.substring(1));
        else
            url = String.format(BeldeRenService.HOST_PARENT_COMMUNITY + "%s", url);

        Logger.log(TAG, url);
        return url;
    }

    /**
     * Appends ?isclient=true without checking for an existing query, so x?a=1 becomes
     * x?a=1?isclient=true.
     */
    public static String appendClientFlag(String url) {
        url = String.format("%s?isclient=true", url);

        return url;
    }

    /**
     * 构建录题图片地址
     */
    public static String buildPictureUrl(String token, String fileKey) {
        // Fills SHOW_PICTURE_URL's format slots with the token first, then fileKey.
        String url = String.format(BeldeRenService.SHOW_PICTURE_URL, token, fileKey);

        Logger.log(TAG, url);
        return url;
    }

    /**
     * 构建图片地址
     *
     * @param imageKey 图片标识
     */
    public static String buildShowImageUrl(String imageKey) {
        // SHOW_IMAGE_URL supplies the pattern, and imageKey goes in without encoding.
        String url = String.format(BeldeRenService.SHOW_IMAGE_URL, imageKey);

        Logger.log(TAG, url);
        return url;
    }

    public static String buildImageServerUrl(String imageKey) {
        // Uses a fixed image host rather than a BeldeRenService constant; the key is inserted
        // without encoding.
        String url = String.format("http://img.classhub.example/api/show/image?fileKey=%s", imageKey);

        Logger.log(TAG, url);
        return url;
    }

    /**
     * Today's timestamps give just the time, yesterday's give 昨天 plus the time, and anything else,
     * including future days, gives the full date. For example, at noon on the 5th, a timestamp
     * from 09:30 on the 4th shows 昨天 09:30.
     */
    public static String formatRelativeDate(long timeMillis) {
        Date targetDate = new Date(timeMillis);
        SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.CHINA);
        String targetString;
        if (isSameDayBefore(targetDate, 0)) {
            // 今天
            targetString = timeFormat.format(timeMillis);
        } else if (isSameDayBefore(targetDate, 1)) {
            // 昨天
            targetString = "昨天 " + timeFormat.format(timeMillis);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
            targetString = dateFormat.format(timeMillis);
        }
        return targetString;
    }

    /**
     * Moves the current calendar back by beforeDays days by setting DAY_OF_MONTH. The lenient
     * calendar rolls day 0 into the previous month, so on the 1st of March a beforeDays of 1 gives
     * the last day of February. Only the formatted yyyy-MM-dd strings are compared, so the time of
     * day is ignored.
     */
    public static boolean isSameDayBefore(Date targetDate, int beforeDays) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - beforeDays);
        Date date = calendar.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT, Locale.CHINA);
        return simpleDateFormat.format(date).equals(simpleDateFormat.format(targetDate));
    }

    /**
     * 保存用户信息
     */
    public static void saveUserInfo(UserInfoEntity.DataEntity data) {

        // Copies each non-null section of the response into the shared UserSession. A null
        // section, or a null token, leaves the session's existing values as they were, so earlier
        // data can remain. A null data argument throws at once.
        UserInfoEntity.DataEntity.StudentInfoEntity studentInfo = data.getStudentInfo();

        UserInfoEntity.DataEntity.ParentInfoEntity parentInfo = data.getParentInfo();

        UserInfoEntity.DataEntity.HuikebaoInfoEntity huikebaoInfo = data.getHuikebaoInfo();

        // The session object is fetched once and changed in place; all the changes are persisted
        // together by the cache save at the end.
        UserSession userInfo = UserSessionManager.getInstance().getUserInfo();

        String token = data.getToken();
        if (token != null) {
            userInfo.setToken(token);
        }
        if (studentInfo != null) {
            String realName = studentInfo.getRealName();
            String gradeName = studentInfo.getGradeName();
            String groupName = studentInfo.getGroupName();
            String schoolName = studentInfo.getSchoolName();

            long schoolId = studentInfo.getSchoolId();
            long studentId = studentInfo.getStudentId();

            String studentCode = studentInfo.getStudentCode();
            String headPortraitsKey = studentInfo.getHeadPortraitsKey();
            String schoolAddress = studentInfo.getSchoolAddress();
            String marketName = studentInfo.getMarketName();
            String marketPhone = studentInfo.getMarketPhone();

            userInfo.setRealName(realName);
            userInfo.setGradeName(gradeName);
            userInfo.setGradeId(studentInfo.getGradeId());
            userInfo.setGroupName(groupName);
            userInfo.setSchoolName(schoolName);
            userInfo.setSchoolId(schoolId);
            userInfo.setStudentNo(studentCode);
            userInfo.setStudentId(studentId);
            userInfo.setHeadPortraitsKey(headPortraitsKey);
            userInfo.setSchoolAddress(schoolAddress);
            userInfo.setMarketName(marketName);
            userInfo.setMarketPhone(marketPhone);
        }

        if (parentInfo != null) {
            long userId = parentInfo.getUserId();
            String parentRealName = parentInfo.getRealName();
            String headPortraitsKey = parentInfo.getHeadPortraitsKey();
            String phoneNumber = parentInfo.getPhoneNumber();
            String userName = parentInfo.getUserName();
            String password = parentInfo.getPassword();
            String roleType = parentInfo.getRoleType();
            String createMode = parentInfo.getCreateMode();
            boolean parentActive = parentInfo.isActive();

            userInfo.setUserId(userId);
            userInfo.setParentRealName(parentRealName);
            userInfo.setParentHeadPortraitsKey(headPortraitsKey);
            userInfo.setMobile(phoneNumber);
            userInfo.setUserName(userName);
            userInfo.setPassword(password);
            userInfo.setRoleType(roleType);
            userInfo.setCreateMode(createMode);
            userInfo.setActive(parentActive);
        }

        if (huikebaoInfo != null) {
            boolean isVip = huikebaoInfo.isMember();
            boolean isExperienceVip = huikebaoInfo.isActivity();
            int effectiveDay = huikebaoInfo.getEffectiveDay();
            Gson gson = new Gson();
            // The whole huikebao section is stored as JSON through setDeliverEmail, next to the
            // three values that are copied out one by one.
            String huikebaoInfoToString = gson.toJson(huikebaoInfo);
            userInfo.setVip(isVip);
            userInfo.setExperienceVip(isExperienceVip);
            userInfo.setEffectiveDay(effectiveDay);
            userInfo.setDeliverEmail(huikebaoInfoToString);
        }

        // This must come after all the setters, so that the persisted copy includes every change.
        UserSessionManager.saveUserInfoToCache();
    }

    /**
     * Creates filePath if needed, then writes only when createNewFile succeeds; an existing file
     * of that name is left untouched and nothing is written. A non-null bitmap is saved as a JPEG
     * at quality 75 and data is ignored; otherwise the raw bytes are written. Errors are logged
     * rather than thrown.
     */
    public static void saveFile(ContentResolver resolver, String title, long timestamp, String filePath, String fileName, Bitmap bitmap, byte[] data) {
        OutputStream output = null;
        String fullFilePath = filePath + fileName;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(filePath, fileName);
            if (file.createNewFile()) {
                output = new FileOutputStream(file);
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 75, output);
                } else {
                    output.write(data);
                }
            }
        } catch (FileNotFoundException ex) {
            Log.e(TAG, ex.getMessage());
        } catch (IOException ioe) {
            Log.e(TAG, ioe.getMessage());
        } finally {
            if (null != output) {
                try {
                    output.close();
                } catch (Throwable t) {
                }
            }
        }
    }

    /**
     * Adds 0.5 so that a caller truncating to int rounds to the nearest pixel: 15 dp at density
     * 1.5 is 22.5, plus 0.5 gives 23.0, which truncates to 23.
     */
    public static float dpToPx(Resources resources, float dp) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.density);
        return px + 0.5f;
    }

    /**
     * scaledDensity includes the user's font size setting. Unlike dpToPx, no rounding offset is
     * added here.
     */
    public static float spToPx(Resources resources, float sp) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return sp * (metrics.scaledDensity);
    }

    /**
     * Converts through the application singleton's context, so no caller-supplied Context is
     * needed once the app instance exists; getDimen12 works the same way.
     */
    public static int getDimen16() {
        return DensityUtil.dp2px(BelderenApp.getInstance().getBaseContext(), 16.0F);
    }

    public static int getDimen12() {
        return DensityUtil.dp2px(BelderenApp.getInstance().getBaseContext(), 12.0F);
    }

    /**
     * A null separator becomes empty, a null list gives an empty string, and null elements are
     * appended as the text null. For example, [a, b, c] with a comma gives a,b,c with no trailing
     * separator, because the post-increment compares each index against size - 1.
     */
    public static String joinStrings(List<String> list, String separator) {
        StringBuilder stringBuilder = new StringBuilder();
        if (null == separator) {
            separator = "";
        }
        int index = 0;
        if (list != null) {
            for (String str : list) {
                stringBuilder.append(str);
                if (index++ < list.size() - 1) {
                    stringBuilder.append(separator);
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Colours and resizes only text[start, end). The size is in pixels because
     * AbsoluteSizeSpan(int) works in pixels, and a start or end outside the text throws
     * IndexOutOfBoundsException.
     */
    public static void setColoredText(TextView textView, String text, int color, int size, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
        spannableString.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Works like setColoredText without the colour span.
     */
    public static void setSizedText(TextView textView, String text, int size, int start, int end) {
        SpannableString spannableString = new SpannableString(text);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
        spannableString.setSpan(absoluteSizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Shows 00 : ss under a minute, mm : ss under an hour and hh : mm : ss beyond that, with each
     * part zero-padded: 45 gives 00 : 45, 75 gives 01 : 15 and 3725 gives 01 : 02 : 05. Hours wrap
     * at 24, so 90000 seconds shows 01 : 00 : 00.
     */
    public static String formatSeconds(int seconds) {
        String realSecond;
        String realMin;
        String realHour;
        int second = seconds % 60;
        if (second < 10) {
            realSecond = "0" + second % 60;
        } else {
            realSecond = second % 60 + "";
        }
        int mm = seconds / 60;
        int minute = mm % 60;
        if (minute < 10) {
            realMin = "0" + minute;
        } else {
            realMin = minute + "";
        }
        int hh = mm / 60;
        int hour = hh % 24;
        if (hour < 10) {
            realHour = "0" + hour;
        } else {
            realHour = hour + "";
        }
        if (seconds < 60) {
            return "00 : " + realSecond;
        } else if (seconds < 3600) {
            return realMin + " : " + realSecond;
        } else {
            return realHour + " : " + realMin + " : " + realSecond;
        }
    }

    /**
     * Creates the lumenFamily directory at the storage root if it is missing, and returns it with
     * a trailing separator.
     */
    public static String getAppDir() {
        String sdcardDir = Environment.getExternalStorageDirectory() + File.separator + "lumenFamily" + File.separator;
        createDirectory(sdcardDir);
        return sdcardDir;
    }

    /**
     * Builds the APK file name from a fixed Chinese prefix and versionName inside getAppDir, which
     * creates that directory as a side effect.
     */
    public static String getApkPath(String versionName) {
        return getAppDir() + "明灯家庭端" + versionName + ".apk";
    }

    /**
     * Multiplies by 100 and rounds half up in the default locale's percent style with no decimals,
     * so 0.456 gives 46% and 0.125 gives 13%.
     */
    public static String formatPercent(double percentValue) {
        NumberFormat format = NumberFormat.getPercentInstance();
        format.setMinimumFractionDigits(0);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(percentValue);
    }

    /**
     * Prefers the telephony device ID and falls back to Settings.Secure.ANDROID_ID only when that
     * is null.
     */
    public static String getDeviceUniqueId(Context context) {
        String deviceId = getImei(context);
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }

    public static String getImei(Context context) {
        String deviceId = null;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            deviceId = telephonyManager.getDeviceId();
        }
        return deviceId;
    }

    /**
     * Base64-encodes the ID's bytes in the platform default charset; if both sources return null,
     * getBytes throws NullPointerException.
     */
    public static String getEncodedDeviceId(Context context) {
        String deviceId = getDeviceUniqueId(context);
        return Base64Utils.encode(deviceId.getBytes());
    }

    public static String getSimSubscriberId() {
        TelephonyManager telManager = (TelephonyManager) BelderenApp.getInstance().getBaseContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        return telManager.getSubscriberId();
    }

    public static String getOsVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    public static String getMacAddress2(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    public static String getInstallationId(Context context) {
        return CommonUtils.InstallationId.getInstallationId(context);
    }

    /**
     * Gives each installation a random UUID stored in the app's private files directory. The file
     * is created on the first request, then read back and kept in cachedInstallationId for the
     * life of the process. The synchronized getter stops two threads from both writing the file.
     * The ID lasts until the app's data is cleared or the app is removed.
     */
    public static class InstallationId {

        private static final String INSTALLATION_FILE_NAME = "INSTALLATION";

        private static String cachedInstallationId = null;

        public synchronized static String getInstallationId(Context context) {
            if (cachedInstallationId == null) {
                File installationFile = new File(context.getFilesDir(), INSTALLATION_FILE_NAME);
                try {
                    if (!installationFile.exists()) {
                        writeInstallationFile(installationFile);
                    }
                    cachedInstallationId = readInstallationFile(installationFile);
                } catch (Exception e) {
                    // Any I/O failure is rethrown unchecked, so a caller gets either an ID or a
                    // RuntimeException, never null.
                    throw new RuntimeException(e);
                }
            }
            return cachedInstallationId;
        }

        /**
         * Reads the whole file as UTF-8; for a file written by writeInstallationFile, that is the
         * 36-character UUID text.
         */
        private static String readInstallationFile(File installationFile) throws IOException {
            RandomAccessFile f = new RandomAccessFile(installationFile, "r");
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            f.close();
            return new String(bytes, "UTF-8");
        }

        private static void writeInstallationFile(File installationFile) throws IOException {
            FileOutputStream out = new FileOutputStream(installationFile);
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes("UTF-8"));
            out.close();
        }

    }

    /**
     * True for the large and xlarge screen size classes, which rank above small and normal in the
     * size bits of screenLayout.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Shuffles the 36 lowercase letters and digits and keeps positions 3 to 8, so the result is
     * always six characters with no character repeated. Shuffling the Arrays.asList view reorders
     * the backing array in place.
     */
    public static String getRandomString() {
        String[] characters = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
                "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
                "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
        List<String> list = Arrays.asList(characters);
        Collections.shuffle(list);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
        }
        String pwd = sb.toString().substring(3, 9);
        return pwd;
    }

    /**
     * Rounds with DecimalFormat's default HALF_EVEN mode, so 2.5 gives 2 and 3.5 gives 4. Values
     * outside the int range make parseInt throw NumberFormatException.
     */
    public static int toInt(double d) {
        return Integer.parseInt(new DecimalFormat("0").format(d));
    }

    /**
     * A null or empty list gives an empty string; otherwise the delimiter goes only between
     * values, so [1, 2, 3] with - gives 1-2-3.
     */
    public static String joinLongs(List<Long> list, String delimiter) {
        String result = "";
        if (null == list || list.size() == 0) {
            return result;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i < list.size() - 1) {
                sb.append(delimiter);
            }
        }
        result = sb.toString();
        return result;
    }

    /**
     * Does nothing when the view's layout params carry no margins; otherwise requestLayout makes
     * the new margins take effect.
     */
    public static void setMargins2(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Rounds to one decimal with Math.round, then drops a trailing .0: 3.04 gives 3, 3.25 gives
     * 3.3 and 2.96 gives 3.
     */
    public static String formatFloat(float number) {
        float f = (float) Math.round(number * 10) / 10;
        String floatStr = String.valueOf(f);
        floatStr = floatStr.charAt(floatStr.length() - 1) == '0' ? floatStr.substring(0, floatStr.length() - 2) : floatStr;
        return floatStr;
    }

    /**
     * A null argument is ignored, and any IOException from close is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Reads the asset line by line and joins the lines without line breaks, so a two-line file
     * with a and b yields ab. On an I/O error it logs and returns whatever was read so far, which
     * may be an empty string.
     */
    public static String readAssetFile(String filename, Context context) {
        StringBuilder builder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets();
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(filename)));
            String line;

            while ((line = bf.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            Logger.logException("getJson", e);
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    Logger.logException("getJson", e);
                }
            }
        }
        return builder.toString();
    }
}
