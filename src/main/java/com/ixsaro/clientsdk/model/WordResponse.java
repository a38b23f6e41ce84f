package com.ixsaro.clientsdk.model;

import java.io.Serializable;

/**
 * The server's answer to an accepted word: the word and the points it scored.
 */
public class WordResponse implements Serializable {

    public static final long serialVersionUID = 6204815526730L;

    public String word;
    public long score;

    public WordResponse(String word, long score) {
        this.word = word;
        this.score = score;
    }

    public String getWord() {
        return word;
    }

    public long getScore() {
        return score;
    }
}
