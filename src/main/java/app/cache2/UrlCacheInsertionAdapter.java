/*
 * Turns one UrlCache into the 65 bound parameters of an INSERT OR REPLACE into CONF015_UrlCache.
 * createQuery supplies the SQL and bind fills its placeholders: the id first, then each embedded
 * group in a fixed run of indices, binding text for present fields and NULL for null fields or a
 * missing group. Room's EntityInsertionAdapter, given the database in the constructor, uses both
 * when UrlCacheDaoImpl.insert passes it objects. The index runs mirror the column groups that
 * UrlCacheDaoImpl reads back, so a group stored with every field null comes back from those
 * readers as null.
 */
package app.cache2;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.cache3.ContractCache;
import app.cache3.DealerMessageUrls;
import app.cache3.ExperienceSiteCache;
import app.cache3.FunctionProposalUrl;
import app.cache3.GateUrls;
import app.cache3.InquiryAppCache;
import app.cache3.InquiryCache;
import app.cache3.MaintenanceNoteUrls;
import app.cache3.NewOneIdAuthUrls;
import app.cache3.NoticeCache;
import app.cache3.RulesCache;
import app.cache3.UrlCache;
import app.cache3.UserProfileUrls;

/**
 * Binds one UrlCache to the INSERT OR REPLACE returned by createQuery. Bind index n is the n-th column
 * named in that SQL, with 1 for id up to 65. Adding, removing or reordering a column means
 * changing the SQL, every index here, and both read methods in UrlCacheDaoImpl together.
 */
public final class UrlCacheInsertionAdapter extends EntityInsertionAdapter {

