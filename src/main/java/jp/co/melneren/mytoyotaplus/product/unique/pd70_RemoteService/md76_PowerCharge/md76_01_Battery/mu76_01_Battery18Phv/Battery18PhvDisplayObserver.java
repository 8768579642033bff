/*
 * Redraws the battery-status part of a battery screen each time a VehicleChargeInformation value
 * is observed, then passes that value to ChargeTopViewModel.updateChargeTopDisplay. Each icon is
 * chosen from the view model's current displayData value, read again at every step, and from the
 * brand in BrandResources.instance, which selects the Lexus drawable sets whenever the brand is
 * neither Toyota nor OEM. The two static tables turn enum constants into small case numbers, so
 * the connector and lock switches do not depend on the order in which the constants are declared.
 * The battery-icon switch is the one place that reads the raw PlugStatus ordinal instead. Any
 * failure while picking the battery or fuel icon is logged and replaced by that brand's error
 * drawable, so the rest of the redraw still runs.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd70_RemoteService.md76_PowerCharge.md76_01_Battery.mu76_01_Battery18Phv;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.chargeinfo.ChargeTopViewModel;
import app.chargeinfo.VehicleChargeInformation;
import app.di.BrandResources;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA580_Econnect18GetVehicleDataResChargeInfo2;
import logging.AppLogger;

/**
 * The 2018 PHV battery screen's observer of ChargeTopViewModel.displayData: draws the battery, connector, lock and
 * fuel icons, then updates the screen's display data. Taken out of the observer class that R8 had merged for many
 * fragments (app.selbevik.FragmentEventObserver, its default case). The two case tables stand for the switch maps the
 * compiler had built for the two enums (remote13's reading: the non-18 screen shows the same groups by code - clock for
 * 36, thunder for 40/56, bulb for 72/73; connector codes 4-8 enabled, lock 4/6 disabled, 5/7 enabled, 8 hidden).
 */
public final class Battery18PhvDisplayObserver implements Observer<Object> {
    /**
     * Every PlugStatus constant not set in the static block keeps the array default 0. That value
     * reaches the default branch of the connector-status switch, which hides that icon.
     */
    static final int[] PLUG_STATUS_CASES = new int[DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus.values().length];
    /**
     * ConnectorLockState uses the same scheme: the five listed states get 1 to 5, and any other
     * constant stays 0, which both lock switches treat exactly like a null lock state.
     */
    static final int[] CONNECTOR_LOCK_CASES = new int[DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState.values().length];

