/*
 * Toothpick module that wires the identity feature by binding auth interfaces to AppAuth-based
 * implementations and supplying Context-dependent objects through provider lambdas that capture
 * the given Context. Each binding uses one of two forms. With singletonInScope, the class's
 * factory builds one instance per scope. With providesSingletonInScope, the lambda runs once and
 * its result is reused. Classes such as PythiaMonitoringHelper then receive their dependencies,
 * such as PythiaMonitoringLogger, from these same bindings.
 */
package com.fenvevo.identity.di

import android.content.Context
import com.fenvevo.base.analytics.di.ToothpickMonitoringModule
import com.fenvevo.base.analytics.model.AppConfiguration
import com.fenvevo.base.analytics.monitoring.PythiaLoggerHelper
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger
import com.fenvevo.identity.auth.AppAuthManager
import com.fenvevo.identity.auth.AuthManager
import com.fenvevo.identity.auth.data.AppAuthRepository
import com.fenvevo.identity.auth.data.AuthRepository
import com.fenvevo.identity.auth.data.network.ConfigurationClient
import com.fenvevo.identity.auth.data.storage.IdentityPrefManager
import com.fenvevo.identity.auth.data.storage.IdentityStorage
import com.fenvevo.identity.helper.AuthErrorHelper
import com.fenvevo.identity.helper.MonitoringHelper
import com.fenvevo.identity.helper.PythiaMonitoringHelper
import com.fenvevo.identity.token.AppAuthTokenProvider
import com.fenvevo.identity.token.TokenProvider
import com.fenvevo.pythia.kit.DeviceIdDao
import net.openid.appauth.AuthorizationService
import toothpick.config.Module

class ToothpickIdentityModule(context: Context) : Module() {

    init {
        // Constructed with the captured Context inside a provider lambda; providesSingletonInScope
        // keeps that one instance for the scope.
        bind(AuthorizationService::class.java)
                .toProviderInstance { AuthorizationService(context) }
                .providesSingletonInScope()

        bind(AuthRepository::class.java)
                .to(AppAuthRepository::class.java)
                .singletonInScope()

        bind(AuthManager::class.java)
                .to(AppAuthManager::class.java)
                .singletonInScope()

        // Bound through a provider rather than by type, so IdentityPrefManager$$Factory is not
        // used here and the module's Context goes straight to the constructor.
        bind(IdentityStorage::class.java)
                .toProviderInstance { IdentityPrefManager(context) }
                .providesSingletonInScope()

        // Bound to its own class, so its factory builds it once per scope.
        bind(ConfigurationClient::class.java)
                .singletonInScope()

        bind(TokenProvider::class.java)
                .to(AppAuthTokenProvider::class.java)
                .singletonInScope()

        bind(PythiaMonitoringLogger::class.java)
                .toProviderInstance {
                    PythiaLoggerHelper(context, ToothpickMonitoringModule.PYTHIA_API_KEY, DeviceIdDao(context), true,
                            AppConfiguration.from(context))
                }
                .providesSingletonInScope()

        bind(MonitoringHelper::class.java)
                .to(PythiaMonitoringHelper::class.java)
                .singletonInScope()

        bind(AuthErrorHelper::class.java)
                .singletonInScope()
    }

}
