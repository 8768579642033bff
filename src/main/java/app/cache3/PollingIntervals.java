/*
 * Carries two polling intervals plus a version number. The values are either supplied directly or
 * read from a CONF020_ResponseAuthorityConfig response, in which case version is fixed at 0. The
 * class defines no equals or hashCode, so two instances compare by identity.
 */
package app.cache3;

import jp.co.melneren.mytoyotaplus.repository.remote.configsite.response.CONF020_ResponseAuthorityConfig;

public final class PollingIntervals {
    public final int version;
    public final int checkRequestApprovalPollingInterval;
    public final int checkRecipientRequestPollingInterval;

    public PollingIntervals(int version, int checkRequestApprovalPollingInterval, int checkRecipientRequestPollingInterval) {
        this.version = version;
        this.checkRequestApprovalPollingInterval = checkRequestApprovalPollingInterval;
        this.checkRecipientRequestPollingInterval = checkRecipientRequestPollingInterval;
    }

    public PollingIntervals(CONF020_ResponseAuthorityConfig response) {
        // Reads both intervals from response.getAuthorityInfo(), calling it twice; a null response
        // or null authority info throws NullPointerException, and the intervals are copied as
        // plain ints with no range check.
        this(0, response.getAuthorityInfo().getCheckRequestApprovalPollingInterval(), response.getAuthorityInfo().getCheckRecipientRequestPollingInterval());
    }

    /** The row id of CONF020_AuthorityConfigCache: the version field (0 for the cached config). */
    public final int getId() {
        return version;
    }

    public final int getCheckRequestApprovalPollingInterval() {
        return checkRequestApprovalPollingInterval;
    }

    public final int getCheckRecipientRequestPollingInterval() {
        return checkRecipientRequestPollingInterval;
    }
}