    static {
        PLUG_STATUS_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus.TimerWaiting.ordinal()] = 1;
        PLUG_STATUS_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus.Charging.ordinal()] = 2;
        PLUG_STATUS_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus.FastCharging.ordinal()] = 3;
        PLUG_STATUS_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus.EvFeedingPower.ordinal()] = 4;
        PLUG_STATUS_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus.HvFeedingPower.ordinal()] = 5;
        CONNECTOR_LOCK_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState.AcConnected.ordinal()] = 1;
        CONNECTOR_LOCK_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState.AcConnectedAndLocked.ordinal()] = 2;
        CONNECTOR_LOCK_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState.VpcConnected.ordinal()] = 3;
        CONNECTOR_LOCK_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState.VpcConnectedAndLocked.ordinal()] = 4;
        CONNECTOR_LOCK_CASES[DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState.DcConnected.ordinal()] = 5;
    }

    /**
     * The fragment whose binding views are drawn and whose ChargeTopViewModel is read for each
     * icon and then updated at the end. It is fixed for the observer's lifetime.
     */
    public final MU76_01_Battery18PhvFragment owner;

    public Battery18PhvDisplayObserver(MU76_01_Battery18PhvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object data) {
                MU76_01_Battery18PhvFragment batteryFragment = (MU76_01_Battery18PhvFragment) owner;
                VehicleChargeInformation chargeInfo = (VehicleChargeInformation) data;
                AppLogger.Logger errLog = AppLogger.ErrorLogger;
                // The observed value is logged here and is otherwise used only by the final
                // updateChargeTopDisplay call; every icon reads the view model's current value
                // instead.
                errLog.debug("observe before18VehicleInfo:" + chargeInfo);
                // BrandResources.instance must be set before the first value arrives. If it is
                // null, the method throws before touching any view, so the screen keeps its
                // previous icons and the display data is not updated.
                BrandResources brand = BrandResources.instance;
                if (brand == null) {
                    throw new RuntimeException("should be initialize");
                }
                // Only the battery error icon uses this flag. The later brand choices repeat the
                // same test in negated form, so Toyota and OEM always share the Toyota drawables.
                boolean isToyotaLike = brand.isToyota() || brand.isOem();
                int batteryErrorResId = isToyotaLike ? R.drawable.battery_error_toyota : R.drawable.battery_error_lexus;
                // There are 21 supply icons, one for each socIndex from 0 to 20. The charge array
                // below has the same length and order, so one index serves both arrays.
                Integer[] batterySupplyIcons = !brand.isToyota() && !brand.isOem()
                        ? new Integer[]{Integer.valueOf(R.drawable.battery_supply_000_004_lexus), Integer.valueOf(R.drawable.battery_supply_005_009_lexus), Integer.valueOf(R.drawable.battery_supply_010_014_lexus), Integer.valueOf(R.drawable.battery_supply_015_019_lexus), Integer.valueOf(R.drawable.battery_supply_020_024_lexus), Integer.valueOf(R.drawable.battery_supply_025_029_lexus), Integer.valueOf(R.drawable.battery_supply_030_034_lexus), Integer.valueOf(R.drawable.battery_supply_035_039_lexus), Integer.valueOf(R.drawable.battery_supply_040_044_lexus), Integer.valueOf(R.drawable.battery_supply_045_049_lexus), Integer.valueOf(R.drawable.battery_supply_050_054_lexus), Integer.valueOf(R.drawable.battery_supply_055_059_lexus), Integer.valueOf(R.drawable.battery_supply_060_064_lexus), Integer.valueOf(R.drawable.battery_supply_065_069_lexus), Integer.valueOf(R.drawable.battery_supply_070_074_lexus), Integer.valueOf(R.drawable.battery_supply_075_079_lexus), Integer.valueOf(R.drawable.battery_supply_080_084_lexus), Integer.valueOf(R.drawable.battery_supply_085_089_lexus), Integer.valueOf(R.drawable.battery_supply_090_094_lexus), Integer.valueOf(R.drawable.battery_supply_095_099_lexus), Integer.valueOf(R.drawable.battery_supply_100_lexus)}
                        : new Integer[]{Integer.valueOf(R.drawable.battery_supply_000_004_toyota), Integer.valueOf(R.drawable.battery_supply_005_009_toyota), Integer.valueOf(R.drawable.battery_supply_010_014_toyota), Integer.valueOf(R.drawable.battery_supply_015_019_toyota), Integer.valueOf(R.drawable.battery_supply_020_024_toyota), Integer.valueOf(R.drawable.battery_supply_025_029_toyota), Integer.valueOf(R.drawable.battery_supply_030_034_toyota), Integer.valueOf(R.drawable.battery_supply_035_039_toyota), Integer.valueOf(R.drawable.battery_supply_040_044_toyota), Integer.valueOf(R.drawable.battery_supply_045_049_toyota), Integer.valueOf(R.drawable.battery_supply_050_054_toyota), Integer.valueOf(R.drawable.battery_supply_055_059_toyota), Integer.valueOf(R.drawable.battery_supply_060_064_toyota), Integer.valueOf(R.drawable.battery_supply_065_069_toyota), Integer.valueOf(R.drawable.battery_supply_070_074_toyota), Integer.valueOf(R.drawable.battery_supply_075_079_toyota), Integer.valueOf(R.drawable.battery_supply_080_084_toyota), Integer.valueOf(R.drawable.battery_supply_085_089_toyota), Integer.valueOf(R.drawable.battery_supply_090_094_toyota), Integer.valueOf(R.drawable.battery_supply_095_099_toyota), Integer.valueOf(R.drawable.battery_supply_100_toyota)};
                Integer[] batteryChargeIcons = !brand.isToyota() && !brand.isOem()
                        ? new Integer[]{Integer.valueOf(R.drawable.battery_charge_000_004_lexus), Integer.valueOf(R.drawable.battery_charge_005_009_lexus), Integer.valueOf(R.drawable.battery_charge_010_014_lexus), Integer.valueOf(R.drawable.battery_charge_015_019_lexus), Integer.valueOf(R.drawable.battery_charge_020_024_lexus), Integer.valueOf(R.drawable.battery_charge_025_029_lexus), Integer.valueOf(R.drawable.battery_charge_030_034_lexus), Integer.valueOf(R.drawable.battery_charge_035_039_lexus), Integer.valueOf(R.drawable.battery_charge_040_044_lexus), Integer.valueOf(R.drawable.battery_charge_045_049_lexus), Integer.valueOf(R.drawable.battery_charge_050_054_lexus), Integer.valueOf(R.drawable.battery_charge_055_059_lexus), Integer.valueOf(R.drawable.battery_charge_060_064_lexus), Integer.valueOf(R.drawable.battery_charge_065_069_lexus), Integer.valueOf(R.drawable.battery_charge_070_074_lexus), Integer.valueOf(R.drawable.battery_charge_075_079_lexus), Integer.valueOf(R.drawable.battery_charge_080_084_lexus), Integer.valueOf(R.drawable.battery_charge_085_089_lexus), Integer.valueOf(R.drawable.battery_charge_090_094_lexus), Integer.valueOf(R.drawable.battery_charge_095_099_lexus), Integer.valueOf(R.drawable.battery_charge_100_lexus)}
                        : new Integer[]{Integer.valueOf(R.drawable.battery_charge_000_004_toyota), Integer.valueOf(R.drawable.battery_charge_005_009_toyota), Integer.valueOf(R.drawable.battery_charge_010_014_toyota), Integer.valueOf(R.drawable.battery_charge_015_019_toyota), Integer.valueOf(R.drawable.battery_charge_020_024_toyota), Integer.valueOf(R.drawable.battery_charge_025_029_toyota), Integer.valueOf(R.drawable.battery_charge_030_034_toyota), Integer.valueOf(R.drawable.battery_charge_035_039_toyota), Integer.valueOf(R.drawable.battery_charge_040_044_toyota), Integer.valueOf(R.drawable.battery_charge_045_049_toyota), Integer.valueOf(R.drawable.battery_charge_050_054_toyota), Integer.valueOf(R.drawable.battery_charge_055_059_toyota), Integer.valueOf(R.drawable.battery_charge_060_064_toyota), Integer.valueOf(R.drawable.battery_charge_065_069_toyota), Integer.valueOf(R.drawable.battery_charge_070_074_toyota), Integer.valueOf(R.drawable.battery_charge_075_079_toyota), Integer.valueOf(R.drawable.battery_charge_080_084_toyota), Integer.valueOf(R.drawable.battery_charge_085_089_toyota), Integer.valueOf(R.drawable.battery_charge_090_094_toyota), Integer.valueOf(R.drawable.battery_charge_095_099_toyota), Integer.valueOf(R.drawable.battery_charge_100_toyota)};
                // Any exception while picking the battery icon, from the view model or from the
                // binding, is logged and leaves the brand's error icon shown instead of stopping
                // the redraw.
                try {
                    // This reads the view model's current value rather than the observed argument.
                    // A null value or a null socForDisplay both give index -1.
                    VehicleChargeInformation viewVal = batteryFragment.getChargeTopViewModel().getDisplayData().getValue();
                    Number socDisplay = viewVal == null ? null : viewVal.socForDisplay;
                    int socIndex;
                    if (socDisplay != null) {
                        // Map the state of charge to one of the 21 gauge icons
                        int soc = socDisplay.intValue();
                        // The bands are half-open and between four and six points wide. For
                        // example, soc 50 meets 49 <= 50 < 55 and gives index 10, and soc 100
                        // gives 20. Any negative value or value above 100 falls through to -1. For
                        // a Double, intValue truncates, so 3.9 counts as 3 and gives index 0.
                        if (0 <= soc && soc < 4) {
                            socIndex = 0;
                        } else if (4 <= soc && soc < 9) {
                            socIndex = 1;
                        } else if (9 <= soc && soc < 13) {
                            socIndex = 2;
                        } else if (13 <= soc && soc < 17) {
                            socIndex = 3;
                        } else if (17 <= soc && soc < 21) {
                            socIndex = 4;
                        } else if (21 <= soc && soc < 26) {
                            socIndex = 5;
                        } else if (26 <= soc && soc < 31) {
                            socIndex = 6;
                        } else if (31 <= soc && soc < 37) {
                            socIndex = 7;
                        } else if (37 <= soc && soc < 43) {
                            socIndex = 8;
                        } else if (43 <= soc && soc < 49) {
                            socIndex = 9;
                        } else if (49 <= soc && soc < 55) {
                            socIndex = 10;
                        } else if (55 <= soc && soc < 60) {
                            socIndex = 11;
                        } else if (60 <= soc && soc < 65) {
                            socIndex = 12;
                        } else if (65 <= soc && soc < 70) {
                            socIndex = 13;
                        } else if (70 <= soc && soc < 75) {
                            socIndex = 14;
                        } else if (75 <= soc && soc < 80) {
                            socIndex = 15;
                        } else if (80 <= soc && soc < 85) {
                            socIndex = 16;
                        } else if (85 <= soc && soc < 89) {
                            socIndex = 17;
                        } else if (89 <= soc && soc < 93) {
                            socIndex = 18;
                        } else if (93 <= soc && soc < 97) {
                            socIndex = 19;
                        } else if (97 <= soc && soc < 101) {
                            socIndex = 20;
                        } else {
                            socIndex = -1;
                        }
                    } else {
                        socIndex = -1;
                    }
                    errLog.debug("setBatteryChargeRate index:" + socIndex);
                    // Index -1 goes straight to the error icon. Otherwise batteryIcon stays null
                    // until the plug status chooses between the supply set and the charge set.
                    Integer batteryIcon = socIndex == -1 ? batteryErrorResId : null;
                    if (batteryIcon == null) {
                        VehicleChargeInformation viewVal2 = batteryFragment.getChargeTopViewModel().getDisplayData().getValue();
                        DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus plugStatus;
                        if (viewVal2 == null) {
                            plugStatus = null;
                        } else {
                            plugStatus = viewVal2.plugStatus;
                        }

                        // If the index is valid but there is no plug status, batteryIcon stays
                        // null, and the setImageResource call below falls back to the error icon.
                        if (plugStatus != null) {
                            int resId;
                            // This switch uses the raw PlugStatus ordinal, not PLUG_STATUS_CASES.
                            // The supply set is chosen for the constants declared at positions 11,
                            // 12 and 13, and the charge set for all others. Reordering PlugStatus
                            // constants, or inserting new ones, changes which states show supply
                            // icons.
                            switch (plugStatus.ordinal()) {
                                case 11:
                                case 12:
                                case 13:
                                    resId = batterySupplyIcons[socIndex].intValue();
                                    break;
                                default:
                                    resId = batteryChargeIcons[socIndex].intValue();
                                    break;
                            }
                            batteryIcon = Integer.valueOf(resId);
                        } else {
                            batteryIcon = null;
                        }
                    }
                    batteryFragment.getBinding().batteryIcon.setImageResource(batteryIcon != null ? batteryIcon.intValue() : batteryErrorResId);
                } catch (Exception e) {
                    AppLogger.ErrorLogger.error(e);
                    batteryFragment.getBinding().batteryIcon.setImageResource(batteryErrorResId);
                }
                AppLogger.ErrorLogger.debug("getBatteryStatesIcon start");
                // For the connector status icon, displayData is read again. A null value, a null
                // plug status, or a status outside the five table entries all leave resId null.
                VehicleChargeInformation viewVal = batteryFragment.getChargeTopViewModel().getDisplayData().getValue();
                DATA580_Econnect18GetVehicleDataResChargeInfo2.PlugStatus plugStatus;
                if (viewVal == null) {
                    plugStatus = null;
                } else {
                    plugStatus = viewVal.plugStatus;
                }

                Integer resId = null;
                if (plugStatus != null) {
                    // TimerWaiting gives brand icon 02, Charging and FastCharging give icon 03,
                    // and EvFeedingPower and HvFeedingPower give icon 01.
                    switch (PLUG_STATUS_CASES[plugStatus.ordinal()]) {
                        case 1:
                            resId = brand.getBatteryIcon02Res();
                            break;
                        case 2:
                        case 3:
                            resId = brand.getBatteryIcon03Res();
                            break;
                        case 4:
                        case 5:
                            resId = brand.getBatteryIcon01Res();
                            break;
                        default:
                            resId = null;
                            break;
                    }
                }
                AppCompatImageView v = batteryFragment.getBinding().connectorStatusIcon;
                // INVISIBLE rather than GONE keeps the icon's space in the layout. When the icon
                // is hidden its old image stays set, because setImageResource runs only for a
                // non-null resId.
                v.setVisibility(resId != null ? View.VISIBLE : View.INVISIBLE);
                if (resId != null) {
                    v.setImageResource(resId.intValue());
                }
                AppLogger.ErrorLogger.debug("setConnectorStatusIconStatesIconColor start");
                VehicleChargeInformation setData = batteryFragment.getChargeTopViewModel().getDisplayData().getValue();
                DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState lockState;
                if (setData == null) {
                    lockState = null;
                } else {
                    lockState = setData.connectorLockState;
                }

                // Null maps to -1 and unlisted states map to 0, and both give the disabled
                // colours. Each of the five listed connection states tints the lock icon with the
                // enabled colours.
                int lockIndex = lockState == null ? -1 : CONNECTOR_LOCK_CASES[lockState.ordinal()];
                ColorStateList lockColor = lockIndex != 1 && lockIndex != 2 && lockIndex != 3 && lockIndex != 4 && lockIndex != 5
                        ? brand.getConnectorIconDisableColors() : brand.getConnectorIconColors();
                batteryFragment.getBinding().connectorLockIcon.setImageTintList(lockColor);
                AppLogger.ErrorLogger.debug("setConnectorStatusLockIconColor start");
                VehicleChargeInformation lockData = batteryFragment.getChargeTopViewModel().getDisplayData().getValue();
                DATA580_Econnect18GetVehicleDataResChargeInfo2.ConnectorLockState lockStateVal;
                if (lockData == null) {
                    lockStateVal = null;
                } else {
                    lockStateVal = lockData.connectorLockState;
                }

                ColorStateList lockIconColor;
                // This second lock-state switch drives fuelGaugeIcon. AcConnected and VpcConnected
                // get the disabled colours, and AcConnectedAndLocked and VpcConnectedAndLocked get
                // the enabled colours. DcConnected, unlisted states and null give no tint.
                switch (lockStateVal == null ? -1 : CONNECTOR_LOCK_CASES[lockStateVal.ordinal()]) {
                    case 1:
                        lockIconColor = brand.getConnectorIconDisableColors();
                        break;
                    case 2:
                    case 4:
                        lockIconColor = brand.getConnectorIconColors();
                        break;
                    case 3:
                        lockIconColor = brand.getConnectorIconDisableColors();
                        break;
                    default:
                        lockIconColor = null;
                        break;
                }

                AppCompatImageView lockIcon = batteryFragment.getBinding().fuelGaugeIcon;
                lockIcon.setImageTintList(lockIconColor);
                // A null tint means GONE, so unlike the connector status icon this view gives up
                // its layout space. The null tint is also applied before hiding, which clears any
                // earlier tint.
                lockIcon.setVisibility(lockIconColor != null ? View.VISIBLE : View.GONE);
                AppLogger.ErrorLogger.debug("setFuelLevelGauge start");
                // The fuel icons follow the same brand rule: Lexus drawables unless the brand is
                // Toyota or OEM, with 11 entries indexed 0 to 10.
                int fuelErrorResId = !brand.isToyota() && !brand.isOem() ? R.drawable.ic_driving_monitor_fuel_error_lexus : R.drawable.ic_driving_monitor_fuel_error_toyota;
                Integer[] fuelIconsRes = !brand.isToyota() && !brand.isOem()
                        ? new Integer[]{Integer.valueOf(R.drawable.ic_driving_monitor_fuel_000_009_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_010_019_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_020_029_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_030_039_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_040_049_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_050_059_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_060_069_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_070_079_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_080_089_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_090_099_lexus), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_100_lexus)}
                        : new Integer[]{Integer.valueOf(R.drawable.ic_driving_monitor_fuel_000_009_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_010_019_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_020_029_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_030_039_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_040_049_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_050_059_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_060_069_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_070_079_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_080_089_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_090_099_toyota), Integer.valueOf(R.drawable.ic_driving_monitor_fuel_100_toyota)};
                // As with the battery icon, an exception here is logged and replaced by the fuel
                // error icon, so the final display update still runs.
                try {
                    VehicleChargeInformation fuelData = batteryFragment.getChargeTopViewModel().getDisplayData().getValue();
                    Number fuelGauge = fuelData == null ? null : fuelData.fuelGageIndicationSignal;
                    int fuelIcon = 0;
                    if (fuelGauge != null) {
                        // Raw gauge signal 0..255 mapped to 11 icon steps
                        int fuelPercent = fuelGauge.intValue();
                        // Each half-open band covers about a tenth of 0 to 255. For example, 100
                        // meets 77 <= 100 < 102 and gives step 3, and 128 gives step 5. Only
                        // exactly 255 gives step 10. Negative values, and values from 256 up, give
                        // -1.
                        if (0 <= fuelPercent && fuelPercent < 26) {
                            fuelIcon = 0;
                        } else if (26 <= fuelPercent && fuelPercent < 51) {
                            fuelIcon = 1;
                        } else if (51 <= fuelPercent && fuelPercent < 77) {
                            fuelIcon = 2;
                        } else if (77 <= fuelPercent && fuelPercent < 102) {
                            fuelIcon = 3;
                        } else if (102 <= fuelPercent && fuelPercent < 128) {
                            fuelIcon = 4;
                        } else if (128 <= fuelPercent && fuelPercent < 153) {
                            fuelIcon = 5;
                        } else if (153 <= fuelPercent && fuelPercent < 179) {
                            fuelIcon = 6;
                        } else if (179 <= fuelPercent && fuelPercent < 204) {
                            fuelIcon = 7;
                        } else if (204 <= fuelPercent && fuelPercent < 230) {
                            fuelIcon = 8;
                        } else if (230 <= fuelPercent && fuelPercent < 255) {
                            fuelIcon = 9;
                        } else if (255 <= fuelPercent && fuelPercent < 256) {
                            fuelIcon = 10;
                        } else {
                            fuelIcon = -1;
                        }
                    } else {
                        fuelIcon = -1;
                    }
                    // A null signal and an out-of-range signal both end on the error icon, so only
                    // an index from 0 to 10 ever reaches the array.
                    int resIdFuel = fuelGauge != null ? (fuelIcon != -1 ? fuelIconsRes[fuelIcon].intValue() : fuelErrorResId) : fuelErrorResId;
                    batteryFragment.getBinding().fuelLevelIcon.setImageResource(resIdFuel);
                } catch (Exception e) {
                    AppLogger.ErrorLogger.error(e);
                    batteryFragment.getBinding().fuelLevelIcon.setImageResource(fuelErrorResId);
                }
                // This runs after all icons are drawn, including when the battery or fuel lookup
                // failed. It is skipped only when the brand check above threw.
                ChargeTopViewModel chargeVm = batteryFragment.getChargeTopViewModel();
                chargeVm.updateChargeTopDisplay(chargeInfo);
    }
}
