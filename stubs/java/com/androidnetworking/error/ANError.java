/*
 * Replacement for Fast Android Networking's error, which no registry here serves: why a request
 * failed.
 */
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(Throwable cause) {
        super(cause.toString(), cause);
    }
}
