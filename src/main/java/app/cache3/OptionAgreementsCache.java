/*
 * Holds one immutable snapshot of settings for seven options: ops, ops2, navi, aircon, search,
 * wifi and chargeStation. Each option has one or more detail-link strings, an Integer price and
 * three unit strings. All 39 fields are public and final and are set once by the single
 * constructor, and their String and Integer values cannot change afterwards. equals, hashCode and
 * toString each walk the fields in the constructor's parameter order rather than their declaration
 * order, so instances built from the same values compare equal and hash alike. Any field may be
 * null, and none of the three methods throws on a null field.
 */
package app.cache3;

import java.util.Objects;

/**
 * Declared final, so the instanceof test in equals only ever matches this exact class and equality
 * stays symmetric.
 */
public final class OptionAgreementsCache {
    /**
     * Fields here are grouped by option and sorted by group name, but the constructor, equals,
     * hashCode and toString all use a different order, so match arguments to fields by the
     * constructor signature, not by this list.
     */
    public final String airconDetailLink;
    /**
     * Aircon is one of two options with variant links; besides the plain link it carries Premium
     * and Standard links, each independently nullable.
     */
    public final String airconDetailLinkPremium;
    public final String airconDetailLinkStandard;
    /**
     * Prices are boxed Integer, so null is a legal value distinct from 0: equals treats two nulls
     * as equal, hashCode counts null as 0, toString prints the word null, and any caller that
     * unboxes a null price gets a NullPointerException.
     */
    public final Integer airconPrice;
    /**
     * The three unit strings per option are stored and compared as independent fields; nothing in
     * this class ties them to the price or to each other.
     */
    public final String airconUnit1;
    public final String airconUnit2;
    public final String airconUnit3;
    public final String chargeStationDetailLink;
    public final Integer chargeStationPrice;
    public final String chargeStationUnit1;
    public final String chargeStationUnit2;
    public final String chargeStationUnit3;
    public final String naviDetailLink;
    public final Integer naviPrice;
    public final String naviUnit1;
    public final String naviUnit2;
    public final String naviUnit3;
    public final String opsDetailLink;
    public final Integer opsPrice;
    public final String opsUnit1;
    public final String opsUnit2;
    public final String opsUnit3;
    /**
     * ops2 is the only option whose detail link comes after its price and units in the
     * constructor's parameter list, though it is declared first among its fields here.
     */
    public final String ops2DetailLink;
    public final Integer ops2Price;
    public final String ops2Unit1;
    public final String ops2Unit2;
    public final String ops2Unit3;
    public final String searchDetailLink;
    public final Integer searchPrice;
    public final String searchUnit1;
    public final String searchUnit2;
    public final String searchUnit3;
    /**
     * Wifi has no plain detail link, only three variant links, and the constructor takes them in
     * the order Standard, Premium, Partner rather than the order declared here.
     */
    public final String wifiDetailLinkPremium;
    public final String wifiDetailLinkPartner;
    public final String wifiDetailLinkStandard;
    public final Integer wifiPrice;
    public final String wifiUnit1;
    public final String wifiUnit2;
    public final String wifiUnit3;

    /**
     * Renders every field as name=value in constructor order, in the form
     * OptionAgreementsCache(opsDetailLink=..., ..., chargeStationUnit3=...); string concatenation
     * turns a null field into the text null instead of throwing.
     */
    @Override
    public final String toString() {
        return "OptionAgreementsCache(opsDetailLink=" + this.opsDetailLink + ", opsPrice=" + this.opsPrice + ", opsUnit1=" + this.opsUnit1 + ", opsUnit2=" + this.opsUnit2 + ", opsUnit3=" + this.opsUnit3 + ", ops2Price=" + this.ops2Price + ", ops2Unit1=" + this.ops2Unit1 + ", ops2Unit2=" + this.ops2Unit2 + ", ops2Unit3=" + this.ops2Unit3 + ", ops2DetailLink=" + this.ops2DetailLink + ", naviDetailLink=" + this.naviDetailLink + ", naviPrice=" + this.naviPrice + ", naviUnit1=" + this.naviUnit1 + ", naviUnit2=" + this.naviUnit2 + ", naviUnit3=" + this.naviUnit3 + ", airconDetailLink=" + this.airconDetailLink + ", airconDetailLinkStandard=" + this.airconDetailLinkStandard + ", airconDetailLinkPremium=" + this.airconDetailLinkPremium + ", airconPrice=" + this.airconPrice + ", airconUnit1=" + this.airconUnit1 + ", airconUnit2=" + this.airconUnit2 + ", airconUnit3=" + this.airconUnit3 + ", searchDetailLink=" + this.searchDetailLink + ", searchPrice=" + this.searchPrice + ", searchUnit1=" + this.searchUnit1 + ", searchUnit2=" + this.searchUnit2 + ", searchUnit3=" + this.searchUnit3 + ", wifiDetailLinkStandard=" + this.wifiDetailLinkStandard + ", wifiDetailLinkPremium=" + this.wifiDetailLinkPremium + ", wifiDetailLinkPartner=" + this.wifiDetailLinkPartner + ", wifiPrice=" + this.wifiPrice + ", wifiUnit1=" + this.wifiUnit1 + ", wifiUnit2=" + this.wifiUnit2 + ", wifiUnit3=" + this.wifiUnit3 + ", chargeStationDetailLink=" + this.chargeStationDetailLink + ", chargeStationPrice=" + this.chargeStationPrice + ", chargeStationUnit1=" + this.chargeStationUnit1 + ", chargeStationUnit2=" + this.chargeStationUnit2 + ", chargeStationUnit3=" + this.chargeStationUnit3 + ")";
    }

