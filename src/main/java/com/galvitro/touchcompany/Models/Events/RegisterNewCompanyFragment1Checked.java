package com.galvitro.touchcompany.Models.Events;

/**
 * Posted when the first registration tab has been saved.
 */
public class RegisterNewCompanyFragment1Checked
{
    /**
     * Set only by the constructor and never changed, so a posted event stays as built.
     */
    private boolean click;

    public RegisterNewCompanyFragment1Checked(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
