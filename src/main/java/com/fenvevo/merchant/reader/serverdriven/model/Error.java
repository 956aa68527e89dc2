package com.fenvevo.merchant.reader.serverdriven.model;

import java.io.Serializable;

/**
 * The "error" object of a JSON-RPC reply.
 */
public class Error implements Serializable {

    /**
     * Boxed, so a reply without a code leaves it null.
     */
    private Integer mCode;

    public Integer getCode() {
        return mCode;
    }
}
