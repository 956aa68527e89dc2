/*
 * Toothpick factory for JsonRpcHttpClient. It resolves an OkHttpClient from the target scope for
 * the constructor, then hands the new object to the member injector, which sets its crash tracker,
 * analytics and result logger. It declares no scope or singleton binding.
 */
package com.fenvevo.merchant.reader.jsonRpcUtilities;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class JsonRpcHttpClient$$Factory implements Factory<JsonRpcHttpClient> {

    private MemberInjector<JsonRpcHttpClient> memberInjector = new JsonRpcHttpClient$$MemberInjector();

    @Override
    public JsonRpcHttpClient createInstance(Scope scope) {
        Scope mScope = getTargetScope(scope);
        JsonRpcHttpClient jsonRpcHttpClient = new JsonRpcHttpClient(mScope.getInstance(OkHttpClient.class));
        // Field injection happens after construction, so the constructor cannot use those three
        // fields.
        memberInjector.inject(jsonRpcHttpClient, mScope);
        return jsonRpcHttpClient;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

}
