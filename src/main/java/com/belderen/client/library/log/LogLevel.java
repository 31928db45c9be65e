/*
 * Enumerates exactly two log levels, FULL and NONE, declared in that order.
 */
package com.belderen.client.library.log;

public enum LogLevel {

    FULL,

    NONE
}
