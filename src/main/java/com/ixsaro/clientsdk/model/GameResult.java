/*
 * Serializable per-player result record holding a username, a score, the player's word list and a
 * premium flag, filled through the no-argument constructor and the setters.
 */
package com.ixsaro.clientsdk.model;

import java.io.Serializable;
import java.util.List;

public class GameResult implements Serializable {

    public static final long serialVersionUID = 815390015443L;

    public String username;
    public long score;
    public List<String> userWords;
    public boolean isPremium;

    /**
     * Leaves every field at its Java default until the setters run: null username and word list,
     * score 0, premium false.
     */
    public GameResult() {
    }

    public long getScore() {
        return score;
    }

    public List<String> getUserWords() {
        return userWords;
    }

    public String getUsername() {
        return username;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setScore(long score) {
        this.score = score;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through
     * getUserWords.
     */
    public void setUserWords(List<String> userWords) {
        this.userWords = userWords;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Leaves out userWords, so two results with different word lists can print the same.
        return "GameResult{" +
                "username='" + username + '\'' +
                ", score=" + score +
                ", isPremium=" + isPremium +
                '}';
    }
}
