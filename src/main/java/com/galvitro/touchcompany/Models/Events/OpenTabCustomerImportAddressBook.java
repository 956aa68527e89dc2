package com.galvitro.touchcompany.Models.Events;

/**
 * Posted to pick a contact from the address book for the new customer.
 */
public class OpenTabCustomerImportAddressBook
{
    /**
     * Set once in the constructor; the event has no setter.
     */
    private boolean click;

    public OpenTabCustomerImportAddressBook(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
