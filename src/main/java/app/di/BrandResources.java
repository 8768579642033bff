/*
 * Resolves brand-specific colors, color state lists, drawables and raw resource ids for whichever
 * brand is stored in the static brandState field. Nearly every getter switches on brandState and
 * picks one of three resource ids. Many getters then resolve that id through the shared helpers
 * getColor, getDrawable and getColorStateList, which read appContext; the rest return the id
 * itself. Companion.setBrandState writes brandState, and Companion.getInstance hands out the
 * object held in the static instance field. An object must therefore be stored in instance, with a
 * usable Context, before getInstance is called, and the brand should be set before values are
 * looked up.
 */
package app.di;

import kotlin.NoWhenBranchMatchedException;
import logging.AppLogger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import jp.co.melneren.mytoyotaplus.R;
import jp.co.melneren.mytoyotaplus.repository.model.Brand;

/**
 * The only per-object state is appContext, so two objects built with different contexts always
 * agree on the brand but resolve colors and drawables against their own context and theme.
 */
public final class BrandResources {

    /**
     * Companion.getInstance reads this field and throws a RuntimeException while it is null. The
     * constructor does not write it, so whatever creates the shared object must also store it here
     * before any getInstance call.
     */
    public static BrandResources instance;


    /**
     * Built once when the class is initialized; it keeps no fields of its own and works only on
     * the outer static fields brandState and instance.
     */
    public static final Companion companion = new Companion();


    /**
     * Shared by all instances and read by every brand switch on each call, so a change affects the
     * next lookup. Objects fetched earlier keep the brand they were resolved with. Starts as
     * Toyota. It must not become null: a switch on a null enum throws NullPointerException, not
     * NoWhenBranchMatchedException. setBrandState never stores null, but this public field can also be
     * written directly.
     */
    public static Brand brandState = Brand.Toyota;

    /**
     * Every getter that returns a resolved color, ColorStateList or Drawable goes through this
     * context. If it is null, the first such call throws NullPointerException, while getters that
     * return raw ids keep working. It is public and mutable, so reassigning it changes which
     * context later lookups use.
     */
    public Context appContext;

    /**
     * Stores the context as given, with no null check and no registration in the static instance
     * field.
     */
    public BrandResources(Context context) {
        this.appContext = context;
    }

    /**
     * Returns a packed ARGB color int resolved against appContext and its theme, not a resource
     * id. An id with no matching color resource makes Context.getColor throw
     * Resources.NotFoundException.
     */
    public final int getColor(int resId) {
        return appContext.getColor(resId);
    }

    /**
     * The lint check flagged here concerns loading drawables straight from Context instead of
     * through a compat helper; the suppression only silences the warning and changes no behavior.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final Drawable getDrawable(int resId) {
        // Every Drawable-returning getter in this class funnels through this one call, so a
        // missing drawable id surfaces here as Resources.NotFoundException for whichever brand
        // chose it.
        return appContext.getDrawable(resId);
    }

    /**
     * Loads a color selector resource as a ColorStateList, whose effective color depends on the
     * view state it is applied to, such as pressed, disabled or selected.
     */
    public final ColorStateList getColorStateList(int resId) {
        return appContext.getColorStateList(resId);
    }

    /**
     * Only two distinct images are possible: Oem shares the Toyota drawable. For example,
     * brandState Oem picks ic_system_close_button_toyota and loads it through appContext.
     */
    public final Drawable getCloseButtonIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_system_close_button_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_system_close_button_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_system_close_button_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same shape as the close button getter: the Lexus constant gets its own drawable, while
     * Toyota and Oem load the Toyota-suffixed help image.
     */
    public final Drawable getHelpIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_system_help_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_system_help_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_system_help_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns false for Oem even though many Oem branches in this class load Toyota-suffixed
     * resources, so this check and those getters can disagree on which artwork an Oem user sees.
     */
    public final boolean isToyota() {
        return brandState == Brand.Toyota;
    }

