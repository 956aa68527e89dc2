package com.galvitro.touchcompany.Models.Events;

/**
 * Posted when the second registration tab has been saved.
 */
public class RegisterNewCompanyFragment2Checked
{
    /**
     * Set only by the constructor and never changed, so a posted event stays as built.
     */
    private boolean click;

    public RegisterNewCompanyFragment2Checked(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
