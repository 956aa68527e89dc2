/*
 * Builds and holds the dependency-injection scope for analytics monitoring. The constructor opens
 * a Toothpick scope for BaseAnalyticsScope, installs a ToothpickMonitoringModule made from the
 * application context and configuration, then injects its own fields. The most recently
 * constructed manager is kept in a static field, and get() and inject() resolve objects against
 * its scope.
 */
package com.fenvevo.base.analytics.di;

import android.content.Context;

import com.fenvevo.android.logging.Log;
import com.fenvevo.base.analytics.model.AppConfiguration;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;

public class MonitoringInjectionManager {
    private static MonitoringInjectionManager sInstance;
    private final Context mContext;
    private final Scope mScope;
    private AppConfiguration mAppConfiguration;

    public MonitoringInjectionManager(final Context context, final AppConfiguration appConfiguration) {
        Log.v("MonitoringInjectionManager() called with: context = [" + context + "]");
        // Set before the scope exists, so the getInstance() call at the end of this constructor
        // returns this object.
        sInstance = this;
        mContext = context.getApplicationContext();
        mAppConfiguration = appConfiguration;
        // Must follow the two assignments above, because getGraphModules() reads mContext and
        // mAppConfiguration.
        mScope = createGraph();
        getInstance().inject(this);
    }

    public static MonitoringInjectionManager getInstance() {
        Log.v("getInstance() called");
        return sInstance;
    }

    public Scope createGraph() {
        Log.v("createGraph() called");
        final Scope scope = Toothpick.openScope(BaseAnalyticsScope.class);
        scope.installModules(getGraphModules());
        return scope;
    }

    public <T> T get(final Class<T> key) {
        return mScope.getInstance(key);
    }

    public Module[] getGraphModules() {
        return new Module[]{
                new ToothpickMonitoringModule(mContext, mAppConfiguration)
        };
    }

    public void inject(final Object o) {
        Toothpick.inject(o, mScope);
    }
}
