/*
 * Holds a status and message, plus an optional list of products, each with its id, name and coin
 * cost.
 */
package com.braranor.increaseinstalikes.data.network.response

data class ApiResponse(
    val status: String,
    val message: String,
    val products: List<Product>?
) {
    data class Product(
        val id: Int,
        val product_name: String,
        val coin_needed: Int
    )
}
