package com.galvitro.touchcompany.Models.Events;

/**
 * Posted to open the company details tab of the registration.
 */
public class OpenTabCompanyDetailsEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public OpenTabCompanyDetailsEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
