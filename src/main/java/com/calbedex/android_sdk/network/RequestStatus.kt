/*
 * Three states of a request: in progress, succeeded, or failed.
 */
package com.calbedex.android_sdk.network

enum class RequestStatus {
    LOADING,
    SUCCESS,
    FAILED
}
