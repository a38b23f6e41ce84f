/*
 * Serializable bundle of game results: one GameResult per entry in results, the combined word list
 * of all users, and two long timing values, scoreDuration and currentTime. It is built through the
 * four-argument constructor and can be changed afterwards through the setters or the public
 * fields. DecoratedGamingView.showResults passes one unchanged to the gaming view.
 */
package com.ixsaro.clientsdk.model;

import java.io.Serializable;
import java.util.List;

public class GetResultsResponse implements Serializable {

    public static final long serialVersionUID = 9827409001192L;

    public List<GameResult> results;
    public List<String> allUsersWords;
    public long scoreDuration;
    public long currentTime;

    /**
     * Keeps the list references it is given without copying, so the caller and this object share
     * both lists.
     */
    public GetResultsResponse(List<GameResult> results, List<String> allUsersWords, long scoreDuration, long currentTime) {
        this.results = results;
        this.allUsersWords = allUsersWords;
        this.scoreDuration = scoreDuration;
        this.currentTime = currentTime;
    }

    public List<String> getAllUsersWords() {
        return allUsersWords;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public List<GameResult> getResults() {
        return results;
    }

    public long getScoreDuration() {
        return scoreDuration;
    }

    public void setAllUsersWords(List<String> allUsersWords) {
        this.allUsersWords = allUsersWords;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setResults(List<GameResult> results) {
        this.results = results;
    }

    public void setScoreDuration(long scoreDuration) {
        this.scoreDuration = scoreDuration;
    }

    @Override
    public String toString() {
        // Prints both lists through their own toString; a null list prints as null.
        return "GetResultsResponse{" +
                "results=" + results +
                ", allUsersWords=" + allUsersWords +
                ", scoreDuration=" + scoreDuration +
                ", currentTime=" + currentTime +
                '}';
    }
}
