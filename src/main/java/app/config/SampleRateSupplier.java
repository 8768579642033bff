/*
 * Supplies the sampling flags' current sample rate as an Integer each time get is called,
 * narrowing the value to int.
 */
package app.config;

import app.lifecycle.SamplingFlags;
import app.lifecycle.SamplingValues;

public final class SampleRateSupplier implements ValueSupplier {
    public static final SampleRateSupplier INSTANCE = new SampleRateSupplier();

    @Override
    public final Object get() {
        FlagRegistry registry = ConfigFlags.REGISTRY;
        return Integer.valueOf((int) ((SamplingValues) SamplingFlags.INSTANCE.supplier.get()).getSampleRate());
    }
}
