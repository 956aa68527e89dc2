/*
 * Records whether a registration is in progress and which step it reached, as a Realm record. Both
 * constructors fix index at 0, and only the realmSet$index hook can change it, so statuses made
 * here share one primary key. The public accessors go through realmGet$/realmSet$, so a managed
 * object uses its stored row.
 */
package com.galvitro.touchcompany.Models.RealmModels.User;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_galvitro_touchcompany_Models_RealmModels_User_RegisterStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Class that represent if the register process in progress and the last register step
 */

public class RegisterStatus extends RealmObject
        implements com_galvitro_touchcompany_Models_RealmModels_User_RegisterStatusRealmProxyInterface
{
    @PrimaryKey
    int index;
    /**
     * False by default, because the no-argument constructor never sets it.
     */
    boolean isRegistration;
    /**
     * Starts at 0; any int is accepted, with no range check against the number of steps.
     */
    int registerStep;
    public RegisterStatus()
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        index=0;
        registerStep=0;
    }

    /**
     * Index is forced to 0, and the registerStep default is immediately replaced by the argument.
     */
    public RegisterStatus(boolean isRegistration, int registerStep)
    {
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        index=0;
        this.registerStep=0;
        this.isRegistration = isRegistration;
        this.registerStep = registerStep;
    }

    /*Getters and Setters*/
    public boolean isRegistration() {
        return realmGet$isRegistration();
    }

    /**
     * Named setRegistration although the field is isRegistration; it forwards to the matching
     * hook.
     */
    public void setRegistration(boolean registration) {
        realmSet$isRegistration(registration);
    }

    public int getRegisterStep() {
        return realmGet$registerStep();
    }

    public void setRegisterStep(int registerStep) {
        realmSet$registerStep(registerStep);
    }

    /*Realm method*/
    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public boolean realmGet$isRegistration() {
        return isRegistration;
    }

    @Override
    public int realmGet$registerStep() {
        return registerStep;
    }

    @Override
    public void realmSet$index(int index) {
        this.index=index;
    }

    @Override
    public void realmSet$isRegistration(boolean isRegistration) {
        this.isRegistration=isRegistration;
    }

    @Override
    public void realmSet$registerStep(int registerStep) {
        this.registerStep=registerStep;
    }
}
