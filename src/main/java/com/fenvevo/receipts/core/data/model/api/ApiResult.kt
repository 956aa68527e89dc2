/*
 * Sealed base for an API outcome, typed by its success and failure values.
 */
package com.fenvevo.receipts.core.data.model.api

sealed class ApiResult<out SuccessType, out FailureType>
