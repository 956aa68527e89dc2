package com.galvitro.touchcompany.Models.Events;

/**
 * Posted to open the first financial details tab of the registration.
 */
public class OpenTabFinancialDetailsOneEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public OpenTabFinancialDetailsOneEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
