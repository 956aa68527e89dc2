/*
 * Models a call's outcome as Success with data or Error with a message; dataOrNull gives the data
 * or null.
 */
package com.fenvevo.base.network

sealed class ApiResponse<T> {
    fun dataOrNull(): T? = when (this) {
        is Success -> data
        is Error -> null
    }

    class Success<T>(val data: T) : ApiResponse<T>()
    class Error<T>(val message: String) : ApiResponse<T>()
}
