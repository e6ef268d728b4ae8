/*
 * Gson fills this from JSON. A missing "access_token" field leaves token null.
 */
package com.braranor.increaseinstalikes.data.network.response

import com.google.gson.annotations.SerializedName

data class AccessTokenResponse(
    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("access_token")
    val token: String?
)
