/*
 * Resolves raw status reports, each a type code, a data string, a cancelPropriety flag and a
 * section flag, against fixed tables of Android string resources and sort keys. getStateItems
 * turns a type, data and cancelPropriety triple into a CyreBexStateItemData row. The seventh and
 * eighth values of every row line up with an itemId and security pair that has an entry in
 * getDetailItems, where findItem fetches the texts; getItemStringRes maps the same itemId to a
 * label resource. Both tables are built as new lists on each call and no state is kept between
 * calls, so the lookups can be called in any order. DetailItemComparator orders CyreBexStateItem
 * values by the rows findState returns for them, and the TYPE and DATA enums name the codes and
 * strings the tables hold.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md71_RemoteConfirmation

import app.security.CyreBexStateItem
import app.security.CyreBexStateItemData
import app.security.CyreBexStateItemDetail
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

/**
 * 車両セキュリティ詳細リストを定義
 */
object CyreBexStateItemFactory {
    /**
     * Returns the first entry of getDetailItems whose itemId and security both equal the
     * arguments, or logs the pair and returns null when none does. Every id that getItemStringRes
     * maps has entries for security 1, 2 and 9, and ids 11, 21 and 31 also have one for security
     * 4. So findItem(11, 4) finds the lock entry that carries the operation date-time title, while
     * findItem(13, 4) logs and returns null.
     */
    fun findItem(itemId: Int, security: Int): CyreBexStateItemDetail? {
        // getDetailItems builds a fresh list on every call, so each lookup allocates the whole
        // table and walks it front to back. The return inside forEach leaves findItem itself,
        // because forEach is an inline function.
        CyreBexStateItemFactory.getDetailItems().forEach {
            if (it.itemId == itemId && it.security == security) {
                return it
            }
        }
        // Reached only after every entry has failed to match; the log line records both keys.
        AppLogger.ErrorLogger.log("not found detail itemId: ${itemId}, security: ${security}")
        return null
    }

    /**
     * Returns the first row of getStateItems whose type equals the given type and, unless section
     * is true, whose data and cancelPropriety also equal the arguments; otherwise it logs and
     * returns null. With section true only type counts, so the result is the first row listed for
     * that type whatever data says. For example, findState("LSWD", "unlock", 0, true) gives the
     * lock row with cancelPropriety 0, while findState("LSWD", "unlock", 1, false) gives the
     * unlock row with cancelPropriety 1. Matching uses exact String equality, so case, hyphens and
     * underscores must agree.
     */
    fun findState(type: String, data: String, cancelPropriety: Int, section: Boolean): CyreBexStateItemData? {
        CyreBexStateItemFactory.getStateItems().forEach {
            // The only type strings in the table are the groupCode values of TYPE, so a member
            // code such as PCTY or LSWB finds no row. Rows with cancelPropriety 1 exist only for
            // LSWD, PWDRD and HAZB, so any other type with cancelPropriety 1 and section false
            // returns null.
            if (it.type == type && (section || (it.data == data && it.cancelPropriety == cancelPropriety))) {
                return it
            }
        }
        AppLogger.ErrorLogger.log("not found data type: ${type}, data: ${data}, cancelPropriety: ${cancelPropriety}, section: ${section}")
        return null
    }

    /**
     * Maps an itemId to the string resource for its label. Any id outside the thirteen listed, 0
     * included, falls to else and returns 0, which is never a valid Android resource id, so
     * callers need to check for it before resolving text. The ids are the same numbers that appear
     * as the seventh value of getStateItems rows and as the first value of getDetailItems entries.
     */
    fun getItemStringRes(itemId: Int): Int {
        return when (itemId) {
            11 -> R.string.md71_car_security_state_item_door_lock
            13 -> R.string.md71_car_security_state_item_door
            21 -> R.string.md71_car_security_state_item_power_window
            22 -> R.string.md71_car_security_state_item_moon_roof
            23 -> R.string.md71_car_security_state_item_metal_top
            31 -> R.string.md71_car_security_state_item_hazard_lamp
            32 -> R.string.md71_car_security_state_item_head_lamp
            33 -> R.string.md71_car_security_state_item_car_side_light
            42 -> R.string.md71_car_security_state_item_bonnet
            43 -> R.string.md71_car_security_state_item_key
            44 -> R.string.md71_car_security_state_item_auto_alarm
            45 -> R.string.md71_car_security_state_item_intrusion_sensor
            46 -> R.string.md71_car_security_state_item_misplaced
            else -> 0
        }
    }

