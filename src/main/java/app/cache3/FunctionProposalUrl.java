/*
 * Wraps one function proposal URL string in an immutable value object whose equality and hash
 * follow that single field.
 */
package app.cache3;

import java.util.Objects;

/**
 * The function proposal URL of the URL config (embedded in UrlCache).
 */
public final class FunctionProposalUrl {
    public final String functionProposalUrl;

    public FunctionProposalUrl(String functionProposalUrl) {
        this.functionProposalUrl = functionProposalUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionProposalUrl)) {
            return false;
        }
        FunctionProposalUrl other = (FunctionProposalUrl) obj;
        return Objects.equals(functionProposalUrl, other.functionProposalUrl);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, so a null URL gives 31.
        return Objects.hash(functionProposalUrl);
    }

    @Override
    public String toString() {
        // Prints under the label FunctionProposal2, and a null URL prints as the text null.
        return "FunctionProposal2(functionProposalUrl=" + functionProposalUrl + ")";
    }
}
