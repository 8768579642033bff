package api.oneid

/**
 * The outcome of a repository call that goes through the OneID API: [Ok] with the value the caller
 * asked for, or [Failure] with the API response that stopped it (an error, a network error, a
 * failed token refresh, or a success that did not carry the expected value).
 */
sealed class RepositoryResult<out T> {
    data class Ok<out T>(val value: T) : RepositoryResult<T>()

    data class Failure(val error: ApiResponse<*>) : RepositoryResult<Nothing>()
}
