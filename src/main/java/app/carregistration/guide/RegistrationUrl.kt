package app.carregistration.guide

import jp.co.melneren.mytoyotaplus.repository.DataRepository

/**
 * The car registration page the guide's next button opens (through a session URL): the stored URL config's
 * (CONF015) T-Connect web registration URL, or null while none is stored.
 */
internal fun DataRepository.clickListId(): String? = urlCache()?.contract?.registerTConnectWebUrl