    /**
     * Gives every placeholder from 1 to 65 a value on each call, either text or NULL, so no
     * parameter depends on what an earlier object bound. That is why each group has an else branch
     * covering all of its indices.
     */
    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object o) {
        // The cast relies on being handed only UrlCache objects, as UrlCacheDaoImpl.insert does;
        // anything else throws ClassCastException.
        final UrlCache urlCache = (UrlCache) o;
        // The id goes to index 1 as a long. The DAO readers take it back with getInt.
        statement.bindLong(1, urlCache.id);
        final ContractCache contract = urlCache.contract;
        // A present ContractCache fills indices 2 to 17, one per field, in the same order as the
        // column names in createQuery.
        if (contract != null) {
            // Null fields go through bindNull rather than bindString, so the column stores SQL
            // NULL. The DAO readers treat NULL as an absent field and, when all sixteen contract
            // columns are NULL, as an absent ContractCache.
            if (contract.t21ContractUrl == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, contract.t21ContractUrl);
            }
            if (contract.t19ContractUrl == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, contract.t19ContractUrl);
            }
            if (contract.l21ContractUrl == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, contract.l21ContractUrl);
            }
            if (contract.l19ContractUrl == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, contract.l19ContractUrl);
            }
            if (contract.oemContractUrl == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, contract.oemContractUrl);
            }
            if (contract.registerTConnectWebUrl == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, contract.registerTConnectWebUrl);
            }
            if (contract.optionContract21Url == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, contract.optionContract21Url);
            }
            if (contract.optionContract19Url == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, contract.optionContract19Url);
            }
            if (contract.tOption21ContractUrl == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, contract.tOption21ContractUrl);
            }
            if (contract.lOption21ContractUrl == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, contract.lOption21ContractUrl);
            }
            if (contract.tOption19ContractUrl == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, contract.tOption19ContractUrl);
            }
            if (contract.lOption19ContractUrl == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, contract.lOption19ContractUrl);
            }
            if (contract.oOptionContractUrl == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, contract.oOptionContractUrl);
            }
            if (contract.tSupportAddress21ContractUrl == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, contract.tSupportAddress21ContractUrl);
            }
            if (contract.lSupportAddress21ContractUrl == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, contract.lSupportAddress21ContractUrl);
            }
            if (contract.oSupportAddress21ContractUrl == null) {
                statement.bindNull(17);
            } else {
                statement.bindString(17, contract.oSupportAddress21ContractUrl);
            }
        } else {
            // Missing embedded object: every one of its columns is bound to NULL.
            StatementBinder.bindNulls(statement, 2, 3, 4, 5);
            // Together with the previous call, the four helper calls name each index from 2
            // through 17 exactly once, the same sixteen indices the non-null branch fills.
            StatementBinder.bindNulls(statement, 6, 7, 8, 9);
            StatementBinder.bindNulls(statement, 10, 11, 12, 13);
            StatementBinder.bindNulls(statement, 14, 15, 16, 17);
        }
        final NoticeCache notice = urlCache.notice;
        // The twelve notice fields map to indices 18 to 29 in field order, each bound as text or
        // NULL on its own.
        if (notice != null) {
            if (notice.noticeUrl == null) {
                statement.bindNull(18);
            } else {
                statement.bindString(18, notice.noticeUrl);
            }
            if (notice.noticeSheetUrl == null) {
                statement.bindNull(19);
            } else {
                statement.bindString(19, notice.noticeSheetUrl);
            }
            if (notice.noticeSsoURL == null) {
                statement.bindNull(20);
            } else {
                statement.bindString(20, notice.noticeSsoURL);
            }
            if (notice.toyotaNoticeUrl == null) {
                statement.bindNull(21);
            } else {
                statement.bindString(21, notice.toyotaNoticeUrl);
            }
            if (notice.toyotaNoticeSheetUrl == null) {
                statement.bindNull(22);
            } else {
                statement.bindString(22, notice.toyotaNoticeSheetUrl);
            }
            if (notice.toyotaNoticeSsoUrl == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, notice.toyotaNoticeSsoUrl);
            }
            if (notice.lexusNoticeUrl == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24, notice.lexusNoticeUrl);
            }
            if (notice.lexusNoticeSheetUrl == null) {
                statement.bindNull(25);
            } else {
                statement.bindString(25, notice.lexusNoticeSheetUrl);
            }
            if (notice.lexusNoticeSsoUrl == null) {
                statement.bindNull(26);
            } else {
                statement.bindString(26, notice.lexusNoticeSsoUrl);
            }
            if (notice.subaruNoticeURL == null) {
                statement.bindNull(27);
            } else {
                statement.bindString(27, notice.subaruNoticeURL);
            }
            if (notice.subaruNoticeSheetURL == null) {
                statement.bindNull(28);
            } else {
                statement.bindString(28, notice.subaruNoticeSheetURL);
            }
            if (notice.subaruNoticeSsoURL == null) {
                statement.bindNull(29);
            } else {
                statement.bindString(29, notice.subaruNoticeSsoURL);
            }
        } else {
            // The helper calls and the final bindNull name each index from 18 through 29 once,
            // matching the twelve indices written when a NoticeCache is present.
            StatementBinder.bindNulls(statement, 18, 19, 20, 21);
            StatementBinder.bindNulls(statement, 22, 23, 24, 25);
            NullParamBinder.bindNulls(statement, 26, 27, 28);
            statement.bindNull(29);
        }
        final InquiryCache inquiry = urlCache.inquiry;
        // InquiryCache is reduced to its one field. A null object and an object with a null
        // inquiryURL both store NULL at 30, and the DAO readers return null for either.
        if (inquiry != null && inquiry.inquiryURL != null) {
            statement.bindString(30, inquiry.inquiryURL);
        } else {
            statement.bindNull(30);
        }
        final InquiryAppCache inquiryApp = urlCache.inquiryApp;
        // Three fields at indices 31 to 33. With no InquiryAppCache, all three are set to NULL one
        // by one.
        if (inquiryApp != null) {
            if (inquiryApp.inquiryAppURL == null) {
                statement.bindNull(31);
            } else {
                statement.bindString(31, inquiryApp.inquiryAppURL);
            }
            if (inquiryApp.inquiryAppURLLexus == null) {
                statement.bindNull(32);
            } else {
                statement.bindString(32, inquiryApp.inquiryAppURLLexus);
            }
            if (inquiryApp.inquiryAppURLOem == null) {
                statement.bindNull(33);
            } else {
                statement.bindString(33, inquiryApp.inquiryAppURLOem);
            }
        } else {
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
        }
        final RulesCache rules = urlCache.rules;
        // The twelve rules fields go to indices 34 through 45 in the order their columns appear in
        // createQuery.
        if (rules != null) {
            if (rules.rulesGLinkUrl == null) {
                statement.bindNull(34);
            } else {
                statement.bindString(34, rules.rulesGLinkUrl);
            }
            if (rules.rulesGLinkLiteUrl == null) {
                statement.bindNull(35);
            } else {
                statement.bindString(35, rules.rulesGLinkLiteUrl);
            }
            if (rules.rulesGSecurityUrl == null) {
                statement.bindNull(36);
            } else {
                statement.bindString(36, rules.rulesGSecurityUrl);
            }
            if (rules.rulesTConnectUrl == null) {
                statement.bindNull(37);
            } else {
                statement.bindString(37, rules.rulesTConnectUrl);
            }
            if (rules.rulesZennoViaUrl == null) {
                statement.bindNull(38);
            } else {
                statement.bindString(38, rules.rulesZennoViaUrl);
            }
            if (rules.rulesRemoteStartUrl == null) {
                statement.bindNull(39);
            } else {
                statement.bindString(39, rules.rulesRemoteStartUrl);
            }
            if (rules.rulesBriviMexUrl == null) {
                statement.bindNull(40);
            } else {
                statement.bindString(40, rules.rulesBriviMexUrl);
            }
            if (rules.privacyTconnectUrl == null) {
                statement.bindNull(41);
            } else {
                statement.bindString(41, rules.privacyTconnectUrl);
            }
            if (rules.privacyGLinkUrl == null) {
                statement.bindNull(42);
            } else {
                statement.bindString(42, rules.privacyGLinkUrl);
            }
            if (rules.rulesOemUrl == null) {
                statement.bindNull(43);
            } else {
                statement.bindString(43, rules.rulesOemUrl);
            }
            if (rules.privacyOemUrl == null) {
                statement.bindNull(44);
            } else {
                statement.bindString(44, rules.privacyOemUrl);
            }
            if (rules.rulesOemRemoteStartUrl == null) {
                statement.bindNull(45);
            } else {
                statement.bindString(45, rules.rulesOemRemoteStartUrl);
            }
        } else {
            // These three calls plus the final bindNull name each index from 34 to 45 once.
            StatementBinder.bindNulls(statement, 34, 35, 36, 37);
            StatementBinder.bindNulls(statement, 38, 39, 40, 41);
            NullParamBinder.bindNulls(statement, 42, 43, 44);
            statement.bindNull(45);
        }
        // Three fields at indices 46 to 48, read back in the same order by the DAO.
        final MaintenanceNoteUrls maintenanceNote = urlCache.maintenanceNote;
        if (maintenanceNote != null) {
            // toyotaMaintenanceNoteUrl goes to index 46, and the next two fields to 47 and 48, by
            // position rather than by column name.
            if (maintenanceNote.toyotaMaintenanceNoteUrl == null) {
                statement.bindNull(46);
            } else {
                statement.bindString(46, maintenanceNote.toyotaMaintenanceNoteUrl);
            }
            if (maintenanceNote.toyotaPurchaseSupportUrl == null) {
                statement.bindNull(47);
            } else {
                statement.bindString(47, maintenanceNote.toyotaPurchaseSupportUrl);
            }
            if (maintenanceNote.lexusPurchaseServiceUrl == null) {
                statement.bindNull(48);
            } else {
                statement.bindString(48, maintenanceNote.lexusPurchaseServiceUrl);
            }
        } else {
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
        }
        final FunctionProposalUrl functionProposal = urlCache.functionProposal;
        // A single-field group handled like InquiryCache: index 49 gets NULL whether the object or
        // its URL is missing.
        if (functionProposal != null && functionProposal.functionProposalUrl != null) {
            statement.bindString(49, functionProposal.functionProposalUrl);
        } else {
            statement.bindNull(49);
        }
        final GateUrls gate2 = urlCache.gate;
        // mainBrandGateUrl is bound at 50 and luxuryBrandGateUrl at 51. The readers pass index 50
        // as the first GateUrls argument and 51 as the second.
        if (gate2 != null) {
            if (gate2.mainBrandGateUrl == null) {
                statement.bindNull(50);
            } else {
                statement.bindString(50, gate2.mainBrandGateUrl);
            }
            if (gate2.luxuryBrandGateUrl == null) {
                statement.bindNull(51);
            } else {
                statement.bindString(51, gate2.luxuryBrandGateUrl);
            }
        } else {
            statement.bindNull(50);
            statement.bindNull(51);
        }
        final DealerMessageUrls dealerMessage = urlCache.dealerMessage;
        // tDealerMessageUrl goes to 52 and lDealerMessageUrl to 53; either may be null on its own.
        if (dealerMessage != null) {
            if (dealerMessage.tDealerMessageUrl == null) {
                statement.bindNull(52);
            } else {
                statement.bindString(52, dealerMessage.tDealerMessageUrl);
            }
            if (dealerMessage.lDealerMessageUrl == null) {
                statement.bindNull(53);
            } else {
                statement.bindString(53, dealerMessage.lDealerMessageUrl);
            }
        } else {
            statement.bindNull(52);
            statement.bindNull(53);
        }
        final NewOneIdAuthUrls newOneIdAuth = urlCache.newOneIdAuth;
        // Four fields at indices 54 to 57. The else branch covers the same four with one helper
        // call and one bindNull.
        if (newOneIdAuth != null) {
            if (newOneIdAuth.toyotaDomainUrl == null) {
                statement.bindNull(54);
            } else {
                statement.bindString(54, newOneIdAuth.toyotaDomainUrl);
            }
            if (newOneIdAuth.toyotaContractPath == null) {
                statement.bindNull(55);
            } else {
                statement.bindString(55, newOneIdAuth.toyotaContractPath);
            }
            if (newOneIdAuth.toyotaNoticePath == null) {
                statement.bindNull(56);
            } else {
                statement.bindString(56, newOneIdAuth.toyotaNoticePath);
            }
            if (newOneIdAuth.toyotaRegistDealerPath == null) {
                statement.bindNull(57);
            } else {
                statement.bindString(57, newOneIdAuth.toyotaRegistDealerPath);
            }
        } else {
            NullParamBinder.bindNulls(statement, 54, 55, 56);
            statement.bindNull(57);
        }
        // The field is named lep. It holds the ExperienceSiteCache written to indices 58 and 59.
        final ExperienceSiteCache lep = urlCache.lep;
        // Two fields, experienceSite at 58 and lexusChargeStation at 59; with no object both are
        // NULL.
        if (lep != null) {
            if (lep.experienceSite == null) {
                statement.bindNull(58);
            } else {
                statement.bindString(58, lep.experienceSite);
            }
            if (lep.lexusChargeStation == null) {
                statement.bindNull(59);
            } else {
                statement.bindString(59, lep.lexusChargeStation);
            }
        } else {
            statement.bindNull(58);
            statement.bindNull(59);
        }
        // Six fields at indices 60 to 65. If the object is absent all six are NULL, which the
        // readers turn back into a null UserProfileUrls.
        final UserProfileUrls userProfile = urlCache.userProfile;
        if (userProfile != null) {
            // Each column takes the field the DAO reads back from it (the first brand's, Acme, in the
            // "Toyota" columns 60, 62 and 64): cautions at 60 and 61, settings at 62 and 63, version
            // checks at 64 and 65.
            if (userProfile.driveRecorderCautionAcme == null) {
                statement.bindNull(60);
            } else {
                statement.bindString(60, userProfile.driveRecorderCautionAcme);
            }
            if (userProfile.driveRecorderCautionZenith == null) {
                statement.bindNull(61);
            } else {
                statement.bindString(61, userProfile.driveRecorderCautionZenith);
            }
            if (userProfile.driveRecorderSettingAcme == null) {
                statement.bindNull(62);
            } else {
                statement.bindString(62, userProfile.driveRecorderSettingAcme);
            }
            if (userProfile.driveRecorderSettingZenith == null) {
                statement.bindNull(63);
            } else {
                statement.bindString(63, userProfile.driveRecorderSettingZenith);
            }
            if (userProfile.softwareVersionCheckAcme == null) {
                statement.bindNull(64);
            } else {
                statement.bindString(64, userProfile.softwareVersionCheckAcme);
            }
            if (userProfile.softwareVersionCheckZenith == null) {
                statement.bindNull(65);
            } else {
                statement.bindString(65, userProfile.softwareVersionCheckZenith);
            }
        } else {
            // The helper names 60 to 63 and the two direct calls finish 64 and 65, so every
            // user-profile index is NULL.
            StatementBinder.bindNulls(statement, 60, 61, 62, 63);
            statement.bindNull(64);
            statement.bindNull(65);
        }
    }

    /**
     * The database goes to EntityInsertionAdapter, which uses it to obtain the statement built
     * from createQuery.
     */
    public UrlCacheInsertionAdapter(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Lists 65 column names and 65 placeholders in the order bind uses: id, then the twelve groups
     * from contract to user profile. OR REPLACE means that when a new row would break a uniqueness
     * constraint, the clashing row is deleted and this one inserted instead of the insert failing.
     */
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `CONF015_UrlCache` (`id`,`t21ContractUrl`,`t19ContractUrl`,`l21ContractUrl`,`l19ContractUrl`,`oemContractUrl`,`registerTConnectWebUrl`,`optionContract21Url`,`optionContract19Url`,`tOption21ContractUrl`,`lOption21ContractUrl`,`tOption19ContractUrl`,`lOption19ContractUrl`,`oOptionContractUrl`,`tSupportAddress21ContractUrl`,`lSupportAddress21ContractUrl`,`oSupportAddress21ContractUrl`,`noticeUrl`,`noticeSheetUrl`,`noticeSsoURL`,`toyotaNoticeUrl`,`toyotaNoticeSheetUrl`,`toyotaNoticeSsoUrl`,`lexusNoticeUrl`,`lexusNoticeSheetUrl`,`lexusNoticeSsoUrl`,`subaruNoticeURL`,`subaruNoticeSheetURL`,`subaruNoticeSsoURL`,`inquiryURL`,`inquiryAppURL`,`inquiryAppURLLexus`,`inquiryAppURLOem`,`rulesGLinkUrl`,`rulesGLinkLiteUrl`,`rulesGSecurityUrl`,`rulesTConnectUrl`,`rulesZennoViaUrl`,`rulesRemoteStartUrl`,`rulesBriviMexUrl`,`privacyTconnectUrl`,`privacyGLinkUrl`,`rulesOemUrl`,`privacyOemUrl`,`rulesOemRemoteStartUrl`,`toyotaMaintenanceNoteUrl`,`toyotaPurchaseSupportUrl`,`lexusPurchaseServiceUrl`,`functionProposalUrl`,`toyotaGateUrl`,`lexusGateUrl`,`toyotaDealerMessageUrl`,`lexusDealerMessageUrl`,`toyotaDomainUrl`,`toyotaContractPath`,`toyotaNoticePath`,`toyotaRegistDealerPath`,`experienceSite`,`lexusChargeStation`,`driveRecorderCautionToyota`,`driveRecorderCautionLexus`,`driveRecorderSettingToyota`,`driveRecorderSettingLexus`,`softwareVersionCheckToyota`,`softwareVersionCheckLexus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
