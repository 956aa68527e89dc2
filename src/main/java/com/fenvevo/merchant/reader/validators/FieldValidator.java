/*
 * Validates one EditText against a server-driven Validation rule. The rule can make the field
 * required or optional, can require a full regex match, and for the LUHN type adds a Luhn checksum
 * on the text with whitespace removed. A text watcher registered at construction applies an
 * optional while-typing regex and stores its result in mValidWhenTyping. isValid and validate both
 * fail while that flag is false.
 */
package com.fenvevo.merchant.reader.validators;

import android.text.Editable;
import android.widget.EditText;

import com.fenvevo.merchant.reader.serverdriven.model.Validation;
import com.fenvevo.merchant.reader.util.StringUtils;
import com.fenvevo.merchant.reader.util.Utils;

public class FieldValidator extends Validator {

    private final EditText mField;
    private final Validation mValidation;
    /**
     * Starts true, so a field with no while-typing regex, or one not yet edited, is not blocked.
     */
    private boolean mValidWhenTyping = true;

    public FieldValidator(EditText field, Validation validation) {
        super(field.getCurrentTextColor());
        mField = field;
        mValidation = validation;
        addValidationWhileTyping();
    }

    /**
     * The watcher is only added when getRegexDuringTyping is non-null. It must be added in the
     * constructor so that edits update mValidWhenTyping from the start.
     */
    private void addValidationWhileTyping() {
        // If there is a field which to validate while writing in this field
        // We will create a TextWatcher that "flags" if the written string is valid or not
        if (mValidation.getRegexDuringTyping() != null) {
            mField.addTextChangedListener(new Utils.AfterTextChangedOnlyTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit re-evaluates the flag and shows or clears the typing error
                    // straight away.
                    String value = prepareForValidation(s.toString());
                    mValidWhenTyping = isValidOnPattern(value, mValidation.getRegexWhileTypingPattern());
                    setErrorMessage(mField, mValidWhenTyping, mValidation.getErrorDuringTyping());
                }
            });
        }
    }

    /**
     * For example, "4111 1111" becomes "41111111" for a LUHN field, while other types keep spaces.
     */
    private String prepareForValidation(String text) {
        // remove white spaces from PANs
        return requiresLuhnValidation() ? StringUtils.removeWhiteSpaces(text) : text;
    }

    private boolean requiresLuhnValidation() {
        return Validation.Type.LUHN.equals(mValidation.getType());
    }

    /**
     * A silent check: it changes no colours or errors and skips the Luhn checksum.
     */
    @Override
    public boolean isValid() {
        final String textField = prepareForValidation(mField.getText().toString());
        return mValidWhenTyping &&
                isValidAsRequired(textField, mValidation.isOptional()) &&
                isValidOnPattern(textField, mValidation.getRegexPattern());
    }

    @Override
    public boolean validate() {
        boolean isValid;
        final String textField = prepareForValidation(mField.getText().toString());
        // If the typing check failed, its error stays on screen untouched and the method returns
        // false.
        if (mValidWhenTyping) {
            isValid = isValidAsRequired(textField, mValidation.isOptional()) &&
                    isValidOnPattern(textField, mValidation.getRegexPattern());
            // The Luhn checksum runs only after the required and pattern checks pass, so it never
            // sees empty or malformed text.
            if (isValid && requiresLuhnValidation()) {
                isValid = Utils.LuhnCheck.isValid(textField);
            }
            setErrorMessage(mField, isValid, mValidation.getErrorMessage());
        } else {
            isValid = true;
        }
        return mValidWhenTyping && isValid;
    }
}
