package com.belderen.parent.base.entity;

/**
 * 接口返回数据的基类: status, msg and the payload data.
 * status 0 is success (as in client.library.http.BaseResponse); STATUS_EMPTY marks a request that
 * found no data, which callers tell apart from other failures; any other status is a failure.
 */
public class BaseEntity<T> {

    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_EMPTY = 1;

    protected int status;
    protected String msg;
    protected T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return status == STATUS_SUCCESS;
    }

    public boolean isEmpty() {
        return status == STATUS_EMPTY;
    }
}
