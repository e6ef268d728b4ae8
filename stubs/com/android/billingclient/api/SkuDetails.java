// Stand-in for Google Play Billing's product details (com.android.billingclient.api.SkuDetails).
package com.android.billingclient.api;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/** A store product: id, type, title, description and price. */
public class SkuDetails {

    private final String sku;
    final String type;
    private final String title;
    private final String description;
    private final long priceAmountMicros;
    private final String priceCurrencyCode;

    SkuDetails(String sku, String type, String title, String description, long priceAmountMicros,
               String priceCurrencyCode) {
        this.sku = sku;
        this.type = type;
        this.title = title;
        this.description = description;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The formatted price, e.g. "$0.99". */
    public String getPrice() {
        // Always formats in US style from the micros, whereas the public SkuDetails returns the
        // price string Google Play supplies.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setCurrency(Currency.getInstance(priceCurrencyCode));
        return format.format(priceAmountMicros / 1_000_000.0);
    }
}
