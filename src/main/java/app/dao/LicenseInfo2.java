package app.dao;

/**
 * DAO type of the CarDatabase accessor of the same name. No code calls this accessor, so the DAO
 * declares no queries; Room hands out the implementation CarDatabase_Impl builds for it.
 */
public abstract class LicenseInfo2 {
}
