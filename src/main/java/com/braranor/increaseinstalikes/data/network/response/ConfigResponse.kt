/*
 * Pairs a status string with an AppConfiguration that may be null.
 */
package com.braranor.increaseinstalikes.data.network.response

import com.braranor.increaseinstalikes.data.model.AppConfiguration

data class ConfigResponse(
    val status: String,
    val configuration: AppConfiguration?
)
