/*
 * Decides whether login 2.0 is enabled by running checks in order and returning false at the first
 * that fails. It rejects API levels below Android M, then SDK or register-app mode, then a true
 * isReleaseBuild. Only after those does it consult the local feature switch and the cached
 * remote-config boolean login_2_0.
 */
package com.fenvevo.merchant.reader.identitylib.authlogin;

import android.os.Build;

import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.merchant.reader.ReaderModuleCoreState;
import com.fenvevo.merchant.reader.util.FeatureUtils;
import com.fenvevo.merchant.reader.util.StringUtils;

import javax.inject.Inject;

public class IdentityAuthLoginFeatureFlag {

    @Inject
    public RemoteConfig mRemoteConfiguration;

    // For injection
    @Inject
    public IdentityAuthLoginFeatureFlag() {
        super();

        ReaderModuleCoreState.Instance().inject(this);
    }

    private boolean isReleaseBuild() {
        return StringUtils.equalsIgnoreCase("release", "release");
    }

    public boolean isEnabled() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        if (ReaderModuleCoreState.Instance().isSDK() ||
                ReaderModuleCoreState.Instance().isRegisterApp()) {
            // For the Sdk and the RegisterApp, the login 2.0 should always be disabled.
            return false;
        }

        if (isReleaseBuild()) {
            return false;
        }

        // && short-circuits, so remote config is read only when the local switch is on.
        // mRemoteConfiguration must be injected by then, or this throws NullPointerException.
        return FeatureUtils.isFeatureEnabled("sumup_reader_module_auth_login") &&
                mRemoteConfiguration.cachedBoolForIdentifier("login_2_0");
    }
}
