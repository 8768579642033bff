package app.authority.license

import app.data.AuthCodeInfo

/**
 * Only the auth code and token type are sent from the request.
 */
suspend fun AuthorityInfoListViewModel.checkAuthority(request: AuthCodeInfo) =
    dataRepository.requestCheckAuthority(
        request.authCode,
        request.tokenType
    )
