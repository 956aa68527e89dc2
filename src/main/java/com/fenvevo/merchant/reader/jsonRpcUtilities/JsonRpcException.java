package com.fenvevo.merchant.reader.jsonRpcUtilities;

/**
 * A failed JSON-RPC call; the error code tells server maintenance (515) and certificate (8)
 * failures apart.
 */
public class JsonRpcException extends RuntimeException {

    /**
     * Boxed and unset until setErrorCode runs, so getErrorCode may return null; compare with 515
     * or 8 accordingly.
     */
    private Integer mErrorCode;
    private boolean mIOException;

    public JsonRpcException(String message) {
        super(message);
    }

    public JsonRpcException(String message, Throwable cause) {
        super(message, cause);
    }

    public Integer getErrorCode() {
        return mErrorCode;
    }

    public void setErrorCode(int errorCode) {
        mErrorCode = errorCode;
    }

    public void setIOException(boolean isIOException) {
        mIOException = isIOException;
    }
}
