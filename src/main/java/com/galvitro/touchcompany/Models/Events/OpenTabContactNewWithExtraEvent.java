/*
 * Event object carrying a click flag and a contact id, both fixed by the only constructor and
 * changeable through setters.
 */
package com.galvitro.touchcompany.Models.Events;

public class OpenTabContactNewWithExtraEvent
{
    private boolean click;
    private int contactID;

    public OpenTabContactNewWithExtraEvent(boolean click, int contactID) {
        this.click = click;
        this.contactID = contactID;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public int getContactID() {
        return contactID;
    }

    public void setContactID(int contactID) {
        this.contactID = contactID;
    }
}
