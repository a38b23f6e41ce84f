/*
 * Pairs a ChatMessageType with an optional payload object and makes the pair Java-serializable;
 * the one-argument constructor leaves the payload null.
 */
package com.ixsaro.clientsdk.model;

import java.io.Serializable;

public class ChatMessage implements Serializable {

    public static final long serialVersionUID = 186338582100L;

    public ChatMessageType type;
    /**
     * Untyped payload; serializing a ChatMessage throws NotSerializableException unless this
     * object is null or itself serializable.
     */
    public Object message;

    public ChatMessage(ChatMessageType type) {
        this.type = type;
        this.message = null;
    }

    public ChatMessage(ChatMessageType type, Object message) {
        this.type = type;
        this.message = message;
    }

    public Object getMessage() {
        return message;
    }

    public ChatMessageType getType() {
        return type;
    }
}
