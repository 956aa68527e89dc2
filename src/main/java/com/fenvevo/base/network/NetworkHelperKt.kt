/*
 * Logs an exception at verbose level and converts it into an ApiResponse.Error. Timeouts, unknown
 * hosts and refused connections share a connection message, and every other exception gets a
 * generic unknown error.
 */
@file:JvmName("NetworkHelperKt")

package com.fenvevo.base.network

import com.fenvevo.android.logging.Log
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun <T> handleUnexpectedError(ex: Exception): ApiResponse.Error<T> {
    Log.v("handleUnexpectedError() for $ex")
    return when (ex) {
        is SocketTimeoutException,
        is UnknownHostException,
        is ConnectException,
        -> ApiResponse.Error("Error connecting with the server")
        else -> ApiResponse.Error("Unknown error")
    }
}
