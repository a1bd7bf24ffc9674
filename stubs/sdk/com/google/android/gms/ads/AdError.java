/*
 * Stand-in for the Google Mobile Ads SDK, which cannot be had here (see README, stubs/).
 * Only the members that my4d calls; no ad network is reached.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
