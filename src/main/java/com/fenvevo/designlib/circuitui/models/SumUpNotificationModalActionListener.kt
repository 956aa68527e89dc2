package com.fenvevo.designlib.circuitui.models

/**
 * Listener that provides an onAction function which allows for custom event handling.
 */
fun interface SumUpNotificationModalActionListener {
    /**
     * Called with no arguments; any context it needs must be captured by the listener.
     */
    fun onAction()
}
