/*
 * Serializable holder for a username, an auth string, a premium day count and a remaining hint
 * count. It is built either empty and filled through the setters, or all at once through the
 * four-argument constructor.
 */
package com.ixsaro.clientsdk.model;

import java.io.Serializable;

public class UserDetails implements Serializable {

    public static final long serialVersionUID = 391783999193L;

    public String username;
    public String auth;
    public int premiumDays;
    public int hintsLeft;

    /**
     * Leaves username and auth null and both counters at 0 until the setters run.
     */
    public UserDetails() {
    }

    public UserDetails(String username, String auth, int premiumDays, int hintsLeft) {
        this.username = username;
        this.auth = auth;
        this.premiumDays = premiumDays;
        this.hintsLeft = hintsLeft;
    }

    public String getAuth() {
        return auth;
    }

    public int getHintsLeft() {
        return hintsLeft;
    }

    public int getPremiumDays() {
        return premiumDays;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Replaces the auth string with no check, so null is accepted.
     */
    public void setAuth(String auth) {
        this.auth = auth;
    }

    public void setHintsLeft(int hintsLeft) {
        this.hintsLeft = hintsLeft;
    }

    public void setPremiumDays(int premiumDays) {
        this.premiumDays = premiumDays;
    }
}
