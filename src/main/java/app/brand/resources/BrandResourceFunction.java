/*
 * Bundles many small, unrelated callbacks into one class. A single int kind is fixed when an
 * instance is built, and it selects what resolveResource and parse do; the other interface methods
 * ignore it. resolveResource, depending on the kind, unwraps a holder, throws a timeout error,
 * advances a cursor, serializes a report or event to bytes, or maps a brand plus a screen, time
 * zone or season to an Android color or drawable resource id. Every brand mapping translates the
 * enum ordinal through a SwitchMaps table and returns null when the index is not 1, 2 or 3. parse
 * reads either a generic element or a binary-image record from a JsonReader, and the remaining
 * methods report a device form factor, return a fixed status code, or discard events and errors.
 */
package app.brand.resources;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Objects;

import util.blocking.BlockingException;
import callbacks.Callbacks;
import kotlin.jvm.internal.Intrinsics;
import dispatch.EventDispatchers;
import events.EventDispatcher;
import events.EventObject;
import holder.ValueHolder;
import indicator.IndicatorBinding;
import app.json.JsonEncoder;
import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import kotlin.NoWhenBranchMatchedException;
import messaging.EventExtension;
import model.BinaryImage;
import model.CrashReport;
import platform.DeviceTypeFunction;
import platform.PayloadTransformer;
import platform.TransportEncoding;
import encoding.proto.ProtoEncoderRegistry;
import push.ProtoRegistryHolder;
import push.TokenHolder;
import sender.ReportSender;
import serialization.ReportJsonTransform;
import store.EventStore;
import task.Continuation;
import task.PendingResult;
import app.transform2.Converter;
import kotlin.Pair;
import kotlin.Triple;
import widget.BrandStyles;

/**
 * Implements eight interfaces at once, so every instance carries every method. A caller picks the
 * behavior by which shared constant it holds and which interface method it calls on it.
 */
