/*
 * Event object signalling whether the account selection screen should close. The flag is false
 * unless the caller passes or sets true.
 */
package com.galvitro.touchcompany.Models.Events;

public class CloseAccSelectActivity
{
    private boolean activityMustBeClosed = false;

    public CloseAccSelectActivity() {
        // Repeats the field's false default, so both paths give the same start value.
        activityMustBeClosed = false;
    }

    public CloseAccSelectActivity(boolean activityMustBeClosed) {
        this.activityMustBeClosed = activityMustBeClosed;
    }

    public boolean isActivityMustBeClosed()
    {
        return activityMustBeClosed;
    }

    public void setActivityMustBeClosed(boolean activityMustBeClosed)
    {
        this.activityMustBeClosed = activityMustBeClosed;
    }
}
