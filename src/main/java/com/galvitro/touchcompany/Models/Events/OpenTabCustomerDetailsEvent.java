package com.galvitro.touchcompany.Models.Events;

/**
 * Posted to open the details tab of the customer screen.
 */
public class OpenTabCustomerDetailsEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public OpenTabCustomerDetailsEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
