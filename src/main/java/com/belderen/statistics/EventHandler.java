/*
 * Serialises event writing onto one background worker thread, which the singleton's constructor
 * starts. addTask appends a Task to a list guarded by the singleton's monitor, then queues a
 * Command unless the worker is busy or a task is in progress. The worker takes commands from a
 * blocking queue, and each command writes one task's base and body into the task's directory.
 * Bodies are grouped event-count to a file, named body0.log, body1.log and so on, and when writing
 * moves to a new file the previous one goes to PushEventUtils for an asynchronous push. After each
 * command the worker queues another while tasks remain.
 */
package com.belderen.statistics;

import android.text.TextUtils;

import com.belderen.statistics.model.Base;
import com.belderen.statistics.model.Body;
import com.belderen.statistics.utils.FileUtils;
import com.belderen.statistics.utils.PushEventUtils;
import com.belderen.statistics.utils.WLog;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 事件处理类
 */

public class EventHandler implements Runnable {

    /**
     * Set once by getInstance and also used as the lock for mTaskList, so an instance method
     * always finds it non-null.
     */
    private static EventHandler sInstance;
    private BlockingQueue<Command> mCommandList = new LinkedBlockingQueue<Command>();
    /**
     * Reset to null after each run, so an interrupted take leaves it null and the loop skips
     * straight to its exit check.
     */
    private Command mCurrentCommand;
    private ArrayList<Task> mTaskList = new ArrayList<Task>();
    /**
     * Non-null while a command processes a task; addTaskToCommand queues nothing while it is set.
     */
    private Task mCurrentTask;
    private boolean mIsDestroy;
    /**
     * True only while a command runs on the worker thread, so addTaskToCommand queues nothing
     * during a run; after each run the worker queues the next command itself while tasks wait.
     */
    private volatile boolean mIsBusy;

    /**
     * Bodies written since start or destroy; divided by the event count it gives the index of the
     * body file to write.
     */
    private int mBodyCount = 0;
    private int mBodyFileCount = 0;

    /**
     * Name of the body file last switched to; it stays empty until the first switch after
     * body0.log, and pushCurrentFile ignores an empty name.
     */
    private String mCurrentBodyFileName = "";

    private Thread mThread = new Thread(this);

    private EventHandler() {
        // 启动事件处理
        mThread.start();
    }

    /**
     * 获取单例
     * 
     * @return The instance of event handler
     */
    public static synchronized EventHandler getInstance() {
        if (sInstance == null) {
            sInstance = new EventHandler();
        }

        return sInstance;
    }

    /**
     * 注销事件处理
     */
    public void destroy() {
        mIsDestroy = true;
        // Ends the worker loop: either the blocked take throws, or the next interrupted check
        // returns true.
        mThread.interrupt();

        // Drops pending commands and tasks; resetting the counts restarts file naming at
        // body0.log.
        mCommandList.clear();
        synchronized (sInstance) {
            mTaskList.clear();
        }

        mBodyCount = 0;
        mBodyFileCount = 0;
    }

    /**
     * 添加任务
     * 
     * @param logDir 写入的目录
     * @param base 基础信息
     * @param body 实体信息
     */
    public void addTask(String logDir, Base base, Body body) {
        WLog.d("EventHandler", "addTask 1");

        synchronized (sInstance) {
            Task task = new Task();
            task.fileDir = logDir;
            task.base = base;
            task.body = body;
            mTaskList.add(task);
        }

        WLog.d("EventHandler", "addTask 2");

        // Runs after the lock is released and reads mIsBusy and mCurrentTask without it, so
        // concurrent callers can each queue a command; a command that finds the list empty only
        // clears mCurrentTask.
        addTaskToCommand();
    }

    /**
     * 将任务添加到命令队列
     */
    private void addTaskToCommand() {
        if (!mIsBusy) {
            if (mCurrentTask == null) {
                try {
                    Command command = new Command();
                    command.runnable = createTaskRunnable();
                    // Adding to an unbounded LinkedBlockingQueue does not run out of room; the
                    // catch only swallows IllegalStateException.
                    mCommandList.add(command);
                } catch (IllegalStateException e) {
                }
            }
        }
    }

    private Runnable createTaskRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                WLog.d("EventHandler", "createTaskRunnable1: " + Thread.currentThread().getId());

