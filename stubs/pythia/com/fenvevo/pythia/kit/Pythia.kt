// Stand-in for the Pythia monitoring kit's client: its loggers keep and print what they are sent instead of shipping it.
package com.fenvevo.pythia.kit

import android.content.Context

class Pythia(
    context: Context,
    val environment: Environment,
    private val apiKey: String,
    internal val deviceIdDao: DeviceIdDao,
) {
    enum class Environment { PRODUCTION, STAGING, DEVELOPMENT }

    interface DefaultTagsProvider {
        fun getDefaultTags(): Map<String, String>
    }

    var debugMode = false
    var defaultTagsProvider: DefaultTagsProvider? = null
    var isStarted = false
        private set

    @JvmField val debug = Logger(this, "DEBUG")
    @JvmField val info = Logger(this, "INFO")
    @JvmField val notice = Logger(this, "NOTICE")
    @JvmField val warning = Logger(this, "WARNING")
    @JvmField val error = Logger(this, "ERROR")
    @JvmField val critical = Logger(this, "CRITICAL")
    @JvmField val alert = Logger(this, "ALERT")
    @JvmField val emergency = Logger(this, "EMERGENCY")

    /**
     * There is no native library to load here, so starting always succeeds.
     */
    fun start(): Boolean {
        isStarted = true
        return true
    }
}
