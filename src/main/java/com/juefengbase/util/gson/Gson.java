package com.juefengbase.util.gson;

/**
 * Hands on to Google's Gson.
 */
public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
