/*
 * Connects the settings screen's buttons to a SettingsFragment and later disconnects them. The
 * constructor looks up fourteen buttons by id in the given root view. It stores six of them in the
 * fragment's Button fields, and it gives every one a debounced click listener that calls a
 * fragment handler. Each looked-up view is also kept in a field of its own. unbind() clears the
 * fragment's fields, detaches every listener, and may run only once per instance.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() nulls it and treats null as the sign that
   * bindings were already cleared.
   */
  private SettingsFragment target;

  /**
   * These view fields exist only so that unbind() can reach each button again to remove its
   * listener, whether or not the fragment keeps its own Button field for it.
   */
  private View viewMyAccountCredits;

  private View viewPaymentOptions;

  private View viewUserManagement;

  private View viewArticleDatabase;

  private View viewCompanySettings;

  private View viewCustomersContactManagement;

  private View viewPricingGroups;

  private View viewDeliveryOptions;

  private View viewTaxationOptions;

  private View viewArticleGroups;

  private View viewPackingUnits;

  private View viewTextblockDatabase;

  private View viewPaymentTypes;

  private View viewLogOut;

  /**
   * Lookups run in a fixed order. findRequiredView fails at once if an id is absent from source,
   * and its description string names the field and method for that error. A layout missing any of
   * these fourteen ids therefore cannot be bound, and no later button gets wired.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_myAccountCredits, "field 'btnMyAccountCredits' and method 'onMyAccountAndCreditsBtnPressed'");
    // castView checks that the found view is a Button before it is stored in the fragment. The
    // local view variable is reused for each button below.
    target.btnMyAccountCredits = Utils.castView(view, R.id.settingsFragment_btn_myAccountCredits, "field 'btnMyAccountCredits'", Button.class);
    viewMyAccountCredits = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled. A quick double tap on the same or another debounced button therefore calls the
    // handler once. The anonymous listener captures target, which is why unbind() has to remove
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyAccountAndCreditsBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_paymentOptions, "field 'btnPaymentOptions' and method 'onPaymentOptionsBtnPressed'");
    target.btnPaymentOptions = Utils.castView(view, R.id.settingsFragment_btn_paymentOptions, "field 'btnPaymentOptions'", Button.class);
    viewPaymentOptions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentOptionsBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_userManagement, "field 'btnUserManagement' and method 'onUserManagementBtnPressed'");
    target.btnUserManagement = Utils.castView(view, R.id.settingsFragment_btn_userManagement, "field 'btnUserManagement'", Button.class);
    viewUserManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserManagementBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_articleDatabase, "field 'btnCreateArticles' and method 'onArticleDatabaseBtnPressed'");
    target.btnCreateArticles = Utils.castView(view, R.id.settingsFragment_btn_articleDatabase, "field 'btnCreateArticles'", Button.class);
    viewArticleDatabase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArticleDatabaseBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_companySettings, "field 'btnCompanySettings' and method 'onCompanySettingsBtnPressed'");
    target.btnCompanySettings = Utils.castView(view, R.id.settingsFragment_btn_companySettings, "field 'btnCompanySettings'", Button.class);
    viewCompanySettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanySettingsBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_customersContactManagement, "field 'btnCustomersAndContacts' and method 'onCustomersContactManagementBtnPressed'");
    target.btnCustomersAndContacts = Utils.castView(view, R.id.settingsFragment_btn_customersContactManagement, "field 'btnCustomersAndContacts'", Button.class);
    viewCustomersContactManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomersContactManagementBtnPressed();
      }
    });
    // From here to the end, buttons are only given click handlers and the fragment gets no field
    // for them. Their description strings name just the method.
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_pricingGroups, "method 'onPricingGroupsBtnPressed'");
    viewPricingGroups = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPricingGroupsBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_deliveryOptions, "method 'onDeliveryOptionsBtnPressed'");
    viewDeliveryOptions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeliveryOptionsBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_taxationOptions, "method 'onTaxationOptionsBtnPressed'");
    viewTaxationOptions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaxationOptionsBtnPressed();
      }
    });
    // The description string and the call both use the handler name exactly as the fragment
    // declares it. Renaming the method requires changing both places.
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_articleGroups, "method 'onArticleGroupsButton'");
    viewArticleGroups = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArticleGroupsButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_packingUnits, "method 'onPackingUnitsBtnPressed'");
    viewPackingUnits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPackingUnitsBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_textblockDatabase, "method 'onTextBlockDatabaseBtnPressed'");
    viewTextblockDatabase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextBlockDatabaseBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_paymentTypes, "method 'onPaymentTypesBtnPressed'");
    viewPaymentTypes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentTypesBtnPressed();
      }
    });
    // Log-out is wired last. If any earlier id is missing, the constructor throws before this
    // listener is attached.
    view = Utils.findRequiredView(source, R.id.settingsFragment_btn_logOut, "method 'onLogOutBtnPressed'");
    viewLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOutBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means a second unbind() call throws
    // IllegalStateException instead of clearing fields twice.
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six fields assigned in the constructor are nulled, so the fragment no longer holds
    // buttons of a view hierarchy it has let go.
    target.btnMyAccountCredits = null;
    target.btnPaymentOptions = null;
    target.btnUserManagement = null;
    target.btnCreateArticles = null;
    target.btnCompanySettings = null;
    target.btnCustomersAndContacts = null;

    // Every stored view has its listener removed and is then dropped. After unbind(), a click on a
    // still-attached button no longer reaches the fragment, and the views no longer keep the
    // fragment reachable through the listeners. This relies on the constructor having set all
    // fourteen fields, which it does whenever it returns normally.
    viewMyAccountCredits.setOnClickListener(null);
    viewMyAccountCredits = null;
    viewPaymentOptions.setOnClickListener(null);
    viewPaymentOptions = null;
    viewUserManagement.setOnClickListener(null);
    viewUserManagement = null;
    viewArticleDatabase.setOnClickListener(null);
    viewArticleDatabase = null;
    viewCompanySettings.setOnClickListener(null);
    viewCompanySettings = null;
    viewCustomersContactManagement.setOnClickListener(null);
    viewCustomersContactManagement = null;
    viewPricingGroups.setOnClickListener(null);
    viewPricingGroups = null;
    viewDeliveryOptions.setOnClickListener(null);
    viewDeliveryOptions = null;
    viewTaxationOptions.setOnClickListener(null);
    viewTaxationOptions = null;
    viewArticleGroups.setOnClickListener(null);
    viewArticleGroups = null;
    viewPackingUnits.setOnClickListener(null);
    viewPackingUnits = null;
    viewTextblockDatabase.setOnClickListener(null);
    viewTextblockDatabase = null;
    viewPaymentTypes.setOnClickListener(null);
    viewPaymentTypes = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
  }
}