    /**
     * 状態リスト取得
     */
    fun getStateItems(): List<CyreBexStateItemData> {
        // Row order matters: findState returns the first match, so with section true the first row
        // of each type is the one returned. For every type, that first row has data equal to the
        // state of the TYPE entries in its group and 1 as its last value. Within a type each data
        // and cancelPropriety pair occurs only once, so with section false at most one row can
        // match. Among rows with cancelPropriety 1, the lock, close or off row ends in 4; the
        // others end in the same value as their cancelPropriety 0 twin, as LSWD unlock does with 2
        // in both.
        return listOf(
            // ドア開閉状態
            CyreBexStateItemData("DCTY", "close", 0, 1, 1, 1, 13, 1),
            CyreBexStateItemData("DCTY", "open", 0, 1, 1, 1, 13, 2),
            CyreBexStateItemData("DCTY", "no_detected", 0, 1, 1, 1, 13, 9),
            // ドアロック状態
            CyreBexStateItemData("LSWD", "lock", 0, 1, 1, 2, 11, 1),
            CyreBexStateItemData("LSWD", "lock", 1, 1, 1, 2, 11, 4),
            CyreBexStateItemData("LSWD", "unlock", 0, 1, 1, 2, 11, 2),
            CyreBexStateItemData("LSWD", "unlock", 1, 1, 1, 2, 11, 2),
            CyreBexStateItemData("LSWD", "no_detected", 0, 1, 1, 2, 11, 9),
            CyreBexStateItemData("LSWD", "no_detected", 1, 1, 1, 2, 11, 9),
            // パワーウィンドウ状態
            CyreBexStateItemData("PWDRD", "close", 0, 2, 2, 1, 21, 1),
            CyreBexStateItemData("PWDRD", "close", 1, 2, 2, 1, 21, 4),
            CyreBexStateItemData("PWDRD", "open", 0, 2, 2, 1, 21, 2),
            CyreBexStateItemData("PWDRD", "open", 1, 2, 2, 1, 21, 2),
            CyreBexStateItemData("PWDRD", "no_detected", 0, 2, 2, 1, 21, 9),
            CyreBexStateItemData("PWDRD", "no_detected", 1, 2, 2, 1, 21, 9),
            CyreBexStateItemData("PWDRD", "no_definition", 0, 2, 2, 1, 21, 9),
            CyreBexStateItemData("PWDRD", "no_definition", 1, 2, 2, 1, 21, 9),
            CyreBexStateItemData("PWDRD", "other", 0, 2, 2, 1, 21, 2),
            CyreBexStateItemData("PWDRD", "other", 1, 2, 2, 1, 21, 2),
            CyreBexStateItemData("PWDRD", "unknown", 0, 2, 2, 1, 21, 2),
            CyreBexStateItemData("PWDRD", "unknown", 1, 2, 2, 1, 21, 2),
            // ムーンルーフ（サンルーフ）状態
            CyreBexStateItemData("SRPOS", "close", 0, 2, 2, 2, 22, 1),
            CyreBexStateItemData("SRPOS", "open", 0, 2, 2, 2, 22, 2),
            CyreBexStateItemData("SRPOS", "other", 0, 2, 2, 2, 22, 2),
            CyreBexStateItemData("SRPOS", "no_detected", 0, 2, 2, 2, 22, 9),
            CyreBexStateItemData("SRPOS", "not-definition", 0, 2, 2, 2, 22, 9),
            CyreBexStateItemData("SRPOS", "no_definition", 0, 2, 2, 2, 22, 9),
            CyreBexStateItemData("SRPOS", "unknown", 0, 2, 2, 2, 22, 9),
            // メタルトップ状態
            CyreBexStateItemData("RFP", "close", 0, 2, 2, 3, 23, 1),
            CyreBexStateItemData("RFP", "open", 0, 2, 2, 3, 23, 2),
            CyreBexStateItemData("RFP", "other", 0, 2, 2, 3, 23, 2),
            CyreBexStateItemData("RFP", "no_detected", 0, 2, 2, 3, 23, 9),
            CyreBexStateItemData("RFP", "unknown", 0, 2, 2, 3, 23, 9),
            // ハザードランプ状態
            CyreBexStateItemData("HAZB", "off", 0, 3, 3, 1, 31, 1),
            CyreBexStateItemData("HAZB", "off", 1, 3, 3, 1, 31, 4),
            CyreBexStateItemData("HAZB", "blink", 0, 3, 3, 1, 31, 2),
            CyreBexStateItemData("HAZB", "blink", 1, 3, 3, 1, 31, 2),
            CyreBexStateItemData("HAZB", "no_detected", 0, 3, 3, 1, 31, 9),
            CyreBexStateItemData("HAZB", "no_detected", 1, 3, 3, 1, 31, 9),
            // ヘッドランプ状態
            CyreBexStateItemData("HEDL", "off", 0, 3, 3, 2, 32, 1),
            CyreBexStateItemData("HEDL", "on", 0, 3, 3, 2, 32, 2),
            CyreBexStateItemData("HEDL", "no_detected", 0, 3, 3, 2, 32, 9),
            // サイドランプ状態
            CyreBexStateItemData("TAIL", "off", 0, 3, 3, 3, 33, 1),
            CyreBexStateItemData("TAIL", "on", 0, 3, 3, 3, 33, 2),
            CyreBexStateItemData("TAIL", "no_detected", 0, 3, 3, 3, 33, 9),
            // ボンネット状態
            CyreBexStateItemData("HDCY", "close", 0, 9, 4, 1, 42, 1),
            CyreBexStateItemData("HDCY", "open", 0, 9, 4, 1, 42, 2),
            CyreBexStateItemData("HDCY", "no_detected", 0, 9, 4, 1, 42, 9),
            // スマートキー状態
            CyreBexStateItemData("REKY", "no-exist", 0, 9, 4, 2, 43, 1),
            CyreBexStateItemData("REKY", "exist", 0, 9, 4, 2, 43, 2),
            CyreBexStateItemData("REKY", "no_detected", 0, 9, 4, 2, 43, 9),
            // オートアラーム状態
            CyreBexStateItemData("SAMA", "warning", 0, 9, 4, 3, 44, 1),
            CyreBexStateItemData("SAMA", "no-warning", 0, 9, 4, 3, 44, 2),
            CyreBexStateItemData("SAMA", "no_detected", 0, 9, 4, 3, 44, 9),
            // 侵入センサー状態
            CyreBexStateItemData("SECC", "running", 0, 9, 4, 4, 45, 1),
            CyreBexStateItemData("SECC", "stop", 0, 9, 4, 4, 45, 2),
            CyreBexStateItemData("SECC", "no_detected", 0, 9, 4, 4, 45, 9),
            // 置き忘れ状態
            CyreBexStateItemData("RSRCRST", "no-exist", 0, 9, 4, 5, 46, 1),
            CyreBexStateItemData("RSRCRST", "exist", 0, 9, 4, 5, 46, 2),
            CyreBexStateItemData("RSRCRST", "no_detected", 0, 9, 4, 5, 46, 9)
        )
    }

