package com.fenvevo.designlib.circuitui.models

/**
 * Type of SumUpNotificationModalContentView used to display the modal dialog, with its buttons
 * laid out horizontally or vertically, optionally in a destructive variant.
 */
public enum class SumUpNotificationModalType {
    /**
     * Destructive variants keep the same horizontal or vertical button layout as their plain
     * counterparts.
     */
    HORIZONTAL,
    VERTICAL,
    HORIZONTAL_DESTRUCTIVE,
    VERTICAL_DESTRUCTIVE
}
