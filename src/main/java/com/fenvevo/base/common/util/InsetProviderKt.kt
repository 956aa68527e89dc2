/*
 * Finds the nearest InsetProvider for a fragment by checking the host activity first, then the
 * fragment itself, then each parent fragment in turn, returning null when none matches.
 */
@file:JvmName("InsetProviderKt")

package com.fenvevo.base.common.util

import androidx.fragment.app.Fragment

fun Fragment.findInsetProvider(): InsetProvider? = when {
    requireActivity() is InsetProvider -> requireActivity() as InsetProvider
    this is InsetProvider -> this
    parentFragment != null -> parentFragment!!.findInsetProvider()
    else -> null
}
