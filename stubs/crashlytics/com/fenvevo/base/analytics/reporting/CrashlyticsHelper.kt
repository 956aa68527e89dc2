// Stand-in for the Crashlytics wrapper: the CrashTracker the analytics module binds; nothing is reported.
package com.fenvevo.base.analytics.reporting

import javax.inject.Inject

class CrashlyticsHelper @Inject constructor() : CrashTracker
