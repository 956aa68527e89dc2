package com.fenvevo.base.analytics.reporting

/**
 * Crash reporting as the analytics module binds it (CrashlyticsHelper); injected where reports
 * are made.
 */
interface CrashTracker {

    /** Leaves a breadcrumb that goes out with the next crash report. */
    fun log(message: String)
}
