package com.fenvevo.merchant.reader.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.serverdriven.model.Screen;

/**
 * Tells the merchant that a transaction went through, with its transaction code. Built by
 * TxSuccessFragmentBuilder.
 */
public class TxSuccessFragment extends Fragment {

    Screen mScreenData;
    String mTransactionCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are injected here, before onCreateView reads mTransactionCode.
        TxSuccessFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TxFailedFragment.addText(layout, getString(R.string.sumup_tx_success_title));
        // The transaction code fills the format argument of sumup_tx_code.
        TxFailedFragment.addText(layout, getString(R.string.sumup_tx_code, mTransactionCode));
        return layout;
    }
}
