/*
 * Contract for the monitoring logger that ToothpickMonitoringModule binds. Callers configure it
 * with environment, device and merchant details. They build Metric objects either from a tag map
 * or from a success flag, and send log events, with reader events taking their own method.
 */
package com.fenvevo.base.analytics.monitoring

import com.fenvevo.pythia.kit.Metric
import com.fenvevo.pythia.kit.Pythia
import java.util.UUID

interface PythiaMonitoringLogger {
    val formattedEnvironmentName: String

    fun init(
        environmentName: String,
        deviceUUID: UUID
    )

    fun start()

    fun setMerchantCode(merchantCode: String?)

    fun setEnvironment(environment: Pythia.Environment)

    val isSendingLogsEnabled: Boolean

    fun createMetricWithTags(
        name: String,
        tags: Map<String, String>
    ): Metric

    fun createBooleanMetric(
        name: String,
        success: Boolean
    ): Metric

    fun logEvent(event: PythiaLogEvent)

    fun logReaderEvent(event: PythiaLogEvent)
}
