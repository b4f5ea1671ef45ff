/*
 * Describes an SDK failure: its kind, the object kind affected, an optional object id, a message
 * and an optional cause.
 */
package com.calbedex.android_sdk

data class CalbedexMeError (
    val type:ErrorType,
    val objectType: ObjectType,
    val objectId:Long?,
    val message:String,
    val error:Exception?
){
    enum class ErrorType {
        NETWORK_ERROR,
        REMOTE_DECODE_FAILURE,
        STORY_LOAD_FAILED,
        AD_LOAD_FAILED
    }
    enum class ObjectType {
        STORY,
        WIDGET,
        SHORTS,
        ADS
    }
}
