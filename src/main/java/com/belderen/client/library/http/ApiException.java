/*
 * Carries a numeric error code; callers set the public message field afterwards.
 */
package com.belderen.client.library.http;

public class ApiException extends Exception {
    public int code;
    public String message;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
