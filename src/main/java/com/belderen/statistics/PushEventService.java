/*
 * Uploads event logs left in earlier log folders, handling one intent at a time on IntentService's
 * worker thread. onHandleIntent lists the log root and skips the folder named as current, which is
 * still being written. For each other folder it reads the base file and pushes each body file
 * synchronously through PushEventUtils. A body file is deleted once pushed or when it holds no
 * bodies, and a folder is deleted when it lacks a base or body file or when only its base remains.
 * The network is checked again before each folder, each name and each body file, and a failed
 * check stops work and leaves the files for a later run.
 */
package com.belderen.statistics;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.belderen.statistics.model.Base;
import com.belderen.statistics.model.Body;
import com.belderen.statistics.utils.CommonUtils;
import com.belderen.statistics.utils.FileUtils;
import com.belderen.statistics.utils.NetworkUtils;
import com.belderen.statistics.utils.PushEventUtils;
import com.belderen.statistics.utils.WLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PushEventService extends IntentService {

    public PushEventService() {
        super("PushEventService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        WLog.d("PushEventService", "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        WLog.d("PushEventService", "onDestroy");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        WLog.d("PushEventService", "onStart");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WLog.d("PushEventService", "onStartCommand");

        // Keeps IntentService's default start behaviour; each start queues the intent for
        // onHandleIntent.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Checked first so nothing is listed or deleted while the required network is down.
        if (!canPushToServer()) {
            return; // 提前退出
        }

        // The caller may name the current folder in this extra; otherwise the name comes from
        // settings.
        String currentLogPath = intent.getStringExtra("current_dir_name");

        if (TextUtils.isEmpty(currentLogPath)) {
            currentLogPath = getCurrentDirName();
        }

        // Root holding one folder per session; Statistics.init names its own folder after the
        // start time in milliseconds.
        String dirName = CommonUtils.getLogDir(this);

        WLog.d("PushEventService", "log dir: " + dirName);
        WLog.d("PushEventService", "current dir name: " + currentLogPath);

        if (!TextUtils.isEmpty(dirName)) {
            // 遍历文件夹和内容
            File[] files = FileUtils.listFileInDir(dirName);

            WLog.d("PushEventService", "------[level 1]------");

            debugPrint(files);

            // 判断是否有子文件夹
            if (files != null && files.length > 0) {
                iteratingDirContent(files, currentLogPath);
            }
        }
    }

    /**
     * 检测当前网络是否可以推送到服务器
     *
     * @return True if network is ready
     */
    private boolean canPushToServer() {
        // With no settings the service assumes wifi-only. Settings default to false, so once init
        // has run any connection is enough unless setWifiOnly(true) is called.
        boolean isWifiOnly;

        if (Statistics.getSettings() == null) {
            isWifiOnly = true;
        } else {
            isWifiOnly = Statistics.getSettings().isWifiOnly();
        }

        WLog.d("PushEventService", "wifi only: " + isWifiOnly);

        if (isWifiOnly) {
            return NetworkUtils.isWifiAvailable(this);
        } else {
            return NetworkUtils.isNetAvailable(this);
        }
    }

    /**
     * Returns an empty name when settings are missing; no listed folder has an empty name, so then
     * no folder is skipped.
     */
    private String getCurrentDirName() {
        if (Statistics.getSettings() != null) {
            return Statistics.getSettings().getLogDirName();
        }

        return "";
    }

    /**
     * 迭代遍历判断孩子节点类型是文件还是文件夹
     *
     * @param files 同级所有文件和文件夹
     * @param currentLogPath 当前log目录
     */
    private void iteratingDirContent(File[] files, String currentLogPath) {
        // Only folders are handled; plain files at this level are left in place.
        for (File file : files) {
            if (!canPushToServer()) { // 随时判断，避免过了中断的时机
                break;
            }

            if (file != null && file.isDirectory()) {
                // Skips the folder the running session is still writing to, so its body files are
                // neither pushed nor deleted here.
                if (file.getName().equals(currentLogPath)) {
                    continue; // 直接跳过当前的log文件夹
                }

                String[] strings = FileUtils.listFileNameInDir(file.getAbsolutePath());

                if (strings != null && strings.length > 0) {
                    WLog.d("PushEventService", "------[level 2]------");
                    debugPrint(strings);
                    iteratingSubDirContentToPush(file.getAbsolutePath(), strings);
                } else {
                    WLog.d("PushEventService", "------[level 2 else delete]------");
                    // A folder with no entries, or one whose listing returns null, is deleted.
                    FileUtils.deleteDirectory(file);
                }
            }
        }
    }

    /**
     * 迭代读取内容并推送给服务器
     *
     * @param subPath 子目录
     * @param subNames 子目录下的文件或者文件夹名称（只到二级）
     */
    private void iteratingSubDirContentToPush(String subPath, String[] subNames) {
        // If several names start with base, the last one listed wins.
        String basePath = null; // 基础信息的路径
        List<String> bodyPaths = new ArrayList<String>(); // 实体信息路径集合

        for (String subName : subNames) {
            // Returning here touches nothing, so the folder is tried again on a later run.
            if (!canPushToServer()) { // 随时判断，避免过了中断的时机
                return; // 提前退出
            }

            if (!TextUtils.isEmpty(subName)) {
                if (subName.startsWith("base")) {
                    basePath = subPath + File.separator + subName;
                }

                if (subName.startsWith("body")) {
                    bodyPaths.add(subPath + File.separator + subName);
                }
            }
        }

        File subDir = new File(subPath);

        if (TextUtils.isEmpty(basePath) || bodyPaths.size() == 0) {
            // 二级目录没有足够的文件，不用去推送了，直接删除
            FileUtils.deleteDirectory(subDir);

            return; // 提前退出
        }

        // 向服务推送数据
        Base base = FileUtils.readBaseFromFile(basePath);

        // An unreadable base leaves the folder's bodies with nothing to send with them, so the
        // else branch removes the whole folder.
        if (base != null) {
            // 遍历推送body数据
            for (String bodyPath : bodyPaths) {
                if (canPushToServer()) { // 随时判断，避免过了中断的时机
                    List<Body> bodyList = FileUtils.readBodyListFromFile(bodyPath);

                    if (bodyList == null || bodyList.size() == 0) {
                        // body没数据，直接删除这个文件
                        FileUtils.deleteDirectory(new File(bodyPath));

                        continue; // 跳过此次，不执行push
                    }

                    // Synchronous push on this worker thread; a failed push keeps the file for a
                    // later run, and the loop goes on to the next file.
                    boolean isSuccess = PushEventUtils.pushEventToServer(base, bodyList);

                    WLog.d("PushEventService", "push one event to server success: " + isSuccess);

                    if (isSuccess) {
                        FileUtils.deleteDirectory(new File(bodyPath));
                    }
                } else {
                    // Leaves the remaining body files and the folder for a later run.
                    return; // 提前退出
                }
            }

            // (循环推送完)，需要判断是否删除此目录，可能目录下是空文件夹，也可能全部push成功，都要删除
            deleteSubDir(subDir);
        } else {
            // base没数据，直接删除这个文件夹
            FileUtils.deleteDirectory(subDir);
        }
    }

    /**
     * 删除该目录
     *
     * @param file 所要删除的目录
     * @return False if the directory still holds body files
     */
    private boolean deleteSubDir(File file) {
        // Example: a folder left with only base.log is deleted and true is returned, while one
        // still holding base.log and body2.log after a failed push is kept and false is returned.
        // A path that is a plain file is deleted outright.
        boolean isSuccess = true;

        if (file != null && file.exists()) {
            if (file.isFile()) {
                FileUtils.deleteDirectory(file);
            } else {
                String[] strings = file.list();

                if (strings == null || strings.length == 0) {
                    FileUtils.deleteDirectory(file);
                } else {
                    if (strings.length == 1
                            && (TextUtils.isEmpty(strings[0]) || strings[0].startsWith("base"))) {
                        FileUtils.deleteDirectory(file);
                    } else {
                        isSuccess = false;
                    }
                }
            }
        }

        return isSuccess;
    }

    /**
     * Logs each name, or whether the array is null or empty.
     */
    private void debugPrint(String[] strings) {
        if (strings == null || strings.length == 0) {
            WLog.d("PushEventService",
                    (strings == null ? "strings is null !!!" : "strings length is 0 "));
        } else {
            for (String string : strings) {
                WLog.d("PushEventService", string);
            }
        }
    }

    /**
     * Logs the existence and path of each file and reports null entries instead of skipping them.
     */
    private void debugPrint(File[] files) {
        if (files == null || files.length == 0) {
            WLog.d("PushEventService",
                    (files == null ? "files is null !!!" : "files length is 0 "));
        } else {
            for (File file : files) {
                if (file != null) {
                    WLog.d("PushEventService", "exist: " + file.exists());
                    WLog.d("PushEventService", "path: " + file.getAbsolutePath());
                } else {
                    WLog.d("PushEventService", "file is null !!!");
                }
            }
        }
    }

    /**
     * Logs the delay, then sleeps the calling thread for that many milliseconds; an interrupt is
     * printed and not re-raised.
     */
    private void debugTime(long time) {
        try {
            WLog.d("PushEventService", "debug time: " + time);
            Thread.currentThread().sleep(time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
