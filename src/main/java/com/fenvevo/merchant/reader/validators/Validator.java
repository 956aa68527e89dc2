/*
 * Base for field validators: subclasses implement isValid as a silent check and validate as a
 * check that updates the UI. They share the required and pattern helpers and setErrorMessage,
 * which recolours a field and sets or clears its error.
 */
package com.fenvevo.merchant.reader.validators;

import android.text.TextUtils;
import android.widget.EditText;

import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.util.ThemeUtils;

import java.util.regex.Pattern;

public abstract class Validator {

    public final int mDefaultEditTextColour;
    /**
     * Resolved for each instance from the theme alert attribute using the context held by
     * ReaderModuleCoreState. That state must be set up before any validator is built.
     */
    public final int mErrorColour = ThemeUtils.getColorFromThemeAttribute(R.attr.sumupColorAlert,
            ReaderModuleCoreState.Instance().getContext());

    public Validator(int defaultEditTextCOlour) {
        mDefaultEditTextColour = defaultEditTextCOlour;
    }

    public abstract boolean isValid();

    public abstract boolean validate();

    public final boolean isValidAsRequired(String text, boolean optional) {
        // An optional field always passes, and a required one passes on any non-null, non-empty
        // text.
        return optional || !TextUtils.isEmpty(text);
    }

    public final boolean isValidOnPattern(String text, Pattern pattern) {
        // A null pattern means no constraint. matches() needs the whole text to match, not just a
        // part of it.
        return pattern == null || pattern.matcher(text).matches();
    }

    public void setErrorMessage(EditText field, boolean isValid, String message) {
        if (isValid) {
            field.setTextColor(mDefaultEditTextColour);
            field.setError(null);
        } else {
            field.setTextColor(mErrorColour);
            field.setError(message);
        }
    }

}
