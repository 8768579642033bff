/*
 * Exception type that carries a fixed message for a failed non-null collection cast.
 */
package xc

class GQYmJ_2 :
    ClassCastException("null cannot be cast to non-null type kotlin.collections.MutableCollection<T>")
