package heading;

/**
 * The map heading the screens keep (NaviEventDispatcher's northUpMode and previousMapMode):
 * north up, heading (track) up, or free (rotated by the user's gesture).
 */
public enum HeadingMode {
    NORTH_UP_HMI,
    HEADING_UP_HMI,
    FREE_UP_HMI
}