    /**
     * Stores all 39 arguments exactly as given, with no validation or defaulting, so nulls are
     * kept. Long runs of neighbouring parameters share the type String, so swapping two of them
     * still compiles and silently puts data in the wrong field; the groups arrive as ops, ops2,
     * navi, aircon, search, wifi, chargeStation.
     */
    public OptionAgreementsCache(String opsDetailLink, Integer opsPrice, String opsUnit1, String opsUnit2, String opsUnit3, Integer ops2Price, String ops2Unit1, String ops2Unit2, String ops2Unit3, String ops2DetailLink, String naviDetailLink, Integer naviPrice, String naviUnit1, String naviUnit2, String naviUnit3, String airconDetailLink, String airconDetailLinkStandard, String airconDetailLinkPremium, Integer airconPrice, String airconUnit1, String airconUnit2, String airconUnit3, String searchDetailLink, Integer searchPrice, String searchUnit1, String searchUnit2, String searchUnit3, String wifiDetailLinkStandard, String wifiDetailLinkPremium, String wifiDetailLinkPartner, Integer wifiPrice, String wifiUnit1, String wifiUnit2, String wifiUnit3, String chargeStationDetailLink, Integer chargeStationPrice, String chargeStationUnit1, String chargeStationUnit2, String chargeStationUnit3) {
        this.opsDetailLink = opsDetailLink;
        this.opsPrice = opsPrice;
        this.opsUnit1 = opsUnit1;
        this.opsUnit2 = opsUnit2;
        this.opsUnit3 = opsUnit3;
        this.ops2Price = ops2Price;
        this.ops2Unit1 = ops2Unit1;
        this.ops2Unit2 = ops2Unit2;
        this.ops2Unit3 = ops2Unit3;
        // ops2DetailLink is assigned after the ops2 units, matching its late position in the
        // parameter list.
        this.ops2DetailLink = ops2DetailLink;
        this.naviDetailLink = naviDetailLink;
        this.naviPrice = naviPrice;
        this.naviUnit1 = naviUnit1;
        this.naviUnit2 = naviUnit2;
        this.naviUnit3 = naviUnit3;
        this.airconDetailLink = airconDetailLink;
        this.airconDetailLinkStandard = airconDetailLinkStandard;
        this.airconDetailLinkPremium = airconDetailLinkPremium;
        this.airconPrice = airconPrice;
        this.airconUnit1 = airconUnit1;
        this.airconUnit2 = airconUnit2;
        this.airconUnit3 = airconUnit3;
        this.searchDetailLink = searchDetailLink;
        this.searchPrice = searchPrice;
        this.searchUnit1 = searchUnit1;
        this.searchUnit2 = searchUnit2;
        this.searchUnit3 = searchUnit3;
        // Wifi links are taken as Standard, Premium, Partner, which is also the order equals,
        // hashCode and toString use for them.
        this.wifiDetailLinkStandard = wifiDetailLinkStandard;
        this.wifiDetailLinkPremium = wifiDetailLinkPremium;
        this.wifiDetailLinkPartner = wifiDetailLinkPartner;
        this.wifiPrice = wifiPrice;
        this.wifiUnit1 = wifiUnit1;
        this.wifiUnit2 = wifiUnit2;
        this.wifiUnit3 = wifiUnit3;
        this.chargeStationDetailLink = chargeStationDetailLink;
        this.chargeStationPrice = chargeStationPrice;
        this.chargeStationUnit1 = chargeStationUnit1;
        this.chargeStationUnit2 = chargeStationUnit2;
        this.chargeStationUnit3 = chargeStationUnit3;
    }

