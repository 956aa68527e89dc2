package com.fenvevo.merchant.reader.models;

/**
 * The order being paid; its client transaction id goes out with each JSON-RPC request.
 */
public class OrderModel {

    /**
     * One process-wide instance, created when the class loads.
     */
    private static final OrderModel sInstance = new OrderModel();

    private String mClientUniqueTransactionId;

    public static OrderModel Instance() {
        return sInstance;
    }

    public String getClientUniqueTransactionId() {
        return mClientUniqueTransactionId;
    }
}
