package jp.co.melneren.mytoyotaplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.JGgdZ_2;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.ActionButtonBinding3;
import app.ui.binding.AirConditionerBinding;
import app.ui.binding.AirConditionerBinding7;
import app.ui.binding.AirConditionerControlBinding;
import app.ui.binding.AirConditionerDaysBinding;
import app.ui.binding.AirConditionerModeBinding;
import app.ui.binding.AirConditionerPowerBinding;
import app.ui.binding.AirConditionerSettingBinding10;
import app.ui.binding.AirConditionerSettingBinding2;
import app.ui.binding.AirConditionerSettingBinding7;
import app.ui.binding.AirConditionerSettingBinding9;
import app.ui.binding.AirConditionerSwitchBinding;
import app.ui.binding.AirConditionerTimerBinding;
import app.ui.binding.BarChartLayoutBinding;
import app.ui.binding.Battery18PhvBinding;
import app.ui.binding.BatteryFragmentBinding;
import app.ui.binding.BatteryItemBinding;
import app.ui.binding.ButtonCardBinding;
import app.ui.binding.ButtonRowBinding3;
import app.ui.binding.ZalraLioBinding;
import app.ui.binding.ZalraLioBinding3;
import app.ui.binding.ChargeStatusBinding;
import app.ui.binding.ClimateControlBinding;
import app.ui.binding.CompleteZalraLioBinding2;
import app.ui.binding.HeaderItemBinding;
import app.ui.binding.ListBinding5;
import app.ui.binding.RemoteAc18PhvStartupDefrosterBinding;
import app.ui.binding.RemoteAcReserveDescriptionBinding;
import app.ui.binding.RemoteAcSnoozeSettingAdapterBinding;
import app.ui.binding.BraviBexBinding2;
import app.ui.binding.BraviBexBindingImpl;
import app.ui.binding.BraviBexBindingImpl2;
import app.ui.binding.BraviBexConfirmationBinding;
import app.ui.binding.BraviBexReserveBinding;
import app.ui.binding.BraviBexReserveSettingBindingImpl;
import app.ui.binding.BraviBexSettingBinding;
import app.ui.binding.BraviBexStatusBinding;
import app.ui.binding.BraviBexTimerBinding;
import app.ui.binding.RemoteDefoggerBinding;
import app.ui.binding.RemoteListBinding;
import app.ui.binding.RemoteStopRequest18PhvBinding;
import app.ui.binding.ReserveWeekListBinding;
import app.ui.binding.ScrollOptionsBinding;
import app.ui.binding.SelectWeekListBinding;
import app.ui.binding.RenveVex18PhvBinding;
import app.ui.binding.StatusSummaryBinding;
import app.ui.binding.TimerSettingBinding2;
import app.ui.binding.TimerSettingBinding3;
import app.ui.binding.ToggleButtonBinding;
import app.ui.binding.UpperLimitListBinding;

