package com.belderen.parent.base.a;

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
