/*
 * Serializes and parses JSON through one Gson with default settings; the Type overload serves
 * generic targets such as lists, which a Class cannot express.
 */
package com.tordarel.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson. Parse errors are thrown to the caller.
 */
public class JsonUtil {
    public static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
