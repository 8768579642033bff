/*
 * Removes the user, clears login data and cache, then navigates to login.
 */
package app.accountmenu

internal suspend fun AccountMenuViewModel.returnFromCustomTabsDelUser() {
  val deleteUserResult = repository.removeUser()
  repository.clearLoginData()
  repository.clearCache()
  navigateToLogin()
}
