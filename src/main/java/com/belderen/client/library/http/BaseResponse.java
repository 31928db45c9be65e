/*
 * Wraps a server reply's code, message and typed payload. isSuccess is true only for code 0, and
 * isLoginExpired is true for either of two fixed codes.
 */
package com.belderen.client.library.http;

public class BaseResponse<T> {

    protected int code;
    protected String message;
    protected T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return this.data;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public boolean isLoginExpired() {
        return code == 100900000 || code == 9;
    }
}
