// Stand-in for the analytics kit's tracker contract (FirebaseTracker implements it).
package com.fenvevo.analyticskit

interface Analytics {

    fun trackEvent(event: String, properties: Map<String, String>)
}
