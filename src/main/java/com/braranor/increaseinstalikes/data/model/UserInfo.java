/*
 * Mutable holder for a coin count and an email string. The count starts at 0 and its setter
 * accepts any int, including negatives. The email starts at a placeholder address and can never be
 * set to null.
 */
package com.braranor.increaseinstalikes.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo {

    private int currentCoin;
    private String userEmail = "user@user.com";

    public final void setUserEmail(String userEmail) {
        // A null email throws inside checkNotNullParameter, and the stored address stays as it
        // was.
        if (userEmail != null) {
            this.userEmail = userEmail;
        } else {
            Intrinsics.checkNotNullParameter(userEmail, "<set-?>");
            throw null;
        }
    }

    public final int getCurrentCoin() {
        return this.currentCoin;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
    }
}
