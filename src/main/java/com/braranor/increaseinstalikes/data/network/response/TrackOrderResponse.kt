/*
 * Holds a server's order-tracking reply as parsed by Gson: a status, a message and a list of
 * orders whose snake_case JSON keys map onto these Kotlin properties.
 */
package com.braranor.increaseinstalikes.data.network.response

import com.google.gson.annotations.SerializedName

data class TrackOrderResponse(
    val status: String,
    val message: String,
    val orders: List<Order>
){
    data class Order(
        @SerializedName("product_name") val productName: String,
        @SerializedName("url") val url: String,
        @SerializedName("start_count") val startCount: String,
        @SerializedName("order_status") val status: String,
        @SerializedName("created_at") val orderDate: String
    )
}