    /**
     * Equal only to another OptionAgreementsCache whose 39 fields all match pairwise.
     */
    @Override
    public final boolean equals(Object other) {
        // An object compared with itself is equal without checking any field.
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for a null reference.
        if (!(other instanceof OptionAgreementsCache)) {
            return false;
        }
        OptionAgreementsCache optionAgreementsCache = (OptionAgreementsCache) other;
        // Objects.equals treats two nulls as equal and compares Integer prices by value rather
        // than by identity. The chain stops at the first differing field, in constructor order.
        // Keep this field list and the one in hashCode identical, so that equal objects always
        // produce equal hashes.
        return Objects.equals(this.opsDetailLink, optionAgreementsCache.opsDetailLink) && Objects.equals(this.opsPrice, optionAgreementsCache.opsPrice) && Objects.equals(this.opsUnit1, optionAgreementsCache.opsUnit1) && Objects.equals(this.opsUnit2, optionAgreementsCache.opsUnit2) && Objects.equals(this.opsUnit3, optionAgreementsCache.opsUnit3) && Objects.equals(this.ops2Price, optionAgreementsCache.ops2Price) && Objects.equals(this.ops2Unit1, optionAgreementsCache.ops2Unit1) && Objects.equals(this.ops2Unit2, optionAgreementsCache.ops2Unit2) && Objects.equals(this.ops2Unit3, optionAgreementsCache.ops2Unit3) && Objects.equals(this.ops2DetailLink, optionAgreementsCache.ops2DetailLink) && Objects.equals(this.naviDetailLink, optionAgreementsCache.naviDetailLink) && Objects.equals(this.naviPrice, optionAgreementsCache.naviPrice) && Objects.equals(this.naviUnit1, optionAgreementsCache.naviUnit1) && Objects.equals(this.naviUnit2, optionAgreementsCache.naviUnit2) && Objects.equals(this.naviUnit3, optionAgreementsCache.naviUnit3) && Objects.equals(this.airconDetailLink, optionAgreementsCache.airconDetailLink) && Objects.equals(this.airconDetailLinkStandard, optionAgreementsCache.airconDetailLinkStandard) && Objects.equals(this.airconDetailLinkPremium, optionAgreementsCache.airconDetailLinkPremium) && Objects.equals(this.airconPrice, optionAgreementsCache.airconPrice) && Objects.equals(this.airconUnit1, optionAgreementsCache.airconUnit1) && Objects.equals(this.airconUnit2, optionAgreementsCache.airconUnit2) && Objects.equals(this.airconUnit3, optionAgreementsCache.airconUnit3) && Objects.equals(this.searchDetailLink, optionAgreementsCache.searchDetailLink) && Objects.equals(this.searchPrice, optionAgreementsCache.searchPrice) && Objects.equals(this.searchUnit1, optionAgreementsCache.searchUnit1) && Objects.equals(this.searchUnit2, optionAgreementsCache.searchUnit2) && Objects.equals(this.searchUnit3, optionAgreementsCache.searchUnit3) && Objects.equals(this.wifiDetailLinkStandard, optionAgreementsCache.wifiDetailLinkStandard) && Objects.equals(this.wifiDetailLinkPremium, optionAgreementsCache.wifiDetailLinkPremium) && Objects.equals(this.wifiDetailLinkPartner, optionAgreementsCache.wifiDetailLinkPartner) && Objects.equals(this.wifiPrice, optionAgreementsCache.wifiPrice) && Objects.equals(this.wifiUnit1, optionAgreementsCache.wifiUnit1) && Objects.equals(this.wifiUnit2, optionAgreementsCache.wifiUnit2) && Objects.equals(this.wifiUnit3, optionAgreementsCache.wifiUnit3) && Objects.equals(this.chargeStationDetailLink, optionAgreementsCache.chargeStationDetailLink) && Objects.equals(this.chargeStationPrice, optionAgreementsCache.chargeStationPrice) && Objects.equals(this.chargeStationUnit1, optionAgreementsCache.chargeStationUnit1) && Objects.equals(this.chargeStationUnit2, optionAgreementsCache.chargeStationUnit2) && Objects.equals(this.chargeStationUnit3, optionAgreementsCache.chargeStationUnit3);
    }

