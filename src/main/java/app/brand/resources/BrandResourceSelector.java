/*
 * Maps inputs chosen by a small integer kind to parsed report objects, cached rows, brand values
 * and brand-specific colour or drawable resource ids. Each public static instance fixes one kind,
 * and every callback switches on it, so one shared instance can serve as a JSON parser, a value
 * resolver, a tab strategy or a task listener. The JSON parser builds file and frame-group reports
 * field by field, and the resolver turns cursors, producers and Kotlin pairs or triples into
 * values. Brand lookups go through per-screen mapping tables, where index 1, 2 and 3 pick the
 * Toyota, Lexus and OEM resource and other indexes give null or a Toyota fallback. Kinds with no
 * matching case fall through to a shared default branch in each method.
 */
package app.brand.resources;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.datatransport.Priority;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.base2.BaseFragment;
import app.brand.BrandLiveDataHolder;
import cache.CacheEntry;
import cache.CacheEntryData;
import carimage.CarImagePanelFragment;
import app.data.CurrentSelectedCar;
import app.data.TopDisplayFailure;
import app.panel.DeviceModel;
import app.json.JsonEncoder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import json.JsonCodecs;
import logging.AppLogger;
import priority.PriorityMapper;
import producers.ObjectProducer;
import producers.ObjectSupplier;
import registrar.RegistrarProcessor;
import report.FileContent;
import report.FrameGroup;
import rowmapping.CursorRowMapper;
import store.ValueResolver;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import theme.BrandTheme;
import app.transform2.Converter;
import kotlin.Triple;
import kotlin.Pair;
import version.LibraryVersions;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.product.common.pd08_JalriTix.md08_JalriTix.MU08_00_BaseJalriTixViewModel;
import jp.co.melneren.mytoyotaplus.product.unique.pd00_Top.md00_Top.mu00_00_Top.MU00_00_TopViewModel;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Stateless apart from the final kind, so the shared instances can be reused from any caller;
 * which interface method is meaningful depends on the kind chosen.
 */
