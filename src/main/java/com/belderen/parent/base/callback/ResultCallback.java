package com.belderen.parent.base.callback;

/**
 * 结果回调
 */
public interface ResultCallback<T>
{
    /**
     * 获取到结果
     */
    void onResult(T result);
}
