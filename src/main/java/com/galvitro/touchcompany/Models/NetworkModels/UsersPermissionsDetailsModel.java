/*
 * Holder for a list of UserPermissionsDetails entries, starting empty and replaceable through the
 * constructor or the setter.
 */
package com.galvitro.touchcompany.Models.NetworkModels;

import com.galvitro.touchcompany.Models.RealmModels.User.UserPermissionsDetails;

import java.util.ArrayList;
import java.util.List;

/*
 * class UsersPermissionsDetailsModel To hold a List <UserPermissionsDetails>.
 *
 */
public class UsersPermissionsDetailsModel
{
    /**
     * It has no SerializedName key, unlike the other network models; the getter returns an empty
     * list until it is replaced.
     */
    private List<UserPermissionsDetails> permissionsDetailsList = new ArrayList<>();

    public UsersPermissionsDetailsModel()
    {
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public UsersPermissionsDetailsModel(List<UserPermissionsDetails> permissionsDetailsList)
    {
        this.permissionsDetailsList = permissionsDetailsList;
    }

    public List<UserPermissionsDetails> getPermissionsDetailsList()
    {
        return permissionsDetailsList;
    }

    public void setPermissionsDetailsList(List<UserPermissionsDetails> permissionsDetailsList)
    {
        this.permissionsDetailsList = permissionsDetailsList;
    }
}
