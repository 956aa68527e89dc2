/*
 * Validates a card expiry entered as separate month and year fields, optionally wrapping the
 * FieldValidators of those two inputs. isValid only asks the wrapped validators for their current
 * state. validate runs them so they show their own errors, then checks that the month and year
 * pair has not expired and marks both fields with one shared message. A missing field validator
 * counts as valid.
 */
package com.fenvevo.merchant.reader.validators;

import android.widget.EditText;

import com.fenvevo.merchant.reader.util.ValidationUtils;

import java.util.Calendar;

public class ExpiryValidator extends Validator {

    private final EditText mMonth;
    private final EditText mYear;
    private final String mErrorMessage;

    private FieldValidator mMonthValidator;
    private FieldValidator mYearValidator;

    /**
     * The default text colour is taken from the month field. With this constructor alone, only the
     * expiry-date check applies.
     */
    public ExpiryValidator(EditText month, EditText year, String errorMessage) {
        super(month.getCurrentTextColor());
        mMonth = month;
        mYear = year;
        mErrorMessage = errorMessage;
    }

    /**
     * Both validators must be FieldValidator instances or null, otherwise the casts throw
     * ClassCastException.
     */
    public ExpiryValidator(Validator monthValidator,
            EditText month,
            Validator yearValidator,
            EditText year,
            String errorMessage) {
        this(month, year, errorMessage);
        mMonthValidator = (FieldValidator) monthValidator;
        mYearValidator = (FieldValidator) yearValidator;
    }

    private boolean isMonthValid() {
        return mMonthValidator == null || mMonthValidator.isValid();
    }

    /**
     * Empty or non-numeric text, such as "" or "1a", makes Integer.valueOf throw, and the date
     * then counts as not valid. The parsed pair is judged against the current time.
     */
    private boolean isValidExpiryDate() {
        String monthStr = mMonth.getText().toString();
        String yearStr = mYear.getText().toString();
        try {
            int month = Integer.valueOf(monthStr);
            int year = Integer.valueOf(yearStr);
            Calendar date = Calendar.getInstance();
            return !ValidationUtils.isExpired(date, month, year);
        } catch (NumberFormatException nfe) {
            return false;
        }
    }

    private boolean isYearValid() {
        return mYearValidator == null || mYearValidator.isValid();
    }

    private boolean validateMonth() {
        return mMonthValidator == null || mMonthValidator.validate();
    }

    private boolean validateYear() {
        return mYearValidator == null || mYearValidator.validate();
    }

    /**
     * Does not check expiry, so isValid can be true for a past date that validate would reject.
     */
    @Override
    public boolean isValid() {
        return isMonthValid() && isYearValid();
    }

    @Override
    public boolean validate() {
        // The && short-circuits: if the month fails, the year validator is not run and its error
        // display is not refreshed. The expiry check runs either way.
        boolean areFieldsValid = validateMonth() && validateYear();
        boolean isValidExpiryDate = isValidExpiryDate();
        // The shared expiry error is only shown or cleared once both fields pass their own checks,
        // so it never overwrites a field's own error.
        if (areFieldsValid) {
            setErrorMessage(mMonth, isValidExpiryDate, mErrorMessage);
            setErrorMessage(mYear, isValidExpiryDate, mErrorMessage);
        }
        return areFieldsValid && isValidExpiryDate;
    }
}
