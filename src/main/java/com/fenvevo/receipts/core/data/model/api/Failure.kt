/*
 * Failed outcome; Nothing as the success type lets it fit any ApiResult.
 */
package com.fenvevo.receipts.core.data.model.api

data class Failure<FailureType>(val reason: FailureType) : ApiResult<Nothing, FailureType>()
