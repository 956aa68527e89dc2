package com.galvitro.touchcompany.Models.Events;

/**
 * Posted to open the financial details tab of the customer screen.
 */
public class OpenTabCustomerFinancialDetailsEvent
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public OpenTabCustomerFinancialDetailsEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
