/*
 * Unchecked exception that carries an error code and a message in public fields that can be
 * changed.
 */
package com.belderen.client.library.http;

public class ServerException extends RuntimeException {
    public int code;
    public String message;
}
