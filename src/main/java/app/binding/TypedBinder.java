package app.binding;

import encoding.Encoder;

/**
 * Self-typed so bind can return the concrete binder type for chaining.
 */
public interface TypedBinder<T extends TypedBinder<T>> {
    /**
     * 指定した型に対してエンコーダーをバインドする。
     *
     * @param clazz    バインド対象の型
     * @param encoder  対応するエンコーダー
     * @param <U>      バインドする値の型
     */
    <U> T bind(Class<U> clazz, Encoder<? super U> encoder);
}
