package com.galvitro.touchcompany.Models.Events;

/**
 * Posted to open the second financial details tab of the registration.
 */
public class OpenTabFinancialDetailsTwoEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public OpenTabFinancialDetailsTwoEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
