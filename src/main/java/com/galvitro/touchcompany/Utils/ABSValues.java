/*
 * Holds integer codes for report types, report groupings, document types, document actions,
 * line-item kinds and permission ids, plus a check of whether a permission list contains a given
 * id. The codes are public static and not final.
 */
package com.galvitro.touchcompany.Utils;

import com.galvitro.touchcompany.Models.RealmModels.User.Permission;

import io.realm.RealmList;

public class ABSValues {

    public static int REPORT_TYPE_OPEN_BALANCES = 1;
    public static int REPORT_TYPE_VAT_BALANCES = 2;
    public static int REPORT_TYPE_GROSS_PROFIT_INVOICES = 0;
    public static int REPORT_TYPE_GROSS_PROFIT_ACCOUNTING = 3;

    public static int REPORT_BY_CUSTOMER = 1;
    public static int REPORT_BY_ARTICLE = 2;
    public static int REPORT_BY_MONTH = 0;

    /**
     * Codes repeat across groups: DOC_INVOICE, DOC_COPY, DOC_MANUAL_ITEM and DRAFT_DOCUMENTS are
     * all 1, so a code only has meaning together with the group it came from.
     */
    public static int DOC_INVOICE = 1;
    public static int DOC_OFFER = 2;
    public static int DOC_ORDER_CONFIRMATION = 3;
    public static int DOC_SHIPMENT_LIST = 4;
    public static int DOC_CREDIT_NOTE = 5;
    public static int DOC_CANCELLATION = 6;


    public static int DOC_OPEN = 2;
    public static int DOC_COPY = 1;
    public static int DOC_DOWNLOAD_PDF = 7;

    public static int DOC_MANUAL_ITEM = 1;
    public static int DOC_ARTICLE = 0;
    public static int DOC_TEXT_BLOCK = 2;
    public static int DOC_MANUAL_TEXT = 3;
    public static int DOC_PAGE_BREAK = 4;


    public static int DRAFT_DOCUMENTS = 1;
    public static int FINALIZE_DOCUMENTS = 2;
    public static int CANCEL_INVOICES = 3;
    public static int CREATE_CREDIT_NOTES = 4;
    public static int ACCOUNTING = 5;
    public static int REPORTS = 6;
    public static int CREATE_ARTICLES = 7;
    public static int GIVE_DISCOUNTS = 8;

    /**
     * Scans the list and returns true at the first Permission whose getId equals id, and false for
     * an empty list. For example, ids {1, 5} give true for 5 and false for 6; a null list throws
     * when the loop starts.
     */
    public static boolean hasPermission(RealmList<Permission> permissions, int id){
        for (Permission e : permissions){
            if(e.getId() == id){
                return true;
            }

        }
        return false;
    }
}
