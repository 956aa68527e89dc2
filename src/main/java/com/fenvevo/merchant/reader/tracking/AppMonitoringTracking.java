package com.fenvevo.merchant.reader.tracking;

import com.fenvevo.analyticskit.Analytics;

import java.util.Collections;

public class AppMonitoringTracking {

    /**
     * The exception name goes out as the single property "exception".
     */
    public static void trackCertificateExceptionCaught(Analytics analytics, String exceptionName) {
        analytics.trackEvent("certificate_exception_caught", Collections.singletonMap("exception", exceptionName));
    }
}
