package com.galvitro.touchcompany.Models.Events;

/**
 * Posted when the user asks to save the new company.
 */
public class RegisterNewCompanySavePressed
{
    /**
     * Set only by the constructor and never changed, so a posted event stays as built.
     */
    private boolean click;

    public RegisterNewCompanySavePressed(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
