package jp.co.ralmetro.hmi.common.parts;

import jp.co.ralmetro.hmi.R;
import jp.co.ralmetro.navi.Instruction;

/**
 * The art of the lane arrows (ImageIcons: icon ids 1 to 118 of its iconIds table, in a white and a
 * black variant) and of the turn instructions (the route guide header). The resources hold no lane
 * or turn art, so every icon is the plain placeholder shape of its colour.
 */
public final class IconResources {

    /** White arrows for lanes flagged by laneDivision, black for the others. */
    public enum ArrowColor {
        WHITE,
        BLACK
    }

    /** Highest icon id of ImageIcons' table. */
    private static final int MAX_ICON_ID = 118;

    private static final int[] WHITE_ICONS = new int[MAX_ICON_ID + 1];

    private static final int[] BLACK_ICONS = new int[MAX_ICON_ID + 1];

    static {
        for (int id = 1; id <= MAX_ICON_ID; id++) {
            WHITE_ICONS[id] = R.drawable.nav_hmi_lane_arrow_white;
            BLACK_ICONS[id] = R.drawable.nav_hmi_lane_arrow_black;
        }
    }

    private IconResources() {
    }

    /** The drawable of a lane-arrow icon id in the given colour; 0 (no image) for an id outside the table. */
    public static int getIconResource(int iconId, ArrowColor color) {
        if (iconId < 1 || iconId > MAX_ICON_ID) {
            return 0;
        }
        return color == ArrowColor.WHITE ? WHITE_ICONS[iconId] : BLACK_ICONS[iconId];
    }

    /** The drawable of a turn instruction, white or black; 0 (no image) for a null instruction. */
    public static int getInstructionIcon(Instruction instruction, boolean white) {
        if (instruction == null) {
            return 0;
        }
        return white ? R.drawable.nav_hmi_lane_arrow_white : R.drawable.nav_hmi_lane_arrow_black;
    }
}
