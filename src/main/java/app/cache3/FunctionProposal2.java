package app.cache3;

import java.util.Objects;

/**
 * The function proposal URL of the URL config (embedded in UrlCache).
 */
public final class FunctionProposal2 {
    public final String functionProposalUrl;

    public FunctionProposal2(String functionProposalUrl) {
        this.functionProposalUrl = functionProposalUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FunctionProposal2)) {
            return false;
        }
        FunctionProposal2 other = (FunctionProposal2) obj;
        return Objects.equals(functionProposalUrl, other.functionProposalUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(functionProposalUrl);
    }

    @Override
    public String toString() {
        return "FunctionProposal2(functionProposalUrl=" + functionProposalUrl + ")";
    }
}
