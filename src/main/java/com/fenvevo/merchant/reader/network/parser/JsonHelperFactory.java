package com.fenvevo.merchant.reader.network.parser;

public final class JsonHelperFactory {

    /**
     * One JsonHelper for the whole process, built when the class loads.
     */
    private static final JsonHelper sParser = new JsonHelper();

    private JsonHelperFactory() {
    }

    public static JsonHelper getParser() {
        return sParser;
    }
}
