/*
 * Abstract getter and setter pair for a stored TokenRefreshFlag value.
 */
package app.dao;

import app.data.TokenRefreshFlag;

public abstract class MemberDescriptorHandler {
    public abstract TokenRefreshFlag getVisibility();

    public abstract void setVisibility(TokenRefreshFlag visibility);
}
