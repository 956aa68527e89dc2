/*
 * Supplies toothpick with JsonRpcCallResultLogger instances by calling its no-argument
 * constructor; it declares no scope annotations, so each request gets a new instance bound to the
 * calling scope.
 */
package com.fenvevo.merchant.reader.monitoring;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class JsonRpcCallResultLogger$$Factory implements Factory<JsonRpcCallResultLogger> {
  @Override public JsonRpcCallResultLogger createInstance(Scope scope) {
    JsonRpcCallResultLogger jsonRpcCallResultLogger = new JsonRpcCallResultLogger();
    return jsonRpcCallResultLogger;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
