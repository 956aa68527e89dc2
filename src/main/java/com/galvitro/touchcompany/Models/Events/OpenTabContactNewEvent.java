package com.galvitro.touchcompany.Models.Events;

/**
 * Posted to open the new contact tab of the customer screen.
 */
public class OpenTabContactNewEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public OpenTabContactNewEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
