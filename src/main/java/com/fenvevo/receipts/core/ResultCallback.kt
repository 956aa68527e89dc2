package com.fenvevo.receipts.core

import com.fenvevo.receipts.core.data.model.api.ApiError

/**
 * Receives the outcome of a receipts call.
 */
interface ResultCallback<T> {

    /**
     * T is the result type; a failure carries an ApiError instead.
     */
    fun onSuccess(result: T)

    fun onFailure(error: ApiError)
}
