// Stand-in for the Firebase Remote Config wrapper: nothing is fetched, so its defaults are the active values and every flag answers from them.
package com.fenvevo.base.analytics.remoteconfig

import com.fenvevo.analyticskit.GreenRobotNotifier
import com.fenvevo.analyticskit.RemoteConfig

class FirebaseRemoteConfiguration(
    val isInternalBuild: Boolean,
    notifier: GreenRobotNotifier,
) : RemoteConfig {

    private val defaults = emptyMap<String, Boolean>()

    init {
        notifier.post(this)
    }

    override fun boolForIdentifier(identifier: String): Boolean = defaults[identifier] ?: false

    override fun cachedBoolForIdentifier(identifier: String): Boolean = boolForIdentifier(identifier)
}
