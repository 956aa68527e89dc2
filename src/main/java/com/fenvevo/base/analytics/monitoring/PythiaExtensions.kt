/*
 * Classifies a log event by plain, case-sensitive substring checks on its message, so one message
 * can match more than one check.
 */
package com.fenvevo.base.analytics.monitoring

fun PythiaLogEvent.isReportingLoginResult(): Boolean {
    return message.contains("Login successful") || message.contains("Login failed")
}

fun PythiaLogEvent.isReportingCubeCallResult(): Boolean {
    return message.contains("Cube Call Result")
}

fun PythiaLogEvent.isReportingMobileLoginSteps(): Boolean {
    return message.contains("Mobile Login Steps")
}
