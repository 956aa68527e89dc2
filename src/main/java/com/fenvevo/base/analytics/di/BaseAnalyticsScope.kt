/*
 * Runtime-retained injection scope annotation, applicable only to classes, that names the base
 * analytics scope.
 */
package com.fenvevo.base.analytics.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Scope
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseAnalyticsScope
