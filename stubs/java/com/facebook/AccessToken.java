/*
 * Part of the stand-in for the Facebook SDK (sign-in and share, a sign-in service, not rebuilt):
 * nobody is signed in until a test sets a token, and the share dialog logs what it shares.
 */
package com.facebook;

import java.util.Date;

public class AccessToken {
    private static AccessToken current;
    private final String token;
    private final String userId;
    private final Date expires;

    public AccessToken(String token, String userId, Date expires) {
        this.token = token;
        this.userId = userId;
        this.expires = expires;
    }

    /**
     * Kept in memory only; the SDK persists the token.
     */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
