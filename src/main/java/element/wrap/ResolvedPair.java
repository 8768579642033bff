package element.wrap;

import message.MessageField;

import integrate.IntegrateInfoContinuation;

/**
 * Immutable pair of an IntegrateInfoContinuation and a MessageField, stored as given without null
 * checks and read through the public fields.
 */
public final class ResolvedPair {
    public final IntegrateInfoContinuation first;
    public final MessageField second;

    public ResolvedPair(IntegrateInfoContinuation integrateInfoContinuation, MessageField messageField) {
        this.first = integrateInfoContinuation;
        this.second = messageField;
    }
}