public final class BrandResourceFunction implements Converter, PayloadTransformer, EventStore.ErrorHandler, Callbacks.ContinuationHandler,
        EventDispatcher.EventHandler, ReportJsonTransform.JsonReadFunction, DeviceTypeFunction, Continuation {
    /**
     * Each constant is one shared instance that differs from the others only in kind.
     * resolveResource and parse switch on that kind, while onTaskComplete, handle, extract and
     * onError behave the same for all of them.
     */
    public static final BrandResourceFunction VALUE_GETTER = new BrandResourceFunction(0);
    public static final BrandResourceFunction ERROR_IGNORER = new BrandResourceFunction(1);
    public static final BrandResourceFunction OPEN_DB_TIMEOUT = new BrandResourceFunction(2);
    public static final BrandResourceFunction LOCK_TIMEOUT = new BrandResourceFunction(3);
    public static final BrandResourceFunction CURSOR_MOVE_TO_NEXT = new BrandResourceFunction(4);
    public static final BrandResourceFunction EVENT_IGNORER = new BrandResourceFunction(5);
    public static final BrandResourceFunction DEVICE_FORM_FACTOR = new BrandResourceFunction(6);
    public static final BrandResourceFunction ELEMENT_PARSER = new BrandResourceFunction(7);
    public static final BrandResourceFunction BINARY_IMAGE_PARSER = new BrandResourceFunction(8);
    public static final BrandResourceFunction REPORT_TO_BYTES = new BrandResourceFunction(9);
    public static final BrandResourceFunction FORBIDDEN_STATUS = new BrandResourceFunction(10);
    public static final BrandResourceFunction EVENT_TO_BYTES = new BrandResourceFunction(11);
    public static final BrandResourceFunction INDICATOR_FILL_WHITE_COLOR = new BrandResourceFunction(12);
    public static final BrandResourceFunction INDICATOR_BASE_DRAWABLE = new BrandResourceFunction(13);
    public static final BrandResourceFunction TIME_ZONE_LIGHT_COLOR = new BrandResourceFunction(14);
    public static final BrandResourceFunction SEASON_BACKGROUND_DRAWABLE = new BrandResourceFunction(15);
    /**
     * Kinds jump from 15 to 27; no constant here uses the values 16 to 26.
     */
    public static final BrandResourceFunction SCREEN_FOR_TAB = new BrandResourceFunction(27);
    public static final BrandResourceFunction BOTTOM_CAR_ICON_DRAWABLE = new BrandResourceFunction(28);
    public static final BrandResourceFunction TAB_TINT_COLOR = new BrandResourceFunction(29);

    // Selects which of the shared functions this instance performs.
    public final int kind;

    /**
     * Dispatches on kind, and each case casts the argument to the type that case expects, so a
     * mismatched argument throws ClassCastException. The brand-based cases return a boxed resource
     * id or null. result, brandIndex and fillWhiteColor are declared once and shared by all cases,
     * so each call starts with result null and brandIndex -1.
     */
    @Override
    public final Object resolveResource(Object o) {
        int type = kind;
        int fillWhiteColor = R.color.oem_fill_white;
        // null is the fallback return for every brand, screen or zone index that a case does not
        // map.
        Integer result = null;
        // -1 stands for a null brand and matches none of 1, 2 or 3, so in every brand-based case a
        // null brand yields null.
        int brandIndex = -1;
        switch (type) {
            case 0:
                // Kind 0 just unwraps the holder; a null argument throws NullPointerException on
                // the call.
                return ((ValueHolder) o).getValue();
            case 2:
                {
                    // Kinds 2 and 3 never return normally. The throwable passed in becomes the
                    // cause of a BlockingException, so the caller sees the timeout message with
                    // the original failure attached.
                    Throwable e = (Throwable) o;
                    TransportEncoding encoding = EventStore.PROTO_ENCODING;
                    throw new BlockingException("Timed out while trying to open db.", e);
                }
            case 3:
                {
                    Throwable e = (Throwable) o;
                    TransportEncoding encoding = EventStore.PROTO_ENCODING;
                    throw new BlockingException("Timed out while trying to acquire the lock.", e);
                }
            case 4:
                // Kind 4 advances the cursor by one row and returns the boxed result, which is
                // false once the cursor has moved past the last row.
                return ((Cursor) o).moveToNext();
            case 9:
                {
                    CrashReport report = (CrashReport) o;
                    // Kind 9 serializes the crash report to JSON text through the shared
                    // transform, then encodes that text as UTF-8 bytes.
                    return ReportSender.JSON_TRANSFORM.toJson(report).getBytes(Charset.forName("UTF-8"));
                }
            case 11:
                {
                    EventExtension extension = (EventExtension) o;
                    // Both the extension and the shared encoder are checked first, so a null in
                    // either fails with NullPointerException before any stream is created.
                    Objects.requireNonNull(extension);
                    ProtoEncoderRegistry encoder = ProtoRegistryHolder.ENCODER;
                    Objects.requireNonNull(encoder);
                    // The in-memory stream grows as the encoder writes. If encode throws
                    // IOException, the catch keeps whatever bytes were already written, and those
                    // are returned.
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        encoder.encode(extension, stream);
                    } catch (IOException e) {}
                    return stream.toByteArray();
                }
            case 12:
                {
                    Brand brand = (Brand) o;
                    if (brand != null) {
                        // The IndicatorBinding table turns the brand ordinal into 1, 2 or 3; any
                        // other index returns null.
                        brandIndex = IndicatorBinding.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                    }
                    // Indexes 1 and 2 each replace the color with their own fill-white color.
                    // Index 3 keeps the oem fill-white color chosen at the start of the method, so
                    // brand index 3 returns that oem color boxed.
                    if (brandIndex != 1) {
                        if (brandIndex != 2) {
                            if (brandIndex != 3) {
                                return result;
                            }
                        } else {
                            fillWhiteColor = R.color.lexus_fill_white;
                        }
                    } else {
                        fillWhiteColor = R.color.toyota_fill_white;
                    }
                    result = fillWhiteColor;
                    return result;
                }
            case 13:
                {
                    Brand brand = (Brand) o;
                    if (brand != null) {
                        brandIndex = IndicatorBinding.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                    }
                    // Indexes 1 and 3 share this default indicator drawable; only index 2 swaps it
                    // for its own.
                    int resId = R.drawable.ic_indicator_base_toyota;
                    if (brandIndex != 1) {
                        if (brandIndex != 2) {
                            if (brandIndex != 3) {
                                return result;
                            }
                        } else {
                            resId = R.drawable.ic_indicator_base_lexus;
                        }
                    }
                    result = resId;
                    return result;
                }
            case 14:
                {
                    // Kind 14 takes a Pair of brand and time zone. The zone picks a time of day,
                    // and the brand then picks among three color sets.
                    Pair pair = (Pair) o;
                    Brand brand = (Brand) pair.getFirst();
                    MU08_00_BaseJalriTixViewModel.TimeZone timeZone = (MU08_00_BaseJalriTixViewModel.TimeZone) pair.getSecond();
                    int zoneIndex;
                    // A null time zone becomes -1, which skips the whole block and returns null.
                    if (timeZone == null) {
                        zoneIndex = -1;
                    } else {
                        zoneIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$pd08_JalriTix$md08_JalriTix$MU08_00_BaseJalriTixViewModel$TimeZone[timeZone.ordinal()];
                    }
                    // Zone indexes 1 to 5 map to the morning, daylight and evening colors and, for
                    // both 4 and 5, the night colors. Any index outside 1 to 5 other than -1
                    // throws NoWhenBranchMatchedException instead of returning null.
                    if (zoneIndex != -1) {
                        int resId;
                        if (zoneIndex != 1) {
                            if (zoneIndex != 2) {
                                if (zoneIndex != 3) {
                                    // Zones 4 and 5 end in the same brand lookup. Brand indexes 2
                                    // and 3 return their own night colors, and index 1 drops out
                                    // of the nested ifs to the brand-1 night color returned just
                                    // after.
                                    if (zoneIndex != 4) {
                                        if (zoneIndex != 5) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        if (brand != null) {
                                            brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                                        }
                                        if (brandIndex != 1) {
                                            if (brandIndex != 2) {
                                                if (brandIndex != 3) {
                                                    return result;
                                                }
                                                return R.color.oem_sp_night_light;
                                            }
                                            return R.color.lexus_sp_night_light;
                                        }
                                    } else {
                                        if (brand != null) {
                                            brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                                        }
                                        if (brandIndex != 1) {
                                            if (brandIndex != 2) {
                                                if (brandIndex != 3) {
                                                    return result;
                                                }
                                                return R.color.oem_sp_night_light;
                                            }
                                            return R.color.lexus_sp_night_light;
                                        }
                                    }
                                    // Reached only when zone 4 or 5 meets brand index 1.
                                    return R.color.toyota_sp_night_light;
                                }
                                // Zone 3 sets the evening color for the brand and falls through to
                                // the shared assignment at the end of the block. Zones 2 and 1
                                // below follow the same pattern with the daylight and morning
                                // colors.
                                if (brand != null) {
                                    brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                                }
                                if (brandIndex != 1) {
                                    if (brandIndex != 2) {
                                        if (brandIndex != 3) {
                                            return result;
                                        }
                                        resId = R.color.oem_sp_evening_light;
                                    } else {
                                        resId = R.color.lexus_sp_evening_light;
                                    }
                                } else {
                                    resId = R.color.toyota_sp_evening_light;
                                }
                            } else {
                                if (brand != null) {
                                    brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                                }
                                if (brandIndex != 1) {
                                    if (brandIndex != 2) {
                                        if (brandIndex != 3) {
                                            return result;
                                        }
                                        resId = R.color.oem_sp_daylight_light;
                                    } else {
                                        resId = R.color.lexus_sp_daylight_light;
                                    }
                                } else {
                                    resId = R.color.toyota_sp_daylight_light;
                                }
                            }
                        } else {
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            if (brandIndex != 1) {
                                if (brandIndex != 2) {
                                    if (brandIndex != 3) {
                                        return result;
                                    }
                                    resId = R.color.oem_sp_morning_light;
                                } else {
                                    resId = R.color.lexus_sp_morning_light;
                                }
                            } else {
                                resId = R.color.toyota_sp_morning_light;
                            }
                        }
                        // Only zones 1 to 3 reach this assignment. For example, zone 1 with brand
                        // index 3 stores the oem morning color in result.
                        result = resId;
                    }
                    return result;
                }
            case 15:
                {
                    // Kind 15 takes a Pair of brand and season and returns a background drawable
                    // id.
                    Pair pair = (Pair) o;
                    Brand brand = (Brand) pair.getFirst();
                    MU08_00_BaseJalriTixViewModel.SeasonZone seasonZone = (MU08_00_BaseJalriTixViewModel.SeasonZone) pair.getSecond();
                    int resId;
                    // A null season uses -1, which lands in the default branch. A non-null brand
                    // therefore still gets the neutral background rather than null.
                    switch (seasonZone == null ? -1
                            : MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$pd08_JalriTix$md08_JalriTix$MU08_00_BaseJalriTixViewModel$SeasonZone[seasonZone.ordinal()]) {
                        // Season 1 and the default branch both give the neutral background. Index
                        // 2 returns its own drawable, indexes 1 and 3 break out to the shared
                        // neutral drawable after the switch, and anything else returns null.
                        case 1:
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            if (brandIndex != 1) {
                                if (brandIndex == 2) {
                                    return R.drawable.log_bg_neutral_lexus;
                                }
                                if (brandIndex != 3) {
                                    return result;
                                }
                            }
                            break;
                        case 2:
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            // Seasons 2 to 6 each start from the brand-1 drawable and swap it only
                            // for brand index 2, so brand index 3 reuses the brand-1 image.
                            resId = R.drawable.log_bg_spring_toyota;
                            if (brandIndex != 1) {
                                if (brandIndex != 2) {
                                    if (brandIndex != 3) {
                                        return result;
                                    }
                                } else {
                                    resId = R.drawable.log_bg_spring_lexus;
                                }
                            }
                            return resId;
                        case 3:
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            resId = R.drawable.log_bg_summer_toyota;
                            if (brandIndex != 1) {
                                if (brandIndex != 2) {
                                    if (brandIndex != 3) {
                                        return result;
                                    }
                                } else {
                                    resId = R.drawable.log_bg_summer_lexus;
                                }
                            }
                            return resId;
                        case 4:
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            resId = R.drawable.log_bg_autumn_toyota;
                            if (brandIndex != 1) {
                                if (brandIndex != 2) {
                                    if (brandIndex != 3) {
                                        return result;
                                    }
                                } else {
                                    resId = R.drawable.log_bg_autumn_lexus;
                                }
                            }
                            return resId;
                        case 5:
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            resId = R.drawable.log_bg_winter_toyota;
                            if (brandIndex != 1) {
                                if (brandIndex != 2) {
                                    if (brandIndex != 3) {
                                        return result;
                                    }
                                } else {
                                    resId = R.drawable.log_bg_winter_lexus;
                                }
                            }
                            return resId;
                        case 6:
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            resId = R.drawable.log_bg_xmas_toyota;
                            if (brandIndex != 1) {
                                if (brandIndex != 2) {
                                    if (brandIndex != 3) {
                                        return result;
                                    }
                                } else {
                                    resId = R.drawable.log_bg_xmas_lexus;
                                }
                            }
                            return resId;
                        // Seasons 7 and 8 both resolve to the new-year backgrounds under the same
                        // brand rule: index 2 has its own drawable, while indexes 1 and 3 share
                        // one.
                        case 7:
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            if (brandIndex != 1) {
                                if (brandIndex == 2) {
                                    return R.drawable.log_bg_newyear_lexus;
                                }
                                if (brandIndex != 3) {
                                    return result;
                                }
                            }
                            return R.drawable.log_bg_newyear_toyota;
                        case 8:
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            if (brandIndex != 1) {
                                if (brandIndex == 2) {
                                    return R.drawable.log_bg_newyear_lexus;
                                }
                                if (brandIndex != 3) {
                                    return result;
                                }
                            }
                            return R.drawable.log_bg_newyear_toyota;
                        default:
                            if (brand != null) {
                                brandIndex = MU08_00_BaseJalriTixViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            if (brandIndex != 1) {
                                if (brandIndex == 2) {
                                    return R.drawable.log_bg_neutral_lexus;
                                }
                                if (brandIndex != 3) {
                                    return result;
                                }
                            }
                            break;
                    }
                    // Reached only from season 1 or from the default branch, with brand index 1 or
                    // 3.
                    result = R.drawable.log_bg_neutral_toyota;
                    return result;
                }
            case 27:
                {
                    // Only the value 1 selects the notification top screen. null and every other
                    // number, including 0, go to the car-info top screen.
                    Integer tab = (Integer) o;
                    return tab == null || tab.intValue() != 1
                            ? MU00_00_TopViewModel.Screen.MU00_01_CAR_INFO_TOP
                            : MU00_00_TopViewModel.Screen.MU00_07_NOTIFICATION_TOP;
                }
            case 28:
                {
                    // Kind 28 takes a Triple of brand, screen and a notification flag and returns
                    // a bottom car icon drawable id.
                    Triple triple = (Triple) o;
                    Brand brand = (Brand) triple.getFirst();
                    MU00_00_TopViewModel.Screen screen = (MU00_00_TopViewModel.Screen) triple.getSecond();
                    Boolean hasNotification = (Boolean) triple.getThird();
                    int screenIndex;
                    if (screen == null) {
                        screenIndex = -1;
                    } else {
                        screenIndex = MU00_00_TopViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$unique$pd00_Top$md00_Top$mu00_00_Top$MU00_00_TopViewModel$Screen[screen.ordinal()];
                    }
                    int resId;
                    // Screen index 1 picks the active icons and index 2 the finder-default or
                    // notification icons. Any other index, including the -1 used for a null
                    // screen, returns null.
                    if (screenIndex != 1) {
                        if (screenIndex != 2) {
                            return result;
                        }
                        // Intrinsics.areEqual treats a null flag as not equal to TRUE, so only
                        // Boolean.TRUE picks a notification variant.
                        if (Intrinsics.areEqual(hasNotification, Boolean.TRUE)) {
                            if (brand != null) {
                                brandIndex = MU00_00_TopViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            if (brandIndex != 1) {
                                if (brandIndex != 2) {
                                    if (brandIndex != 3) {
                                        return result;
                                    }
                                    resId = R.drawable.ic_bottom_car_notification_oem;
                                } else {
                                    resId = R.drawable.ic_bottom_car_notification_lexus;
                                }
                            } else {
                                resId = R.drawable.ic_bottom_car_notification_toyota;
                            }
                        } else {
                            if (brand != null) {
                                brandIndex = MU00_00_TopViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                            }
                            // Without a notification on screen 2, brand index 3 keeps the brand-1
                            // finder-default drawable. The other three icon groups each have a
                            // separate oem drawable.
                            resId = R.drawable.ic_bottom_car_finder_default_toyota;
                            if (brandIndex != 1) {
                                if (brandIndex != 2) {
                                    if (brandIndex != 3) {
                                        return result;
                                    }
                                } else {
                                    resId = R.drawable.ic_bottom_car_finder_default_lexus;
                                }
                            }
                        }
                    } else if (Intrinsics.areEqual(hasNotification, Boolean.TRUE)) {
                        // Screen index 1 with a notification: for example, brand index 3 gives the
                        // oem active-notification icon.
                        if (brand != null) {
                            brandIndex = MU00_00_TopViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                        }
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                                resId = R.drawable.ic_bottom_car_active_notification_oem;
                            } else {
                                resId = R.drawable.ic_bottom_car_active_notification_lexus;
                            }
                        } else {
                            resId = R.drawable.ic_bottom_car_active_notification_toyota;
                        }
                    } else {
                        if (brand != null) {
                            brandIndex = MU00_00_TopViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                        }
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                                resId = R.drawable.ic_bottom_car_finder_active_oem;
                            } else {
                                resId = R.drawable.ic_bottom_car_finder_active_lexus;
                            }
                        } else {
                            resId = R.drawable.ic_bottom_car_finder_active_toyota;
                        }
                    }
                    // Every path that reaches here has set resId, so the boxed id is never null at
                    // this point.
                    result = resId;
                    return result;
                }
            // Kind 29 ends up here, and so does every other kind that has no case above. The
            // argument must then be a Pair holding a brand and a screen, or the cast throws
            // ClassCastException.
            default:
                {
                    // Takes a Pair of brand and screen and returns a color resource id.
                    Pair pair = (Pair) o;
                    Brand brand = (Brand) pair.getFirst();
                    MU00_00_TopViewModel.Screen screen = (MU00_00_TopViewModel.Screen) pair.getSecond();
                    int screenIndex;
                    if (screen == null) {
                        screenIndex = -1;
                    } else {
                        screenIndex = MU00_00_TopViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$product$unique$pd00_Top$md00_Top$mu00_00_Top$MU00_00_TopViewModel$Screen[screen.ordinal()];
                    }
                    int resId;
                    // Screen index 2 maps to the fill-black colors, screen index 1 to the primary
                    // colors, and any other screen index returns null.
                    if (screenIndex != 1) {
                        if (screenIndex != 2) {
                            return result;
                        }
                        if (brand != null) {
                            brandIndex = MU00_00_TopViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                        }
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                                resId = R.color.oem_fill_black;
                            } else {
                                resId = R.color.lexus_fill_black;
                            }
                        } else {
                            resId = R.color.toyota_fill_black;
                        }
                    } else {
                        if (brand != null) {
                            brandIndex = MU00_00_TopViewModel.SwitchMaps.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand.ordinal()];
                        }
                        // On screen index 1, brand index 2 gets its text-link color instead of a
                        // primary color; indexes 1 and 3 get their primary colors.
                        if (brandIndex != 1) {
                            if (brandIndex != 2) {
                                if (brandIndex != 3) {
                                    return result;
                                }
                                resId = R.color.oem_primary;
                            } else {
                                resId = R.color.lexus_text_link;
                            }
                        } else {
                            resId = R.color.toyota_primary;
                        }
                    }
                    result = resId;
                    return result;
                }
        }
    }

    /**
     * Kind 7 hands the reader to ReportJsonTransform.parseElement; every other kind parses one
     * binary-image object. The reader must sit at the start of a JSON object, and that whole
     * object is consumed, closing brace included.
     */
    @Override
    public final Object parse(JsonReader reader) throws IOException {
        switch (kind) {
            case 7:
                return ReportJsonTransform.parseElement(reader);
            default:
                {
                    JsonEncoder encoder = ReportJsonTransform.JSON_ENCODER;
                    BinaryImage.Builder builder = new BinaryImage.Builder();
                    reader.beginObject();
                    // Keys may come in any order. Each handled key reads exactly one value and
                    // continues to the next hasNext, while unknown keys are passed over with
                    // skipValue so the reader stays aligned on the next name.
                    while (reader.hasNext()) {
                        String key = reader.nextName();
                        Objects.requireNonNull(key);
                        switch (key) {
                            case "name":
                                {
                                    String name = reader.nextString();
                                    // name is the only field given an explicit null check here.
                                    Objects.requireNonNull(name, "Null name");
                                    builder.name = name;
                                    continue;
                                }
                            case "size":
                                builder.size = reader.nextLong();
                                continue;
                            case "uuid":
                                {
                                    // The uuid arrives Base64-encoded, and flag 2 is
                                    // Base64.NO_WRAP. The decoded bytes are turned back into text
                                    // with the charset constant CrashReport.UTF_8, and malformed
                                    // Base64 makes decode throw IllegalArgumentException.
                                    byte[] bytes = Base64.decode(reader.nextString(), 2);
                                    builder.uuid = new String(bytes, CrashReport.UTF_8);
                                    continue;
                                }
                            case "baseAddress":
                                builder.baseAddress = reader.nextLong();
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    // endObject must follow the loop to consume the closing brace; otherwise the
                    // caller's next read would still be inside this object.
                    reader.endObject();
                    // Any of the four keys missing from the JSON leaves that builder field at its
                    // starting value.
                    return builder.build();
                }
        }
    }

    /**
     * Accepts any int. A value with no matching case falls to the default branch of both
     * resolveResource and parse.
     */
    public BrandResourceFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores both the pending result and kind, and always returns the boxed integer 403.
     */
    @Override
    public final Object onTaskComplete(PendingResult pendingResult) {
        Object token = TokenHolder.INSTANCE;
        return 403;
    }

    /**
     * Does nothing with the event, whatever the kind.
     */
    @Override
    public final void handle(EventObject event) {
        BrandResourceFunction handler = EventDispatchers.NO_OP_HANDLER;
    }

    /**
     * The argument must be a Context. Platform feature flags are checked in a fixed order and the
     * first match wins, so a device declaring both the television and watch features reports "tv";
     * a device with none of the four gets an empty string.
     */
    @Override
    public final String extract(Object o) {
        Context context = (Context) o;
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }

    /**
     * Discards the exception: nothing is logged or rethrown, whatever the kind.
     */
    @Override
    public final void onError(Exception e) {}
}
