/*
 * Checks and requests Android runtime permissions, first showing an explanation dialog through the
 * injected PermissionDialogHelper. When the user presses continue, requestPermission either asks
 * the system for the permission or opens the app's settings page, optionally for a result. It
 * opens settings only when no rationale can be shown and the stored preference says asking is no
 * longer allowed. setCanAskPermission records that preference, and the continue handlers read it
 * later. Injection must fill the helper and feature flag before any request method runs.
 */
package com.fenvevo.merchant.reader.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fenvevo.android.logging.Log;
import com.fenvevo.merchant.reader.R;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.helpers.PermissionDialogHelper;
import com.fenvevo.merchant.reader.identitylib.authlogin.IdentityAuthLoginFeatureFlag;
import com.fenvevo.merchant.reader.identitylib.managers.IdentityPreferencesManager;
import com.fenvevo.merchant.reader.ui.interfaces.PermissionExplanationDialogListener;

import javax.inject.Inject;

public class PermissionUtils {

	/**
	 * Sentinel for requestCodeForSettings: with it, settings open with startActivity instead of
	 * startActivityForResult.
	 */
	public static final int NO_REQUEST_CODE = -1;

	@Inject
	public PermissionDialogHelper mPermissionDialogHelper;

	@Inject
	public IdentityAuthLoginFeatureFlag mIdentityAuthLoginFeatureFlag;

	@Inject
	public PermissionUtils() {
	}

