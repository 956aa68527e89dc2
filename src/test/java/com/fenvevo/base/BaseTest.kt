/*
 * Robolectric tests for the base module. The first test builds the monitoring graph from an
 * AppConfiguration and sends one login-step event through PythiaMonitoringLogger. It then checks
 * that the single line logged under the tag "Pythia" carries the event's tags and the app
 * configuration, and that an "analytics" Toothpick scope resolves its bindings. The second test
 * checks that handleUnexpectedError turns the three connection exceptions into one connection
 * message and any other exception into "Unknown error".
 */
package com.fenvevo.base

import com.fenvevo.analyticskit.Analytics
import com.fenvevo.analyticskit.RemoteConfig
import com.fenvevo.base.analytics.di.MonitoringInjectionManager
import com.fenvevo.base.analytics.di.ToothpickBaseAnalyticsModule
import com.fenvevo.base.analytics.model.AppConfiguration
import com.fenvevo.base.analytics.monitoring.LogType
import com.fenvevo.base.analytics.monitoring.PythiaLogEvent
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger
import com.fenvevo.base.analytics.monitoring.PythiaTagsHelper
import com.fenvevo.base.analytics.reporting.CrashTracker
import com.fenvevo.base.network.ApiResponse
import com.fenvevo.base.network.handleUnexpectedError
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
class BaseTest {

    @After
    fun tearDown() {
        // Toothpick keeps opened scopes globally; resetting drops the "analytics" scope so the
        // next test installs its modules fresh.
        Toothpick.reset()
    }

    @Test
    fun monitoringEventReachesTheKitWithItsTags() {
        val context = RuntimeEnvironment.getApplication()
        // These values come back in the log as "org.example.host/42/1.2.0", the first three fields
        // joined by slashes.
        val monitoring = MonitoringInjectionManager(context, AppConfiguration("org.example.host", 42, "1.2.0", true))
        val logger = monitoring.get(PythiaMonitoringLogger::class.java)
        // The logger is initialised and started before any event is logged. "staging" is expected
        // both as "[STAGING" in the header and as "Staging" in server_environment, and the UUID is
        // expected as its first group followed by "#".
        logger.init("staging", UUID.fromString("123e4567-e89b-12d3-a456-426614174000"))
        logger.start()
        logger.setMerchantCode("MC42")
        // The "auth" and "DE" arguments are expected back as the failed_step and country_code
        // tags.
        val tags = monitoring.get(PythiaTagsHelper::class.java).createMobileLoginStepTags(false, "auth", "DE", true, true)

        logger.logReaderEvent(PythiaLogEvent(LogType.NOTICE, "Mobile Login Steps", tags))

        // single() fails the test if no line or more than one line was logged under "Pythia".
        val sent = ShadowLog.getLogsForTag("Pythia").single().msg
        // Each fragment is checked by containment, so the order of the tags is not fixed; on
        // failure the whole logged line is shown.
        listOf(
            "NOTICE [STAGING", "Mobile Login Steps", "failed_step=auth", "country_code=DE", "merchant_code=MC42",
            "server_environment=Staging", "app_version=org.example.host/42/1.2.0", "shorted_device_uuid=123e4567#",
            "CounterMetric(name=mobile_login_steps"
        ).forEach { assertTrue(sent, it in sent) }

        // the other analytics bindings the reader module injects resolve too
        val analytics = Toothpick.openScope("analytics")
        analytics.installModules(ToothpickBaseAnalyticsModule(context, EventBus.getDefault(), false))
        listOf(RemoteConfig::class.java, Analytics::class.java, CrashTracker::class.java)
            .forEach { assertNotNull(analytics.getInstance(it)) }
    }

    @Test
    fun handleUnexpectedErrorTellsConnectionFailuresFromOthers() {
        listOf(SocketTimeoutException(), UnknownHostException(), ConnectException()).forEach {
            // Each of the three connection exceptions must give the same message.
            assertEquals("Error connecting with the server", handleUnexpectedError<String>(it).message)
        }
        val other: ApiResponse<String> = handleUnexpectedError(IllegalStateException())
        // The cast also acts as a type check: any result other than ApiResponse.Error fails with
        // ClassCastException.
        assertEquals("Unknown error", (other as ApiResponse.Error).message)
        assertNull(other.dataOrNull())
    }
}
