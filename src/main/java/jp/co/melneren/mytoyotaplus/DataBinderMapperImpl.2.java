package jp.co.melneren.mytoyotaplus;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.JGgdZ_2;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.AirConditionerBinding10;
import app.ui.binding.AirConditionerBinding2;
import app.ui.binding.AirConditionerFormBinding;
import app.ui.binding.AirConditionerFragmentBinding;
import app.ui.binding.AirConditionerInActiveBinding;
import app.ui.binding.AirConditionerInActiveBinding3;
import app.ui.binding.AirConditionerInactiveBinding;
import app.ui.binding.AirConditionerSeatHeaterBinding;
import app.ui.binding.AirConditionerSettingBinding3;
import app.ui.binding.AirConditionerSettingBinding4;
import app.ui.binding.AirConditionerSettingBinding5;
import app.ui.binding.AirConditionerSettingBinding6;
import app.ui.binding.AirConditionerSettingFragmentDefrosterBinding;
import app.ui.binding.AirConditionerStatusBinding;
import app.ui.binding.AirConditionerSwitchBinding2;
import app.ui.binding.AlertDetailBinding;
import app.ui.binding.AlertItemBinding;
import app.ui.binding.ActionButtonBinding4;
import app.ui.binding.ActionButtonBinding7;
import app.ui.binding.ButtonLayoutBinding;
import app.ui.binding.CardItemBindingImpl;
import app.ui.binding.CardLayoutBinding;
import app.ui.binding.GalneDexFragmentBinding;
import app.ui.binding.CyreBexStateFragmentBinding;
import app.ui.binding.CarToPushSettingBinding;
import app.ui.binding.DecisionItemBinding;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.ZenraTiaBinding2;
import app.ui.binding.ZenraTiaMonitorBinding;
import app.ui.binding.EvInfoBinding;
import app.ui.binding.HealthCheckReportBinding;
import app.ui.binding.SelterelFragmentBinding;
import app.ui.binding.SelterelLayoutBinding;
import app.ui.binding.SelterelTextBinding;
import app.ui.binding.LockBinding;
import app.ui.binding.MapActivityBinding;
import app.ui.binding.PushSettingBinding;
import app.ui.binding.PushSettingBinding2;
import app.ui.binding.PushSettingScrollBinding;
import app.ui.binding.RemoteAcTopBinding;
import app.ui.binding.BraviBexTopBinding;
import app.ui.binding.RepetitionItemBinding;
import app.ui.binding.ReserveScheduleListFragmentBinding;
import app.ui.binding.ReserveScheduleSettingBinding;
import app.ui.binding.ScheduleBinding;
import app.ui.binding.SummaryBindingImpl;
import app.ui.binding.SwitchRowBinding2;
import app.ui.binding.TemperatureBinding;
import app.ui.binding.TemperatureLayoutBinding;
import app.ui.binding.VehicleCardBinding4;

