// Stand-in for the User Messaging Platform (an ad service, not served here): a consent error.
package com.google.android.ump;

public class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
