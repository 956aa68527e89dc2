package com.fenvevo.merchant.reader.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.serverdriven.model.Screen;

/**
 * Tells the merchant that a transaction failed: a title for its type (or the given one), then the
 * given messages. Built by TxFailedFragmentBuilder.
 */
public class TxFailedFragment extends Fragment {

    public enum ScreenType {
        PAYMENT(R.string.sumup_tx_failed_payment_title),
        REFUND(R.string.sumup_tx_failed_refund_title);

        private final int mTitleRes;

        ScreenType(int titleRes) {
            mTitleRes = titleRes;
        }
    }

    int mErrorCode;
    String mErrorMessage;
    int mFirstErrorMessageRes;
    Screen mScreenData;
    int mScreenTitleRes;
    int mSecondErrorMessageRes;
    ScreenType mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are filled from the arguments here, before onCreateView reads them.
        TxFailedFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // A non-zero mScreenTitleRes wins over the type's title; with neither, mType must be set
        // or this throws.
        addText(layout, getString(mScreenTitleRes != 0 ? mScreenTitleRes : mType.mTitleRes));
        // Zero means no message; Android resource ids are never 0.
        if (mFirstErrorMessageRes != 0) {
            addText(layout, getString(mFirstErrorMessageRes));
        }
        if (mSecondErrorMessageRes != 0) {
            addText(layout, getString(mSecondErrorMessageRes));
        }
        if (mErrorMessage != null) {
            // Example: message "Declined" with code 5 shows "Declined (5)"; with code 0 the
            // message shows alone.
            addText(layout, mErrorCode != 0 ? mErrorMessage + " (" + mErrorCode + ")" : mErrorMessage);
        }
        return layout;
    }

    /**
     * Static and package-private so TxSuccessFragment builds its rows the same way.
     */
    static void addText(LinearLayout layout, String text) {
        TextView textView = new TextView(layout.getContext());
        textView.setText(text);
        layout.addView(textView);
    }
}
