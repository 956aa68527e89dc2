// Stand-in for the Firebase Analytics wrapper: each tracked event is printed to the log instead of sent.
package com.fenvevo.base.analytics.tracking

import android.content.Context
import com.fenvevo.analyticskit.Analytics

class FirebaseTracker(context: Context) : Analytics {

    override fun trackEvent(event: String, properties: Map<String, String>) {
        android.util.Log.i("Analytics", "$event $properties")
    }
}