    /**
     * True only for the Oem constant; Toyota and Lexus both give false.
     */
    public final boolean isOem() {
        return brandState == Brand.Oem;
    }

    /**
     * Returns a raw drawable id and never touches appContext, so it works even when appContext is
     * null. Unlike most drawable getters here, each of the three brands has its own border
     * drawable.
     */
    public final int getBorderTopPrimaryRes() {
        switch (brandState) {
            case Toyota:
                return R.drawable.border_top_primary_toyota;
            case Lexus:
                return R.drawable.border_top_primary_lexus;
            case Oem:
                return R.drawable.border_top_primary_oem;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Declared as a boxed Integer, but it is never null: every branch either returns an id or
     * throws.
     */
    public final Integer getOngraySelectorRes() {
        switch (brandState) {
            case Toyota:
                return R.drawable.ic_btn_ongray_selector_toyota;
            case Lexus:
                return R.drawable.ic_btn_ongray_selector_lexus;
            case Oem:
                return R.drawable.ic_btn_ongray_selector_toyota;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Works in two steps: the switch only chooses an id, and one getColor call after it resolves
     * that id. With brandState Oem, best becomes R.color.oem_button_primary, and the method
     * returns that color's ARGB value in appContext's theme.
     */
    public final int getButtonPrimaryColor() {
        // Left unassigned on purpose: the default branch throws, so the compiler can prove best
        // holds a value whenever the return line is reached.
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_button_primary;
                break;
            case Lexus:
                best = R.color.lexus_button_primary;
                break;
            case Oem:
                best = R.color.oem_button_primary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The only resource access in the method, so NoWhenBranchMatchedException can come only
        // from the switch and Resources.NotFoundException only from here.
        return getColor(best);
    }

    /**
     * Button text color counterpart of getButtonPrimaryColor, with the same select-then-resolve
     * steps and a separate color resource for each of the three brands.
     */
    public final int getButtonTextPrimaryColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_button_text_primary;
                break;
            case Lexus:
                best = R.color.lexus_button_text_primary;
                break;
            case Oem:
                best = R.color.oem_button_text_primary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Secondary button text color. It follows the same three-way mapping, so switching brandState
     * between calls changes the result at once.
     */
    public final int getButtonTextSecondaryColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_button_text_secondary;
                break;
            case Lexus:
                best = R.color.lexus_button_text_secondary;
                break;
            case Oem:
                best = R.color.oem_button_text_secondary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Disabled button text color. Callers wanting the state-dependent variants instead can use the
     * ColorStateList getters further down, which bundle several states in one selector.
     */
    public final int getButtonTextDisableColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_button_text_disable;
                break;
            case Lexus:
                best = R.color.lexus_button_text_disable;
                break;
            case Oem:
                best = R.color.oem_button_text_disable;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Main brand color. The value is resolved on every call and not cached, so a later
     * setBrandState or appContext change shows up on the next call.
     */
    public final int getPrimaryColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_primary;
                break;
            case Lexus:
                best = R.color.lexus_primary;
                break;
            case Oem:
                best = R.color.oem_primary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Returns the resource id of a color selector, not a resolved color. Unlike its siblings it
     * makes no getColor call, so the caller must resolve the id itself, for example through
     * getColorStateList, to get state-dependent colors.
     */
    public final int getBoxStrokePrimaryColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_box_stroke_primary_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_box_stroke_primary_lexus;
                break;
            case Oem:
                best = R.color.selector_color_box_stroke_primary_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The raw id is returned unchanged, which also means this method never reads appContext.
        return best;
    }

    /**
     * White fill color for the current brand, resolved through getColor like the other color
     * getters.
     */
    public final int getFillWhiteColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_fill_white;
                break;
            case Lexus:
                best = R.color.lexus_fill_white;
                break;
            case Oem:
                best = R.color.oem_fill_white;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Gray fill color. Every one of the three brands has its own color resource, so no brand
     * reuses another's.
     */
    public final int getFillGrayColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_fill_gray;
                break;
            case Lexus:
                best = R.color.lexus_fill_gray;
                break;
            case Oem:
                best = R.color.oem_fill_gray;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Uses the resource names exactly as they appear in R.color; renaming the color resources
     * would require changing all three branches together.
     */
    public final int getFillUltraLightGrayColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_fill_ultla_light_gray;
                break;
            case Lexus:
                best = R.color.lexus_fill_ultla_light_gray;
                break;
            case Oem:
                best = R.color.oem_fill_ultla_light_gray;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Resolved counterpart of getFillBlackRes. Both use the same three ids, so for one brand and
     * context getColor(getFillBlackRes()) equals this result.
     */
    public final int getFillBlackColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_fill_black;
                break;
            case Lexus:
                best = R.color.lexus_fill_black;
                break;
            case Oem:
                best = R.color.oem_fill_black;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Primary stroke color, chosen per brand and resolved through appContext.
     */
    public final int getStrokePrimaryColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_stroke_primary;
                break;
            case Lexus:
                best = R.color.lexus_stroke_primary;
                break;
            case Oem:
                best = R.color.oem_stroke_primary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Resolved color for the etc stroke, one color resource per brand.
     */
    public final int getEtcStrokeColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_sp_etc_stroke;
                break;
            case Lexus:
                best = R.color.lexus_sp_etc_stroke;
                break;
            case Oem:
                best = R.color.oem_sp_etc_stroke;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Primary text color. Like every switch in this class, it throws NoWhenBranchMatchedException
     * only if brandState holds a Brand constant other than the three cases.
     */
    public final int getTextPrimaryColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_text_primary;
                break;
            case Lexus:
                best = R.color.lexus_text_primary;
                break;
            case Oem:
                best = R.color.oem_text_primary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Resolved counterpart of getTextSecondaryColorRes, using the same three ids.
     */
    public final int getTextSecondaryColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_text_secondary;
                break;
            case Lexus:
                best = R.color.lexus_text_secondary;
                break;
            case Oem:
                best = R.color.oem_text_secondary;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Returns the id rather than the color, for callers that need a resource id. It never reads
     * appContext, so it also works before a context is available.
     */
    public final int getTextSecondaryColorRes() {
        switch (brandState) {
            case Toyota:
                return R.color.toyota_text_secondary;
            case Lexus:
                return R.color.lexus_text_secondary;
            case Oem:
                return R.color.oem_text_secondary;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Id form of getFillBlackColor. The returned int must be resolved before it is used as a
     * color, because the id is not an ARGB value.
     */
    public final int getFillBlackRes() {
        switch (brandState) {
            case Toyota:
                return R.color.toyota_fill_black;
            case Lexus:
                return R.color.lexus_fill_black;
            case Oem:
                return R.color.oem_fill_black;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Primary button background as a selector, so one ColorStateList covers all button states.
     * Example: with brandState Lexus, the lexus background selector is loaded from appContext.
     */
    public final ColorStateList getPrimaryButtonBackgroundColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_primary_button_background_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_primary_button_background_lexus;
                break;
            case Oem:
                best = R.color.selector_color_primary_button_background_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }

    /**
     * Text colors for the primary button, one selector per brand and loaded through
     * getColorStateList.
     */
    public final ColorStateList getPrimaryButtonTextColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_primary_button_text_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_primary_button_text_lexus;
                break;
            case Oem:
                best = R.color.selector_color_primary_button_text_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }

    /**
     * Secondary button background selector. Each brand has its own, so none falls back to the
     * Toyota resource.
     */
    public final ColorStateList getSecondaryButtonBackgroundColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_secondary_button_background_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_secondary_button_background_lexus;
                break;
            case Oem:
                best = R.color.selector_color_secondary_button_background_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }

    /**
     * Secondary button text selector, resolved from the current brandState on every call.
     */
    public final ColorStateList getSecondaryButtonTextColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_secondary_button_text_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_secondary_button_text_lexus;
                break;
            case Oem:
                best = R.color.selector_color_secondary_button_text_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }

    /**
     * Stroke colors for the secondary button. A stroke needs its own selector because the outline
     * changes with the button's state separately from the fill.
     */
    public final ColorStateList getSecondaryButtonStrokeColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_secondary_button_stroke_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_secondary_button_stroke_lexus;
                break;
            case Oem:
                best = R.color.selector_color_secondary_button_stroke_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }

    /**
     * Background selector for text links, chosen per brand.
     */
    public final ColorStateList getTextLinkBackgroundColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_text_link_background_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_text_link_background_lexus;
                break;
            case Oem:
                best = R.color.selector_color_text_link_background_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }

    /**
     * Text selector for links, which pairs with getTextLinkBackgroundColors when a link is styled
     * as a stateful view.
     */
    public final ColorStateList getTextLinkTextColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_text_link_text_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_text_link_text_lexus;
                break;
            case Oem:
                best = R.color.selector_color_text_link_text_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }

