package jp.co.ralmetro.navi;

// Stand-in for the map engine's Java binding (the navigation platform is not available here):
// only the members the app calls.
public enum MemoryPointControllerResultCode {
    COM_DISCONNECTED_ERROR,
    GROUPID_INVALID_ERROR,
    MAXREG_OVER_ERROR,
    NAME_TOO_LONG_ERROR,
    NO_EXIST_MEMORY_POINT,
    PHONE_PARAM_ERROR,
    SUCCESS,
    SYNC_ERROR
}
