/*
 * A horizontal compound input for a decimal amount: an integer field inside a TextInputLayout, a
 * text view showing the locale's decimal separator, and a two-character fraction field. init reads
 * the XML attributes into fields first, because initComponents uses them to build and configure
 * the children. Edits to the integer field are rewritten with grouping separators, and edits to
 * either field call the single registered OnTextChanged listener. getText joins both fields back
 * into one string. setText splits a formatted number at the separator text shown in the middle
 * view.
 */
package com.galvitro.touchcompany.UI.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class CustomEditText extends LinearLayout {

    /**
     * Initial value from the XML attribute, applied through setText(String) only after the
     * children exist; null when the attribute is absent.
     */
    private String text;
    /**
     * Size in pixels, applied with COMPLEX_UNIT_PX so it is not scaled a second time.
     */
    private int textSize;
    private int textColor, textColorDisabled;
    private String hint;
    /**
     * -1 means no length filter is put on the integer field.
     */
    private int maxLength;

    private AppCompatEditText leftDigits;
    private AppCompatEditText rightDigits;
    /**
     * Shows the decimal separator; setText(double) finds its split point by searching for this
     * view's text, so the text must be set before any setText call.
     */
    private AppCompatTextView textView;


    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CustomEditText(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Reads the styled attributes, recycles the TypedArray in finally even if a read throws, then
     * builds the child views.
     */
    private void init(Context context, AttributeSet attrs) {
        // Load attributes
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CustomEditText, 0, 0);

        try {
            text = a.getString(R.styleable.CustomEditText_text);
            // Falls back to the primary_text_size dimension when the attribute is missing.
            textSize = a.getDimensionPixelSize(
                    R.styleable.CustomEditText_textSize,
                    getResources().getDimensionPixelSize(R.dimen.primary_text_size));
            textColor = a.getColor(R.styleable.CustomEditText_textColor, Color.BLACK);
            textColorDisabled = a.getColor(R.styleable.CustomEditText_textColor, Color.GRAY);
            hint = a.getString(R.styleable.CustomEditText_hint);
            maxLength = a.getInteger(R.styleable.CustomEditText_maxLength, -1);
        } finally {
            a.recycle();
        }
        setOrientation(HORIZONTAL);
        // Setup subviews
        initComponents();
    }

    /**
     * Prepare all sub-views.
     */
    private void initComponents() {
        // Width 0 with weight 1 gives the integer field all the width left after the separator and
        // the fraction field.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        p.setMargins(0, 0, 8, 0);
        TextInputLayout tilEditText = new TextInputLayout(getContext());
        tilEditText.setLayoutParams(p);
        leftDigits = new AppCompatEditText(getContext());
        leftDigits.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        leftDigits.setTextColor(textColor);
        leftDigits.setInputType(InputType.TYPE_CLASS_NUMBER);
        leftDigits.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        leftDigits.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        leftDigits.setMaxLines(1);
        if (hint != null) leftDigits.setHint(hint);
        // setMaxLength replaces every filter on leftDigits with one LengthFilter, so it must run
        // after leftDigits is created.
        if (maxLength != -1) setMaxLength(maxLength);
        leftDigits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edited) {
                // Reformat the integer part with grouping separators
                try {
                    // Parsing uses the default locale, so separators already in the text are
                    // accepted: in an English locale "12,3456" parses to 123456 and is written
                    // back as "123,456". longValue drops any fraction. Empty text throws
                    // ParseException, so the field can be cleared without being rewritten.
                    Number number = NumberFormat.getNumberInstance(Locale.getDefault()).parse(edited.toString());
                    String newString = String.format(Locale.getDefault(), "%,d", number.longValue());
                    // Detached during the rewrite because setText would fire afterTextChanged
                    // again and recurse without end.
                    leftDigits.removeTextChangedListener(this);
                    // The length filter is lifted while writing back so the grouped text is not cut.
                    InputFilter[] filters = leftDigits.getFilters();
                    // With maxLength 4, typing "1234" produces "1,234", which is five characters.
                    leftDigits.setFilters(new InputFilter[0]);
                    leftDigits.setText(newString);
                    leftDigits.setFilters(filters);
                    // Moves the cursor to the end, because setText leaves it at the start.
                    leftDigits.setSelection(newString.length());
                    leftDigits.addTextChangedListener(this);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Runs whether or not the parse succeeded.
                if (onTextChangedListener != null) onTextChangedListener.textChanged();
            }
        });
        LayoutParams lp = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 8, 0);
        lp.gravity = Gravity.BOTTOM;
        textView = new AppCompatTextView(getContext());
        textView.setLayoutParams(lp);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        // Formats 0.0 with two decimals in the default locale, giving "0.00" or "0,00", and takes
        // the character at index 1 as the separator.
        textView.setText(Character.toString(String.format(Locale.getDefault(), "%.2f", 0.0).charAt(1)));
        // textView and rightDigits share this same LayoutParams object, so the margins reset here
        // apply to both views.
        lp.setMargins(0, 0, 0, 0);
        rightDigits = new AppCompatEditText(getContext());
        rightDigits.setLayoutParams(lp);
        rightDigits.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        rightDigits.setTextColor(textColor);
        rightDigits.setInputType(InputType.TYPE_CLASS_NUMBER);
        rightDigits.setMaxLines(1);
        // Limits the fraction to two characters, matching the "00" hint.
        rightDigits.setFilters(getLengthFilter(2));
        rightDigits.setHint("00");
        rightDigits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangedListener != null) onTextChangedListener.textChanged();
            }
        });
        // Must come after the separator text is set above, because setText(double) searches for
        // it.
        if (text != null) setText(text);
        // The order of the addView calls fixes the left-to-right order: integer, separator,
        // fraction.
        tilEditText.addView(leftDigits);
        addView(tilEditText);
        addView(textView);
        addView(rightDigits);
    }

    /**
     * Get right and left views texts concatenated in one String, using the default locale's
     * decimal separator when localize is true, else in format "x.xx" unlocalized.
     * @param localize whether to use the default locale's decimal separator
     * @return the concatenated text
     */
    public String getText(Boolean localize) {
        // With localize false the result is "x.xx" with a dot, and the integer part has its
        // grouping separators removed.
        char decimalSeparator;
        // localize is a boxed Boolean, so passing null throws on unboxing.
        if (localize) {
            // Uses the default formatting locale, matching the separator shown in the middle view.
            decimalSeparator = new DecimalFormatSymbols().getDecimalSeparator();
        } else {
            decimalSeparator = '.';
        }
        String resultText;
        resultText = leftDigits.getText().toString();
        if (!localize) {
            // Strips grouping, so "12,345" with fraction "5" gives "12345.5". The fraction is
            // appended as typed. An empty fraction returns only the integer part, and an empty
            // integer field with fraction "50" gives ".50".
            resultText = resultText.replace(String.valueOf(
                    new DecimalFormatSymbols(Locale.getDefault()).getGroupingSeparator()), "");
        }
        String rightText = rightDigits.getText().toString();
        if (!TextUtils.isEmpty(rightText)) {
            StringBuilder sb = new StringBuilder();
            sb.append(resultText);
            sb.append(decimalSeparator);
            sb.append(rightText);
            resultText = sb.toString();
        }
        return resultText;
    }

    public void setText(String text) {
        // When tryParseDouble yields null, both fields keep their current text.
        Double newVal = ConvertValue.tryParseDouble(text);
        if (newVal != null) {
            setText(newVal.doubleValue());
        }
    }

    public void setText(double text) {
        // The formatted string must contain the separator shown in textView. Otherwise indexOf
        // returns -1 and substring throws. Text before the first separator goes to leftDigits,
        // whose watcher regroups it; the rest goes to rightDigits.
        String stringDouble = ConvertValue.localizedFormat(text);
        int indexDecimalSeperator = stringDouble.indexOf(textView.getText().toString());
        leftDigits.setText(stringDouble.substring(0, indexDecimalSeperator));
        rightDigits.setText(stringDouble.substring(indexDecimalSeperator + 1, stringDouble.length()));
    }

    /**
     * Toggles only the two edit fields and their colors; the separator view is left as it is.
     */
    @Override
    public void setEnabled(boolean enable) {
        leftDigits.setEnabled(enable);
        leftDigits.setTextColor(enable ? textColor : textColorDisabled);
        rightDigits.setEnabled(enable);
        rightDigits.setTextColor(enable ? textColor : textColorDisabled);
    }

    public void setHint(String hint) {
        leftDigits.setHint(hint);
    }

    /**
     * Replaces any filters already set on the integer field.
     */
    public void setMaxLength(int length) {
        this.leftDigits.setFilters(getLengthFilter(length));
    }

    public InputFilter[] getLengthFilter(int length) {
        InputFilter[] filter = {
                new InputFilter.LengthFilter(length)
        };
        return filter;
    }

    /**
     * Focus always goes to the integer field.
     */
    public boolean requestAFocus() {
        return leftDigits.requestFocus();
    }

    /**
     * The error icon and message appear on the integer field only.
     */
    public void setError(String errorMessage) {
        leftDigits.setError(errorMessage);
    }

    /**
     * Holds one listener; a new call replaces it, and null stops notifications.
     */
    private OnTextChanged onTextChangedListener;

    public void setOnTextChangedListener(OnTextChanged onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    public interface OnTextChanged {
        void textChanged();
    }
}
