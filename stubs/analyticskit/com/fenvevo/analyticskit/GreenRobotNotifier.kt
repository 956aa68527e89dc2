// Stand-in for the analytics kit's notifier: hands each update to the given EventBus.
package com.fenvevo.analyticskit

import org.greenrobot.eventbus.EventBus

class GreenRobotNotifier(private val eventBus: EventBus) {

    fun post(event: Any) {
        eventBus.post(event)
    }
}
