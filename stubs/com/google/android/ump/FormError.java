// Stand-in for the User Messaging Platform (an ad service, not served here): a consent error.
package com.google.android.ump;

public abstract class FormError {
    public abstract String getMessage();
}
