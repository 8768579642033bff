/*
 * Immutable aggregate of an int id, five required nested caches and seven optional URL groups, all
 * in public final fields. The required five cannot be null once built, so hashCode calls their
 * hashCode directly, while each optional field is read into a local and adds 0 when null. equals
 * and hashCode walk the same thirteen fields in declaration order, so equal instances always hash
 * alike. toString prints any absent optional as null under the label CONF015_UrlCache.
 */
package app.cache3;

import kotlin.jvm.internal.Intrinsics;

public final class UrlCache {
    public final int id;
    public final ContractCache contract;
    public final NoticeCache notice;
    public final InquiryCache inquiry;
    public final InquiryAppCache inquiryApp;
    public final RulesCache rules;
    public final MaintenanceNoteUrls maintenanceNote;
    public final FunctionProposalUrl functionProposal;
    public final GateUrls gate;
    public final DealerMessageUrls dealerMessage;
    public final NewOneIdAuthUrls newOneIdAuth;
    public final ExperienceSiteCache lep;
    public final UserProfileUrls userProfile;

    public UrlCache(int id, ContractCache contract, NoticeCache notice, InquiryCache inquiry, InquiryAppCache inquiryApp,
                    RulesCache rules, MaintenanceNoteUrls maintenanceNote, FunctionProposalUrl functionProposal, GateUrls gate,
                    DealerMessageUrls dealerMessage, NewOneIdAuthUrls newOneIdAuth, ExperienceSiteCache lep, UserProfileUrls userProfile) {
        // Only contract through rules go through checkNotNullParameter. maintenanceNote through userProfile are
        // stored as given and may be null.
        Intrinsics.checkNotNullParameter(contract, "contract");
        Intrinsics.checkNotNullParameter(notice, "notice");
        Intrinsics.checkNotNullParameter(inquiry, "inquiry");
        Intrinsics.checkNotNullParameter(inquiryApp, "inquiryApp");
        Intrinsics.checkNotNullParameter(rules, "rules");
        // Fields are set only after the five checks pass, so a null required argument throws
        // before any state exists.
        this.id = id;
        this.contract = contract;
        this.notice = notice;
        this.inquiry = inquiry;
        this.inquiryApp = inquiryApp;
        this.rules = rules;
        this.maintenanceNote = maintenanceNote;
        this.functionProposal = functionProposal;
        this.gate = gate;
        this.dealerMessage = dealerMessage;
        this.newOneIdAuth = newOneIdAuth;
        this.lep = lep;
        this.userProfile = userProfile;
    }

    @Override
    public final int hashCode() {
        // Worked example: id 2 gives idHash 62, and if contract hashes to 10 the next value is (10
        // + 62) * 31 = 2232.
        int idHash = Integer.hashCode(this.id) * 31;
        int contractHash = (this.contract.hashCode() + idHash) * 31;
        int noticeHash = (this.notice.hashCode() + contractHash) * 31;
        int inquiryHash = (this.inquiry.hashCode() + noticeHash) * 31;
        int inquiryAppHash = (this.inquiryApp.hashCode() + inquiryHash) * 31;
        int rulesHash = (this.rules.hashCode() + inquiryAppHash) * 31;
        // Each optional field is read once into a local, so the null test and the hashCode call
        // see the same reference.
        MaintenanceNoteUrls maintenanceNoteRef = this.maintenanceNote;
        // A null optional adds 0 but the running value is still multiplied by 31, so every later
        // field keeps its weight. For example, a rulesHash of 100 with a null maintenanceNote
        // gives 3100.
        int maintenanceHash = (rulesHash + (maintenanceNoteRef == null ? 0 : maintenanceNoteRef.hashCode())) * 31;
        FunctionProposalUrl functionProposalRef = this.functionProposal;
        int functionHash = (maintenanceHash + (functionProposalRef == null ? 0 : functionProposalRef.hashCode())) * 31;
        GateUrls gateRef = this.gate;
        int gateHash = (functionHash + (gateRef == null ? 0 : gateRef.hashCode())) * 31;
        DealerMessageUrls dealerMessageRef = this.dealerMessage;
        int dealerHash = (gateHash + (dealerMessageRef == null ? 0 : dealerMessageRef.hashCode())) * 31;
        NewOneIdAuthUrls newOneIdAuthRef = this.newOneIdAuth;
        int newOneIdHash = (dealerHash + (newOneIdAuthRef == null ? 0 : newOneIdAuthRef.hashCode())) * 31;
        ExperienceSiteCache lepRef = this.lep;
        int lepHash = (newOneIdHash + (lepRef == null ? 0 : lepRef.hashCode())) * 31;
        UserProfileUrls userProfileRef = this.userProfile;
        // userProfile is added last with no factor of 31, and int overflow anywhere in the chain
        // wraps silently.
        return lepHash + (userProfileRef != null ? userProfileRef.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int id = this.id;
        ContractCache contract = this.contract;
        NoticeCache notice = this.notice;
        InquiryCache inquiry = this.inquiry;
        InquiryAppCache inquiryApp = this.inquiryApp;
        RulesCache rules = this.rules;
        MaintenanceNoteUrls maintenanceNote = this.maintenanceNote;
        FunctionProposalUrl functionProposal = this.functionProposal;
        GateUrls gate = this.gate;
        DealerMessageUrls dealerMessage = this.dealerMessage;
        NewOneIdAuthUrls newOneIdAuth = this.newOneIdAuth;
        ExperienceSiteCache lep = this.lep;
        UserProfileUrls userProfile = this.userProfile;

        // Concatenation turns any null optional field into the text null, and each present field
        // prints through its own toString.
        return "CONF015_UrlCache(id=" + id + ", contract=" + contract + ", notice=" + notice + ", inquiry=" + inquiry
                + ", inquiryApp=" + inquiryApp + ", rules=" + rules + ", maintenanceNote=" + maintenanceNote + ", functionProposal=" + functionProposal
                + ", gate=" + gate + ", dealerMessage=" + dealerMessage + ", newOneIdAuth=" + newOneIdAuth + ", lep=" + lep
                + ", userProfile=" + userProfile + ")";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof admits only UrlCache itself and the cast below cannot
        // throw.
        if (!(o instanceof UrlCache)) {
            return false;
        }
        UrlCache other = (UrlCache) o;
        // Checks run in the same order as in hashCode: id, then the required caches, then the
        // optional ones, and the first mismatch returns false.
        if (this.id != other.id) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise defers to the nested type's equals, so
        // the depth of the comparison depends on those types.
        if (!Intrinsics.areEqual(this.contract, other.contract)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, other.notice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inquiry, other.inquiry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inquiryApp, other.inquiryApp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rules, other.rules)) {
            return false;
        }
        // areEqual also takes the optional fields, where one or both sides may be null.
        if (!Intrinsics.areEqual(this.maintenanceNote, other.maintenanceNote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.functionProposal, other.functionProposal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gate, other.gate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dealerMessage, other.dealerMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newOneIdAuth, other.newOneIdAuth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lep, other.lep)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userProfile, other.userProfile)) {
            return false;
        }
        return true;
    }
}
