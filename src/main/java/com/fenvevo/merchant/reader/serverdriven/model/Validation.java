package com.fenvevo.merchant.reader.serverdriven.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * How the server wants an input field checked: a pattern for the whole text, one while typing,
 * their messages, whether it may stay empty, and LUHN for card numbers.
 */
public class Validation implements Serializable {

    public enum Type {
        /**
         * The server sends this type as luhn.
         */
        @SerializedName("luhn") LUHN
    }

    private Type mType;
    private String mRegex;
    private String mRegexDuringTyping;
    private String mErrorMessage;
    private String mErrorDuringTyping;
    private boolean mOptional;
    /**
     * transient keeps the compiled patterns out of Java serialisation and out of Gson; they are
     * rebuilt lazily after either.
     */
    private transient Pattern mRegexPattern;
    private transient Pattern mRegexWhileTypingPattern;

    public Type getType() {
        return mType;
    }

    public String getRegexDuringTyping() {
        return mRegexDuringTyping;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public String getErrorDuringTyping() {
        return mErrorDuringTyping;
    }

    public boolean isOptional() {
        return mOptional;
    }

    public Pattern getRegexPattern() {
        // Compiled once, on first use. Null when no regex was sent; an invalid one throws
        // PatternSyntaxException here, not when parsed.
        if (mRegex != null && mRegexPattern == null) {
            mRegexPattern = Pattern.compile(mRegex);
        }
        return mRegexPattern;
    }

    public Pattern getRegexWhileTypingPattern() {
        if (mRegexDuringTyping != null && mRegexWhileTypingPattern == null) {
            mRegexWhileTypingPattern = Pattern.compile(mRegexDuringTyping);
        }
        return mRegexWhileTypingPattern;
    }
}
