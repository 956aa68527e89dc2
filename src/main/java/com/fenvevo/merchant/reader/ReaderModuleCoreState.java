/*
 * Builds the reader module's Toothpick scope, a child of BaseAnalyticsScope, and installs its
 * modules. The state keeps the selected Environment, which the static URL getters read through the
 * most recently constructed instance. setEnvironment must be called before those getters are used.
 */
package com.fenvevo.merchant.reader;

import android.content.Context;

import com.fenvevo.android.logging.Log;
import com.fenvevo.base.analytics.di.BaseAnalyticsScope;
import com.fenvevo.base.analytics.di.ToothpickBaseAnalyticsModule;
import com.fenvevo.base.analytics.model.AppConfiguration;
import com.fenvevo.merchant.reader.identitylib.managers.IdentityPreferencesManager;
import com.fenvevo.merchant.reader.managers.ReaderPreferencesManager;

import java.io.Serializable;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * Holds the reader module's Toothpick scope, a child of the monitoring scope that
 * MonitoringInjectionManager fills, and the selected environment; gives static access to the most
 * recently constructed instance.
 */
public class ReaderModuleCoreState {
    private static ReaderModuleCoreState sInstance;
    private final Context mContext;
    private final AppConfiguration mAppConfiguration;
    private final boolean mIsSDK;
    private final boolean mIsRegisterApp;
    private final Scope mScope;
    private Environment mEnvironment;

    public ReaderModuleCoreState(final Context context, final AppConfiguration appConfiguration,
                                 final boolean isSDK, final boolean isRegisterApp) {
        Log.v("ReaderModuleCoreState() called with: context = [" + context + "]");
        // Assigned before any other field, so Instance() returns this object from here on and
        // replaces any earlier one.
        sInstance = this;
        // The application context is stored, so the state does not keep the passed activity or
        // service.
        mContext = context.getApplicationContext();
        mAppConfiguration = appConfiguration;
        mIsSDK = isSDK;
        mIsRegisterApp = isRegisterApp;
        // Built last because getGraphModules reads mContext and mAppConfiguration.
        mScope = createGraph();
    }

    public static ReaderModuleCoreState Instance() {
        // Returns null until the first instance is constructed.
        return sInstance;
    }

    /**
     * Routing calls through a debugging proxy is off in this build.
     */
    public static boolean isProxyMode() {
        return false;
    }

    public static String getApiTriangleUrl() {
        // mEnvironment stays null until setEnvironment is called, so this getter and the next one
        // throw NullPointerException before then.
        return sInstance.mEnvironment.mApiUrl;
    }

    public static String getApiTransactionGatewayUrl() {
        return sInstance.mEnvironment.mHardwareAppUrl;
    }

    public Scope createGraph() {
        // openScopes returns scopes that are already open, so a second construction gets the same
        // child scope and installs the modules into it again.
        final Scope scope = Toothpick.openScopes(BaseAnalyticsScope.class, ReaderModuleCoreState.class);
        scope.installModules(getGraphModules());
        return scope;
    }

    public Module[] getGraphModules() {
        // These instances are created once for each graph and shared by every injection done from
        // this scope.
        final Module readerModule = new Module();
        readerModule.bind(OkHttpClient.class).toInstance(new OkHttpClient());
        readerModule.bind(ReaderPreferencesManager.class).toInstance(new ReaderPreferencesManager());
        readerModule.bind(IdentityPreferencesManager.class).toInstance(new IdentityPreferencesManager(mContext));
        return new Module[]{
                new ToothpickBaseAnalyticsModule(mContext, EventBus.getDefault(), mAppConfiguration.isInternalBuild()),
                readerModule
        };
    }

    public <T> T get(final Class<T> key) {
        // Lookup falls through to BaseAnalyticsScope when this scope has no binding for the key.
        return mScope.getInstance(key);
    }

    public void inject(final Object o) {
        Toothpick.inject(o, mScope);
    }

    public Context getContext() {
        return mContext;
    }

    public boolean isSDK() {
        return mIsSDK;
    }

    public boolean isRegisterApp() {
        return mIsRegisterApp;
    }

    public void setEnvironment(final Environment environment) {
        mEnvironment = environment;
    }

    /**
     * The URLs of one server environment; custom ones are stored serialized by EnvironmentUtil.
     */
    public static class Environment implements Serializable {
        private final String mName;
        private final String mApiUrl;
        private final String mHardwareEdgeUrl;
        private final String mHardwareAppUrl;
        private final String mPortalUrl;
        private final String mReceiptsUrl;
        private final String mRiosUrl;

        public Environment(String name, String apiUrl, String hardwareEdgeUrl, String hardwareAppUrl,
                           String portalUrl, String receiptsUrl, String riosUrl) {
            mName = name;
            mApiUrl = apiUrl;
            mHardwareEdgeUrl = hardwareEdgeUrl;
            mHardwareAppUrl = hardwareAppUrl;
            mPortalUrl = portalUrl;
            mReceiptsUrl = receiptsUrl;
            mRiosUrl = riosUrl;
        }
    }
}
