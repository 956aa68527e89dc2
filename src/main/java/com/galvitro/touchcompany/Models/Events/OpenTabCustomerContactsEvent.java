package com.galvitro.touchcompany.Models.Events;

/**
 * Posted to open the contacts tab of the customer screen.
 */
public class OpenTabCustomerContactsEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public OpenTabCustomerContactsEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