    /**
     * 車両セキュリティ詳細リストを取得
     */
    fun getDetailItems(): List<CyreBexStateItemDetail> {
        // Each entry is keyed by its first two values, an itemId and a security number, and no
        // pair repeats, so findItem has at most one match. Throughout, 0 stands for an absent
        // resource and null for an absent string. Only the security 4 entries use the operation
        // date-time title instead of the check title. Only six entries, security 2 and 4 of items
        // 11, 21 and 31, carry a non-null string and non-zero resources in the last four slots,
        // and each of those strings ends with a space that is part of the value. Every security 9
        // entry uses the same no_detected resources and differs only in itemId.
        return listOf(
            CyreBexStateItemDetail(
                11,
                1,
                R.string.md71_car_security_state_message_lock,
                R.string.md71_car_security_state_message_lock,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_door_lock,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                11,
                4,
                R.string.md71_car_security_state_message_lock,
                R.string.md71_car_security_state_message_lock,
                R.string.md71_car_security_state_disp_date_time_title_operation,
                R.string.md71_car_security_state_message_door_lock,
                0,
                R.string.md71_car_security_state_to_undo,
                "R07020 ",
                R.string.md71_car_security_state_message_this_car,
                R.string.md71_car_security_state_message_to_door_unlock
            ),
            CyreBexStateItemDetail(
                11,
                2,
                R.string.md71_car_security_state_message_unlock,
                R.string.md71_car_security_state_message_door_unlock,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_door_unlock_detail,
                R.string.md71_car_security_state_message_door_unlock_annotation,
                R.string.md71_car_security_state_message_to_door_lock,
                "R07010 ",
                R.string.md71_car_security_state_message_this_car,
                R.string.md71_car_security_state_message_to_door_lock
            ),
            CyreBexStateItemDetail(
                11,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                13,
                1,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                13,
                2,
                R.string.md71_car_security_state_message_open,
                R.string.md71_car_security_state_message_door_open,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_door_open_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                13,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                21,
                1,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_pw_close_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                21,
                4,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_disp_date_time_title_operation,
                R.string.md71_car_security_state_message_pw_close_detail,
                0,
                R.string.md71_car_security_state_to_undo,
                "R07040 ",
                R.string.md71_car_security_state_message_this_car,
                R.string.md71_car_security_state_message_to_pw_open
            ),
            CyreBexStateItemDetail(
                21,
                2,
                R.string.md71_car_security_state_message_open,
                R.string.md71_car_security_state_message_pw_open,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_pw_open_detail,
                R.string.md71_car_security_state_message_pw_open_annotation,
                R.string.md71_car_security_state_message_to_close,
                "R07030 ",
                R.string.md71_car_security_state_message_this_car,
                R.string.md71_car_security_state_message_to_pw_close
            ),
            CyreBexStateItemDetail(
                21,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                22,
                1,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                22,
                2,
                R.string.md71_car_security_state_message_open,
                R.string.md71_car_security_state_message_mr_open,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_mr_open_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                22,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                23,
                1,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                23,
                2,
                R.string.md71_car_security_state_message_open,
                R.string.md71_car_security_state_message_mt_open,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_mt_open_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                23,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                31,
                1,
                R.string.md71_car_security_state_message_lamp_off,
                R.string.md71_car_security_state_message_lamp_off,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_hazard_off_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                31,
                4,
                R.string.md71_car_security_state_message_lamp_off,
                R.string.md71_car_security_state_message_lamp_off,
                R.string.md71_car_security_state_disp_date_time_title_operation,
                R.string.md71_car_security_state_message_hazard_off_detail,
                0,
                R.string.md71_car_security_state_to_undo,
                "R07060 ",
                R.string.md71_car_security_state_message_this_car,
                R.string.md71_car_security_state_message_to_hazard_on
            ),
            CyreBexStateItemDetail(
                31,
                2,
                R.string.md71_car_security_state_message_lamp_on,
                R.string.md71_car_security_state_message_hazard_on,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                R.string.md71_car_security_state_message_to_lamp_off,
                "R07050 ",
                R.string.md71_car_security_state_message_this_car,
                R.string.md71_car_security_state_message_to_hazard_off
            ),
            CyreBexStateItemDetail(
                31,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                32,
                1,
                R.string.md71_car_security_state_message_lamp_off,
                R.string.md71_car_security_state_message_lamp_off,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                32,
                2,
                R.string.md71_car_security_state_message_lamp_on,
                R.string.md71_car_security_state_message_head_on,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_head_on_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                32,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                33,
                1,
                R.string.md71_car_security_state_message_lamp_off,
                R.string.md71_car_security_state_message_lamp_off,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                33,
                2,
                R.string.md71_car_security_state_message_lamp_on,
                R.string.md71_car_security_state_message_side_on,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_side_on_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                33,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                42,
                1,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_message_close,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                42,
                2,
                R.string.md71_car_security_state_message_open,
                R.string.md71_car_security_state_message_bonnet_open,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_bonnet_open_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                42,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                43,
                1,
                R.string.md71_car_security_state_message_key_outside,
                R.string.md71_car_security_state_message_key_outside_title,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                R.string.md71_car_security_state_message_key_inside_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                43,
                2,
                R.string.md71_car_security_state_message_key_inside,
                R.string.md71_car_security_state_message_key_inside_title,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_key_inside_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                43,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                44,
                1,
                R.string.md71_car_security_state_message_move,
                R.string.md71_car_security_state_message_auto_alarm_on,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                44,
                2,
                R.string.md71_car_security_state_message_stop,
                R.string.md71_car_security_state_message_auto_alarm_off,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_auto_alarm_off_detail,
                R.string.md71_car_security_state_message_door_unlock_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                44,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                45,
                1,
                R.string.md71_car_security_state_message_move,
                R.string.md71_car_security_state_message_intrusion_sensor_on,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                45,
                2,
                R.string.md71_car_security_state_message_stop,
                R.string.md71_car_security_state_message_intrusion_sensor_off,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_intrusion_sensor_off_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                45,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                46,
                1,
                R.string.md71_car_security_state_message_misplaced_no_exist,
                R.string.md71_car_security_state_message_misplaced_no_exist,
                R.string.md71_car_security_state_disp_date_time_title_check,
                0,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                46,
                2,
                R.string.md71_car_security_state_message_misplaced_exist,
                R.string.md71_car_security_state_message_misplaced_exist,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_misplaced_exist_detail,
                0,
                0,
                null,
                0,
                0
            ),
            CyreBexStateItemDetail(
                46,
                9,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_message_no_detected,
                R.string.md71_car_security_state_disp_date_time_title_check,
                R.string.md71_car_security_state_message_no_detected_detail,
                R.string.md71_car_security_state_message_no_detected_annotation,
                0,
                null,
                0,
                0
            )
        )
    }

