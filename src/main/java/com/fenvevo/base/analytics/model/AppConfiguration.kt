package com.fenvevo.base.analytics.model

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The host app's identity as attached to monitoring: id, version code and name, and whether it is
 * an internal build.
 */
data class AppConfiguration(
    val applicationId: String,
    val applicationVersionCode: Int,
    val applicationVersionName: String,
    val isInternalBuild: Boolean,
) {
    companion object {
        /**
         * Reads the values from the package the context belongs to; a debuggable build counts as
         * internal.
         */
        @JvmStatic
        fun from(context: Context): AppConfiguration {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName becomes "". Internal means the FLAG_DEBUGGABLE bit is set in
            // applicationInfo.flags.
            return AppConfiguration(
                context.packageName,
                packageInfo.versionCode,
                packageInfo.versionName.orEmpty(),
                context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0,
            )
        }
    }
}
