/*
 * Connects LoginActivity's login and new-company views to its fields and sends three button clicks
 * to its handlers, then detaches them in unbind. Only the login button is both a field and a click
 * target. The new-company and create-account buttons are kept here only so unbind can clear their
 * listeners. @UiThread marks both constructors for the main thread, and @CallSuper asks any
 * override of unbind to call it.
 */
package com.galvitro.touchcompany.UI.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the login button's view for unbind, as the two fields below do for their buttons.
   */
  private View viewLogin;

  private View viewNewCompany;

  private View viewCreateAccount;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches under the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.loginActivity_editText_email, "field 'emailInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.loginActivity_editText_password, "field 'passwordInput'", EditText.class);
    // Found, then cast to Button; a missing id or a wrong type fails with the quoted name.
    view = Utils.findRequiredView(source, R.id.loginActivity_button_login, "field 'btnLogin' and method 'onLoginBtnPressed'");
    target.btnLogin = Utils.castView(view, R.id.loginActivity_button_login, "field 'btnLogin'", Button.class);
    viewLogin = view;
    // The debouncing listener ignores a tap right after another, so a double tap calls
    // onLoginBtnPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginBtnPressed();
      }
    });
    // The layout and the name and company inputs are stored only as fields; none of them gets a
    // listener.
    target.newCompanyLayout = Utils.findRequiredViewAsType(source, R.id.loginActivity_layout_newCompany, "field 'newCompanyLayout'", LinearLayout.class);
    target.nameInput = Utils.findRequiredViewAsType(source, R.id.loginActivity_editText_name, "field 'nameInput'", EditText.class);
    target.companyNameInput = Utils.findRequiredViewAsType(source, R.id.loginActivity_editText_companyName, "field 'companyNameInput'", EditText.class);
    // Not stored on the activity, only in viewNewCompany.
    view = Utils.findRequiredView(source, R.id.loginActivity_button_newCompany, "method 'onNewCompanyBtnPressed'");
    viewNewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewCompanyBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginActivity_button_createAccount, "method 'onCreateAccountBtnPressed'");
    viewCreateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountBtnPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInput = null;
    target.passwordInput = null;
    target.btnLogin = null;
    target.newCompanyLayout = null;
    target.nameInput = null;
    target.companyNameInput = null;

    // Listeners refer to the activity, so each is removed before its stored view is dropped.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewNewCompany.setOnClickListener(null);
    viewNewCompany = null;
    viewCreateAccount.setOnClickListener(null);
    viewCreateAccount = null;
  }
}
