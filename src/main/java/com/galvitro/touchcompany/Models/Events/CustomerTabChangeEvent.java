package com.galvitro.touchcompany.Models.Events;

/**
 * Posted when the customer screen moves to its next tab.
 */
public class CustomerTabChangeEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public CustomerTabChangeEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
