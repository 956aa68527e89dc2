package com.galvitro.touchcompany.Models.Events;

/**
 * Posted when the user asks to save the customer.
 */
public class CustomerSaveClickedEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public CustomerSaveClickedEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
