/*
 * Callback that receives running byte counts while a download body is read.
 */
package com.belderen.parent.download;

public  interface ProgressListener
{
    void onProgress(long progress, long total, boolean done);
}