    /**
     * タイプ
     */
    enum class TYPE(val code: String, val groupCode: String, val state: DATA) {
        /**
         * Each entry pairs a raw code with groupCode, the code under which getStateItems lists the
         * rows for it, and with state, one DATA value. findState only finds rows under a
         * groupCode: TYPE_DOOR_PCTY has code PCTY, which has no rows, and groupCode DCTY, which
         * has three. For every entry, state.value equals the data of the first row of its
         * groupCode, which is also the row findState returns with section true.
         */
        TYPE_DOOR_DCTY("DCTY", "DCTY", DATA.DATA_STATE_CLOSE),
        TYPE_DOOR_PCTY("PCTY", "DCTY", DATA.DATA_STATE_CLOSE),
        TYPE_DOOR_RLCY("RLCY", "DCTY", DATA.DATA_STATE_CLOSE),
        TYPE_DOOR_RRCY("RRCY", "DCTY", DATA.DATA_STATE_CLOSE),
        TYPE_DOOR_BCTY("BCTY", "DCTY", DATA.DATA_STATE_CLOSE),
        TYPE_DOOR_LGCY("LGCY", "DCTY", DATA.DATA_STATE_CLOSE),
        /**
         * Five lock codes, LSWB, LSWD, LSWL, LSWP and LSWR, share groupCode LSWD and the default
         * state lock, the data of the first LSWD row.
         */
        TYPE_DOOR_LOCK_LSWB("LSWB", "LSWD", DATA.DATA_STATE_LOCK),
        TYPE_DOOR_LOCK_LSWD("LSWD", "LSWD", DATA.DATA_STATE_LOCK),
        TYPE_DOOR_LOCK_LSWL("LSWL", "LSWD", DATA.DATA_STATE_LOCK),
        TYPE_DOOR_LOCK_LSWP("LSWP", "LSWD", DATA.DATA_STATE_LOCK),
        TYPE_DOOR_LOCK_LSWR("LSWR", "LSWD", DATA.DATA_STATE_LOCK),
        /**
         * Eight window codes share groupCode PWDRD, including the four that end in AREA, so all of
         * them resolve to the same twelve PWDRD rows.
         */
        TYPE_POWER_WINDOW_PWDRD("PWDRD", "PWDRD", DATA.DATA_STATE_CLOSE),
        TYPE_POWER_WINDOW_PWDRL("PWDRL", "PWDRD", DATA.DATA_STATE_CLOSE),
        TYPE_POWER_WINDOW_PWDRP("PWDRP", "PWDRD", DATA.DATA_STATE_CLOSE),
        TYPE_POWER_WINDOW_PWDRR("PWDRR", "PWDRD", DATA.DATA_STATE_CLOSE),
        TYPE_POWER_WINDOW_PWDAREA("PWDAREA", "PWDRD", DATA.DATA_STATE_CLOSE),
        TYPE_POWER_WINDOW_PWPAREA("PWPAREA", "PWDRD", DATA.DATA_STATE_CLOSE),
        TYPE_POWER_WINDOW_PWRAREA("PWRAREA", "PWDRD", DATA.DATA_STATE_CLOSE),
        TYPE_POWER_WINDOW_PWLAREA("PWLAREA", "PWDRD", DATA.DATA_STATE_CLOSE),
        /**
         * SRLAREA joins SRPOS, and both resolve to the SRPOS rows, whose data strings include both
         * not-definition and no_definition.
         */
        TYPE_SLIDE_ROOF_SRPOS("SRPOS", "SRPOS", DATA.DATA_STATE_CLOSE),
        TYPE_SLIDE_ROOF_SRLAREA("SRLAREA", "SRPOS", DATA.DATA_STATE_CLOSE),
        /**
         * From here to the end, each code is its own groupCode, so code and groupCode hold the
         * same string.
         */
        TYPE_METAL_TOP_RFP("RFP", "RFP", DATA.DATA_STATE_CLOSE),
        /**
         * HAZB is the third group, after LSWD and PWDRD, that has cancelPropriety 1 rows. Its
         * state off matches the rows that end in 1 with cancelPropriety 0 and in 4 with
         * cancelPropriety 1.
         */
        TYPE_HAZARD_LAMP_HAZB("HAZB", "HAZB", DATA.DATA_STATE_OFF),
        TYPE_HEAD_LAMP_HEDL("HEDL", "HEDL", DATA.DATA_STATE_OFF),
        TYPE_SIDE_LAMP_TAIL("TAIL", "TAIL", DATA.DATA_STATE_OFF),
        TYPE_BONNET_HDCY("HDCY", "HDCY", DATA.DATA_STATE_CLOSE),
        /**
         * REKY and RSRCRST both default to DATA_STATE_NO_EXIST, whose value no-exist uses a
         * hyphen, unlike no_detected.
         */
        TYPE_KEY_REKY("REKY", "REKY", DATA.DATA_STATE_NO_EXIST),
        /**
         * SAMA defaults to warning and SECC to running, which are the rows ending in 1 for those
         * groups.
         */
        TYPE_AUTO_ALARM_SAMA("SAMA", "SAMA", DATA.DATA_STATE_WARNING),
        TYPE_INTRUSION_SENSOR_SECC("SECC", "SECC", DATA.DATA_STATE_RUNNING),
        TYPE_MISPLACED_RSRCRST("RSRCRST", "RSRCRST", DATA.DATA_STATE_NO_EXIST);
    }

