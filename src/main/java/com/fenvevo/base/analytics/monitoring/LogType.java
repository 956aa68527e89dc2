package com.fenvevo.base.analytics.monitoring;

/**
 * Level of a PythiaLogEvent; each maps to one logger of the Pythia client.
 */
public enum LogType {
    /**
     * Declared from least to most severe.
     */
    DEBUG,
    INFO,
    NOTICE,
    WARN,
    ERROR,
    CRITICAL,
    ALERT,
    EMERGENCY
}
