package jp.co.melneren.mytoyotaplus.product.unique.pd13_DorraTor.md13_DorraTor.mu13_06_ContactCarShop;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import timber.log.Timber;

/**
 * The contact screen's (MU13_06) error-text observers, taken out of the observer classes that R8 had
 * merged for many fragments: kind 0 the phone number's error text (app.landarix.FragmentEventObserver
 * case 1), kind 1 the message's error text (app.selbevik.FragmentEventObserver case 5).
 * They named the view model's members otherwise: phoneNumber / isPhoneNumberEdited / messageError /
 * validateInput() / validate() are ContactCarShopViewModel's memberPhoneNumber / phoneNumberEntered /
 * contactMessageEntered / validateButton() (the same form as MU13_05's phone error observer).
 */
public final class ContactCarShopFormObserver implements Observer<Object> {
    public final int kind;
    public final MU13_06_ContactCarShopFragment fragment;

    public ContactCarShopFormObserver(MU13_06_ContactCarShopFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Object owner = fragment;
        Object data = obj;
        switch (kind) {
            case 0: {
                MU13_06_ContactCarShopFragment contactCarShopFragment = (MU13_06_ContactCarShopFragment) fragment;
                String errorText = (String) obj;
                int defaultIndex = MU13_06_ContactCarShopFragment.DEFAULT_INDEX;
                boolean z = false;
                Intrinsics.checkNotNullParameter(contactCarShopFragment, "this$0");
                Timber.Forest.d("phoneNumberErrorText " + errorText + ", " + contactCarShopFragment.getContactViewModel().getMemberPhoneNumber());
                String phoneNumber = contactCarShopFragment.getContactViewModel().getMemberPhoneNumber().getValue();
                // The edited flag is only ever set to true here, never back to false.
                // validateInput runs on every change either way.
                if (phoneNumber != null && phoneNumber.length() > 0) {
                    z = true;
                }
                if (z) {
                    contactCarShopFragment.getContactViewModel().getPhoneNumberEntered().postValue(Boolean.TRUE);
                }
                contactCarShopFragment.getContactViewModel().validateButton();
                return;
            }
            default: {
                MU13_06_ContactCarShopFragment carShopFragment = (MU13_06_ContactCarShopFragment) owner;
                String errorText = (String) data;
                AppLogger.ErrorLogger.debug("contactMessageErrorText " + errorText + ", " + carShopFragment.getContactViewModel().getContactMessage());
                String contactMessage = carShopFragment.getContactViewModel().getContactMessage().getValue();
                // errorText is only logged; the decision rests on the current contactMessage.
                // validate() runs in every case and after the flag is set, so it sees the updated
                // messageError.
                if (contactMessage != null && contactMessage.length() > 0) {
                    carShopFragment.getContactViewModel().getContactMessageEntered().setValue(Boolean.TRUE);
                }
                carShopFragment.getContactViewModel().validateButton();
                break;
            }
        }
    }
}
