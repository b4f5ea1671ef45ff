package network

import com.calbedex.android_sdk.network.RequestStatus

/**
 * Outcome of one SDK request: SUCCESS with its data, or FAILED with the exception.
 */
sealed class ApiResult<out T>(val status: RequestStatus, val data: T?, val error: Exception?) {
    class Success<out T>(data: T) : ApiResult<T>(RequestStatus.SUCCESS, data, null)

    class Failure(error: Exception) : ApiResult<Nothing>(RequestStatus.FAILED, null, error)
}
