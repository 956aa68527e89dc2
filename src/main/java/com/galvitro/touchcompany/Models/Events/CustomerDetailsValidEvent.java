package com.galvitro.touchcompany.Models.Events;

/**
 * Posted when the customer details form has been checked; click is true when they are valid.
 */
public class CustomerDetailsValidEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public CustomerDetailsValidEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
