/*
 * Holds twelve notice URL strings as one immutable value: a general set of notice, sheet and SSO
 * URLs, plus the same three kinds for each of three brands. Only the three general URLs are
 * required; the constructor rejects null for them, while the nine brand-specific ones may be null.
 * Equality compares all twelve fields pairwise, and the hash folds the same twelve in the same
 * order, so equal instances always produce the same hash.
 */
package app.cache3;

import HashUtil.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeCache {
    public final String lexusNoticeSheetUrl;
    public final String lexusNoticeSsoUrl;
    public final String lexusNoticeUrl;
    public final String noticeSheetUrl;
    public final String noticeSsoURL;
    public final String noticeUrl;
    public final String subaruNoticeSheetURL;
    public final String subaruNoticeSsoURL;
    public final String subaruNoticeURL;
    public final String toyotaNoticeSheetUrl;
    public final String toyotaNoticeSsoUrl;
    public final String toyotaNoticeUrl;

    /**
     * Arguments are positional: the first three fill the general URLs, then each brand takes three
     * in the order URL, sheet URL, SSO URL; swapping two string arguments compiles but stores them
     * in the wrong fields.
     */
    public NoticeCache(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12) {
        // Only these three checks exist, so a null brand URL is accepted and later counts as 0 in
        // hashCode and matches only another null in equals.
        Intrinsics.checkNotNullParameter(str, "noticeUrl"); Intrinsics.checkNotNullParameter(str2, "noticeSheetUrl"); Intrinsics.checkNotNullParameter(str3, "noticeSsoURL");
        this.noticeUrl = str;
        this.noticeSheetUrl = str2;
        this.noticeSsoURL = str3;
        this.toyotaNoticeUrl = str4;
        this.toyotaNoticeSheetUrl = str5;
        this.toyotaNoticeSsoUrl = str6;
        this.lexusNoticeUrl = str7;
        this.lexusNoticeSheetUrl = str8;
        this.lexusNoticeSsoUrl = str9;
        this.subaruNoticeURL = str10;
        this.subaruNoticeSheetURL = str11;
        this.subaruNoticeSsoURL = str12;
    }

    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        // Starts from the general notice URL, which cannot be null, times 31; the next two
        // required URLs are passed to HashCombiner.combine with the running value and 31.
        int hashCode = this.noticeUrl.hashCode() * 31;
        int hashCode1 = HashCombiner.combine(this.noticeSheetUrl, hashCode, 31);
        int i10 = HashCombiner.combine(this.noticeSsoURL, hashCode1, 31);
        String str = this.toyotaNoticeUrl;
        int i11 = 0;
        // From here each nullable field follows one pattern: add its hash, or 0 when null, then
        // multiply by 31. For example, with the running value at 10 and a null toyotaNoticeUrl,
        // the result is (10 + 0) * 31 = 310.
        int hashCode2 = (i10 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.toyotaNoticeSheetUrl;
        if (str2 == null) {
            i = 0;
        } else {
            i = str2.hashCode();
        }
        int i12 = (hashCode2 + i) * 31;
        String str3 = this.toyotaNoticeSsoUrl;
        if (str3 == null) {
            i2 = 0;
        } else {
            i2 = str3.hashCode();
        }
        int i13 = (i12 + i2) * 31;
        String str4 = this.lexusNoticeUrl;
        if (str4 == null) {
            i3 = 0;
        } else {
            i3 = str4.hashCode();
        }
        int i14 = (i13 + i3) * 31;
        String str5 = this.lexusNoticeSheetUrl;
        if (str5 == null) {
            i4 = 0;
        } else {
            i4 = str5.hashCode();
        }
        int i15 = (i14 + i4) * 31;
        String str6 = this.lexusNoticeSsoUrl;
        if (str6 == null) {
            i5 = 0;
        } else {
            i5 = str6.hashCode();
        }
        int i16 = (i15 + i5) * 31;
        String str7 = this.subaruNoticeURL;
        if (str7 == null) {
            i6 = 0;
        } else {
            i6 = str7.hashCode();
        }
        int i17 = (i16 + i6) * 31;
        String str8 = this.subaruNoticeSheetURL;
        if (str8 == null) {
            i7 = 0;
        } else {
            i7 = str8.hashCode();
        }
        int i18 = (i17 + i7) * 31;
        String str9 = this.subaruNoticeSsoURL;
        if (str9 != null) {
            i11 = str9.hashCode();
        }
        // The last field is only added, with no multiply after it, so the final step ends the
        // chain.
        return i18 + i11;
    }

    public String toString() {
        String str = this.noticeUrl;
        String str2 = this.noticeSheetUrl;
        String str3 = this.noticeSsoURL;
        String str4 = this.toyotaNoticeUrl;
        String str5 = this.toyotaNoticeSheetUrl;
        String str6 = this.toyotaNoticeSsoUrl;
        String str7 = this.lexusNoticeUrl;
        String str8 = this.lexusNoticeSheetUrl;
        String str9 = this.lexusNoticeSsoUrl;
        String str10 = this.subaruNoticeURL;
        String str11 = this.subaruNoticeSheetURL;
        String str12 = this.subaruNoticeSsoURL;
        // Fields appear in the constructor's parameter order, and null brand URLs are printed as
        // the text null by StringBuilder.append.
        StringBuilder builder = new StringBuilder().append("NoticeCache(noticeUrl=").append(str).append(", noticeSheetUrl=").append(str2).append(", noticeSsoURL=");
        builder.append(str3).append(", toyotaNoticeUrl=").append(str4).append(", toyotaNoticeSheetUrl=");
        builder.append(str5).append(", toyotaNoticeSsoUrl=").append(str6).append(", lexusNoticeUrl=");
        builder.append(str7).append(", lexusNoticeSheetUrl=").append(str8).append(", lexusNoticeSsoUrl=");
        builder.append(str9).append(", subaruNoticeURL=").append(str10).append(", subaruNoticeSheetURL=");
        return builder.append(str11).append(", subaruNoticeSsoURL=").append(str12).append(")").toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Since the class is final, this test only rules out null and objects of other types.
        if (!(obj instanceof NoticeCache)) {
            return false;
        }
        NoticeCache noticeCache = (NoticeCache) obj;
        // Comparison runs in the same field order as the hash and stops at the first mismatch;
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal.
        if (!Intrinsics.areEqual(this.noticeUrl, noticeCache.noticeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noticeSheetUrl, noticeCache.noticeSheetUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noticeSsoURL, noticeCache.noticeSsoURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toyotaNoticeUrl, noticeCache.toyotaNoticeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toyotaNoticeSheetUrl, noticeCache.toyotaNoticeSheetUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toyotaNoticeSsoUrl, noticeCache.toyotaNoticeSsoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lexusNoticeUrl, noticeCache.lexusNoticeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lexusNoticeSheetUrl, noticeCache.lexusNoticeSheetUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lexusNoticeSsoUrl, noticeCache.lexusNoticeSsoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subaruNoticeURL, noticeCache.subaruNoticeURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subaruNoticeSheetURL, noticeCache.subaruNoticeSheetURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subaruNoticeSsoURL, noticeCache.subaruNoticeSsoURL)) {
            return false;
        }
        return true;
    }
}
