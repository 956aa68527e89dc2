/*
 * Finds the nearest ToolbarProvider for a fragment by checking the host activity first, then the
 * fragment itself, then each parent fragment in turn, returning null when none matches.
 */
@file:JvmName("ToolbarProviderKt")

package com.fenvevo.base.common.util

import androidx.fragment.app.Fragment

fun Fragment.findToolbarProvider(): ToolbarProvider? = when {
    requireActivity() is ToolbarProvider -> requireActivity() as ToolbarProvider
    this is ToolbarProvider -> this
    parentFragment != null -> parentFragment!!.findToolbarProvider()
    else -> null
}
