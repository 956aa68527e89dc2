// Stand-in for the card-payment API's checkout request: amount, currency, title, receipt e-mail and extra info.
package com.fenvevo.merchant.reader.api;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public class SumUpPayment {

    /**
     * checkout sends String.valueOf(currency), which is the constant's name, for example EUR; an
     * unset currency is sent as "null".
     */
    public enum Currency {
        BGN, BRL, CHF, CLP, COP, CZK, DKK, EUR, GBP, HRK, HUF, NOK, PLN, RON, SEK, USD
    }

    /**
     * Fields left unset in the builder stay null. checkout calls total.toPlainString(), so total
     * must be set before checking out.
     */
    final BigDecimal total;
    final Currency currency;
    final String title;
    final String receiptEmail;
    final String foreignTransactionId;
    final Map<String, String> additionalInfo;

    private SumUpPayment(Builder builder) {
        total = builder.total;
        currency = builder.currency;
        title = builder.title;
        receiptEmail = builder.receiptEmail;
        foreignTransactionId = builder.foreignTransactionId;
        // The payment keeps the builder's own map, not a copy, so info added to the builder after
        // build() also shows up in this payment.
        additionalInfo = builder.additionalInfo;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private BigDecimal total;
        private Currency currency;
        private String title;
        private String receiptEmail;
        private String foreignTransactionId;
        /**
         * Insertion order is kept, so checkout adds the info- extras in the order they were added.
         * A repeated key keeps its first position and takes the last value.
         */
        private final Map<String, String> additionalInfo = new LinkedHashMap<>();

        public Builder total(BigDecimal total) {
            this.total = total;
            return this;
        }

        public Builder currency(Currency currency) {
            this.currency = currency;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder receiptEmail(String receiptEmail) {
            this.receiptEmail = receiptEmail;
            return this;
        }

        public Builder addAdditionalInfo(String key, String value) {
            additionalInfo.put(key, value);
            return this;
        }

        public Builder foreignTransactionId(String foreignTransactionId) {
            this.foreignTransactionId = foreignTransactionId;
            return this;
        }

        public SumUpPayment build() {
            return new SumUpPayment(this);
        }
    }
}
