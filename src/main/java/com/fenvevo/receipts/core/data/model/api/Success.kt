/*
 * Successful outcome; Nothing as the failure type lets it fit any ApiResult.
 */
package com.fenvevo.receipts.core.data.model.api

data class Success<SuccessType>(val value: SuccessType) : ApiResult<SuccessType, Nothing>()