    /**
     * 状態
     */
    enum class DATA(val value: String) {
        /**
         * value holds the exact data string used in getStateItems rows. findState compares data
         * with ==, so the mix of hyphens (no-exist, no-warning, not-definition) and underscores
         * (no_detected, no_definition) must stay exactly as written.
         */
        DATA_STATE_LOCK("lock"),
        DATA_STATE_UNLOCK("unlock"),
        DATA_STATE_OTHER("other"),
        DATA_STATE_OPEN("open"),
        DATA_STATE_CLOSE("close"),
        DATA_STATE_ON("on"),
        DATA_STATE_OFF("off"),
        DATA_STATE_BLINK("blink"),
        DATA_STATE_RUNNING("running"),
        DATA_STATE_STOP("stop"),
        DATA_STATE_EXIST("exist"),
        DATA_STATE_NO_EXIST("no-exist"),
        /**
         * no_detected appears in every group of getStateItems and always carries 9 as the row's
         * last value, matching the security 9 entries of getDetailItems.
         */
        DATA_STATE_NO_DETECTED("no_detected"),
        /**
         * unknown ends in 2 under PWDRD but in 9 under SRPOS and RFP, so the same DATA value can
         * lead to different detail entries in different groups.
         */
        DATA_STATE_UNKNOWN("unknown"),
        /**
         * not-definition appears only in SRPOS rows, while no_definition appears in both PWDRD and
         * SRPOS rows, so the two are separate keys.
         */
        DATA_STATE_NOT_DEFINITION("not-definition"),
        DATA_STATE_NO_DEFINITION("no_definition"),
        /**
         * warning and no-warning appear only in the SAMA rows, ending in 1 and 2.
         */
        DATA_STATE_WARNING("warning"),
        DATA_STATE_NO_WARNING("no-warning"),
    }

