/*
 * Contract for obtaining an access token, returned as an AuthTokenResponse with no input
 * arguments.
 */
package com.teldatro.integration.saasadapter.service;

import com.teldatro.integration.saasadapter.domain.dto.AuthTokenResponse;

public interface AuthService {

    AuthTokenResponse fetchAccessToken();
}
