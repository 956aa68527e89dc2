/*
 * Sets JsonRpcHttpClient's three public injected fields, Analytics, CrashTracker and
 * JsonRpcCallResultLogger, from the given scope. doJSONRequest reads all three, so they must be
 * set before it is called.
 */
package com.fenvevo.merchant.reader.jsonRpcUtilities;

import com.fenvevo.analyticskit.Analytics;
import com.fenvevo.base.analytics.reporting.CrashTracker;
import com.fenvevo.merchant.reader.monitoring.JsonRpcCallResultLogger;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class JsonRpcHttpClient$$MemberInjector implements MemberInjector<JsonRpcHttpClient> {

    @Override
    public void inject(JsonRpcHttpClient target, Scope scope) {
        target.mAnalyticsTracker = scope.getInstance(Analytics.class);
        target.mCrashTracker = scope.getInstance(CrashTracker.class);
        target.mJsonRpcCallResultLogger = scope.getInstance(JsonRpcCallResultLogger.class);
    }

}