    /**
     * Single resolved link color, unlike the selector-based link getters above, so it carries no
     * per-state variants.
     */
    public final int getTextLinkColor() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.toyota_text_link;
                break;
            case Lexus:
                best = R.color.lexus_text_link;
                break;
            case Oem:
                best = R.color.oem_text_link;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColor(best);
    }

    /**
     * Loads a brand-specific tag background drawable; each of the three brands has its own
     * resource.
     */
    public final Drawable getTagBackgroundIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.tag_background_color_fill_white_toyota;
                break;
            case Lexus:
                best = R.drawable.tag_background_color_fill_white_lexus;
                break;
            case Oem:
                best = R.drawable.tag_background_color_fill_white_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Connector icon color selector for the enabled look, one per brand.
     */
    public final ColorStateList getConnectorIconColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_connector_icon_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_connector_icon_lexus;
                break;
            case Oem:
                best = R.color.selector_color_connector_icon_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }

    /**
     * Disabled variant of the connector icon selector. The caller chooses between the two methods;
     * neither reads any enable flag itself.
     */
    public final ColorStateList getConnectorIconDisableColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_connector_icon_disable_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_connector_icon_disable_lexus;
                break;
            case Oem:
                best = R.color.selector_color_connector_icon_disable_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }



    /**
     * Returns a boxed id that is never null. The Oem branch reuses the Toyota resource, so Oem and
     * Toyota always get the same value.
     */
    public final Integer getBatteryIcon01Res() {
        switch (brandState) {
            case Toyota:
                return R.drawable.battely_icon01_toyota;
            case Lexus:
                return R.drawable.battely_icon01_lexus;
            case Oem:
                return R.drawable.battely_icon01_toyota;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Second battery icon id, with the same Oem-to-Toyota reuse as getBatteryIcon01Res.
     */
    public final Integer getBatteryIcon02Res() {
        switch (brandState) {
            case Toyota:
                return R.drawable.battely_icon02_toyota;
            case Lexus:
                return R.drawable.battely_icon02_lexus;
            case Oem:
                return R.drawable.battely_icon02_toyota;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Third battery icon id; only Lexus differs from the other two brands.
     */
    public final Integer getBatteryIcon03Res() {
        switch (brandState) {
            case Toyota:
                return R.drawable.battely_icon03_toyota;
            case Lexus:
                return R.drawable.battely_icon03_lexus;
            case Oem:
                return R.drawable.battely_icon03_toyota;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Does not depend on brand: it reads no brandState and never throws NoWhenBranchMatchedException. The
     * same holds for the other dummy car icons.
     */
    public final Drawable getDummyCar2Icon() {
        return getDrawable(R.drawable.ic_dummy_car2);
    }

    public final Drawable getDummyCarNoTextIcon() {
        return getDrawable(R.drawable.ic_dummy_car_notext);
    }

    /**
     * Initialize picture for the current brand, where Oem shows the Toyota image.
     */
    public final Drawable getInitializePicIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.initialize_pic02_toyota);
            case Lexus:
                return getDrawable(R.drawable.initialize_pic02_lexus);
            case Oem:
                return getDrawable(R.drawable.initialize_pic02_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Radio button default image. Unlike many icons here, Oem has its own drawable, so all three
     * brands differ.
     */
    public final Drawable getRadioDefaultIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.ic_radio2_default_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_radio2_default_lexus;
                break;
            case Oem:
                best = R.drawable.ic_radio2_default_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Checked radio image, paired with getRadioDefaultIcon. Both give every brand its own
     * drawable, so the two states always match in brand styling.
     */
    public final Drawable getRadioCheckIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.ic_radio2_check_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_radio2_check_lexus;
                break;
            case Oem:
                best = R.drawable.ic_radio2_check_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Conversion image, where Oem falls back to the Toyota drawable.
     */
    public final Drawable getLpConversionIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.lp_conversion_toyota);
            case Lexus:
                return getDrawable(R.drawable.lp_conversion_lexus);
            case Oem:
                return getDrawable(R.drawable.lp_conversion_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Flow image, with the same Toyota reuse for Oem as getLpConversionIcon.
     */
    public final Drawable getLp03FlowIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.lp_03_flow_toyota);
            case Lexus:
                return getDrawable(R.drawable.lp_03_flow_lexus);
            case Oem:
                return getDrawable(R.drawable.lp_03_flow_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * External link icon. Only the Lexus constant gets distinct art; the other two load the
     * Toyota-suffixed drawable.
     */
    public final Drawable getExternalLinkIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_system_external_link_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_system_external_link_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_system_external_link_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Kebab menu icon, following the two-image pattern in which Oem reuses Toyota.
     */
    public final Drawable getKebabMenuIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_system_kebab_menu_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_system_kebab_menu_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_system_kebab_menu_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Right arrow icon for the current brand.
     */
    public final Drawable getArrowRightIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_system_arrow_right_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_system_arrow_right_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_system_arrow_right_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Each brand, Oem included, has its own flow allow drawable, chosen into best and loaded once.
     */
    public final Drawable getEtcFlowAllowIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.ic_etc_flow_allow_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_etc_flow_allow_lexus;
                break;
            case Oem:
                best = R.drawable.ic_etc_flow_allow_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Airplane icon, with a separate primary-colored drawable for all three brands.
     */
    public final Drawable getAirplaneIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.ic_system_airplane_primary_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_system_airplane_primary_lexus;
                break;
            case Oem:
                best = R.drawable.ic_system_airplane_primary_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Notifications symbol; Oem loads the Toyota-suffixed drawable.
     */
    public final Drawable getNotificationsSymbolIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_symbol_notifications_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_symbol_notifications_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_symbol_notifications_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Error icon for the current brand, with Oem sharing the Toyota art.
     */
    public final Drawable getSystemErrorIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_system_error_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_system_error_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_system_error_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final Drawable getDummyCarSmallIcon() {
        return getDrawable(R.drawable.ic_dummy_car);
    }

    /**
     * Photo symbol icon; Oem reuses the Toyota drawable.
     */
    public final Drawable getSymbolPhotoIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_symbol_photo_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_symbol_photo_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_symbol_photo_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Default symbol icon; only the Lexus constant loads a different drawable.
     */
    public final Drawable getSymbolDefaultIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_symbol_default_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_symbol_default_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_symbol_default_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Returns null when isEnable is null.
    public final Drawable getServiceInformationIcon(Boolean isEnable) {
        // TRUE and FALSE choose the enable or the disable drawable. The starting 0 never reaches
        // getDrawable, because each branch either assigns best or returns. The brand switch runs
        // before isEnable is checked, so an unknown brand throws NoWhenBranchMatchedException even when
        // isEnable is null.
        int best = 0;
        switch (brandState) {

            case Toyota:
                // Boolean.TRUE.equals compares without unboxing, so a null isEnable falls through
                // to the null return instead of throwing NullPointerException as a plain if
                // (isEnable) would.
                if (Boolean.TRUE.equals(isEnable)) {
                    best = R.drawable.ic_service_information_enable_toyota;
                } else if (Boolean.FALSE.equals(isEnable)) {
                    best = R.drawable.ic_service_information_disable_toyota;
                } else {
                    return null;
                }
                break;
            case Lexus:
                if (Boolean.TRUE.equals(isEnable)) {
                    best = R.drawable.ic_service_information_enable_lexus;
                } else if (Boolean.FALSE.equals(isEnable)) {
                    best = R.drawable.ic_service_information_disable_lexus;
                } else {
                    return null;
                }
                break;
            case Oem:
                if (Boolean.TRUE.equals(isEnable)) {
                    best = R.drawable.ic_service_information_enable_oem;
                } else if (Boolean.FALSE.equals(isEnable)) {
                    // For Oem the enabled state loads an Oem drawable, while the disabled state
                    // loads the Toyota disabled drawable.
                    best = R.drawable.ic_service_information_disable_toyota;
                } else {
                    return null;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Settings symbol, where Oem loads the Toyota resource.
     */
    public final Drawable getSettingsIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_symbol_settings_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_symbol_settings_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_symbol_settings_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Operator service icon for the current brand.
     */
    public final Drawable getOperatorIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_service_operator_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_service_operator_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_service_operator_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The brand's logo (the security section of the notification settings screen): the three logo
     * images the remote start panel picks by the car's service name (app.remote.start.VisibilityRule case 1).
     */
    public final Drawable getLogo() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_logo_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_logo_lexus);
            case Oem:
                // Unlike most Oem icon branches in this class, the logo does not fall back to the
                // Toyota drawable; Oem has a logo resource of its own.
                return getDrawable(R.drawable.logo_subbaru);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Returns null when isEnable is null.
    public final Drawable getServiceNotificationIcon(Boolean isEnable) {
        // The same brand-first, then tri-state logic as getServiceInformationIcon. TRUE or FALSE
        // selects a drawable, null returns null, and an unhandled brand throws before isEnable is
        // examined.
        int best = 0;
        switch (brandState) {

            case Toyota:
                // A null-tolerant comparison, so a null isEnable is never unboxed.
                if (Boolean.TRUE.equals(isEnable)) {
                    best = R.drawable.ic_service_notification_enable_toyota;
                } else if (Boolean.FALSE.equals(isEnable)) {
                    best = R.drawable.ic_service_notification_disable_toyota;
                } else {
                    return null;
                }
                break;
            case Lexus:
                if (Boolean.TRUE.equals(isEnable)) {
                    best = R.drawable.ic_service_notification_enable_lexus;
                } else if (Boolean.FALSE.equals(isEnable)) {
                    best = R.drawable.ic_service_notification_disable_lexus;
                } else {
                    return null;
                }
                break;
            case Oem:
                if (Boolean.TRUE.equals(isEnable)) {
                    best = R.drawable.ic_service_notification_enable_oem;
                } else if (Boolean.FALSE.equals(isEnable)) {
                    // As with the information icon, Oem has its own enabled drawable but uses the
                    // Toyota disabled drawable.
                    best = R.drawable.ic_service_notification_disable_toyota;
                } else {
                    return null;
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Report service icon, with Oem sharing Toyota art.
     */
    public final Drawable getServiceReportIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_service_report_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_service_report_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_service_report_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Edit service icon; the double underscore is part of the actual resource name.
     */
    public final Drawable getEditIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_service__edit_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_service__edit_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_service__edit_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Air conditioner service icon; only the Lexus constant differs.
     */
    public final Drawable getAirConditionerIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_service__air_conditioner_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_service__air_conditioner_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_service__air_conditioner_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Service icon for this feature, chosen per brand with Oem reusing Toyota.
     */
    public final Drawable getJalritixIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_service_jalritix_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_service_jalritix_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_service_jalritix_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Gradient background image, Lexus distinct and the others sharing the Toyota one.
     */
    public final Drawable getLogBackgroundGradIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_log_bg_grad_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_log_bg_grad_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_log_bg_grad_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Intro image for the log screen, with two distinct images across the three brands.
     */
    public final Drawable getLogIntroImageIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.log_intro_image_01_toyota);
            case Lexus:
                return getDrawable(R.drawable.log_intro_image_01_lexus);
            case Oem:
                return getDrawable(R.drawable.log_intro_image_01_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Report intro image, following the same Toyota reuse for Oem.
     */
    public final Drawable getReportIntroImageIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.report_intro_image_01_toyota);
            case Lexus:
                return getDrawable(R.drawable.report_intro_image_01_lexus);
            case Oem:
                return getDrawable(R.drawable.report_intro_image_01_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * All three branches pick the same drawable, so the result never varies by brand. The switch
     * is still evaluated, so unlike the dummy car getters this throws NoWhenBranchMatchedException
     * if brandState holds an unhandled constant.
     */
    public final Drawable getReportDriveBackground() {
        int best;
        switch (brandState) {

            case Toyota:
                best = R.drawable.report_bg_drive;
                break;
            case Lexus:
                best = R.drawable.report_bg_drive;
                break;
            case Oem:
                best = R.drawable.report_bg_drive;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Like getReportDriveBackground, brand-independent in its result but still guarded by the
     * brand switch.
     */
    public final Drawable getReportEcoBackground() {
        int best;
        switch (brandState) {

            case Toyota:
                best = R.drawable.report_bg_eco;
                break;
            case Lexus:
                best = R.drawable.report_bg_eco;
                break;
            case Oem:
                best = R.drawable.report_bg_eco;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Case labels are matched by value, so placing default first changes nothing: default runs
     * only when no label matches. Oem falls through into the Toyota label and gets
     * ic_bottom_menu_default_toyota.
     */
    public final Drawable getBottomMenuDefaultIcon() {
        int best;
        switch (brandState) {
            default:
                throw new NoWhenBranchMatchedException();
            case Oem:
            case Toyota:
                best = R.drawable.ic_bottom_menu_default_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_bottom_menu_default_lexus;
                break;
        }
        return getDrawable(best);
    }

    /**
     * Active bottom menu icon. Here Oem has its own drawable, while the default icon above gives
     * Oem the Toyota one.
     */
    public final Drawable getBottomMenuActiveIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.ic_bottom_menu_active_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_bottom_menu_active_lexus;
                break;
            case Oem:
                best = R.drawable.ic_bottom_menu_active_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Default report tab icon, where Oem reuses the Toyota drawable.
     */
    public final Drawable getBottomReportDefaultIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_bottom_report_default_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_bottom_report_default_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_bottom_report_default_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Active report tab icon. As with the menu pair, Oem gets its own drawable only in the active
     * state.
     */
    public final Drawable getBottomReportActiveIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.ic_bottom_report_active_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_bottom_report_active_lexus;
                break;
            case Oem:
                best = R.drawable.ic_bottom_report_active_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Timer base image for the air conditioner screen; Oem loads the Toyota art.
     */
    public final Drawable getAirConditionerTimerBaseIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_airconditioner_timer_base_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_airconditioner_timer_base_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_airconditioner_timer_base_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Indicator base image, chosen per brand with Toyota reuse for Oem.
     */
    public final Drawable getIndicatorBaseIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_indicator_base_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_indicator_base_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_indicator_base_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Back arrow icon, the counterpart of getArrowRightIcon with the same brand mapping.
     */
    public final Drawable getArrowBackIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_system_arrow_back_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_system_arrow_back_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_system_arrow_back_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Loads a car finder user-position button drawable; only the Lexus constant differs.
     */
    public final Drawable getGalneDexUserPositionIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.car_finder_button_car_user_position_toyota);
            case Lexus:
                return getDrawable(R.drawable.car_finder_button_car_user_position_lexus);
            case Oem:
                return getDrawable(R.drawable.car_finder_button_car_user_position_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The Oem and Toyota labels share one return, so both get the Toyota selector id; the boxed
     * result is never null.
     */
    public final Integer getRoundGray2SelectorRes() {
        switch (brandState) {
            case Oem:
            case Toyota:
                return R.drawable.ic_btn_round_gray2_selector_toyota;
            case Lexus:
                return R.drawable.ic_btn_round_gray2_selector_lexus;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Primary check mark icon, with a separate drawable for every brand.
     */
    public final Drawable getCheckPrimaryIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.ic_system_check_primary_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_system_check_primary_lexus;
                break;
            case Oem:
                best = R.drawable.ic_system_check_primary_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Unselected checkbox, where Oem uses the Toyota image. The selected state below gives Oem its
     * own drawable, so an Oem checkbox mixes the two resource sets.
     */
    public final Drawable getCheckboxUnselectedIcon() {
        switch (brandState) {
            case Toyota:
                return getDrawable(R.drawable.ic_system_checkbox_unselected_toyota);
            case Lexus:
                return getDrawable(R.drawable.ic_system_checkbox_unselected_lexus);
            case Oem:
                return getDrawable(R.drawable.ic_system_checkbox_unselected_toyota);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Selected checkbox in the primary color, one drawable per brand.
     */
    public final Drawable getCheckboxSelectedIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.ic_system_checkbox_selected_primary_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_system_checkbox_selected_primary_lexus;
                break;
            case Oem:
                best = R.drawable.ic_system_checkbox_selected_primary_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Primary batch icon, one drawable per brand, resolved through getDrawable.
     */
    public final Drawable getBatchPrimaryIcon() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.drawable.ic_system_batch_primary_toyota;
                break;
            case Lexus:
                best = R.drawable.ic_system_batch_primary_lexus;
                break;
            case Oem:
                best = R.drawable.ic_system_batch_primary_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getDrawable(best);
    }

    /**
     * Selected-state color selector for the current brand, loaded as a ColorStateList.
     */
    public final ColorStateList getSelectedPrimaryColors() {
        int best;
        switch (brandState) {
            case Toyota:
                best = R.color.selector_color_system_selected_primary_toyota;
                break;
            case Lexus:
                best = R.color.selector_color_system_selected_primary_lexus;
                break;
            case Oem:
                best = R.color.selector_color_system_selected_primary_oem;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return getColorStateList(best);
    }

    /**
     * Static nested helper with no fields of its own; it only reads and writes the outer class's
     * static brandState and instance, so any number of Companion objects would behave identically.
     */
    public static final class Companion {

        /**
         * Maps every input to one of the three handled brands. Null, and any Brand constant other
         * than Toyota, Lexus or Oem, both become Toyota, so after this runs no getter reaches its
         * NoWhenBranchMatchedException branch. The change applies to every BrandResources object at once,
         * because brandState is static.
         */
        public final void setBrandState(Brand brand) {
            // Logs the current and requested brand on every call, even when nothing changes; the
            // value passed may be null.
            AppLogger.ErrorLogger.log("before brandState:" + brandState + ", param brand:" + brand);
            // Needed because switching on a null enum throws NullPointerException before any case
            // is tried.
            if (brand != null) {
                switch (brand) {
                    case Toyota:
                    case Lexus:
                    case Oem:
                        brandState = brand;
                        break;
                    default:
                        // Reached for any Brand constant outside the three cases, which is then
                        // stored as Toyota.
                        brandState = Brand.Toyota;
                }
            } else {
                brandState = Brand.Toyota;
            }

            // The second log line shows the stored result. For example, calling with null logs
            // Toyota after the change.
            AppLogger.ErrorLogger.log("after brandState:" + brandState + ", param brand:" + brand);
        }

        /**
         * Never creates an object: building one needs a Context, which this method does not have,
         * so a null field ends in an unchecked RuntimeException.
         */
        public final BrandResources getInstance() {
            // Reading the field once into a local means the null check and the return always see
            // the same reference, even if the static field is reassigned between the two steps.
            BrandResources instance = BrandResources.instance;
            if (instance == null) {
                throw new RuntimeException("should be initialize");
            }
            return instance;
        }
    }
}
