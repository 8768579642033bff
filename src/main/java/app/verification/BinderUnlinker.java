/*
 * Tears down the binder link held by the given view model's binding. unlinkDeathRecipient logs,
 * detaches the death recipient, then clears binder and marks the binding unbound.
 */
package app.verification;

public final class BinderUnlinker extends MU98_21_SettingDorvaVanViewModel {

    public final MainViewModel connection;

    @Override
    public final void unlinkDeathRecipient() {
        PickerBinding binding = this.connection.binding;
        binding.log.write("unlinkToDeath");
        // This must run before binder is cleared, since it dereferences it; a null binder throws
        // here.
        binding.binder.asBinder().unlinkToDeath(binding.deathRecipient, 0);
        PickerBinding binding1 = this.connection.binding;
        binding1.binder = null;
        binding1.bound = false;
    }

    public BinderUnlinker(final MainViewModel connection) {
        super();
        this.connection = connection;
    }
}
