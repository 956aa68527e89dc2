package com.fenvevo.base.common.util

/**
 * Implemented by an activity or fragment that owns the toolbar its children configure; found with
 * findToolbarProvider.
 */
interface ToolbarProvider {
    /**
     * Children read this when needed; no change notification is provided.
     */
    val toolbarConfiguration: ToolbarConfiguration
}