	/**
	 * Fine location is checked against the coarse location rationale, so both location permissions
	 * share one answer.
	 */
	private Boolean canShowExplanation(Activity activity, String permission){
		boolean shouldShow;
		if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
			shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
		} else {
			shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
		}
		return shouldShow;
	}

	/**
	 * Reads the flag last stored for this permission by setCanAskPermission.
	 */
	private Boolean getCanAskPermission(String permission) {
		return ReaderModuleCoreState.Instance().get(IdentityPreferencesManager.class).canAskPermission(permission);
	}

	/**
	 * The dialog is shown right away, but the check runs only when continue is pressed, so it sees
	 * the state at that moment. shouldShowRequestPermissionRationale is false both before the
	 * first request and after a lasting refusal; the stored flag tells these apart. Only when both
	 * are false is the user sent to settings.
	 */
	private void requestPermission(Activity activity, int requestCode, String permissionType, int dialogIconResourceId, int titleId, int bodyId, int requestCodeForSettings) {
		mPermissionDialogHelper.showPermissionExplanationDialog(activity, new PermissionExplanationDialogListener() {
			@Override
			public void onPermissionContinueButtonClicked() {
				if (!canShowExplanation(activity, permissionType) && !getCanAskPermission(permissionType)) {
					if (requestCodeForSettings != NO_REQUEST_CODE) {
						startSettingsActivity(activity, requestCodeForSettings);
					} else {
						startSettingsActivity(activity);
					}
				} else {
					String[] permissions = {permissionType};

					// On Android O and above, a request for either location permission
					// asks for both ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
							(permissionType.equals(Manifest.permission.ACCESS_FINE_LOCATION) ||
									permissionType.equals(Manifest.permission.ACCESS_COARSE_LOCATION))) {
						permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
					}
					ActivityCompat.requestPermissions(activity, permissions, requestCode);
				}
			}
		}, dialogIconResourceId, titleId, bodyId, shouldBeCancelableDialog(requestCode));
	}

	/**
	 * Same flow as the Activity version, but the request goes through the fragment so the fragment
	 * receives the result. Location requests are not widened to both permissions here.
	 */
	private void requestPermission(Fragment fragment, int requestCode, String permissionType, int dialogIconResourceId, int titleId, int bodyId, int requestCodeForSettings) {
		mPermissionDialogHelper.showPermissionExplanationDialog(fragment.getActivity(), new PermissionExplanationDialogListener() {
			@Override
			public void onPermissionContinueButtonClicked() {
				if (!canShowExplanation(fragment.getActivity(), permissionType) && !getCanAskPermission(permissionType)) {
					if (requestCodeForSettings != NO_REQUEST_CODE) {
						startSettingsActivity(fragment.getActivity(), requestCodeForSettings);
					} else {
						startSettingsActivity(fragment.getActivity());
					}
				} else {
					fragment.requestPermissions(new String[]{permissionType}, requestCode);
				}
			}
		}, dialogIconResourceId, titleId, bodyId, shouldBeCancelableDialog(requestCode));
	}

	/**
	 * The dialog is non-cancelable only when the feature flag is on and the request code is 0. For
	 * example, code 0 with the flag off, or code 5 with the flag on, both give a cancelable
	 * dialog.
	 */
	private Boolean shouldBeCancelableDialog(int requestCode) {
		if (mIdentityAuthLoginFeatureFlag.isEnabled() && requestCode == 0) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}

	/**
	 * Points at this app's details page in system settings, identified by a package: URI.
	 */
	public Intent getSettingsActivityIntent(Activity activity) {
		Intent i = new Intent();
		i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		i.setData(Uri.fromParts("package", activity.getPackageName(), null));
		return i;
	}

	public boolean hasCameraPermission(Context context) {
		return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
				PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Below Android M this reports the contacts permission as granted without checking.
	 */
	public boolean hasContactsPermission(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return true;
		}
		return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) ==
				PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * True only when both coarse and fine location are granted.
	 */
	public boolean hasLocationPermissions(Context context) {
		return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
				== PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
				Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	public boolean hasWriteExternalStoragePermission(Context context) {
		return ContextCompat.checkSelfPermission(context,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
	}

	public void requestCameraPermission(Fragment fragment, int requestCode, int bodyId) {
		requestPermission(fragment, requestCode, Manifest.permission.CAMERA, R.drawable
				.vector_permission_camera_explanation, R.string
				.sumup_verification_camera_permission_request_title, bodyId, NO_REQUEST_CODE);
	}

	public void requestContactsPermission(Fragment fragment, int requestCode, int bodyId) {
		requestPermission(fragment, requestCode, Manifest.permission.READ_CONTACTS, R.drawable
				.vector_permission_contacts_explanation, R.string
				.sumup_contacts_permission_request_title, bodyId, NO_REQUEST_CODE);
	}

	/**
	 * Coarse location is asked first and carries requestCodeForSettings. If coarse is granted but
	 * fine is not, fine is asked with NO_REQUEST_CODE, so settings open without a result. Callers
	 * must check hasLocationPermissions first, since a call with both already granted throws.
	 */
	public void requestLocationPermissions(Activity activity, int requestCode, int
			requestCodeForSettings) {
		if (ContextCompat.checkSelfPermission(activity,
				Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			requestPermission(activity, requestCode, Manifest.permission.ACCESS_COARSE_LOCATION,
					R.drawable.vector_permission_location_explanation, R.string
							.sumup_location_permission_request_title, R.string
							.sumup_location_permission_request_text, requestCodeForSettings);
		} else if (ContextCompat.checkSelfPermission(activity,
				Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			requestPermission(activity, requestCode, Manifest.permission.ACCESS_FINE_LOCATION,
					R.drawable.vector_permission_location_explanation, R.string
							.sumup_location_permission_request_title, R.string
							.sumup_location_permission_request_text, NO_REQUEST_CODE);
		} else {
			throw new IllegalStateException("Permission already granted, should not have been " +
					"requested");
		}
	}

	public void requestWriteExternalStoragePermission(Activity activity, int requestCode) {
		requestPermission(activity, requestCode, Manifest.permission.WRITE_EXTERNAL_STORAGE,
				R.drawable.vector_permission_storage_explanation, R.string
						.sumup_label_external_storage, R.string
						.sumup_external_storage_permission_request_text, NO_REQUEST_CODE);
	}

	/**
	 * The stored value depends on when this runs, because it captures whether a rationale could be
	 * shown right now. A later continue press reads it back through getCanAskPermission.
	 */
	public void setCanAskPermission(Activity activity, String permission) {
		boolean canShowExplanation = canShowExplanation(activity, permission);

		ReaderModuleCoreState.Instance().get(IdentityPreferencesManager.class).setCanAskPermission(permission, canShowExplanation);
	}


	/**
	 * A missing settings screen is only logged, and the user stays on the current screen.
	 */
	public void startSettingsActivity(Activity activity) {
		Intent intent = getSettingsActivityIntent(activity);
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Log.e("Could not start Settings app.", e);
		}
	}

	/**
	 * Uses the default camera text and opens settings without a result.
	 */
	public void requestCameraPermission(Activity activity, int reqCodeCameraPermission) {
		requestPermission(activity, reqCodeCameraPermission, Manifest.permission.CAMERA, R.drawable.vector_permission_camera_explanation,
				R.string.sumup_verification_camera_permission_request_title, R.string.sumup_camera_permission_request_text,
				NO_REQUEST_CODE);
	}

	public void requestContactsPermission(Activity activity, int reqCodeContactsPermission, int bodyId) {
		requestPermission(activity, reqCodeContactsPermission, Manifest.permission.READ_CONTACTS,
				R.drawable.vector_permission_contacts_explanation,
				R.string.sumup_contacts_permission_request_title, bodyId, NO_REQUEST_CODE);
	}

	/**
	 * Unlike the two-argument version, this passes the request code on for settings, so returning
	 * from settings delivers a result under reqCodeCameraPermission.
	 */
	public void requestCameraPermission(Activity activity, int reqCodeCameraPermission, int bodyId) {
		requestPermission(activity, reqCodeCameraPermission, Manifest.permission.CAMERA, R.drawable.vector_permission_camera_explanation,
				R.string.sumup_verification_camera_permission_request_title, bodyId, reqCodeCameraPermission);
	}

	/**
	 * Same as the one-argument version, but the activity's onActivityResult receives requestCode
	 * when the user comes back.
	 */
	public void startSettingsActivity(Activity activity, int requestCode) {
		Intent intent = getSettingsActivityIntent(activity);
		try {
			activity.startActivityForResult(intent, requestCode);
		} catch (ActivityNotFoundException e) {
			Log.e("Could not start Settings app.", e);
		}
	}
}
