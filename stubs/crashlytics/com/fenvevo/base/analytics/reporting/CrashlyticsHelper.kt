// Stand-in for the Crashlytics wrapper: the CrashTracker the analytics module binds; breadcrumbs go to the log, nothing is reported.
package com.fenvevo.base.analytics.reporting

import javax.inject.Inject

class CrashlyticsHelper @Inject constructor() : CrashTracker {

    override fun log(message: String) {
        android.util.Log.i("CrashTracker", message)
    }
}
