/*
 * Builds a Toothpick module that wires analytics, remote configuration and crash reporting for the
 * scope it is installed in. Remote config and analytics come from provider instances that capture
 * the constructor arguments and build their objects only when first requested. The Mixpanel types
 * and the crash tracker are constructed by the injector itself. Every binding is kept as one
 * instance within the scope, so all consumers share it.
 */
package com.fenvevo.base.analytics.di

import android.content.Context
import com.fenvevo.analyticskit.Analytics
import com.fenvevo.analyticskit.GreenRobotNotifier
import com.fenvevo.analyticskit.RemoteConfig
import com.fenvevo.base.analytics.remoteconfig.FirebaseRemoteConfiguration
import com.fenvevo.base.analytics.reporting.CrashTracker
import com.fenvevo.base.analytics.reporting.CrashlyticsHelper
import com.fenvevo.base.analytics.tracking.FirebaseTracker
import com.fenvevo.base.analytics.tracking.MixpanelAnalyticsFlag
import com.fenvevo.base.analytics.tracking.MixpanelAnalyticsProvider
import javax.inject.Provider
import org.greenrobot.eventbus.EventBus
import toothpick.config.Module

class ToothpickBaseAnalyticsModule(
    context: Context,
    eventBus: EventBus,
    isInternalBuild: Boolean,
) : Module() {

    init {
        bind(RemoteConfig::class.java)
            .toProviderInstance(object : Provider<RemoteConfig> {
                // The return type is narrowed to FirebaseRemoteConfiguration, but injection still
                // exposes only RemoteConfig.
                override fun get(): FirebaseRemoteConfiguration {
                    return FirebaseRemoteConfiguration(
                        isInternalBuild,
                        GreenRobotNotifier(eventBus),
                    )
                }
            })
            .providesSingletonInScope()
        bind(MixpanelAnalyticsFlag::class.java).singletonInScope()
        bind(Analytics::class.java)
            .toProviderInstance(object : Provider<Analytics> {
                override fun get(): FirebaseTracker {
                    return FirebaseTracker(context)
                }
            })
            .providesSingletonInScope()
        bind(MixpanelAnalyticsProvider::class.java).singletonInScope()
        // Requests for CrashTracker receive the single CrashlyticsHelper created in this scope.
        bind(CrashTracker::class.java)
            .to(CrashlyticsHelper::class.java)
            .singletonInScope()
    }
}
