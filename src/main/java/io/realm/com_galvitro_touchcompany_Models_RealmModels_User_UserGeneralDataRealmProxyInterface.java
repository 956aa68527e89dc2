/*
 * Declares getter and setter pairs for a user's general data, with forty-five fields in all. It
 * combines account data (id, role, register code and step, email validation, deletion flag) with
 * company, address, taxation, payment, currency and banking fields, and numbering fields. Two
 * fields hold lists of other stored records: login tokens and permissions. Every realmGet$ method
 * has a realmSet$ counterpart of the same type. This lets a single record carry what the
 * company-details and financial-details interfaces split apart.
 */
package io.realm;

import com.galvitro.touchcompany.Models.RealmModels.User.Permission;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;

public interface com_galvitro_touchcompany_Models_RealmModels_User_UserGeneralDataRealmProxyInterface {
    public String realmGet$companyEmail();
    public int realmGet$id();
    public String realmGet$company();
    public String realmGet$invoiceEmail();
    public String realmGet$generateDateRegisterCode();
    public int realmGet$registerCode();
    public int realmGet$registerStep();
    public int realmGet$role();
    /**
     * userActive is a String here, while the permissions-details interface stores the same name as
     * a boolean.
     */
    public String realmGet$userActive();
    /**
     * Returns a RealmList of token records, so each token is its own stored object linked from
     * this user rather than embedded text.
     */
    public RealmList<UserTokensModel> realmGet$userTokens();
    public String realmGet$name();
    public String realmGet$phone();
    public String realmGet$email();
    /**
     * The password is held as a plain String field; nothing in this interface hashes or hides it.
     */
    public String realmGet$password();
    public String realmGet$fax();
    public int realmGet$companyId();
    public String realmGet$address1();
    public String realmGet$address2();
    public String realmGet$zip();
    public String realmGet$city();
    public String realmGet$country();
    public int realmGet$invoicePoints();
    public String realmGet$webSite();
    public boolean realmGet$isEmailValidated();
    /**
     * Permissions are linked records of the shared Permission type, also used by the
     * permissions-details interface.
     */
    public RealmList<Permission> realmGet$userPermissions();
    public boolean realmGet$inlineTaxation();
    public int realmGet$taxationId();
    public boolean realmGet$taxationSet();
    public int realmGet$paymentId();
    public boolean realmGet$paypalPayment();
    public String realmGet$paypalEmail();
    /**
     * currencyId is an int, while currencyCode and currencySymbol below are Strings, so the
     * currency is held in both forms on one record.
     */
    public int realmGet$currencyId();
    public int realmGet$deliveryId();
    public String realmGet$invoiceNumber();
    public int realmGet$index();
    public String realmGet$companyLogo();
    public String realmGet$documentNumber();
    public String realmGet$bankName();
    public String realmGet$iban();
    public String realmGet$bic();
    public String realmGet$taxId();
    public String realmGet$currencyCode();
    public String realmGet$currencySymbol();
    public String realmGet$countryCode();
    /**
     * isDeleted is a primitive boolean, so a record marked as deleted is told apart from a live
     * one only by this flag's value.
     */
    public boolean realmGet$isDeleted();
    public void realmSet$companyEmail(String value);
    public void realmSet$id(int value);
    public void realmSet$company(String value);
    public void realmSet$invoiceEmail(String value);
    public void realmSet$generateDateRegisterCode(String value);
    public void realmSet$registerCode(int value);
    public void realmSet$registerStep(int value);
    public void realmSet$role(int value);
    public void realmSet$userActive(String value);
    /**
     * Takes a whole RealmList, so callers set the token collection at once rather than one element
     * at a time.
     */
    public void realmSet$userTokens(RealmList<UserTokensModel> value);
    public void realmSet$name(String value);
    public void realmSet$phone(String value);
    public void realmSet$email(String value);
    public void realmSet$password(String value);
    public void realmSet$fax(String value);
    public void realmSet$companyId(int value);
    public void realmSet$address1(String value);
    public void realmSet$address2(String value);
    public void realmSet$zip(String value);
    public void realmSet$city(String value);
    public void realmSet$country(String value);
    public void realmSet$invoicePoints(int value);
    public void realmSet$webSite(String value);
    public void realmSet$isEmailValidated(boolean value);
    public void realmSet$userPermissions(RealmList<Permission> value);
    public void realmSet$inlineTaxation(boolean value);
    public void realmSet$taxationId(int value);
    public void realmSet$taxationSet(boolean value);
    public void realmSet$paymentId(int value);
    public void realmSet$paypalPayment(boolean value);
    public void realmSet$paypalEmail(String value);
    public void realmSet$currencyId(int value);
    public void realmSet$deliveryId(int value);
    public void realmSet$invoiceNumber(String value);
    public void realmSet$index(int value);
    public void realmSet$companyLogo(String value);
    public void realmSet$documentNumber(String value);
    public void realmSet$bankName(String value);
    public void realmSet$iban(String value);
    public void realmSet$bic(String value);
    public void realmSet$taxId(String value);
    public void realmSet$currencyCode(String value);
    public void realmSet$currencySymbol(String value);
    public void realmSet$countryCode(String value);
    public void realmSet$isDeleted(boolean value);
}
