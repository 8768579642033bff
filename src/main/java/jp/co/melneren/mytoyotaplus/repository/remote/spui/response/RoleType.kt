/*
 * Maps role codes 0 and 1 to roles named "owner" and "sub"; from returns null for any other code,
 * including null.
 */
package jp.co.melneren.mytoyotaplus.repository.remote.spui.response

enum class RoleType (val value:Int?)
{
    Owner(0){
        override fun getRoleType()= "owner"
    },
    SubOwner(1){
        override fun getRoleType()="sub"
    };

    abstract fun getRoleType():String


    companion object{
        fun from(value:Int?):RoleType? = values().find {
            it.value == value
        }
    }

}
