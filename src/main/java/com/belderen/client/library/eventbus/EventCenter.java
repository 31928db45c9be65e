/*
 * Pairs an integer code with an optional payload of any type; the one-argument constructor leaves
 * the payload null.
 */
package com.belderen.client.library.eventbus;

public class EventCenter<T> {

    private int code = -1;
    private T data;

    public EventCenter(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public EventCenter(int code) {
        this(code, null);
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

}