/**
 * Maps a numeric layout id together with the root view's tag to the binding class for that layout.
 * Each case ties one id to one expected tag and one binding class, so changing any of the three on
 * its own breaks the lookup for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 201 to 250 after checking the root view's tag.
  public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Every case either returns a binding or throws. None falls through, so one layout's tag check
    // never runs for a neighbouring id.
    switch(layoutId) {
      // Ids in this block follow the alphabetical order of the layout names, from mu75_03 at 201
      // to mu76_18 at 250.
      case 201: {
        // The literal is the receiver of equals, so a null tag fails the match and reaches the
        // IllegalArgumentException below rather than a NullPointerException. The match is exact:
        // the "layout/" prefix and the "_0" suffix must both be present, and any other tag for
        // this id is rejected.
        if ("layout/mu75_03_air_conditioner_setting_fragment_temperature_0".equals(tag)) {
          return new ClimateControlBinding(component, view);
        }
        // A view whose id names one layout but whose tag names another is refused here, not bound
        // with the wrong class. The received tag is handed to the message helper together with the
        // layout name, so the mismatch can be read from the exception.
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_fragment_temperature is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_timer_0".equals(tag)) {
          return new AirConditionerSettingBinding10(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_fragment_timer is invalid. Received: ", tag));
      }
      case 203: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_vent_0".equals(tag)) {
          return new AirConditionerControlBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_fragment_vent is invalid. Received: ", tag));
      }
      case 204: {
        if ("layout/mu75_06_remote_air_conditioner_reserve_adapter_0".equals(tag)) {
          return new AirConditionerSettingBinding2(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_06_remote_air_conditioner_reserve_adapter is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/mu75_06_remote_air_conditioner_reserve_fragment_0".equals(tag)) {
          return new BraviBexReserveBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_06_remote_air_conditioner_reserve_fragment is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/mu75_06_remote_air_conditioner_reserve_fragment_description_0".equals(tag)) {
          return new RemoteAcReserveDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_06_remote_air_conditioner_reserve_fragment_description is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_air_con_0".equals(tag)) {
          return new AirConditionerTimerBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_08_remote_air_conditioner_confirmation_startup_fragment_air_con is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster_0".equals(tag)) {
          return new BraviBexStatusBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_08_remote_air_conditioner_confirmation_startup_fragment_defroster is invalid. Received: ", tag));
      }
      // Ids 207 to 210 and 222 to 227 share screen suffixes such as air_con, defroster, heater and
      // vent, but differ in the mu75_08 or mu75_10 prefix. Because the whole string is compared, a
      // tag from one set never satisfies a case from the other.
      case 209: {
        if ("layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_heater_0".equals(tag)) {
          return new BraviBexBindingImpl(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_08_remote_air_conditioner_confirmation_startup_fragment_heater is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/mu75_08_remote_air_conditioner_confirmation_startup_fragment_vent_0".equals(tag)) {
          return new BraviBexBinding2(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_08_remote_air_conditioner_confirmation_startup_fragment_vent is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_0".equals(tag)) {
          return new BraviBexReserveSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_08_remote_air_conditioner_reserve_setting_fragment is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_schedule_0".equals(tag)) {
          return new AirConditionerSettingBinding7(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_08_remote_air_conditioner_reserve_setting_fragment_schedule is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_setting_0".equals(tag)) {
          return new AirConditionerPowerBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_08_remote_air_conditioner_reserve_setting_fragment_setting is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/mu75_08_remote_air_conditioner_reserve_setting_fragment_snooze_0".equals(tag)) {
          return new AirConditionerDaysBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_08_remote_air_conditioner_reserve_setting_fragment_snooze is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter_0".equals(tag)) {
          return new RemoteAcSnoozeSettingAdapterBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_09_remote_air_conditioner_reserve_snooze_setting_adapter is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment_0".equals(tag)) {
          return new RemoteListBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_09_remote_air_conditioner_reserve_snooze_setting_fragment is invalid. Received: ", tag));
      }
      // Ids 217 to 220 cover the 18phv variants of the startup confirmation screens, and 221 to
      // 227 cover the plain ones. Each variant has its own tag and binding class, so pairing an id
      // from one family with a tag from the other throws.
      case 217: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_0".equals(tag)) {
          return new BraviBexConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment is invalid. Received: ", tag));
      }
      case 218: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_air_con_0".equals(tag)) {
          return new AirConditionerBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_air_con is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster_0".equals(tag)) {
          return new RemoteAc18PhvStartupDefrosterBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_defroster is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_setting_0".equals(tag)) {
          return new AirConditionerSwitchBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_18phv_fragment_setting is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_0".equals(tag)) {
          return new BraviBexSettingBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con_0".equals(tag)) {
          return new BraviBexTimerBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_air_con is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_defroster_0".equals(tag)) {
          return new RemoteDefoggerBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_defroster is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater_0".equals(tag)) {
          return new BraviBexBindingImpl2(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_heater is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp_0".equals(tag)) {
          return new AirConditionerBinding7(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_low_temp is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_setting_0".equals(tag)) {
          return new AirConditionerModeBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_setting is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/mu75_10_remote_air_conditioner_confirmation_startup_fragment_vent_0".equals(tag)) {
          return new AirConditionerSettingBinding9(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_10_remote_air_conditioner_confirmation_startup_fragment_vent is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/mu75_12_remote_stop_request_completion_18phv_fragment_0".equals(tag)) {
          return new RemoteStopRequest18PhvBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_12_remote_stop_request_completion_18phv_fragment is invalid. Received: ", tag));
      }
      case 229: {
        if ("layout/mu75_12_remote_stop_request_completion_fragment_0".equals(tag)) {
          // The select-week fragment and its list item have separate ids and separate binding
          // classes. A row view tagged with the item layout is rejected under this id.
          return new ActionButtonBinding3(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_12_remote_stop_request_completion_fragment is invalid. Received: ", tag));
      }
      // Only an exact tag matches. This layout's name begins with the name used at 239, but
      // neither tag is accepted by the other case.
      case 230: {
        if ("layout/mu75_13_remote_air_conditioner_completion_reserved_fragment_0".equals(tag)) {
          return new ToggleButtonBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_13_remote_air_conditioner_completion_reserved_fragment is invalid. Received: ", tag));
      }
      // The timer-setting screen at 246 and the timer-setting list item at 245 use different
      // binding classes. Views from the two must keep their own ids.
      case 231: {
        if ("layout/mu76_01_battery_18_phv_fragment_0".equals(tag)) {
          return new Battery18PhvBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_01_battery_18_phv_fragment is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/mu76_01_battery_fragment_0".equals(tag)) {
          return new BatteryFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_01_battery_fragment is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/mu76_02_requestcomplete_18_phv_fragment_0".equals(tag)) {
          return new ButtonCardBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_02_requestcomplete_18_phv_fragment is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/mu76_02_requestcomplete_fragment_0".equals(tag)) {
          return new ButtonRowBinding3(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_02_requestcomplete_fragment is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/mu76_04_chargereserve_18_phv_fragment_0".equals(tag)) {
          return new ZalraLioBinding3(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_04_chargereserve_18_phv_fragment is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/mu76_04_chargereserve_18_phv_select_week_fragment_0".equals(tag)) {
          return new ReserveWeekListBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_04_chargereserve_18_phv_select_week_fragment is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/mu76_04_chargereserve_18_phv_select_week_item_0".equals(tag)) {
          return new StatusSummaryBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_04_chargereserve_18_phv_select_week_item is invalid. Received: ", tag));
      }
      case 238: {
        if ("layout/mu76_04_zalralio_fragment_0".equals(tag)) {
          return new ScrollOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_04_zalralio_fragment is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/mu76_04_zalralio_fragment_item_0".equals(tag)) {
          return new ListBinding5(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_04_zalralio_fragment_item is invalid. Received: ", tag));
      }
      case 240: {
        if ("layout/mu76_04_zalralio_fragment_item_adapter_0".equals(tag)) {
          return new HeaderItemBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_04_zalralio_fragment_item_adapter is invalid. Received: ", tag));
      }
      case 241: {
        if ("layout/mu76_06_solarhistory_18_phv_fragment_0".equals(tag)) {
          return new RenveVex18PhvBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_06_solarhistory_18_phv_fragment is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/mu76_06_renvevex_fragment_0".equals(tag)) {
          return new BarChartLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_06_renvevex_fragment is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/mu76_08_timer_setting_empty_state_0".equals(tag)) {
          return new BatteryItemBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_08_timer_setting_empty_state is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/mu76_08_timer_setting_list_fragment_0".equals(tag)) {
          return new ZalraLioBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_08_timer_setting_list_fragment is invalid. Received: ", tag));
      }
      case 245: {
        if ("layout/mu76_08_timer_setting_list_item_0".equals(tag)) {
          return new TimerSettingBinding2(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_08_timer_setting_list_item is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/mu76_10_timer_setting_fragment_0".equals(tag)) {
          return new TimerSettingBinding3(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_10_timer_setting_fragment is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/mu76_11_select_week_fragment_0".equals(tag)) {
          return new SelectWeekListBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_11_select_week_fragment is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/mu76_11_select_week_item_0".equals(tag)) {
          return new ChargeStatusBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_11_select_week_item is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/mu76_16_complete_charge_reserve_fragment_0".equals(tag)) {
          return new CompleteZalraLioBinding2(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_16_complete_charge_reserve_fragment is invalid. Received: ", tag));
      }
      case 250: {
        if ("layout/mu76_18_select_upper_limit_setting_fragment_0".equals(tag)) {
          return new UpperLimitListBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu76_18_select_upper_limit_setting_fragment is invalid. Received: ", tag));
      }
      // Ids outside 201 to 250 return null instead of throwing. A null result therefore means this
      // block does not handle the id, not that the tag was wrong, and the caller must check for
      // null before using the binding.
      default:
        return null;
    }
  }
}
