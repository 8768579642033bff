/*
 * Drives a form for replying to a shop message. Navigation args supply the message and a service
 * name/relation id pair, which are pushed into ReplyMessageFormViewModel once the binding exists.
 * A brand init job starts in onCreate, initialize attaches observers to two view model events, and
 * a text watcher keeps the remaining-count text current. Touch listeners on two layouts dismiss
 * the keyboard, and each onResume resets focus and the shop comment.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_07_ReplyMessageForm

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs

import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.ui.binding.ProfileEditBinding
import app.dorrator.navigation.ReplyMessageFormFragmentArgs
import app.dorrator.navigation.ReplyMessageFormInitBrandJob
import app.dorrator.navigation.ReplyMessageFormViewModel

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class MU13_07_ReplyMessageFormFragment : BaseFragment() {
    override var screenType = ScreenType.Screen_13_07
    override fun initialize() {
        // Both observers are tied to the fragment's own lifecycle, not the view's, and differ only
        // in the integer passed.
        viewModel.replySentEvent.observe(this, ReplyMessageFormObserver(this, 1))
        viewModel.replyCommentLimited.observe(this, ReplyMessageFormObserver(this, 0))
    }

    /** The screen's view model, for its observers (ReplyMessageFormObserver). */
    fun getReplyMessageFormViewModel(): ReplyMessageFormViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in viewModelScope on the main thread, so the job belongs to the view model and is
        // not cancelled when the fragment's view is destroyed.
        with(viewModel) { viewModelScope.launch(Dispatchers.Main, block = ReplyMessageFormInitBrandJob(this@with, null) as suspend CoroutineScope.() -> Unit) }
    }
    /**
     * Both delegates are lazy, so using them in onCreate and initialize works even though they are
     * declared later.
     */
    private val messageParameter by navArgs<ReplyMessageFormFragmentArgs>()
    private val viewModel by viewModel<ReplyMessageFormViewModel>()
    private lateinit var binding: ProfileEditBinding
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileEditBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindViewModel(viewModel)
        // The brand resources singleton must exist before the view is built; if it is null, view
        // creation throws a RuntimeException.
        BrandResources.instance?.run {
            binding.bindLifecycleOwner(this)
        } ?: throw RuntimeException("should be initialize")
        // 残り文字数の表示を更新
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val max = 127
                // Counts down from 127: a 27-character input shows 100, and a null or empty input
                // shows 127.
                val remaining = max - (s?.length ?: 0)
                viewModel.remainingReplyMessageCount.value = getString(R.string.mu13_remaining_comment_count, remaining)
            }
        })

        // Tapping either layout hides the keyboard and moves focus to optionsLayout, away from the
        // text input.
        binding.optionsLayout.setOnTouchListener(FocusTouchListener())
        binding.formLayout.setOnTouchListener(FocusTouchListener())

        viewModel.rmmShopMessage.value = messageParameter.shopMessage
        viewModel.carUniqueKey.value = Pair(messageParameter.serviceName,messageParameter.relationId)
        return binding.root
    }
    inner class FocusTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            hideKeyboard()
            binding.optionsLayout.requestFocus()
            v?.performClick()
            // Returning true consumes the touch. The performClick call above is what the
            // ClickableViewAccessibility lint expects, which is why it is suppressed on
            // onCreateView.
            return true
        }

    }

    /**
     * 画面表示時にデフォルトとして返信内容の修理工場からのコメントを設定する。
     */
    override fun onResume() {
        super.onResume()
        with(binding) {
            optionsLayout.requestFocus()
        }
        // Runs on every resume, so an edited shop comment is replaced by the message's mail text
        // whenever the user returns.
        viewModel.shopComment.value = messageParameter.shopMessage.mailText
    }

    override fun getScreenTitle(): String = getString(R.string.mu13_07_title)

    override fun getStateHolder(): BaseViewModel = viewModel

    override fun isUserProfileCompletion(): Boolean {
        hideKeyboard()
        return (this as Any) is MU01_14_WelveZoFragment
    }


    companion object {
        const val DEFAULT_POSITION = 0x00
    }
}
