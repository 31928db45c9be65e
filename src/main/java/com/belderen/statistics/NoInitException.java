/*
 * Unchecked exception that Statistics.init throws when given a null context.
 */
package com.belderen.statistics;

public class NoInitException extends RuntimeException {
    public NoInitException() {
        super();
    }

    public NoInitException(String detailMessage) {
        super(detailMessage);
    }

}
