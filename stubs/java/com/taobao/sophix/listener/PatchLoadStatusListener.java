// Stand-in for Sophix hot fix (com.taobao.sophix, not served by any registry): patch load
// callback. The stand-in never loads a patch, so it is never called.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
