/*
 * Connects CustNew1Fragment to its layout: it finds each annotated view in the inflated root,
 * stores it in the fragment's fields, and sends clicks on the next, import and cancel buttons to
 * onNextPressed, onImportPressed and onBackBtnPressed. The three clickable views are also kept
 * here so that unbind can remove their listeners and clear every field set on the fragment.
 */
package com.galvitro.touchcompany.UI.Fragments.CustomerFragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class CustNew1Fragment_ViewBinding implements Unbinder {
  private CustNew1Fragment target;

  private View view2131362182;

  private View view2131362207;

  private View view2131362183;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here; the quoted strings
   * name the field or method for that error. The country box is not in this list because the
   * fragment finds it itself.
   */
  public CustNew1Fragment_ViewBinding(final CustNew1Fragment target, View source) {
    this.target = target;

    View view;
    target.name1Input = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_name1, "field 'name1Input'", EditText.class);
    target.name2Input = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_name2, "field 'name2Input'", EditText.class);
    target.shortNameInput = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_shortName, "field 'shortNameInput'", EditText.class);
    target.address1Input = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_address1, "field 'address1Input'", EditText.class);
    target.address2Input = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_address2, "field 'address2Input'", EditText.class);
    target.zipInput = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_zip, "field 'zipInput'", EditText.class);
    target.cityInput = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_city, "field 'cityInput'", EditText.class);
    target.phoneInput = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_phone, "field 'phoneInput'", EditText.class);
    target.faxInput = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_fax, "field 'faxInput'", EditText.class);
    target.webInput = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_web, "field 'webInput'", EditText.class);
    target.emailInput = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_editText_email, "field 'emailInput'", EditText.class);
    target.textViewShortNameWarning = Utils.findRequiredViewAsType(source, R.id.custNew1Activity_textView_shortNameWarning, "field 'textViewShortNameWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custNew1Activity_btn_next, "field 'btnNext' and method 'onNextPressed'");
    target.btnNext = Utils.castView(view, R.id.custNew1Activity_btn_next, "field 'btnNext'", Button.class);
    view2131362182 = view;
    // The debouncing listener drops extra clicks that arrive before the earlier click's handling
    // has been allowed again, so one quick double tap does not post two events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPressed();
      }
    });
    // The import button has no fragment field; only its view is kept here so the listener can be
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.custNew1Activity_importbutton, "method 'onImportPressed'");
    view2131362207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImportPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.custNew1Activity_button_cancel, "method 'onBackBtnPressed'");
    view2131362183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnPressed();
      }
    });
  }

  /**
   * Must be called at most once: a second call throws because target was cleared on the first.
   */
  @Override
  public void unbind() {
    CustNew1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name1Input = null;
    target.name2Input = null;
    target.shortNameInput = null;
    target.address1Input = null;
    target.address2Input = null;
    target.zipInput = null;
    target.cityInput = null;
    target.phoneInput = null;
    target.faxInput = null;
    target.webInput = null;
    target.emailInput = null;
    target.textViewShortNameWarning = null;
    target.btnNext = null;

    // Removing the listeners drops their references to the fragment, since the views can outlive
    // the binding.
    view2131362182.setOnClickListener(null);
    view2131362182 = null;
    view2131362207.setOnClickListener(null);
    view2131362207 = null;
    view2131362183.setOnClickListener(null);
    view2131362183 = null;
  }
}
