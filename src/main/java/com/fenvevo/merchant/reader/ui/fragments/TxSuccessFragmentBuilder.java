/*
 * Builds TxSuccessFragment instances with a required transaction code and optional screen data
 * stored in an argument Bundle. injectArguments copies them back into the fragment.
 */
package com.fenvevo.merchant.reader.ui.fragments;

import android.os.Bundle;

import com.fenvevo.merchant.reader.serverdriven.model.Screen;

public final class TxSuccessFragmentBuilder {
	private final Bundle mArguments = new Bundle();
	
	
	public TxSuccessFragmentBuilder(String transactionCode) {
		this.mArguments.putString("transactionCode", transactionCode);
	}

	/**
	 * screenData is optional and is left untouched when absent, while a missing transactionCode
	 * throws. A transactionCode passed to the constructor as null still creates the key, so it
	 * passes the check and is copied as null.
	 */
	public static final void injectArguments(final TxSuccessFragment fragment) {
		Bundle args = fragment.getArguments();
		if (args == null) {
			throw new IllegalStateException("No arguments set");
		}

		if (args.containsKey("screenData")) {
			fragment.mScreenData = (Screen)args.getSerializable("screenData");
		}

		if (!args.containsKey("transactionCode")) {
			throw new IllegalStateException("required argument transactionCode is not set");
		}
		fragment.mTransactionCode = args.getString("transactionCode");
	}

	public static TxSuccessFragment newTxSuccessFragment(String transactionCode) {
		TxSuccessFragmentBuilder builder = new TxSuccessFragmentBuilder(transactionCode);
		return builder.build();
	}

	public TxSuccessFragment build() {
		TxSuccessFragment fragment = new TxSuccessFragment();
		fragment.setArguments(this.mArguments);
		return fragment;
	}

	public TxSuccessFragmentBuilder screenData(Screen screenData) {
		this.mArguments.putSerializable("screenData", screenData);
		return this;
	}
}