    /**
     * 操作タイプ
     */
    enum class OPERATION_TYPE(val value: String) {
        /**
         * value holds the two-letter code, while each enum name carries an OPERATION_TYPE_ prefix,
         * so a lookup by code has to compare value, not name.
         */
        OPERATION_TYPE_HZ("HZ"),
        OPERATION_TYPE_DL("DL"),
        OPERATION_TYPE_PW("PW"),
    }

    /**
     * Sorts CyreBexStateItem values by the state rows they resolve to: categorySeq first, then
     * dispSeq, with section items moved ahead within a category.
     */
    object DetailItemComparator : Comparator<Any> {
        /**
         * Resolves each item's type, data, cancelPropriety and section through findState, so the
         * order comes from the table rows, not from the item's own fields. Each call builds the
         * state table twice, once per lookup, which adds two table walks to every comparison a
         * sort makes.
         */
        override fun compare(o1: Any?, o2: Any?): Int {
            // Both arguments are typed Any. A non-null argument that is not a CyreBexStateItem
            // throws ClassCastException here, while null passes the cast.
            val item1 = o1 as CyreBexStateItem?
            val item2 = o2 as CyreBexStateItem?
            if (item1 != null && item2 != null) {
                // A section item resolves to the first row of its type whatever its data, so all
                // section items of one type share one row and with it one categorySeq and dispSeq.
                val data1 = CyreBexStateItemFactory.findState(
                    item1.type,
                    item1.data,
                    item1.cancelPropriety,
                    item1.section
                )
                // A failed lookup logs inside findState, so an item without a matching row logs
                // once for every comparison it takes part in.
                val data2 = CyreBexStateItemFactory.findState(
                    item2.type,
                    item2.data,
                    item2.cancelPropriety,
                    item2.section
                )
                // When either item is null or either lookup finds no row, control falls through to
                // the final return -1.
                if (data1 != null && data2 != null) {
                    // Worked case with neither item a section: categorySeq 2 with dispSeq 1
                    // against categorySeq 2 with dispSeq 3 gives -1. categorySeq 3 against
                    // categorySeq 2 gives 1 whatever the dispSeq values are, because categorySeq
                    // is checked first.
                    return if (data1.categorySeq == data2.categorySeq) {
                        // With different dispSeq, a section item sorts ahead of a non-section
                        // item, and two non-section or two section items order by dispSeq
                        // ascending.
                        if (data1.dispSeq == data2.dispSeq) {
                            // Here categorySeq and dispSeq are equal. A section item goes ahead
                            // of a non-section one, and two of the same kind compare equal, so
                            // the sort keeps their order.
                            if (item1.section == item2.section) 0 else if (item2.section) 1 else -1
                        } else
                            if (item1.section != item2.section) (if (item2.section) 1 else -1)
                            else if (data1.dispSeq > data2.dispSeq) 1 else -1
                    } else
                        if (data1.categorySeq >= data2.categorySeq) 1 else -1
                }
            }
            // Reached only for a null item or an unresolved row; -1 puts o1 ahead of o2.
            return -1
        }
    }
}
