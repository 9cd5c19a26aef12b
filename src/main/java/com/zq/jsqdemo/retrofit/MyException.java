/*
 * Wraps any Throwable as a checked exception, keeping it as the cause.
 */
package com.zq.jsqdemo.retrofit;

public class MyException extends Exception {
    public MyException(Throwable cause) {
        super(cause);
    }
}
