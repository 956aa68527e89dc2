// Stand-in for the card-payment API's login request: the app key the login is asked with.
package com.fenvevo.merchant.reader.api;

/**
 * Built only through builder(), which takes the key up front.
 */
public class SumUpLogin {

    /**
     * Package-private so SumUpAPI can read it.
     */
    final String affiliateKey;

    private SumUpLogin(String affiliateKey) {
        this.affiliateKey = affiliateKey;
    }

    public static Builder builder(String affiliateKey) {
        return new Builder(affiliateKey);
    }

    public static class Builder {
        private final String affiliateKey;

        Builder(String affiliateKey) {
            this.affiliateKey = affiliateKey;
        }

        public SumUpLogin build() {
            return new SumUpLogin(affiliateKey);
        }
    }
}