public final class BrandResourceSelector implements Converter, ValueResolver.Function, LibraryVersions.SdkInfoProvider, RegistrarProcessor, JsonCodecs.ObjectParser, OnCompleteListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Only kinds 0 to 11 and 24 to 29 have instances here; resolve and parse send any kind without
     * its own case to their default branch.
     */
    public static final BrandResourceSelector selector0 = new BrandResourceSelector(0);
    public static final BrandResourceSelector selector1 = new BrandResourceSelector(1);
    public static final BrandResourceSelector selector2 = new BrandResourceSelector(2);
    public static final BrandResourceSelector selector3 = new BrandResourceSelector(3);
    public static final BrandResourceSelector selector4 = new BrandResourceSelector(4);
    public static final BrandResourceSelector selector5 = new BrandResourceSelector(5);
    public static final BrandResourceSelector selector6 = new BrandResourceSelector(6);
    public static final BrandResourceSelector selector7 = new BrandResourceSelector(7);
    public static final BrandResourceSelector selector8 = new BrandResourceSelector(8);
    public static final BrandResourceSelector selector9 = new BrandResourceSelector(9);
    public static final BrandResourceSelector selector10 = new BrandResourceSelector(10);
    public static final BrandResourceSelector selector11 = new BrandResourceSelector(11);
    public static final BrandResourceSelector selector24 = new BrandResourceSelector(24);
    public static final BrandResourceSelector selector25 = new BrandResourceSelector(25);
    public static final BrandResourceSelector selector26 = new BrandResourceSelector(26);
    public static final BrandResourceSelector selector27 = new BrandResourceSelector(27);
    public static final BrandResourceSelector selector28 = new BrandResourceSelector(28);
    public static final BrandResourceSelector selector29 = new BrandResourceSelector(29);
    /**
     * Selects the branch taken in parse and resolve; fixed at construction.
     */
    public final int kind;

    /**
     * Reads one JSON value whose shape depends on kind: 5 gives a FileContent, 6 gives a
     * FrameGroup, and any other kind defers to JsonCodecs.readValue.
     */
    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 5:
                JsonEncoder jsonEncoder = JsonCodecs.ENCODER;
                // Keys may arrive in any order; the builder keeps whichever of filename and
                // contents were seen, and a key given twice keeps the last value.
                FileContent.Builder builder = new FileContent.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String strNextName = jsonReader.nextName();
                    Objects.requireNonNull(strNextName);
                    if (strNextName.equals("filename")) {
                        builder.setFilename(jsonReader.nextString());
                    } else if (strNextName.equals("contents")) {
                        // Flag 2 is Base64.NO_WRAP, so the decoder expects the contents as one
                        // unbroken line of Base64 text.
                        builder.setContents(Base64.decode(jsonReader.nextString(), 2));
                    } else {
                        // Unknown keys are skipped so that added fields in the input do not break
                        // parsing.
                        jsonReader.skipValue();
                    }
                }
                // endObject must follow the loop; without it the reader would still be inside the
                // object when the caller reads on.
                jsonReader.endObject();
                return builder.build();
            case 6:
                JsonEncoder jsonEncoder2 = JsonCodecs.ENCODER;
                FrameGroup.Builder builder2 = new FrameGroup.Builder();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String strNextName2 = jsonReader.nextName();
                    Objects.requireNonNull(strNextName2);
                    switch (strNextName2) {
                        case "frames":
                            // Each list element is read with BrandResolver.JSON_DEFAULT_READER, so
                            // the frame format is set there, not here.
                            builder2.frames = JsonCodecs.readList(jsonReader, BrandResolver.JSON_DEFAULT_READER);
                            break;
                        case "name":
                            String strNextString = jsonReader.nextString();
                            // A JSON null for name fails here with the message "Null name" instead
                            // of leaving the builder with a null name.
                            Objects.requireNonNull(strNextString, "Null name");
                            builder2.name = strNextString;
                            break;
                        case "importance":
                            // nextInt throws if importance is not numeric, so a bad value aborts
                            // the whole group.
                            builder2.importance = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                return builder2.build();
            default:
                return JsonCodecs.readValue(jsonReader);
        }
    }

    /**
     * Converts obj according to kind: delegation for 0 and 1, cursor rows for 2, brand
     * normalisation for 8, 24 and the default, resource ids for 9, 11, 26 and 27, and a boolean
     * for 25.
     */
    @Override
    public final Object resolve(Object obj) {
        // Fallback brand returned by the normalising kinds when the input is null or has no table
        // entry.
        Brand brand2 = Brand.Toyota;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 only unwrap a producer or supplier; a wrong input type fails with
                // ClassCastException.
                return ((ObjectProducer) obj).produce();
            case 1:
                return ((ObjectSupplier) obj).supply();
            case 2:
                CursorRowMapper cursorRowMapper = ValueResolver.ROW_MAPPER;
                ArrayList arrayList = new ArrayList();
                // Consumes the cursor from its current position to the end, one cache entry per
                // row; an empty cursor yields an empty list, and the cursor is left open for the
                // caller.
                while (((Cursor) obj).moveToNext()) {
                    CacheEntry.Builder entryBuilder = CacheEntry.builder();
                    // Column 1 holds the event name, 2 the numeric priority and 3 the Base64
                    // payload; column 0 is not read.
                    entryBuilder.setEventName(((Cursor) obj).getString(1));
                    Priority priority = PriorityMapper.fromValue(((Cursor) obj).getInt(2));
                    // The builder from CacheEntry.builder() is cast to CacheEntryData.Entry so
                    // priority and payload can be set as fields; another builder type would fail
                    // here.
                    CacheEntryData.Entry entry = (CacheEntryData.Entry) entryBuilder;
                    entry.priority = priority;
                    String string2 = ((Cursor) obj).getString(3);
                    // A null payload column stays null; otherwise flag 0 is Base64.DEFAULT, which
                    // accepts line breaks in the stored text.
                    entry.payload = string2 == null ? null : Base64.decode(string2, 0);
                    arrayList.add(entry.build());
                }
                return arrayList;
            case 8:
                Brand brand3 = (Brand) obj;
                // The brand is kept only if BrandLiveDataHolder's table maps its ordinal to
                // something other than -1; a null brand, or one mapped to -1, becomes Toyota.
                if (brand3 != null && BrandLiveDataHolder.WhenMappings.$EnumSwitchMapping$0[brand3.ordinal()] != -1) {
                    Intrinsics.checkNotNullExpressionValue(brand3, "it");
                    brand2 = brand3;
                }
                return brand2;
            case 9:
                int i = R.color.oem_primary;
                Brand brand4 = (Brand) obj;
                // A null brand gives index -1, and so a null result.
                int i2 = brand4 == null ? -1 : BrandLiveDataHolder.WhenMappings.$EnumSwitchMapping$0[brand4.ordinal()];
                // Index 1 gives toyota_primary, 2 lexus_primary and 3 oem_primary; any other index
                // gives null.
                return i2 != 1 ? i2 != 2 ? i2 != 3 ? null : Integer.valueOf(i) : Integer.valueOf(R.color.lexus_primary) : Integer.valueOf(R.color.toyota_primary);
            case 11:
                // Expects a pair of brand and time zone; the time zone picks the colour family and
                // the brand picks the variant within it.
                Pair pair = (Pair) obj;
                Brand brand5 = (Brand) pair.getFirst();
                MU08_00_BaseJalriTixViewModel.TimeZone timeZone = (MU08_00_BaseJalriTixViewModel.TimeZone) pair.getSecond();
                // A null time zone gives -1, which returns null before the brand is looked at.
                int i3 = timeZone == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$product$common$pd08_JalriTix$md08_JalriTix$MU08_00_BaseJalriTixViewModel$TimeZone[timeZone.ordinal()];
                if (i3 == -1) {
                    return null;
                }
                // Zone index 1 is morning, 2 daylight, 3 evening, and 4 and 5 both use the night
                // colours; any other index throws NoWhenBranchMatchedException.
                if (i3 != 1) {
                    if (i3 != 2) {
                        if (i3 != 3) {
                            if (i3 != 4) {
                                if (i3 != 5) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Zone indexes 4 and 5 reach identical code, so both resolve to
                                // the same night selector colours.
                                int nightIndex = brand5 == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand5.ordinal()];
                                return nightIndex != 1 ? nightIndex != 2 ? nightIndex != 3 ? null : Integer.valueOf(R.color.selector_color_sp_night_light_button_background_oem) : Integer.valueOf(R.color.selector_color_sp_night_light_button_background_lexus) : Integer.valueOf(R.color.selector_color_sp_night_light_button_background_toyota);
                            }
                            int nightIndex2 = brand5 == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand5.ordinal()];
                            return nightIndex2 != 1 ? nightIndex2 != 2 ? nightIndex2 != 3 ? null : Integer.valueOf(R.color.selector_color_sp_night_light_button_background_oem) : Integer.valueOf(R.color.selector_color_sp_night_light_button_background_lexus) : Integer.valueOf(R.color.selector_color_sp_night_light_button_background_toyota);
                        }
                        int eveningIndex = brand5 == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand5.ordinal()];
                        return eveningIndex != 1 ? eveningIndex != 2 ? eveningIndex != 3 ? null : Integer.valueOf(R.color.selector_color_sp_evening_light_button_background_oem) : Integer.valueOf(R.color.selector_color_sp_evening_light_button_background_lexus) : Integer.valueOf(R.color.selector_color_sp_evening_light_button_background_toyota);
                    }
                    int daylightIndex = brand5 == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand5.ordinal()];
                    return daylightIndex != 1 ? daylightIndex != 2 ? daylightIndex != 3 ? null : Integer.valueOf(R.color.selector_color_sp_daylight_light_button_background_oem) : Integer.valueOf(R.color.selector_color_sp_daylight_light_button_background_lexus) : Integer.valueOf(R.color.selector_color_sp_daylight_light_button_background_toyota);
                }
                int morningIndex = brand5 == null ? -1 : MU08_00_BaseJalriTixViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand5.ordinal()];
                return morningIndex != 1 ? morningIndex != 2 ? morningIndex != 3 ? null : Integer.valueOf(R.color.selector_color_sp_morning_light_button_background_oem) : Integer.valueOf(R.color.selector_color_sp_morning_light_button_background_lexus) : Integer.valueOf(R.color.selector_color_sp_morning_light_button_background_toyota);
            case 24:
                Brand brand18 = (Brand) obj;
                // Same rule as kind 8 but using the table in MU00_00_TopViewModel, so the two
                // kinds can differ in which brands they keep.
                if (brand18 != null && MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand18.ordinal()] != -1) {
                    Intrinsics.checkNotNullExpressionValue(brand18, "it");
                    brand2 = brand18;
                }
                return brand2;
            case 25:
                // Decides whether the network error message is shown; the triple holds the
                // selected car, a per-user failure collection and a per-car failure list.
                Triple licenseBundle = (Triple) obj;
                AppLogger.Logger logger = AppLogger.errorLogger;
                logger.log("isShowNetworkErrorMessage : first=" + licenseBundle.getFirst() + ", second=" + licenseBundle.getSecond() + ", third=" + licenseBundle.getThird());
                // A null or empty collection means no per-user failure; any element at all counts
                // as one.
                Collection second = (Collection) licenseBundle.getSecond();
                boolean z = !(second == null || second.isEmpty());
                logger.log("isShowNetworkErrorMessage : existTopDisplayDataAcquisitionFailurePerUser=" + z);
                CurrentSelectedCar first = (CurrentSelectedCar) licenseBundle.getFirst();
                String str;
                // A missing car or service name falls back to "OneID" and a missing relation id to
                // "0", so failures recorded under those defaults still match when no car is
                // selected.
                if (first == null || (str = first.serviceName) == null) {
                    str = "OneID";
                }
                String str2;
                if (first == null || (str2 = first.relationId) == null) {
                    str2 = "0";
                }
                List third = (List) licenseBundle.getThird();
                TopDisplayFailure match = null;
                if (third != null) {
                    // first failure recorded for the selected car's service and relation
                    for (Object item : third) {
                        TopDisplayFailure failure = (TopDisplayFailure) item;
                        if (Intrinsics.areEqual(str, failure.serviceName) && Intrinsics.areEqual(str2, failure.relationId)) {
                            match = failure;
                            break;
                        }
                    }
                }
                // Example: with a car on service "A" and relation "7", the list [("A","7")] gives
                // true even when the per-user collection is empty, while [("A","8")] gives false.
                boolean z2 = match != null;
                AppLogger.errorLogger.log("isShowNetworkErrorMessage : existTopDisplayDataAcquisitionFailurePerCar=" + z2);
                // The result is true if either per-user or per-car failures exist.
                return Boolean.valueOf(z || z2);
            case 26:
                Triple licenseBundle2 = (Triple) obj;
                Brand brand19 = (Brand) licenseBundle2.getFirst();
                MU00_00_TopViewModel.Screen screen = (MU00_00_TopViewModel.Screen) licenseBundle2.getSecond();
                Boolean bool = (Boolean) licenseBundle2.getThird();
                // Expects a triple of brand, screen and a notification flag; the screen picks
                // active or inactive icons and the flag picks the notification variant.
                int iOrdinal = screen == null ? -1 : MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$product$unique$pd00_Top$md00_Top$mu00_00_Top$MU00_00_TopViewModel$Screen[screen.ordinal()];
                // Screen index 2 uses the active icons and index 1 the plain ones; any other
                // index, including -1 for a null screen, returns null.
                if (iOrdinal != 1) {
                    if (iOrdinal != 2) {
                        return null;
                    }
                    // Only Boolean.TRUE selects the notification icon; false and null both give
                    // the icon without it.
                    if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                        int i17 = brand19 != null ? MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand19.ordinal()] : -1;
                        return i17 != 1 ? i17 != 2 ? i17 != 3 ? null : Integer.valueOf(R.drawable.ic_bottom_information_active_notification_oem) : Integer.valueOf(R.drawable.ic_bottom_information_active_notification_lexus) : Integer.valueOf(R.drawable.ic_bottom_information_active_notification_toyota);
                    }
                    int i18 = brand19 != null ? MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand19.ordinal()] : -1;
                    return i18 != 1 ? i18 != 2 ? i18 != 3 ? null : Integer.valueOf(R.drawable.ic_bottom_information_active_oem) : Integer.valueOf(R.drawable.ic_bottom_information_active_lexus) : Integer.valueOf(R.drawable.ic_bottom_information_active_toyota);
                }
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    int i19 = brand19 != null ? MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand19.ordinal()] : -1;
                    return i19 != 1 ? i19 != 2 ? i19 != 3 ? null : Integer.valueOf(R.drawable.ic_bottom_information_notification_oem) : Integer.valueOf(R.drawable.ic_bottom_information_notification_lexus) : Integer.valueOf(R.drawable.ic_bottom_information_notification_toyota);
                }
                int i20 = brand19 != null ? MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand19.ordinal()] : -1;
                return i20 != 1 ? i20 != 2 ? i20 != 3 ? null : Integer.valueOf(R.drawable.ic_bottom_information_default_toyota) : Integer.valueOf(R.drawable.ic_bottom_information_default_lexus) : Integer.valueOf(R.drawable.ic_bottom_information_default_toyota);
            case 27:
                Pair pair2 = (Pair) obj;
                Brand brand20 = (Brand) pair2.getFirst();
                MU00_00_TopViewModel.Screen screen2 = (MU00_00_TopViewModel.Screen) pair2.getSecond();
                // Screen index 2 gives brand primary or link colours and index 1 gives the brand's
                // fill-black colour; other screens give null.
                int iOrdinal2 = screen2 == null ? -1 : MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$product$unique$pd00_Top$md00_Top$mu00_00_Top$MU00_00_TopViewModel$Screen[screen2.ordinal()];
                if (iOrdinal2 != 1) {
                    if (iOrdinal2 != 2) {
                        return null;
                    }
                    int i21 = brand20 == null ? -1 : MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand20.ordinal()];
                    return i21 != 1 ? i21 != 2 ? i21 != 3 ? null : Integer.valueOf(R.color.oem_primary) : Integer.valueOf(R.color.lexus_text_link) : Integer.valueOf(R.color.toyota_primary);
                }
                int i22 = brand20 == null ? -1 : MU00_00_TopViewModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand20.ordinal()];
                return i22 != 1 ? i22 != 2 ? i22 != 3 ? null : Integer.valueOf(R.color.oem_fill_black) : Integer.valueOf(R.color.lexus_fill_black) : Integer.valueOf(R.color.toyota_fill_black);
            // Reached by every kind without its own case, including 3 to 7, 10, 28 and 29; it
            // normalises a brand with the DeviceModel table, falling back to Toyota.
            default:
                Brand brand21 = (Brand) obj;
                if (brand21 != null && DeviceModel.WhenMappings.$SwitchMap$jp$co$melneren$mytoyotaplus$repository$model$Brand[brand21.ordinal()] != -1) {
                    Intrinsics.checkNotNullExpressionValue(brand21, "it");
                    brand2 = brand21;
                }
                return brand2;
        }
    }

    /**
     * The kind is not range-checked; an unlisted value simply takes the default branches.
     */
    public BrandResourceSelector(int i) {
        this.kind = i;
    }

    /**
     * Reads minSdkVersion from the application info of the given Context, or returns an empty
     * string when that info is null; a non-Context argument throws ClassCastException.
     */
    @Override
    public final String getMinSdkVersion(Object obj) {
        android.content.pm.ApplicationInfo applicationInfo = ((Context) obj).getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    /**
     * Returns the registrar's own component list, with no filtering or copying.
     */
    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Ignores the task's outcome and logs only that the review manager task finished.
     */
    @Override
    public final void onComplete(Task task) {
        int i = BaseFragment.INITIAL_VALUE;
        // Throws if the task is null; a failed or cancelled task is logged the same way as a
        // successful one.
        Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");
        AppLogger.errorLogger.log("ReviewManagerFactory complete");
    }

    /**
     * Sets no text or icon, so each tab keeps whatever the TabLayout gave it.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int i = CarImagePanelFragment.DEFAULT_POSITION;
    }
}
