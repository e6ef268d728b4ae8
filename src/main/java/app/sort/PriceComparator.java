package app.sort;

import com.android.billingclient.api.SkuDetails;
import com.braranor.increaseinstalikes.core.internal.utils.ProjectUtils;

import java.util.Comparator;

import kotlin.text.StringsKt;

/**
 * Orders SKUs ascending by the number pulled out of each one's getPrice() string, so cheaper-looking
 * entries sort first.
 */
public final class PriceComparator implements Comparator<SkuDetails> {

    // Compares two SKUs by the numeric part (digits and '.') of their formatted price.
    @Override
    public int compare(SkuDetails o1, SkuDetails o2) {
        try {
            String price1 = o1.getPrice();
            StringBuilder digits1 = new StringBuilder();
            // Keeps only digits and '.'. For example, "$1,299.00" becomes "1299.00" and parses as
            // 1299.0, because grouping commas and symbols are dropped.
            for (int index = 0; index < price1.length(); index++) {
                char charAt = price1.charAt(index);
                if (Character.isDigit(charAt) || charAt == '.') {
                    digits1.append(charAt);
                }
            }
            float value1 = Float.parseFloat(StringsKt.trim(digits1.toString()).toString());

            String price2 = o2.getPrice();
            StringBuilder digits2 = new StringBuilder();
            for (int index = 0; index < price2.length(); index++) {
                char charAt = price2.charAt(index);
                if (Character.isDigit(charAt) || charAt == '.') {
                    digits2.append(charAt);
                }
            }
            float value2 = Float.parseFloat(StringsKt.trim(digits2.toString()).toString());
            return Float.compare(value1, value2);
        } catch (Exception exception) {
            // Any failure while reading or parsing either SKU is logged, and the pair is reported
            // as equal (0).
            ProjectUtils.INSTANCE.printLog("error", String.valueOf(exception.getMessage()));
            return 0;
        }
    }
}
