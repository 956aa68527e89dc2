/*
 * Builds a Toothpick module that binds the monitoring logger and its tag helper, both as scope
 * singletons. The logger is built on first request by a provider that hands the captured context
 * and app configuration, the key below and a device id store to PythiaLoggerHelper.
 */
package com.fenvevo.base.analytics.di

import android.content.Context
import com.fenvevo.base.analytics.model.AppConfiguration
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger
import com.fenvevo.base.analytics.monitoring.PythiaLoggerHelper
import com.fenvevo.base.analytics.monitoring.PythiaTagsHelper
import com.fenvevo.pythia.kit.DeviceIdDao
import javax.inject.Provider
import toothpick.config.Module

class ToothpickMonitoringModule(
    context: Context,
    appConfiguration: AppConfiguration,
) : Module() {
    companion object {
        /**
         * Passed to PythiaLoggerHelper as its API key argument.
         */
        const val PYTHIA_API_KEY = "<PYTHIA_API_KEY>"
    }

    init {
        bind(PythiaMonitoringLogger::class.java)
            .toProviderInstance(
                Provider<PythiaMonitoringLogger> {
                    PythiaLoggerHelper(
                        context,
                        PYTHIA_API_KEY,
                        DeviceIdDao(context),
                        true,
                        appConfiguration,
                    )
                },
            )
            .providesSingletonInScope()

        bind(PythiaTagsHelper::class.java)
            .singletonInScope()
    }
}
