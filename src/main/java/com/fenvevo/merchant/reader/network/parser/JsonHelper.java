package com.fenvevo.merchant.reader.network.parser;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

/**
 * Reads values and server-driven models out of JSON objects. A model field mName is read from the
 * key "name", mErrorMessage from "error_message".
 */
public class JsonHelper {

    /**
     * Example: mErrorMessage becomes m_error_message, then the leading m_ is dropped, giving
     * error_message.
     */
    private final Gson mGson = new GsonBuilder()
            .setFieldNamingStrategy(field -> FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES.translateName(field)
                    .replaceFirst("^m_", ""))
            .create();

    public <T> T parse(JSONObject json, Class<T> type) {
        // The object is turned into JSON text and parsed again by Gson.
        return mGson.fromJson(json.toString(), type);
    }

    /**
     * An object or array comes back as its JSON text; a missing key gives null.
     */
    public String getString(JSONObject json, String key) {
        // A JSON null value comes back as the text null, not as null.
        return json.has(key) ? json.opt(key).toString() : null;
    }

    /**
     * Throws ClassCastException when the value is not a boolean.
     */
    public Boolean getBool(JSONObject json, String key, Boolean defaultValue) {
        return json.has(key) ? (Boolean) json.opt(key) : defaultValue;
    }
}
