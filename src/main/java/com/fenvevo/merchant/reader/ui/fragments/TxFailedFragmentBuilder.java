/*
 * Builds TxFailedFragment instances by packing a required ScreenType and optional error details
 * into an argument Bundle, and later copies that Bundle back into the fragment's fields. A caller
 * creates the builder with the type, chains setters and calls build. The fragment then passes
 * itself to injectArguments to read the values back. The keys written by the setters must match
 * the keys read in injectArguments, or values are silently dropped.
 */
package com.fenvevo.merchant.reader.ui.fragments;

import android.os.Bundle;

import com.fenvevo.merchant.reader.serverdriven.model.Screen;
import com.fenvevo.merchant.reader.ui.fragments.TxFailedFragment.ScreenType;

public final class TxFailedFragmentBuilder {
	/**
	 * Every setter writes into this one Bundle, which build then hands to the fragment.
	 */
	private final Bundle mArguments = new Bundle();

	public static TxFailedFragment newTxFailedFragment(ScreenType type) {
		TxFailedFragmentBuilder builder = new TxFailedFragmentBuilder(type);
		return builder.build();
	}

	/**
	 * Optional fields keep their current values when their key is absent. Only type is required,
	 * and it is checked after the optional fields are copied, so a missing type throws after those
	 * fields have already been set.
	 */
	public static final void injectArguments(final TxFailedFragment fragment) {
		Bundle args = fragment.getArguments();
		if (args == null) {
			// Thrown when the fragment was not made through build or otherwise has no arguments.
			throw new IllegalStateException("No arguments set");
		}
		if (args.containsKey("errorCode")) {
			fragment.mErrorCode = args.getInt("errorCode");
		}
		if (args.containsKey("errorMessage")) {
			fragment.mErrorMessage = args.getString("errorMessage");
		}
		if (args.containsKey("firstErrorMessageRes")) {
			fragment.mFirstErrorMessageRes = args.getInt("firstErrorMessageRes");
		}
		if (args.containsKey("screenData")) {
			fragment.mScreenData = (Screen)args.getSerializable("screenData");
		}
		if (args.containsKey("screenTitleRes")) {
			fragment.mScreenTitleRes = args.getInt("screenTitleRes");
		}
		if (args.containsKey("secondErrorMessageRes")) {
			fragment.mSecondErrorMessageRes = args.getInt("secondErrorMessageRes");
		}
		if (!args.containsKey("type")) {
			throw new IllegalStateException("required argument type is not set");
		}
		fragment.mType = (ScreenType)args.getSerializable("type");
	}

	/**
	 * The type is the only required argument, so the constructor takes it instead of a setter.
	 */
	public TxFailedFragmentBuilder(ScreenType type) {
		this.mArguments.putSerializable("type", type);
	}

	public TxFailedFragment build() {
		TxFailedFragment fragment = new TxFailedFragment();
		fragment.setArguments(this.mArguments);
		return fragment;
	}

	/**
	 * Each setter returns this so calls can be chained. Calling a setter twice overwrites the
	 * earlier value under the same key.
	 */
	public TxFailedFragmentBuilder errorCode(int errorCode) {
		this.mArguments.putInt("errorCode", errorCode);
		return this;
	}

	public TxFailedFragmentBuilder errorMessage(String errorMessage) {
		this.mArguments.putString("errorMessage", errorMessage);
		return this;
	}

	public TxFailedFragmentBuilder firstErrorMessageRes(int firstErrorMessageRes) {
		this.mArguments.putInt("firstErrorMessageRes", firstErrorMessageRes);
		return this;
	}

	public TxFailedFragmentBuilder screenData(Screen screenData) {
		this.mArguments.putSerializable("screenData", screenData);
		return this;
	}

	public TxFailedFragmentBuilder screenTitleRes(int screenTitleRes) {
		this.mArguments.putInt("screenTitleRes", screenTitleRes);
		return this;
	}

	public TxFailedFragmentBuilder secondErrorMessageRes(int secondErrorMessageRes) {
		this.mArguments.putInt("secondErrorMessageRes", secondErrorMessageRes);
		return this;
	}
}