    /**
     * Builds the usual 31-based polynomial over the same 39 fields in the same order as equals.
     * Each step adds the next field's hash to the running total and multiplies by 31, and the
     * final field is added without a multiplication. A null field contributes 0, and int overflow
     * simply wraps. For example, with every field null the result is 0; with only
     * chargeStationUnit3 set to "a" (hash 97) it is 97; with only chargeStationUnit2 set to "a" it
     * is 97 * 31 = 3007.
     */
    @Override
    public final int hashCode() {
        String opsDetailLink = this.opsDetailLink;
        // lastHash stays 0 when chargeStationUnit3 is null, which matches the null-as-0 rule used
        // for every other field.
        int lastHash = 0;
        // The first field has no earlier total, so its hash is multiplied by 31 directly, the same
        // as starting from a total of 0.
        int opsDetailLinkHash = (opsDetailLink == null ? 0 : opsDetailLink.hashCode()) * 31;
        Integer opsPrice = this.opsPrice;
        // Integer.hashCode is the int value itself, so a price of 1500 adds exactly 1500 at this
        // step before the multiply.
        int opsPriceHash = (opsDetailLinkHash + (opsPrice == null ? 0 : opsPrice.hashCode())) * 31;
        String opsUnit1 = this.opsUnit1;
        int opsUnit1Hash = (opsPriceHash + (opsUnit1 == null ? 0 : opsUnit1.hashCode())) * 31;
        String opsUnit2 = this.opsUnit2;
        int opsUnit2Hash = (opsUnit1Hash + (opsUnit2 == null ? 0 : opsUnit2.hashCode())) * 31;
        String opsUnit3 = this.opsUnit3;
        int opsUnit3Hash = (opsUnit2Hash + (opsUnit3 == null ? 0 : opsUnit3.hashCode())) * 31;
        Integer ops2Price = this.ops2Price;
        int ops2PriceHash = (opsUnit3Hash + (ops2Price == null ? 0 : ops2Price.hashCode())) * 31;
        String ops2Unit1 = this.ops2Unit1;
        int ops2Unit1Hash = (ops2PriceHash + (ops2Unit1 == null ? 0 : ops2Unit1.hashCode())) * 31;
        String ops2Unit2 = this.ops2Unit2;
        int ops2Unit2Hash = (ops2Unit1Hash + (ops2Unit2 == null ? 0 : ops2Unit2.hashCode())) * 31;
        String ops2Unit3 = this.ops2Unit3;
        int ops2Unit3Hash = (ops2Unit2Hash + (ops2Unit3 == null ? 0 : ops2Unit3.hashCode())) * 31;
        String ops2DetailLink = this.ops2DetailLink;
        int ops2DetailLinkHash = (ops2Unit3Hash + (ops2DetailLink == null ? 0 : ops2DetailLink.hashCode())) * 31;
        String naviDetailLink = this.naviDetailLink;
        int naviDetailLinkHash = (ops2DetailLinkHash + (naviDetailLink == null ? 0 : naviDetailLink.hashCode())) * 31;
        Integer naviPrice = this.naviPrice;
        int naviPriceHash = (naviDetailLinkHash + (naviPrice == null ? 0 : naviPrice.hashCode())) * 31;
        String naviUnit1 = this.naviUnit1;
        int naviUnit1Hash = (naviPriceHash + (naviUnit1 == null ? 0 : naviUnit1.hashCode())) * 31;
        String naviUnit2 = this.naviUnit2;
        int naviUnit2Hash = (naviUnit1Hash + (naviUnit2 == null ? 0 : naviUnit2.hashCode())) * 31;
        String naviUnit3 = this.naviUnit3;
        int naviUnit3Hash = (naviUnit2Hash + (naviUnit3 == null ? 0 : naviUnit3.hashCode())) * 31;
        String airconDetailLink = this.airconDetailLink;
        int airconDetailLinkHash = (naviUnit3Hash + (airconDetailLink == null ? 0 : airconDetailLink.hashCode())) * 31;
        String airconDetailLinkStandard = this.airconDetailLinkStandard;
        int airconDetailLinkStandardHash = (airconDetailLinkHash + (airconDetailLinkStandard == null ? 0 : airconDetailLinkStandard.hashCode())) * 31;
        String airconDetailLinkPremium = this.airconDetailLinkPremium;
        int airconDetailLinkPremiumHash = (airconDetailLinkStandardHash + (airconDetailLinkPremium == null ? 0 : airconDetailLinkPremium.hashCode())) * 31;
        Integer airconPrice = this.airconPrice;
        int airconPriceHash = (airconDetailLinkPremiumHash + (airconPrice == null ? 0 : airconPrice.hashCode())) * 31;
        String airconUnit1 = this.airconUnit1;
        int airconUnit1Hash = (airconPriceHash + (airconUnit1 == null ? 0 : airconUnit1.hashCode())) * 31;
        String airconUnit2 = this.airconUnit2;
        int airconUnit2Hash = (airconUnit1Hash + (airconUnit2 == null ? 0 : airconUnit2.hashCode())) * 31;
        String airconUnit3 = this.airconUnit3;
        int airconUnit3Hash = (airconUnit2Hash + (airconUnit3 == null ? 0 : airconUnit3.hashCode())) * 31;
        String searchDetailLink = this.searchDetailLink;
        int searchDetailLinkHash = (airconUnit3Hash + (searchDetailLink == null ? 0 : searchDetailLink.hashCode())) * 31;
        Integer searchPrice = this.searchPrice;
        int searchPriceHash = (searchDetailLinkHash + (searchPrice == null ? 0 : searchPrice.hashCode())) * 31;
        String searchUnit1 = this.searchUnit1;
        int searchUnit1Hash = (searchPriceHash + (searchUnit1 == null ? 0 : searchUnit1.hashCode())) * 31;
        String searchUnit2 = this.searchUnit2;
        int searchUnit2Hash = (searchUnit1Hash + (searchUnit2 == null ? 0 : searchUnit2.hashCode())) * 31;
        String searchUnit3 = this.searchUnit3;
        int searchUnit3Hash = (searchUnit2Hash + (searchUnit3 == null ? 0 : searchUnit3.hashCode())) * 31;
        String wifiDetailLinkStandard = this.wifiDetailLinkStandard;
        int wifiDetailLinkStandardHash = (searchUnit3Hash + (wifiDetailLinkStandard == null ? 0 : wifiDetailLinkStandard.hashCode())) * 31;
        String wifiDetailLinkPremium = this.wifiDetailLinkPremium;
        int wifiDetailLinkPremiumHash = (wifiDetailLinkStandardHash + (wifiDetailLinkPremium == null ? 0 : wifiDetailLinkPremium.hashCode())) * 31;
        String wifiDetailLinkPartner = this.wifiDetailLinkPartner;
        int wifiDetailLinkPartnerHash = (wifiDetailLinkPremiumHash + (wifiDetailLinkPartner == null ? 0 : wifiDetailLinkPartner.hashCode())) * 31;
        Integer wifiPrice = this.wifiPrice;
        int wifiPriceHash = (wifiDetailLinkPartnerHash + (wifiPrice == null ? 0 : wifiPrice.hashCode())) * 31;
        String wifiUnit1 = this.wifiUnit1;
        int wifiUnit1Hash = (wifiPriceHash + (wifiUnit1 == null ? 0 : wifiUnit1.hashCode())) * 31;
        String wifiUnit2 = this.wifiUnit2;
        int wifiUnit2Hash = (wifiUnit1Hash + (wifiUnit2 == null ? 0 : wifiUnit2.hashCode())) * 31;
        String wifiUnit3 = this.wifiUnit3;
        int wifiUnit3Hash = (wifiUnit2Hash + (wifiUnit3 == null ? 0 : wifiUnit3.hashCode())) * 31;
        String chargeStationDetailLink = this.chargeStationDetailLink;
        int chargeStationDetailLinkHash = (wifiUnit3Hash + (chargeStationDetailLink == null ? 0 : chargeStationDetailLink.hashCode())) * 31;
        Integer chargeStationPrice = this.chargeStationPrice;
        int chargeStationPriceHash = (chargeStationDetailLinkHash + (chargeStationPrice == null ? 0 : chargeStationPrice.hashCode())) * 31;
        String chargeStationUnit1 = this.chargeStationUnit1;
        int chargeStationUnit1Hash = (chargeStationPriceHash + (chargeStationUnit1 == null ? 0 : chargeStationUnit1.hashCode())) * 31;
        String chargeStationUnit2 = this.chargeStationUnit2;
        int chargeStationUnit2Hash = (chargeStationUnit1Hash + (chargeStationUnit2 == null ? 0 : chargeStationUnit2.hashCode())) * 31;
        String chargeStationUnit3 = this.chargeStationUnit3;
        // The last field is handled outside the chain so that it is added but not multiplied by
        // 31.
        if (chargeStationUnit3 != null) {
            lastHash = chargeStationUnit3.hashCode();
        }
        return chargeStationUnit2Hash + lastHash;
    }
}
