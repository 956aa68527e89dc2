package com.galvitro.touchcompany.Models.Events;

/**
 * Posted when the camera and storage permissions for a photo are granted.
 */
public class PhotoPermissionGrantedEvent
{
    /**
     * Set only by the constructor and never changed, so a posted event stays as built.
     */
    private boolean click;

    public PhotoPermissionGrantedEvent(boolean click) {
        this.click = click;
    }

    public boolean isClick() {
        return click;
    }
}
