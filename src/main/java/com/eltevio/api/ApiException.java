package com.eltevio.api;

/**
 * A failed request, carrying the message to show the user.
 */
public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        // cause must not be null: its message is read here and becomes what getErrorMsg returns.
        super(cause.getMessage(), cause);
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
