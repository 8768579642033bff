package app.authority.action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd07_Authority.md07_Authority.MD07_CompleteAuthorityParam

/**
 * The confirmation-approval screen's (MU07_05) way on to the complete-authority screen (MU07_06)
 * once the owner has approved: the received authority. Written in the form of the other MU07
 * complete actions (ToCompleteAuthorityAction, ActionMu0727ToMu0725, Mu0720ToMu0726Action); the
 * param is the one value no other action sends, and the complete screen answers it with the
 * sylevo auth request (CompleteTransitionContinuation).
 */
data class CompleteAuthorityNavAction(
        val completeParam: MD07_CompleteAuthorityParam = MD07_CompleteAuthorityParam.ReceiveAuthority,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mu07_05_to_mu07_06

    override val arguments: Bundle
        get() = Bundle().apply {
            if (Parcelable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java)) {
                putParcelable("completeParam", completeParam as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MD07_CompleteAuthorityParam::class.java)) {
                putSerializable("completeParam", completeParam)
            } else {
                throw UnsupportedOperationException(
                        MD07_CompleteAuthorityParam::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
}
