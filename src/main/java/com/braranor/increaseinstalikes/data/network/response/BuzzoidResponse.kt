/*
 * Gson maps a paged JSON listing of posts onto these classes. Every field is nullable, because
 * Gson leaves any missing key as null, so callers must null-check each value before use.
 */
package com.braranor.increaseinstalikes.data.network.response

import com.google.gson.annotations.SerializedName

// Response for Buzzoid
data class BuzzoidResponse(
    @SerializedName("count") val count: Int?,
    @SerializedName("items") val items: List<Item>?,
    @SerializedName("page_info") val pageInfo: PageInfo?
) {
    /**
     * One post, matched to its JSON keys by the annotations. Counts and timeCreated are read as
     * Int, so a number outside Int range fails parsing.
     */
    data class Item(
        @SerializedName("comments") val comments: Int?,
        @SerializedName("id") val id: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("likes") val likes: Int?,
        @SerializedName("pcode") val pcode: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("thumbnail") val thumbnail: String?,
        @SerializedName("time_created") val timeCreated: Int?,
        @SerializedName("type") val type: String?,
        @SerializedName("user_id") val userId: String?,
        @SerializedName("username") val username: String?,
        @SerializedName("views") val views: Int?
    )

    /**
     * Paging data. A null hasNextPage means the key was absent, which is not the same as false.
     */
    data class PageInfo(
        @SerializedName("end_cursor") val endCursor: String?,
        @SerializedName("has_next_page") val hasNextPage: Boolean?
    )
}
