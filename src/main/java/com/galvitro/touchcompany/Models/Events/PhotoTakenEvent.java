package com.galvitro.touchcompany.Models.Events;

/**
 * Posted when a photo has been taken or picked.
 */
public class PhotoTakenEvent
{
    /**
     * Set only by the constructor and never changed, so a posted event stays as built.
     */
    private boolean click;

    public PhotoTakenEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
