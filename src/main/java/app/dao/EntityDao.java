package app.dao;

import app.data.DefaultImageUrlCache;

/**
 * {@link DefaultImageUrlCache}に対してデータベースアクセスを行う機能を提供する親クラス。
 */
public abstract class EntityDao {

    /**
     * サービス名・リレーションIDを指定して、対応するデータを1件取得します。
     * <p>
     * @param serviceName サービス名
     * @param relationId リレーションID
     * @return 取得した{@link DefaultImageUrlCache }
     */
    public abstract DefaultImageUrlCache findByKeys(String serviceName, String relationId);

    /**
     * キーを指定して、対応するデータを1件取得します。
     * <p>
     * @param key キー
     * @return 取得した{@link DefaultImageUrlCache }
     */
    public abstract DefaultImageUrlCache findByKey(String key);

    /**
     * データを登録します。
     * <p>
     * @param entities 登録する {@link DefaultImageUrlCache }情報
     */
    public abstract void insert(DefaultImageUrlCache... entities);
}
