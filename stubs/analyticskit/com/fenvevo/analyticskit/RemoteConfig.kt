// Stand-in for the analytics kit's remote configuration contract.
package com.fenvevo.analyticskit

interface RemoteConfig {

    fun boolForIdentifier(identifier: String): Boolean

    fun cachedBoolForIdentifier(identifier: String): Boolean
}
