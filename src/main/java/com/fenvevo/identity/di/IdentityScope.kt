/*
 * Runtime-retained JSR-330 scope annotation, applicable only to classes, for identity-scoped
 * bindings.
 */
package com.fenvevo.identity.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Scope
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class IdentityScope
