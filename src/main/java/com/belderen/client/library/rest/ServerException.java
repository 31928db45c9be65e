/*
 * Unchecked exception whose code and message are public fields, separate from getMessage().
 */
package com.belderen.client.library.rest;

/**
 * 服务器返回错误的异常
 */
public class ServerException extends RuntimeException {
    public int code;
    public String message;
}
