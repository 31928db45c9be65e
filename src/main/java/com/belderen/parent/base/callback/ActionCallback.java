package com.belderen.parent.base.callback;

/**
 * 待处理的事情
 */
public interface ActionCallback
{
    /**
     * 同意事件
     */
    void onConfirm();

    /**
     * 取消事件
     */
    void onCancel();
}