                if (mTaskList.size() > 0) {
                    synchronized (sInstance) {
                        mCurrentTask = mTaskList.remove(0);
                    }

                    try {
                        // Example with an event count of 5: counts 0 to 4 give index 0 and counts
                        // 5 to 9 give index 1, so each file holds five bodies.
                        mBodyFileCount = mBodyCount / getEventCount();

                        WLog.d("EventHandler", "createTaskRunnable2 body count: " + mBodyCount
                                + ", file:" + mBodyFileCount + ", event:" + getEventCount());

                        // 判断写入base.log的时机
                        if (!FileUtils.isExist(mCurrentTask.fileDir)) {
                            // base.log is written when the directory or the file is missing, so
                            // each log directory gets its base record before any body.
                            FileUtils.write(mCurrentTask.fileDir, "base.log", mCurrentTask.base,
                                    true);
                        } else {
                            if (!FileUtils.isExist(mCurrentTask.fileDir + File.separator + "base.log")) {
                                FileUtils.write(mCurrentTask.fileDir, "base.log", mCurrentTask.base,
                                        true);
                            }
                        }

                        String bodyFileName = String.format("body%s.log", mBodyFileCount);

                        WLog.d("EventHandler", "body file name: " + bodyFileName);

                        // 判断是否写入新的body文件，如果写入，就将上一个写满的文件push走
                        if (!bodyFileName.equals(mCurrentBodyFileName) && mBodyCount > 0) {
                            // With an event count of 5, body number 5 yields body1.log while the
                            // stored name is still empty, so nothing is pushed and body1.log is
                            // recorded; body number 10 yields body2.log and pushes body1.log.
                            pushCurrentFile(mCurrentTask.base, mCurrentTask.fileDir,
                                    mCurrentBodyFileName);
                            mCurrentBodyFileName = bodyFileName;
                        }

                        // 写入body
                        FileUtils.write(mCurrentTask.fileDir, bodyFileName, mCurrentTask.body, false);

                        // Counted only after a successful write, so a failed write leaves the
                        // count and the file index unchanged.
                        mBodyCount++;

                        mCurrentTask = null;

                        // Queues nothing while this command runs; run() goes on with waiting tasks.
                        addTaskToCommand();
                    } catch (Exception e) {
                        // A failure drops this task without a retry; the worker still goes on to
                        // the tasks that are waiting.
                        mCurrentTask = null;

                        addTaskToCommand();
                    }
                } else {
                    mCurrentTask = null;
                }
            }
        };
    }

    @Override
    public void run() {
        // Lowers the worker's priority so file writing competes less with the app's foreground
        // threads.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        while (!Thread.interrupted()) {
            WLog.d("EventHandler", "is running ... ");

            try {
                mCurrentCommand = mCommandList.take();
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that the exception cleared, so the loop condition
                // sees it and ends; mCurrentCommand is still null, so the run step is skipped.
                Thread.currentThread().interrupt();
            }

            if (mCurrentCommand == null || mCurrentCommand.runnable == null) {
                continue;
            }

            mIsBusy = true;
            mCurrentCommand.runnable.run();
            mCurrentCommand.runnable = null;
            mCurrentCommand = null;
            mIsBusy = false;
            // Tasks added during the run found the worker busy and queued no command.
            boolean hasTask;
            // Checked under the same lock addTask uses, so a task added while the command ran is
            // still picked up.
            synchronized (sInstance) {
                hasTask = !mTaskList.isEmpty();
            }
            if (hasTask) {
                addTaskToCommand();
            }
        }
    }

    /**
     * One queued event: the directory to write into, the shared base and the event's body.
     */
    private class Task {
        String fileDir;
        Base base;
        Body body;
    }

    /**
     * Lets the queue hold runnables; run clears the field after each run.
     */
    private class Command {
        Runnable runnable;
    }

    /**
     * Skips the push when base, directory or file name is missing, as happens for the initial
     * empty name.
     */
    private void pushCurrentFile(Base base, String fileDir, String bodyFileName) {
        if (base != null && !TextUtils.isEmpty(fileDir) && !TextUtils.isEmpty(bodyFileName)) {
            PushEventUtils.asyncPushEvent(base, fileDir + File.separator + bodyFileName, true);
        }
    }

    /**
     * Default 5; the settings value is used unless it is 0 or above 30. Example: 10 gives 10,
     * while 0 or 40 give 5, so zero is never returned and the division above cannot fail.
     */
    private int getEventCount() {
        int result = 5;

        if (Statistics.getSettings() != null) {
            result = Statistics.getSettings().getEventCountOfOnePush();

            if (result == 0 || result > 30) {
                result = 5;
            }
        }

        return result;
    }

    /**
     * Blocks the calling thread for the given number of seconds; an interrupt is printed and the
     * flag is not restored.
     */
    private void debugWaitTime(int second) {
        try {
            Thread.sleep(second * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
