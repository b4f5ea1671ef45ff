/*
 * Lifecycle observer whose pause, stop and destroy callbacks each throw NullPointerException, so
 * any lifecycle it observes raises that exception on reaching ON_PAUSE.
 */
package net.galviza.client.karacaeu.service.commonmobileservices.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class CommonLocationClientObserver: LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause(){
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop(){
        throw NullPointerException()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy(){
        throw NullPointerException()
    }
}
