package app.zennotro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The values of [first] and [second] as one pair, sent again whenever either changes; a value not set yet stands as
 * null in the pair (the charge setting's change flags read a missing flag as unchanged, `== true`). Unlike
 * BaseViewModel.zipPair, which sends no pair (null) while either value is missing.
 */
internal fun <F, S> combinePair(first: LiveData<F>, second: LiveData<S>): LiveData<Pair<F?, S?>> =
    MediatorLiveData<Pair<F?, S?>>().apply {
        addSource(first) { value = Pair(it, second.value) }
        addSource(second) { value = Pair(first.value, it) }
    }

/** The three values as one triple, in the form of [combinePair]. */
internal fun <F, S, T> combineTriple(first: LiveData<F>, second: LiveData<S>, third: LiveData<T>): LiveData<Triple<F?, S?, T?>> =
    MediatorLiveData<Triple<F?, S?, T?>>().apply {
        addSource(first) { value = Triple(it, second.value, third.value) }
        addSource(second) { value = Triple(first.value, it, third.value) }
        addSource(third) { value = Triple(first.value, second.value, it) }
    }
