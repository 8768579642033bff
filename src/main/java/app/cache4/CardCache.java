/*
 * Abstract cache of card info rows keyed by group name and hashed relation id, with the queries
 * left to a subclass. saveCard and saveSpuiCard copy the fields of one of two card response types
 * into a CardInfoResponseCache. They overwrite the key's entry by deleting it first and then
 * inserting the new row.
 */
package app.cache4;

import java.util.List;


import app.cache5.CardInfoResponseCache;

import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CardInfo;
import jp.co.melneren.mytoyotaplus.repository.remote.spui.response.FUNC206_CardInfo;
import kotlin.jvm.internal.Intrinsics;

public abstract class CardCache {
    public abstract CardInfoResponseCache findCard(String groupName, String hashedRelationId);

    public abstract void insertAll(CardInfoResponseCache... cardCache);

    public abstract String computeHash(String groupName, String hashedRelationId);

    public abstract void deleteByIds(String groupName, String hashedRelationId);

    public abstract List<CardInfoResponseCache> getAll();

    /**
     * No null checks here. The delete runs before any getter, so a null cardInfo throws only after
     * the key's old row is already gone.
     */
    public void saveCard(String groupName, String hashedRelationId, CardInfo cardInfo) {
        deleteByIds(groupName, hashedRelationId);
        insertAll(new CardInfoResponseCache(groupName, hashedRelationId, cardInfo.getCallResult(),
                cardInfo.getCardid(), cardInfo.getSaltyp(), cardInfo.getCarname(),
                cardInfo.getClrcd(), cardInfo.getRegnotbbname(), cardInfo.getRegnocartypcls(),
                cardInfo.getRegnogyotaicd(), cardInfo.getRegnobrdno(), cardInfo.getMotexpdate(),
                cardInfo.getInternalmemberid()));
    }

    /**
     * Same steps as saveCard for the other response type, but a null groupName or hashedRelationId
     * throws before anything is deleted.
     */
    public void saveSpuiCard(String groupName, String hashedRelationId, FUNC206_CardInfo cardInfo) {
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(hashedRelationId, "hashedRelationId");
        deleteByIds(groupName, hashedRelationId);
        insertAll(new CardInfoResponseCache(groupName, hashedRelationId, cardInfo.getCallResult(), cardInfo.getCardid(),
                cardInfo.getSaltyp(), cardInfo.getCarname(), cardInfo.getClrcd(),
                cardInfo.getRegnotbbname(), cardInfo.getRegnocartypcls(),
                cardInfo.getRegnogyotaicd(), cardInfo.getRegnobrdno(), cardInfo.getMotexpdate(),
                cardInfo.getInternalmemberid()));
    }
}