/**
 * Maps a layout id and its root view to the matching binding. Every case follows the same pattern,
 * so cases differ only in their id, their expected tag and the class they construct, and component
 * and view go to each constructor unchanged.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 151-200: checks the root tag and creates the matching binding.
  public final ViewDataBinding
  createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Ids rise in the sorted order of the layout names. For example, 151 is
    // ..._driving_monitor_fragment, 152 is ..._fragment_car_info and 153 is ..._fragment_ev. Each
    // case pairs one id with one tag and one binding class. Moving an id without its tag makes
    // every view of that layout fail the check and throw.
    switch(layoutId) {
      case 151: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String just
        // fails the check and falls to the throw, with no NullPointerException. The trailing "_0"
        // is part of the expected tag, so a tag without it, or with another suffix, does not
        // match.
        if ("layout/mu71_01_driving_monitor_fragment_0".equals(tag)) {
          return new ZenraTiaBinding2(component, view);
        }
        // A known id with the wrong root tag means the view did not come from this layout.
        // Throwing here keeps a binding from being built over a view tree it was not made for. The
        // received tag is passed to JGgdZ_2.DNRdD so the exception message can show it.
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_01_driving_monitor_fragment is invalid. Received: ", tag));
      }
      case 152: {
        if ("layout/mu71_01_driving_monitor_fragment_car_info_0".equals(tag)) {
          return new DetailCardBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_01_driving_monitor_fragment_car_info is invalid. Received: ", tag));
      }
      case 153: {
        if ("layout/mu71_01_driving_monitor_fragment_ev_0".equals(tag)) {
          return new EvInfoBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_01_driving_monitor_fragment_ev is invalid. Received: ", tag));
      }
      case 154: {
        if ("layout/mu71_01_driving_monitor_fragment_monitor_0".equals(tag)) {
          return new ZenraTiaMonitorBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_01_driving_monitor_fragment_monitor is invalid. Received: ", tag));
      }
      case 155: {
        if ("layout/mu71_02_car_security_state_adapter_0".equals(tag)) {
          return new DecisionItemBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_02_car_security_state_adapter is invalid. Received: ", tag));
      }
      case 156: {
        if ("layout/mu71_02_car_security_state_fragment_0".equals(tag)) {
          return new CyreBexStateFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_02_car_security_state_fragment is invalid. Received: ", tag));
      }
      case 157: {
        if ("layout/mu71_02_car_security_state_title_adapter_0".equals(tag)) {
          return new SelterelTextBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_02_car_security_state_title_adapter is invalid. Received: ", tag));
      }
      case 158: {
        if ("layout/mu71_03_car_security_state_detail_fragment_0".equals(tag)) {
          return new CarToPushSettingBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_03_car_security_state_detail_fragment is invalid. Received: ", tag));
      }
      case 159: {
        if ("layout/mu71_08_alert_notification_fragment_0".equals(tag)) {
          return new AlertDetailBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_08_alert_notification_fragment is invalid. Received: ", tag));
      }
      case 160: {
        if ("layout/mu71_09_car_position_fragment_0".equals(tag)) {
          return new MapActivityBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_09_car_position_fragment is invalid. Received: ", tag));
      }
      case 161: {
        if ("layout/mu71_11_remote_operation_request_completion_fragment_0".equals(tag)) {
          return new ButtonLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu71_11_remote_operation_request_completion_fragment is invalid. Received: ", tag));
      }
      case 162: {
        if ("layout/mu72_01_car_finder_description_fragment_0".equals(tag)) {
          return new SummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu72_01_car_finder_description_fragment is invalid. Received: ", tag));
      }
      case 163: {
        if ("layout/mu72_02_car_position_fragment_0".equals(tag)) {
          return new GalneDexFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu72_02_car_position_fragment is invalid. Received: ", tag));
      }
      case 164: {
        if ("layout/mu72_03_car_finder_remote_control_fragment_0".equals(tag)) {
          return new PushSettingBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu72_03_car_finder_remote_control_fragment is invalid. Received: ", tag));
      }
      case 165: {
        if ("layout/mu72_04_car_finder_request_completion_fragment_0".equals(tag)) {
          return new ActionButtonBinding4(component, view);
        }
        // Binding class names do not follow the layout names. This adapter layout gets
        // DecisionItemBinding, 158 (the security detail fragment) gets CarToPushSettingBinding,
        // and 175 (the car-to-push setting) gets CardItemBindingImpl. When editing a case, go by
        // the tag string, not by the class name.
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu72_04_car_finder_request_completion_fragment is invalid. Received: ", tag));
      }
      case 166: {
        if ("layout/mu73_01_remote_selterel_top_fragment_0".equals(tag)) {
          return new LockBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu73_01_remote_selterel_top_fragment is invalid. Received: ", tag));
      }
      case 167: {
        if ("layout/mu73_03_reserve_schedule_list_fragment_0".equals(tag)) {
          return new ReserveScheduleListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu73_03_reserve_schedule_list_fragment is invalid. Received: ", tag));
      }
      case 168: {
        if ("layout/mu73_03_reserve_schedule_list_item_0".equals(tag)) {
          return new RepetitionItemBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu73_03_reserve_schedule_list_item is invalid. Received: ", tag));
      }
      case 169: {
        if ("layout/mu73_04_reserve_schedule_setting_0".equals(tag)) {
          return new ReserveScheduleSettingBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu73_04_reserve_schedule_setting is invalid. Received: ", tag));
      }
      case 170: {
        if ("layout/mu73_07_confirm_security_release_info_fragment_0".equals(tag)) {
          return new SelterelFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu73_07_confirm_security_release_info_fragment is invalid. Received: ", tag));
      }
      case 171: {
        if ("layout/mu73_08_confirm_pin_information_fragment_0".equals(tag)) {
          return new PushSettingScrollBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu73_08_confirm_pin_information_fragment is invalid. Received: ", tag));
      }
      case 172: {
        if ("layout/mu73_10_setting_complete_fragment_0".equals(tag)) {
          return new ActionButtonBinding7(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu73_10_setting_complete_fragment is invalid. Received: ", tag));
      }
      case 173: {
        if ("layout/mu73_11_setting_pin_code_change_fragment_0".equals(tag)) {
          return new AirConditionerFormBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu73_11_setting_pin_code_change_fragment is invalid. Received: ", tag));
      }
      case 174: {
        if ("layout/mu73_12_confirm_usage_guide_fragment_0".equals(tag)) {
          return new SelterelLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu73_12_confirm_usage_guide_fragment is invalid. Received: ", tag));
      }
      case 175: {
        if ("layout/mu74_01_car_to_push_setting_0".equals(tag)) {
          return new CardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu74_01_car_to_push_setting is invalid. Received: ", tag));
      }
      case 176: {
        if ("layout/mu74_01_health_check_fragment_0".equals(tag)) {
          return new PushSettingBinding2(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu74_01_health_check_fragment is invalid. Received: ", tag));
      }
      case 177: {
        if ("layout/mu74_01_health_check_fragment_item_0".equals(tag)) {
          return new AlertItemBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu74_01_health_check_fragment_item is invalid. Received: ", tag));
      }
      case 178: {
        if ("layout/mu74_02_health_check_detail_fragment_0".equals(tag)) {
          return new HealthCheckReportBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu74_02_health_check_detail_fragment is invalid. Received: ", tag));
      }
      case 179: {
        if ("layout/mu75_00_remote_air_conditioner_loading_fragment_0".equals(tag)) {
          return new CardLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_00_remote_air_conditioner_loading_fragment is invalid. Received: ", tag));
      }
      case 180: {
        if ("layout/mu75_01_remote_air_conditioner_top_18phv_fragment_0".equals(tag)) {
          return new RemoteAcTopBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_01_remote_air_conditioner_top_18phv_fragment is invalid. Received: ", tag));
      }
      case 181: {
        if ("layout/mu75_01_remote_air_conditioner_top_18phv_fragment_description_0".equals(tag)) {
          return new ScheduleBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_01_remote_air_conditioner_top_18phv_fragment_description is invalid. Received: ", tag));
      }
      case 182: {
        if ("layout/mu75_01_remote_air_conditioner_top_fragment_0".equals(tag)) {
          return new BraviBexTopBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_01_remote_air_conditioner_top_fragment is invalid. Received: ", tag));
      }
      case 183: {
        if ("layout/mu75_01_remote_air_conditioner_top_fragment_description_0".equals(tag)) {
          return new VehicleCardBinding4(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_01_remote_air_conditioner_top_fragment_description is invalid. Received: ", tag));
      }
      case 184: {
        if ("layout/mu75_02_air_conditioner_in_active_18phv_fragment_0".equals(tag)) {
          return new AirConditionerFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_02_air_conditioner_in_active_18phv_fragment is invalid. Received: ", tag));
      }
      case 185: {
        if ("layout/mu75_02_air_conditioner_in_active_18phv_fragment_remaining_time_0".equals(tag)) {
          return new AirConditionerStatusBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_02_air_conditioner_in_active_18phv_fragment_remaining_time is invalid. Received: ", tag));
      }
      case 186: {
        if ("layout/mu75_02_air_conditioner_in_active_18phv_fragment_setting_0".equals(tag)) {
          return new AirConditionerInactiveBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_02_air_conditioner_in_active_18phv_fragment_setting is invalid. Received: ", tag));
      }
      case 187: {
        if ("layout/mu75_02_air_conditioner_in_active_18phv_fragment_temperature_0".equals(tag)) {
          return new TemperatureLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_02_air_conditioner_in_active_18phv_fragment_temperature is invalid. Received: ", tag));
      }
      case 188: {
        if ("layout/mu75_02_air_conditioner_in_active_fragment_0".equals(tag)) {
          return new AirConditionerInActiveBinding3(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_02_air_conditioner_in_active_fragment is invalid. Received: ", tag));
      }
      case 189: {
        if ("layout/mu75_02_air_conditioner_in_active_fragment_remaining_time_0".equals(tag)) {
          return new AirConditionerBinding10(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_02_air_conditioner_in_active_fragment_remaining_time is invalid. Received: ", tag));
      }
      case 190: {
        if ("layout/mu75_02_air_conditioner_in_active_fragment_setting_0".equals(tag)) {
          return new AirConditionerInActiveBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_02_air_conditioner_in_active_fragment_setting is invalid. Received: ", tag));
      }
      case 191: {
        if ("layout/mu75_02_air_conditioner_in_active_fragment_temperature_0".equals(tag)) {
          return new TemperatureBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_02_air_conditioner_in_active_fragment_temperature is invalid. Received: ", tag));
      }
      case 192: {
        if ("layout/mu75_03_air_conditioner_setting_18phv_fragment_0".equals(tag)) {
          return new AirConditionerBinding2(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_18phv_fragment is invalid. Received: ", tag));
      }
      case 193: {
        if ("layout/mu75_03_air_conditioner_setting_18phv_fragment_air_con2_0".equals(tag)) {
          return new AirConditionerSettingBinding3(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_18phv_fragment_air_con2 is invalid. Received: ", tag));
      }
      case 194: {
        if ("layout/mu75_03_air_conditioner_setting_18phv_fragment_defroster_0".equals(tag)) {
          return new AirConditionerSettingBinding4(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_18phv_fragment_defroster is invalid. Received: ", tag));
      }
      case 195: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_0".equals(tag)) {
          return new AirConditionerSettingBinding6(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_fragment is invalid. Received: ", tag));
      }
      case 196: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_air_con_0".equals(tag)) {
          return new SwitchRowBinding2(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_fragment_air_con is invalid. Received: ", tag));
      }
      case 197: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_air_con2_0".equals(tag)) {
          return new AirConditionerSettingBinding5(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_fragment_air_con2 is invalid. Received: ", tag));
      }
      case 198: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_defroster_0".equals(tag)) {
          return new AirConditionerSettingFragmentDefrosterBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_fragment_defroster is invalid. Received: ", tag));
      }
      case 199: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_heater_0".equals(tag)) {
          return new AirConditionerSeatHeaterBinding(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_fragment_heater is invalid. Received: ", tag));
      }
      // 200 is the highest id handled here. A higher id has no case and returns null instead of
      // throwing.
      case 200: {
        if ("layout/mu75_03_air_conditioner_setting_fragment_low_temp_0".equals(tag)) {
          return new AirConditionerSwitchBinding2(component, view);
        }
        throw new IllegalArgumentException(JGgdZ_2.DNRdD("The tag for mu75_03_air_conditioner_setting_fragment_low_temp is invalid. Received: ", tag));
      }
    }
    // Any layout id outside 151 to 200 ends up here, so the caller gets null rather than an
    // exception and must check for it before using the result. A known id with the wrong tag never
    // reaches this line, because its case throws first.
    return null;
  }
}
