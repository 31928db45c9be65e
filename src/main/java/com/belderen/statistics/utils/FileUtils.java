/*
 * Stores statistics records as files of comma-terminated JSON objects and reads them back. The
 * object write overload serializes the object and appends a trailing comma, so repeated appends
 * build text such as {"a":1},{"a":2},. The readers strip that final comma. readBodyListFromFile
 * also wraps the text in brackets so it parses as a JSON list, while readBaseFromFile parses it as
 * one object. The string write overload does the same file handling on a background thread, and
 * deleteDirectory removes a record file or a whole tree.
 */
package com.belderen.statistics.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belderen.statistics.model.Base;
import com.belderen.statistics.model.Body;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileUtils {

    /**
     * A single worker thread runs string writes one at a time, in the order they were submitted,
     * off the caller's thread.
     */
    private static ExecutorService sExecutorService = Executors.newSingleThreadExecutor();

    private FileUtils() {

    }

    public static boolean isExist(@NonNull String dirPath) {
        return new File(dirPath).exists();
    }

    // 创建文件夹
    public static boolean createDir(@NonNull String dirPath) {
        boolean result = false;
        File file = new File(dirPath);
        // Returns true both when mkdirs creates the path and when something already exists at it;
        // a failed mkdirs gives false and the writers then skip writing.
        if (!file.exists()) {
            result = file.mkdirs();
        } else {
            result = file.exists();
        }
        return result;
    }

    public static void write(@NonNull final String dirPath, @NonNull final String fileName, @NonNull final String content,
            final boolean isOverride) {
        // Returns at once; the write happens later, and its errors are only logged, so the caller
        // cannot tell whether it succeeded.
        sExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                FileOutputStream os = null;
                String filePath = dirPath + File.separator + fileName;
                try {
                    if (createDir(dirPath)) {
                        File file = new File(filePath);
                        // Override truncates an existing file, and otherwise the content is
                        // appended; a file that does not exist is simply created.
                        boolean append = file.exists() ? !isOverride : false;
                        os = new FileOutputStream(file, append);
                        os.write(content.getBytes("UTF-8"));
                    }
                } catch (IOException e) {
                    Log.e("FileUtils", e.getMessage());
                } finally {
                    if (os != null) {
                        try {
                            os.close();
                        } catch (IOException e) {
                            Log.e("FileUtils", e.getMessage());
                        }
                    }
                }
            }
        });

    }

    public static void write(@NonNull String dirPath, @NonNull String fileName, @NonNull Object object, boolean isOverride) {
        String content = new Gson().toJson(object);
        // The trailing comma is the record separator the readers rely on. Without it,
        // readBodyListFromFile and readBaseFromFile treat the file as incomplete and return null.
        content += ",";
        String filePath = dirPath + File.separator + fileName;
        WLog.d("FileUtils", "write file path: " + filePath);
        WLog.d("FileUtils", "content: " + content);
        FileOutputStream os = null;
        try {
            if (createDir(dirPath)) {
                File file = new File(filePath);
                boolean append = file.exists() ? !isOverride : false;
                os = new FileOutputStream(file, append);
                os.write(content.getBytes("UTF-8"));
            }
        } catch (IOException e) {
            WLog.e("FileUtils", e.getMessage());
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    WLog.e("FileUtils", e.getMessage());
                }
            }
        }
    }

    public static String[] listFileNameInDir(@NonNull String dirPath) {
        String[] result = null;
        File file = new File(dirPath);
        if (file.exists()) {
            // Null when the directory does not exist, and also null from File.list when the path
            // is not a readable directory.
            result = file.list();
        }
        return result;
    }

    public static File[] listFileInDir(@NonNull String dirPath) {
        File[] result = null;
        File file = new File(dirPath);
        if (file.exists()) {
            result = file.listFiles();
        }
        return result;
    }

    public static void deleteDirectory(@NonNull File file) {
        if (file == null || !file.exists()) {
            return;
        }

        // Children are deleted first because File.delete fails on a non-empty directory. For a
        // plain file listFiles gives null, so only the final delete runs, which is how single body
        // files are removed.
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File file1 : files) {
                if (file1.isDirectory()) {
                    deleteDirectory(file1);
                } else {
                    WLog.d("FileUtils", "delete file 1: " + file1.getAbsolutePath());
                    file1.delete();
                }
            }
        }
        WLog.d("FileUtils", "delete file 2: " + file.getAbsolutePath());
        file.delete();
    }

    public static Base readBaseFromFile(String path) {
        Base base = null;
        File file = new File(path);
        if (file.exists()) {
            Reader reader = null;
            Writer writer = null;
            try {
                writer = new StringWriter();
                char[] buffer = new char[1024];
                reader = new FileReader(file);
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
                String json = writer.toString();
                // A file that does not end with a comma is treated as unusable and gives null.
                // Parse errors are caught by the Exception handler below and also give null.
                if (json.endsWith(",")) {
                    json = json.substring(0, json.length() - 1);
                    WLog.d("FileUtils", "read base: " + json);
                    base = new Gson().fromJson(json, Base.class);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    if (writer != null) {
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base;
    }

    public static List<Body> readBodyListFromFile(String path) {
        List<Body> list = null;
        File file = new File(path);
        if (file.exists()) {
            Reader reader = null;
            Writer writer = null;
            try {
                writer = new StringWriter();
                char[] buffer = new char[1024];
                reader = new FileReader(file);
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    writer.write(buffer, 0, n);
                }
                String json = writer.toString();
                // For example, the content {"x":1},{"x":2}, becomes {"x":1},{"x":2} and then,
                // through BODY_STR, [{"x":1},{"x":2}], which Gson parses as a two-element list.
                if (json.endsWith(",")) {
                    json = json.substring(0, json.length() - 1);
                    json = String.format(Const.BODY_STR, json);
                    list = new Gson().fromJson(json, new TypeToken<List<Body>>() {
                    }.getType());
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null) {
                        reader.close();
                    }
                    if (writer != null) {
                        writer.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }
}
