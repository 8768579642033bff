package app.authority.license

import app.data.AuthCodeInfo

/**
 * Sends the auth code and token type of the request for its car (group name, relation id).
 */
suspend fun AuthorityInfoListViewModel.checkAuthority(request: AuthCodeInfo) =
    dataRepository.requestLicenseApiAD003(
        request.authCode,
        request.tokenType,
        request.groupName,
        request.relationId
    )
