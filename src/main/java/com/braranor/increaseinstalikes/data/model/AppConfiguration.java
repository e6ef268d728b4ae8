/*
 * Mutable holder for app settings: a list of SKU strings, a media URL string, and three boolean
 * flags. Every field starts with a non-null default: an empty list, an empty string, or false.
 * Only the two object-typed setters check their argument, so the list and the URL can never become
 * null through this class. The getters return the stored references directly.
 */
package com.braranor.increaseinstalikes.data.model;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfiguration {

    /**
     * Starts as Kotlin's shared EmptyList, which is read-only, so a caller needs setSkuList before
     * it can get a list it may modify.
     */
    private List<String> skuList = EmptyList.INSTANCE;
    private String mediaUrl = "";
    private boolean underMaintenance;
    private boolean cutCoinForHashTag;
    private boolean purchaseServiceEnabled;

    /**
     * A null argument goes to the else branch, where checkNotNullParameter throws, so the throw
     * null after it is never reached and the previous URL is kept.
     */
    public final void setMediaUrl(String mediaUrl) {
        if (mediaUrl != null) {
            this.mediaUrl = mediaUrl;
        } else {
            Intrinsics.checkNotNullParameter(mediaUrl, "<set-?>");
            throw null;
        }
    }

    /**
     * Stores the caller's list reference as given. A null argument throws in the same way as
     * setMediaUrl.
     */
    public final void setSkuList(List<String> skuList) {
        if (skuList != null) {
            this.skuList = skuList;
        } else {
            Intrinsics.checkNotNullParameter(skuList, "<set-?>");
            throw null;
        }
    }

    public final boolean getCutCoinForHashTag() {
        return this.cutCoinForHashTag;
    }

    public final String getMediaUrl() {
        return this.mediaUrl;
    }

    public final boolean getPurchaseServiceEnabled() {
        return this.purchaseServiceEnabled;
    }

    public final List<String> getSkuList() {
        return this.skuList;
    }

    public final boolean getUnderMaintenance() {
        return this.underMaintenance;
    }

    public final void setCutCoinForHashTag(boolean cutCoinForHashTag) {
        this.cutCoinForHashTag = cutCoinForHashTag;
    }

    public final void setPurchaseServiceEnabled(boolean purchaseServiceEnabled) {
        this.purchaseServiceEnabled = purchaseServiceEnabled;
    }

    public final void setUnderMaintenance(boolean underMaintenance) {
        this.underMaintenance = underMaintenance;
    }
}
