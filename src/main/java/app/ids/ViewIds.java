/*
 * Named int constants for views and tags, listed by name with values that rise in the same order
 * and never repeat, so each name maps to one distinct value. The class has no methods and no
 * state, and callers pass these values wherever an id is expected. Like any static final int, each
 * value is copied into the reading classes at compile time, so an edit here does not reach users
 * that are already built.
 */
package app.ids;

public final class ViewIds {
    public static final int accessibility_action_clickable_span = 2131296263;
    /**
     * The 32 custom-action constants, suffixes 0 to 31, are ordered by their names as text, so _1
     * is followed by _10 and _2 comes after _19. Their values run one apart from 2131296264 to
     * 2131296295 in that text order, so the suffix is not an offset: accessibility_custom_action_2
     * is 2131296276, not 2131296264 plus 2. Look each one up by name rather than computing it from
     * an index.
     */
    public static final int accessibility_custom_action_0 = 2131296264;
    public static final int accessibility_custom_action_1 = 2131296265;
    public static final int accessibility_custom_action_10 = 2131296266;
    public static final int accessibility_custom_action_11 = 2131296267;
    public static final int accessibility_custom_action_12 = 2131296268;
    public static final int accessibility_custom_action_13 = 2131296269;
    public static final int accessibility_custom_action_14 = 2131296270;
    public static final int accessibility_custom_action_15 = 2131296271;
    public static final int accessibility_custom_action_16 = 2131296272;
    public static final int accessibility_custom_action_17 = 2131296273;
    public static final int accessibility_custom_action_18 = 2131296274;
    public static final int accessibility_custom_action_19 = 2131296275;
    public static final int accessibility_custom_action_2 = 2131296276;
    public static final int accessibility_custom_action_20 = 2131296277;
    public static final int accessibility_custom_action_21 = 2131296278;
    public static final int accessibility_custom_action_22 = 2131296279;
    public static final int accessibility_custom_action_23 = 2131296280;
    public static final int accessibility_custom_action_24 = 2131296281;
    public static final int accessibility_custom_action_25 = 2131296282;
    public static final int accessibility_custom_action_26 = 2131296283;
    public static final int accessibility_custom_action_27 = 2131296284;
    public static final int accessibility_custom_action_28 = 2131296285;
    public static final int accessibility_custom_action_29 = 2131296286;
    public static final int accessibility_custom_action_3 = 2131296287;
    public static final int accessibility_custom_action_30 = 2131296288;
    public static final int accessibility_custom_action_31 = 2131296289;
    public static final int accessibility_custom_action_4 = 2131296290;
    public static final int accessibility_custom_action_5 = 2131296291;
    public static final int accessibility_custom_action_6 = 2131296292;
    public static final int accessibility_custom_action_7 = 2131296293;
    public static final int accessibility_custom_action_8 = 2131296294;
    public static final int accessibility_custom_action_9 = 2131296295;
    /**
     * From here on the values have gaps, for example 2131296303 and then 2131296305, so no
     * constant can be worked out by adding one to its neighbour.
     */
    public static final int action_container = 2131296303;
    public static final int action_divider = 2131296305;
    public static final int action_image = 2131296306;
    public static final int action_text = 2131296312;
    public static final int actions = 2131296313;
    public static final int async = 2131296333;
    public static final int blocking = 2131296338;
    public static final int chronometer = 2131296355;
    public static final int dialog_button = 2131296376;
    public static final int forever = 2131296394;
    public static final int icon = 2131296409;
    public static final int icon_group = 2131296410;
    public static final int info = 2131296413;
    public static final int italic = 2131296415;
    public static final int line1 = 2131296421;
    public static final int line3 = 2131296422;
    public static final int normal = 2131296447;
    public static final int notification_background = 2131296448;
    public static final int notification_main_column = 2131296449;
    public static final int notification_main_column_container = 2131296450;
    public static final int right_icon = 2131296480;
    public static final int right_side = 2131296481;
    /**
     * The tag_ constants, then text and text2, form one unbroken run from 2131296528 to
     * 2131296537.
     */
    public static final int tag_accessibility_actions = 2131296528;
    public static final int tag_accessibility_clickable_spans = 2131296529;
    public static final int tag_accessibility_heading = 2131296530;
    public static final int tag_accessibility_pane_title = 2131296531;
    public static final int tag_screen_reader_focusable = 2131296532;
    public static final int tag_transition_group = 2131296533;
    public static final int tag_unhandled_key_event_manager = 2131296534;
    public static final int tag_unhandled_key_listeners = 2131296535;
    public static final int text = 2131296536;
    public static final int text2 = 2131296537;
    public static final int time = 2131296545;
    public static final int title = 2131296546;
}
