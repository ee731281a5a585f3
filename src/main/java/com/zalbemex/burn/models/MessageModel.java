/*
 * An immutable message with a type code, username, text and timestamp, created only through the
 * nested Builder because the constructor is private. A Builder fixes the type when it is created
 * and collects the other values through chained calls. build() copies them into a new instance,
 * and any value never given stays null.
 */
package com.zalbemex.burn.models;

public class MessageModel {
    /**
     * Type codes as defined here; 3 is unused, and build() takes any int without checking it
     * against them.
     */
    public static final int TYPE_MESSAGE = 0;
    public static final int TYPE_LOG = 1;
    public static final int TYPE_ACTION = 2;
    public static final int TYPE_MESSAGE_GOT = 4;

    private String mMessage;
    private int mType;
    private String mUsername;

    public String getTimeStamp() {
        return mTimeStamp;
    }

    private String mTimeStamp;

    public String getMessage() {
        return mMessage;
    }

    public int getType() {
        return mType;
    }

    public String getUsername() {
        return mUsername;
    }

    private MessageModel() {

    }

    public static class Builder {
        private final int mType;
        private String mUsername;
        private String mMessage;
        private String mTimeStamp;

        public Builder(int type) {
            mType = type;
        }

        public Builder username(String username) {
            mUsername = username;
            return this;
        }

        public Builder message(String message) {
            mMessage = message;
            return this;
        }

        public Builder timestamp(String timestamp) {
            mTimeStamp = timestamp;
            return this;
        }


        /**
         * Each call returns a new instance built from the builder's current values, so one builder
         * can produce several messages.
         */
        public MessageModel build() {
            MessageModel message = new MessageModel();
            message.mType = mType;
            message.mUsername = mUsername;
            message.mMessage = mMessage;
            message.mTimeStamp = mTimeStamp;
            return message;
        }
    }
}
