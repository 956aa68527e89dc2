/*
 * Implements the monitoring logger as a do-nothing variant. Configuration and logging calls are
 * ignored, and both metric factories return an empty metric rather than null, so code written
 * against the interface runs unchanged when this variant is injected.
 */
package com.fenvevo.base.analytics.monitoring

import com.fenvevo.pythia.kit.Metric
import com.fenvevo.pythia.kit.Pythia
import java.util.LinkedHashMap
import java.util.UUID

class PythiaMonitoringLoggerStub : PythiaMonitoringLogger {
    override fun init(environmentName: String, deviceUUID: UUID) {
        // no-op
    }

    override fun setMerchantCode(merchantCode: String?) {
        // no-op
    }

    override fun start() {
        // no-op
    }

    override val formattedEnvironmentName: String
        get() = ""
    /**
     * Reports log sending as disabled.
     */
    override val isSendingLogsEnabled: Boolean
        get() = false

    override fun setEnvironment(environment: Pythia.Environment) {
        // no-op
    }

    /**
     * Both metric factories ignore their arguments and return a new StubMetric each call.
     */
    override fun createMetricWithTags(name: String, tags: Map<String, String>): Metric {
        return StubMetric()
    }

    override fun createBooleanMetric(name: String, success: Boolean): Metric {
        return StubMetric()
    }

    override fun logEvent(event: PythiaLogEvent) {
        // no-op
    }

    override fun logReaderEvent(event: PythiaLogEvent) {
        // no-op
    }

    /**
     * Metric with an empty name and no labels. Each read of labels returns a new empty map.
     */
    class StubMetric : Metric {
        override val name: String
            get() = ""
        override val labels: Map<String, String>
            get() = LinkedHashMap()
    }
}
