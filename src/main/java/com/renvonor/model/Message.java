package com.renvonor.model;

/**
 * One chat message as ChatActivity stores it under renvoNorChat/<host>/messages/<from>/<to>/<push id>:
 * the sender's uid, the text (or the image URL when type is "image"), the server time in ms and whether the
 * receiver has opened it.
 */
public class Message {

    private String from, message, type;
    private long time;
    private boolean seen;

    public Message() {
    }

    public Message(String from, String message, String type, long time, boolean seen) {
        this.from = from;
        this.message = message;
        this.type = type;
        this.time = time;
        this.seen = seen;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public boolean isSeen() {
        return seen;
    }
}
