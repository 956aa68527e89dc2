package com.fenvevo.merchant.reader.jsonRpcUtilities;

import com.fenvevo.merchant.reader.network.parser.JsonHelper;
import com.fenvevo.merchant.reader.network.parser.JsonHelperFactory;

import org.json.JSONObject;

/**
 * A JSON-RPC transport: sends the params to the method at url and returns the reply object.
 */
public abstract class JsonRpcClient {

    /**
     * One parser for every client, taken from JsonHelperFactory.
     */
    protected static final JsonHelper jsonUtil = JsonHelperFactory.getParser();

    /**
     * Subclasses decide how the method type and access token are sent.
     */
    public abstract JSONObject doJSONRequest(JSONObject jsonRequestParams, String jsonRequestMethod,
                                             String jsonRequestMethodType, String url, String accessToken);
}
