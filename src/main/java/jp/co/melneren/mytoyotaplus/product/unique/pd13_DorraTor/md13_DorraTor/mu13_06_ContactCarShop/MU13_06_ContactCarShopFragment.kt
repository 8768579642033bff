/*
 * Runs a contact-to-shop form screen: it binds this screen's view model and the shared brand
 * resources into the layout, and turns each text change into a remaining-character label. onCreate
 * starts brand setup on the IO dispatcher, and onCreateView inflates the binding and seeds the
 * view model with the shop message and car key from the navigation arguments. onResume then loads
 * the screen info, skipping that load only if a saved-state callback has already marked the return
 * as an inquiry. Positive dialog answers route to the pre-login screen (after a forced logout
 * where asked) or to the global top. The touch listeners all hide the keyboard and pull focus back
 * to the form layout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_06_ContactCarShop

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.mu13.contact.ContactCarShopCallback
import app.mu13.contact.ContactCarShopFragmentArgs
import app.mu13.contact.ContactCarShopViewModel
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd01_UserProfile.md01_UserProfile.mu01_14_WelveZo.MU01_14_WelveZoFragment
import jp.co.melneren.mytoyotaplus.util.ScreenType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.dispatchAction
import app.ui.binding.LoginFormBinding
import app.ui.binding.GlobalTopNavigation

/**
 * pd13-md13-mu13-06
 */
class MU13_06_ContactCarShopFragment : BaseFragment() {

    private var binding: LoginFormBinding? = null
    private val navArgs: ContactCarShopFragmentArgs by navArgs()
    /**
     * The JvmName keeps this property's getter from clashing with the inherited getViewModel(),
     * which onDialogPositive still calls as a separate method.
     */
    @get:JvmName("getContactViewModel") val viewModel: ContactCarShopViewModel by viewModel()
    override fun getScreenTitle(): String
        = getString(R.string.mu13_06_title)
    override fun getStateHolder(): BaseViewModel
        = viewModel
    override fun isUserProfileCompletion(): Boolean
        {
            // Hiding the keyboard is a side effect of every call, whatever the returned answer.
            hideKeyboard()
            return (this as Any) is MU01_14_WelveZoFragment
        }
    override val screenType: ScreenType
        get() = ScreenType.Screen_13_06

    companion object {
        /** The index the observers read (as MU08_03's DEFAULT_INDEX). */
        const val DEFAULT_INDEX = 0
    }

    override fun onDialogPositive(dialogId: String) {
        super.onDialogPositive(dialogId)

        when (dialogId) {
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(
                    R.id.action_top_before_login,
                    viewModel.navigateEvent
                )
            }

            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The logout runs off the main thread, so loading is changed with postValue rather
                // than setValue.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (exception: Throwable) {
                        AppLogger.errorLogger.error(exception, "logout internal error")
                    } finally {
                        // The finally block navigates to the pre-login screen and clears loading
                        // even when the logout throws, so the user never stays on this screen
                        // after agreeing to a forced logout.
                        dispatchAction(
                            R.id.action_top_before_login,
                            viewModel.navigateEvent
                        )
                        getViewModel().loading.postValue(false)
                    }
                }
            }

            "DIALOG_ID_CAR_CHANGED" -> {
                GlobalTopNavigation.postActionGlobalTop(0, viewModel.navigateEvent)
            }
        }
    }

    override fun initialize() {
        // The same callback and observer classes are reused across sources, told apart only by the
        // integer passed with each.
        viewModel.contactType.observe(this, ContactCarShopCallback(this, 0))
        viewModel.memberPhoneNumberFlow.observe(this, ContactCarShopFormObserver(this, 0))
        viewModel.contactMessageFlow.observe(this, ContactCarShopFormObserver(this, 1))
        viewModel.dismissEvent.observe(
            this,
            ContactCarShopCallback(
                this,
                1
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        // This is launched without being awaited, so it may still be running when onCreateView
        // reads BrandResources.instance.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrand()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFormBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            item = this@MU13_06_ContactCarShopFragment.viewModel
            // BrandResources.instance must be set before the view is created; if it is null,
            // inflation fails with a RuntimeException.
            viewModel = BrandResources.instance ?: throw RuntimeException("should be initialize")
            emailInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // The label shows 127 minus the typed length, so 27 characters give 100, and a
                    // null editable shows the full 127.
                    val length = editable?.let { 127 - it.length } ?: 127
                    this@MU13_06_ContactCarShopFragment.viewModel.remainingContactMessageCount.setValue(
                        this@MU13_06_ContactCarShopFragment.getString(
                            R.string.mu13_remaining_comment_count,
                            length
                        )
                    )
                }
            })
            formLayout.setOnTouchListener(FocusOnTouchListener())
            maleOption.setOnTouchListener(FocusOnTouchListener())
            femaleOption.setOnTouchListener(FocusOnTouchListener())
            otherOption.setOnTouchListener(FocusOnTouchListener())
            rootLayout.setOnTouchListener(FocusOnTouchListener())
        }
        // These values are written again from the navigation arguments each time the view is
        // recreated.
        viewModel.rmmShopMessage.value = navArgs.shopMessage
        viewModel.carUniqueKey.value = Pair(navArgs.serviceName, navArgs.relationId)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Fails if called after onDestroyView has cleared the binding.
        binding!!.formLayout.requestFocus()
        var isInquiry = false
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Serializable?>(
            "CALLBACK_KEY_REMOTE_MAINTENANCE"
        )?.observe(
            viewLifecycleOwner
        ) {
            // isInquiry is set only inside this observer, so the getInfo call below is skipped
            // only if the observer has already run when the check is reached.
            if (it is String && it == "CALLBACK_VALUE_INQUIRY") {
                isInquiry = true
            }
            // The key is removed after each delivery, so one callback value affects only one
            // return to this screen.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Serializable?>(
                "CALLBACK_KEY_REMOTE_MAINTENANCE"
            )
        }
        if (!isInquiry) {
            // Copying these values into locals lets the IO coroutine use them without reading
            // fragment state from a background thread.
            val viewModel = viewModel
            val context = context
            val serviceName = navArgs.serviceName
            val relationId = navArgs.relationId
            val shopMessageInfo = navArgs.shopMessage
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.getInfo(
                    context = context,
                    serviceName = serviceName,
                    relationId = relationId,
                    shopMessageInfo = shopMessageInfo
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding avoids holding the old view; the !! reads in onResume and the touch
        // listener then fail until a new view is created.
        binding = null
    }

    inner class FocusOnTouchListener() : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            this@MU13_06_ContactCarShopFragment.hideKeyboard()
            binding!!.formLayout.requestFocus()
            // Because the event is consumed below, performClick is called by hand so the view
            // still records a click.
            v?.performClick()
            // Returning true consumes every touch, so the touched view's own touch handling does
            // not run.
            return true
        }
    }
}
