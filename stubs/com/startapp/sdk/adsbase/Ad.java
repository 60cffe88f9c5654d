// Stand-in for StartApp's Ad (the SDK is not served by any registry): any ad, with the message of
// its last failure.
package com.startapp.sdk.adsbase;

public class Ad {
    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
