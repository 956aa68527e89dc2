package com.fenvevo.base.common.util

/**
 * Implemented by an activity or fragment that knows the navigation insets its children must keep
 * clear; found with findInsetProvider.
 */
interface InsetProvider {
    /**
     * Children read this when needed; no change notification is provided.
     */
    val navigationInsets: NavigationInsets
}
