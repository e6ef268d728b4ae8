/*
 * Contract for responses that expose a JWT token, a message and a status string.
 */
package com.braranor.increaseinstalikes.data.network.response;

public interface BaseResponse {
    String getJwtToken();

    String getMessage();

    String getStatus();
}
