/*
 * Declares 901 public int constants, each binding a style-like name to a number, with no methods
 * and no state beyond them. Together the values take every integer from 2132017152 through
 * 2132018052 exactly once, so no two names share a value and any int in that range equals exactly
 * one field. The fields are listed by name, but the numbers rise in a slightly different order, so
 * listing order and numeric order part ways at several points noted below. Because each field is a
 * compile-time constant, other classes that read one get the literal copied in when they compile,
 * rather than reading this class at run time.
 */
package com.fenlatia.android;

/**
 * Being final, the class cannot be subclassed; it declares no constructor, so Java supplies an
 * implicit public no-argument one, yet an instance carries nothing because every member is static.
 * Every field is public static final with a literal initializer, which makes it a constant
 * variable: it can serve as a case label in a switch, and reading it from another class does not
 * load or initialize this class.
 */
public final class R$style {
    /**
     * The lowest value in the class, 2132017152; the other 900 fields sit at offsets 1 through 900
     * above it, for example AppTheme at 2132017165 is offset 13. The eighteen fields from here
     * through AppTheme_Transparent hold 2132017152 to 2132017169 with no gaps, so in this stretch
     * listing order and value order agree.
     */
    public static final int AddressAutoCompleteTextStyle = 2132017152;
    public static final int AfterpayDialog = 2132017153;
    public static final int AlertDialog_AppCompat = 2132017154;
    public static final int AlertDialog_AppCompat_Light = 2132017155;
    /**
     * The three AlertView fields take 2132017156 to 2132017158, with the plain container name
     * first and its Item and Title variants after it in both orders.
     */
    public static final int AlertViewContainer = 2132017156;
    public static final int AlertViewItemContainer = 2132017157;
    public static final int AlertViewTitleText = 2132017158;
    public static final int AndroidThemeColorAccentYellow = 2132017159;
    /**
     * Animation_AppCompat_Dialog, DropDownUp and Tooltip hold 2132017160 to 2132017162, exactly 12
     * below their Base_Animation_AppCompat namesakes at 2132017172 to 2132017174;
     * Animation_Design_BottomSheetDialog at 2132017163 has no Base_ counterpart, so that 12-value
     * gap applies only to these three pairs.
     */
    public static final int Animation_AppCompat_Dialog = 2132017160;
    public static final int Animation_AppCompat_DropDownUp = 2132017161;
    public static final int Animation_AppCompat_Tooltip = 2132017162;
    public static final int Animation_Design_BottomSheetDialog = 2132017163;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2132017164;
    /**
     * The five AppTheme entries run 2132017165 to 2132017169, the bare name first and its
     * underscore variants after it, both in the listing and in value.
     */
    public static final int AppTheme = 2132017165;
    public static final int AppTheme_AppBarOverlay = 2132017166;
    public static final int AppTheme_NoActionBar = 2132017167;
    public static final int AppTheme_PopupOverlay = 2132017168;
    /**
     * AppTheme_Transparent at 2132017169 is followed numerically by Base_AlertDialog_AppCompat at
     * 2132017170, not by the two Base-prefixed bottom sheet fields listed next, which hold
     * 2132017386 and 2132017387.
     */
    public static final int AppTheme_Transparent = 2132017169;
    /**
     * This value is 234 above the lowest constant and is listed here, ahead of the Base_ names,
     * even though numerically it comes right after Base_Widget_MaterialComponents_TextView at
     * 2132017385, the highest of all the Base_ values; the numbers place every Base_ name before
     * both BaseB names.
     */
    public static final int BaseBottomSheetDialog = 2132017386;
    /**
     * 2132017387 is followed by BottomNavigationItemActiveText at 2132017388, so the two
     * Base-prefixed bottom sheet names fill the slot between the last Base_Widget constant and the
     * Bottom names.
     */
    public static final int BaseFixedHeightBottomSheetDialog = 2132017387;
    /**
     * From here through Base_TextAppearance_Widget_AppCompat_Toolbar_Title, 63 fields hold the
     * consecutive values 2132017170 to 2132017232 in listing order; for instance
     * Base_DialogWindowTitle_AppCompat is 2132017176, six above this field and six places after
     * it.
     */
    public static final int Base_AlertDialog_AppCompat = 2132017170;
    public static final int Base_AlertDialog_AppCompat_Light = 2132017171;
    public static final int Base_Animation_AppCompat_Dialog = 2132017172;
    public static final int Base_Animation_AppCompat_DropDownUp = 2132017173;
    public static final int Base_Animation_AppCompat_Tooltip = 2132017174;
    public static final int Base_CardView = 2132017175;
    /**
     * Base_DialogWindowTitle_AppCompat at 2132017176 sits one below
     * Base_DialogWindowTitleBackground_AppCompat at 2132017177, so the name ending in an
     * underscore variant takes the lower value here, the same pattern the numbers follow wherever
     * a stem is continued both by an underscore and by letters.
     */
    public static final int Base_DialogWindowTitle_AppCompat = 2132017176;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2132017177;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017178;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017179;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2132017180;
    /**
     * Base_TextAppearance_AppCompat at 2132017181 opens a block whose shared-stem variants rise
     * with the listing, for example Large at 2132017192 then Large_Inverse at 2132017193, then
     * Light_Widget_PopupMenu_Large at 2132017194.
     */
    public static final int Base_TextAppearance_AppCompat = 2132017181;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2132017182;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2132017183;
    public static final int Base_TextAppearance_AppCompat_Button = 2132017184;
    public static final int Base_TextAppearance_AppCompat_Caption = 2132017185;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2132017186;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2132017187;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2132017188;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2132017189;
    public static final int Base_TextAppearance_AppCompat_Headline = 2132017190;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2132017191;
    public static final int Base_TextAppearance_AppCompat_Large = 2132017192;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2132017193;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017194;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017195;
    public static final int Base_TextAppearance_AppCompat_Medium = 2132017196;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2132017197;
    public static final int Base_TextAppearance_AppCompat_Menu = 2132017198;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2132017199;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2132017200;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2132017201;
    public static final int Base_TextAppearance_AppCompat_Small = 2132017202;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2132017203;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2132017204;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2132017205;
    public static final int Base_TextAppearance_AppCompat_Title = 2132017206;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2132017207;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2132017208;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017209;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017210;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017211;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017212;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017213;
    /**
     * Base_TextAppearance has only the Subtitle and Title ActionMode fields, 2132017214 and
     * 2132017215, with no _Inverse variants, so prefixing Base_ to
     * TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse does not name an existing field.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017214;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017215;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2132017216;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017217;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2132017218;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2132017219;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2132017220;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017221;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017222;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017223;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2132017224;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017225;
    /**
     * The four Base_TextAppearance_MaterialComponents fields, 2132017226 to 2132017229, sit inside
     * the same unbroken run as the AppCompat text appearances rather than in a block of their own.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2132017226;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2132017227;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2132017228;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2132017229;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017230;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017231;
    /**
     * Closes the run at 2132017232; the next value, 2132017233, is Base_Theme_AppCompat, listed
     * after the Base_ThemeOverlay block rather than on the next line.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017232;
    /**
     * The twelve Base_ThemeOverlay fields take 2132017266 to 2132017277, above every Base_Theme_
     * field listed after them (2132017233 to 2132017265), so here the listing puts the higher
     * block first.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2132017266;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2132017267;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2132017268;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2132017269;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2132017270;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2132017271;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2132017272;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2132017273;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017274;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017275;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017276;
    /**
     * 2132017277 is the top of the overlay block; the next integer, 2132017278, is
     * Base_V14_Theme_MaterialComponents, so nothing lies numerically between them.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017277;
    /**
     * The 33 Base_Theme_ fields take every value from 2132017233 to 2132017265, though not in
     * listing order, as the DialogWhenLarge entries below show.
     */
    public static final int Base_Theme_AppCompat = 2132017233;
    public static final int Base_Theme_AppCompat_CompactMenu = 2132017234;
    public static final int Base_Theme_AppCompat_Dialog = 2132017235;
    /**
     * Worked example of the reordering inside a block: Base_Theme_AppCompat_Dialog is 2132017235,
     * and the three fields listed after this one hold 2132017236, 2132017237 and 2132017238, so
     * this field, listed second, carries the fifth value, 2132017239. Code that stepped through
     * these constants by adding one to a value would reach Dialog_Alert next, not DialogWhenLarge.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2132017239;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2132017236;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2132017237;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2132017238;
    public static final int Base_Theme_AppCompat_Light = 2132017240;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2132017241;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2132017242;
    /**
     * The Light dialog group repeats the pattern: Light_Dialog is 2132017242, Alert, FixedSize and
     * MinWidth take 2132017243 to 2132017245, and this field takes 2132017246.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2132017246;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2132017243;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2132017244;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2132017245;
    /**
     * Base_Theme_MaterialComponents at 2132017247 is two above Light_Dialog_MinWidth at
     * 2132017245, with Light_DialogWhenLarge at 2132017246 filling the gap between them.
     */
    public static final int Base_Theme_MaterialComponents = 2132017247;
    public static final int Base_Theme_MaterialComponents_Bridge = 2132017248;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2132017249;
    public static final int Base_Theme_MaterialComponents_Dialog = 2132017250;
    /**
     * The gap grows by one because a Bridge variant joins this dialog group: Dialog is 2132017250,
     * Alert, Bridge, FixedSize and MinWidth take 2132017251 to 2132017254, and this field takes
     * 2132017255.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2132017255;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2132017251;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2132017252;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2132017253;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2132017254;
    public static final int Base_Theme_MaterialComponents_Light = 2132017256;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2132017257;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2132017258;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017259;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2132017260;
    /**
     * 2132017265 is the highest Base_Theme_ value, held by this field rather than by the last one
     * listed, Light_Dialog_MinWidth at 2132017264; the next integer, 2132017266, is
     * Base_ThemeOverlay_AppCompat, listed above the Base_Theme_ block.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2132017265;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2132017261;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017262;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017263;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017264;
    /**
     * The three Base_V14 overlay fields hold 2132017287 to 2132017289, above the nine
     * Base_V14_Theme fields listed after them (2132017278 to 2132017286), the same overlay-first
     * listing seen for Base_ThemeOverlay.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2132017287;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017288;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017289;
    /**
     * Base_V14_Theme_MaterialComponents at 2132017278 continues directly from
     * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at 2132017277.
     */
    public static final int Base_V14_Theme_MaterialComponents = 2132017278;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2132017279;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2132017280;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2132017281;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2132017282;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2132017283;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017284;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2132017285;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2132017286;
    /**
     * The single Base_V21 overlay is 2132017298, one above the last Base_V21_Theme field at
     * 2132017297 and one below Base_V22_Theme_AppCompat at 2132017299.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2132017298;
    public static final int Base_V21_Theme_AppCompat = 2132017290;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2132017291;
    public static final int Base_V21_Theme_AppCompat_Light = 2132017292;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2132017293;
    public static final int Base_V21_Theme_MaterialComponents = 2132017294;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2132017295;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2132017296;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2132017297;
    /**
     * Base_V22 through Base_V28 take 2132017299 to 2132017307 consecutively in listing order, two
     * values per version label except Base_V26, which adds a Toolbar widget field and so uses
     * three.
     */
    public static final int Base_V22_Theme_AppCompat = 2132017299;
    public static final int Base_V22_Theme_AppCompat_Light = 2132017300;
    public static final int Base_V23_Theme_AppCompat = 2132017301;
    public static final int Base_V23_Theme_AppCompat_Light = 2132017302;
    public static final int Base_V26_Theme_AppCompat = 2132017303;
    public static final int Base_V26_Theme_AppCompat_Light = 2132017304;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2132017305;
    public static final int Base_V28_Theme_AppCompat = 2132017306;
    public static final int Base_V28_Theme_AppCompat_Light = 2132017307;
    /**
     * The Base_V7 fields follow the Base_V28 fields both in the listing and in value, 2132017308
     * to 2132017315, since the labels differ first at 2 versus 7; inside the group the overlay
     * again comes first in the listing but takes the highest of the five theme and overlay values,
     * 2132017312.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2132017312;
    public static final int Base_V7_Theme_AppCompat = 2132017308;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2132017309;
    public static final int Base_V7_Theme_AppCompat_Light = 2132017310;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2132017311;
    /**
     * The three Base_V7_Widget fields, 2132017313 to 2132017315, end the versioned Base_ fields;
     * 2132017316 opens Base_Widget_AppCompat_ActionBar right after them.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2132017313;
    public static final int Base_V7_Widget_AppCompat_EditText = 2132017314;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2132017315;
    /**
     * The 70 Base_Widget fields take 2132017316 to 2132017385, in listing order apart from one
     * local reordering around ButtonBar.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2132017316;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2132017317;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2132017318;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2132017319;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2132017320;
    public static final int Base_Widget_AppCompat_ActionButton = 2132017321;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2132017322;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2132017323;
    public static final int Base_Widget_AppCompat_ActionMode = 2132017324;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2132017325;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2132017326;
    public static final int Base_Widget_AppCompat_Button = 2132017327;
    /**
     * Listed right after Base_Widget_AppCompat_Button at 2132017327 but numbered 2132017333; the
     * five Button_ variants listed after it take 2132017328 to 2132017332, and
     * ButtonBar_AlertDialog takes 2132017334.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2132017333;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2132017334;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2132017328;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2132017329;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017330;
    public static final int Base_Widget_AppCompat_Button_Colored = 2132017331;
    public static final int Base_Widget_AppCompat_Button_Small = 2132017332;
    /**
     * The CheckBox style at 2132017335 resumes listing order, one above ButtonBar_AlertDialog at
     * 2132017334.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2132017335;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2132017336;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2132017337;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2132017338;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2132017339;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2132017340;
    public static final int Base_Widget_AppCompat_EditText = 2132017341;
    public static final int Base_Widget_AppCompat_ImageButton = 2132017342;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2132017343;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2132017344;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2132017345;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2132017346;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017347;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2132017348;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2132017349;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2132017350;
    public static final int Base_Widget_AppCompat_ListMenuView = 2132017351;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2132017352;
    public static final int Base_Widget_AppCompat_ListView = 2132017353;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2132017354;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2132017355;
    public static final int Base_Widget_AppCompat_PopupMenu = 2132017356;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2132017357;
    public static final int Base_Widget_AppCompat_PopupWindow = 2132017358;
    public static final int Base_Widget_AppCompat_ProgressBar = 2132017359;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2132017360;
    public static final int Base_Widget_AppCompat_RatingBar = 2132017361;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2132017362;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2132017363;
    public static final int Base_Widget_AppCompat_SearchView = 2132017364;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2132017365;
    public static final int Base_Widget_AppCompat_SeekBar = 2132017366;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2132017367;
    public static final int Base_Widget_AppCompat_Spinner = 2132017368;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2132017369;
    public static final int Base_Widget_AppCompat_TextView = 2132017370;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2132017371;
    public static final int Base_Widget_AppCompat_Toolbar = 2132017372;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2132017373;
    /**
     * Base_Widget_Design_TabLayout at 2132017374 is the only Design entry among the Base_Widget
     * fields, sitting between the last AppCompat widget at 2132017373 and the first
     * MaterialComponents widget at 2132017375.
     */
    public static final int Base_Widget_Design_TabLayout = 2132017374;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2132017375;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2132017376;
    public static final int Base_Widget_MaterialComponents_Chip = 2132017377;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2132017378;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2132017379;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132017380;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2132017381;
    public static final int Base_Widget_MaterialComponents_Slider = 2132017382;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2132017383;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2132017384;
    /**
     * 2132017385 is the last Base_Widget value; its numeric successor 2132017386 is
     * BaseBottomSheetDialog, listed before the Base_ names, not BottomNavigationItemActiveText,
     * which follows here and holds 2132017388.
     */
    public static final int Base_Widget_MaterialComponents_TextView = 2132017385;
    /**
     * From here to CartSaveForLaterTitle, fourteen fields hold 2132017388 to 2132017401 in listing
     * order.
     */
    public static final int BottomNavigationItemActiveText = 2132017388;
    public static final int BottomNavigationItemInactiveText = 2132017389;
    public static final int BottomSheet = 2132017390;
    public static final int BottomSheetDialogFixedHeight = 2132017391;
    public static final int BottomSheetDialogTheme = 2132017392;
    public static final int BottomSheetFixedHeight = 2132017393;
    /**
     * CMSClearancePrice (2132017394), ClearancePrice (2132017438) and VerticalClearancePrice
     * (2132017865) share a stem but are separate constants whose values lie far apart, so an int
     * equal to one of them never equals the others.
     */
    public static final int CMSClearancePrice = 2132017394;
    /**
     * The three CardView fields hold 2132017395 to 2132017397 and are unrelated to Base_CardView
     * at 2132017175.
     */
    public static final int CardView = 2132017395;
    public static final int CardView_Dark = 2132017396;
    public static final int CardView_Light = 2132017397;
    public static final int CartItemWarningMessage = 2132017398;
    public static final int CartMenuItem = 2132017399;
    public static final int CartOrderSummaryLineItem = 2132017400;
    /**
     * CartSaveForLaterTitle at 2132017401 is followed numerically by Fenlatia_MaterialDialog,
     * which is listed after the FenlatiaWhiteCardLayout field rather than next.
     */
    public static final int CartSaveForLaterTitle = 2132017401;
    /**
     * The two Fenlatia_MaterialDialog fields near the end of this group hold 2132017402 and
     * 2132017403. These are lower than this run, which starts at 2132017404.
     */
    public static final int FenlatiaAccountSettingsContainer = 2132017404;
    public static final int FenlatiaAlertDialogDescriptionText = 2132017405;
    public static final int FenlatiaAlertDialogLinkText = 2132017406;
    public static final int FenlatiaAlertDialogTitleText = 2132017407;
    public static final int FenlatiaAuthContainer = 2132017408;
    /**
     * FenlatiaButtonDisabled at 2132017409 is a style of its own, not a flag: it does not sit
     * beside any one of the primary or secondary button fields in value.
     */
    public static final int FenlatiaButtonDisabled = 2132017409;
    public static final int FenlatiaCameraView = 2132017410;
    public static final int FenlatiaCardLayout = 2132017411;
    public static final int FenlatiaCloseView = 2132017412;
    public static final int FenlatiaCmsAssetButton = 2132017413;
    public static final int FenlatiaDialogListItemMainLabel = 2132017414;
    public static final int FenlatiaDialogTitle = 2132017415;
    public static final int FenlatiaEditTextInputLayout = 2132017416;
    public static final int FenlatiaIconButton = 2132017417;
    public static final int FenlatiaLinkTextButton = 2132017418;
    public static final int FenlatiaLoginTextInputLayout = 2132017419;
    public static final int FenlatiaPasswordTextInputEditText = 2132017420;
    /**
     * The four FenlatiaPrimaryButton fields take 2132017421 to 2132017424 and the two
     * FenlatiaSecondaryButton fields take 2132017427 and 2132017428; each name has its own value
     * even where one name extends another.
     */
    public static final int FenlatiaPrimaryButton = 2132017421;
    public static final int FenlatiaPrimaryButtonATC = 2132017422;
    public static final int FenlatiaPrimaryButtonProgress = 2132017423;
    public static final int FenlatiaPrimaryButtonSmall = 2132017424;
    public static final int FenlatiaReturnToolbarView = 2132017425;
    public static final int FenlatiaReturnView = 2132017426;
    public static final int FenlatiaSecondaryButton = 2132017427;
    public static final int FenlatiaSecondaryButtonSmall = 2132017428;
    public static final int FenlatiaShareView = 2132017429;
    public static final int FenlatiaSortView = 2132017430;
    public static final int FenlatiaTabTextAppearance = 2132017431;
    public static final int FenlatiaTextInputEditText = 2132017432;
    public static final int FenlatiaTextInputLayout = 2132017433;
    public static final int FenlatiaTextInputLayoutErrorAppearance = 2132017434;
    /**
     * FenlatiaToggleButton and FenlatiaToggleButtonOption at 2132017435 and 2132017436 are
     * separate from the Elvetro toggle pair at 2132017443 and 2132017444, though the names after
     * the prefix match.
     */
    public static final int FenlatiaToggleButton = 2132017435;
    public static final int FenlatiaToggleButtonOption = 2132017436;
    /**
     * FenlatiaWhiteCardLayout ends the run at 2132017437, 33 above
     * FenlatiaAccountSettingsContainer, so the run holds 34 consecutive values; after it the
     * listing returns to the two lower Fenlatia_ fields before the numbers resume at 2132017438.
     */
    public static final int FenlatiaWhiteCardLayout = 2132017437;
    /**
     * These two names differ from the Fenlatia run only by the underscore after the prefix, yet
     * are separate fields; matching on the Fenlatia prefix finds 36 names, the 34 of the run plus
     * these two.
     */
    public static final int Fenlatia_MaterialDialog = 2132017402;
    public static final int Fenlatia_MaterialDialog_Title = 2132017403;
    /**
     * ClearancePrice continues the numbers at 2132017438, one above FenlatiaWhiteCardLayout, even
     * though by letters it would sort before every Fenlatia name; from here to CustomRatingBar the
     * values rise field by field while the names do not follow alphabetical order.
     */
    public static final int ClearancePrice = 2132017438;
    public static final int ContinueAsGuest = 2132017439;
    public static final int CreatePasswordLayout = 2132017440;
    /**
     * The four Elvetro fields, 2132017441 to 2132017444, sit between CreatePasswordLayout and
     * CustomRatingBar both in the listing and in value, so their position follows the numbers, not
     * the letters of their names.
     */
    public static final int ElvetroOrderSummaryLabelTextStyle = 2132017441;
    public static final int ElvetroOrderSummaryTextStyle = 2132017442;
    public static final int ElvetroToggleButton = 2132017443;
    public static final int ElvetroToggleButtonOption = 2132017444;
    /**
     * CustomRatingBar at 2132017445 opens the longest unbroken run in the class: 161 fields,
     * through SearchItemText at 2132017605, each one above the field before.
     */
    public static final int CustomRatingBar = 2132017445;
    public static final int DealsPromoLinkStyle = 2132017446;
    public static final int DefaultContentHeader = 2132017447;
    public static final int DoorbusterItemTitle = 2132017448;
    public static final int DoorbusterTitle = 2132017449;
    /**
     * EasyPermissions at 2132017450 and EasyPermissions_Transparent at 2132017451 keep the
     * bare-name-then-variant order in both listing and value.
     */
    public static final int EasyPermissions = 2132017450;
    public static final int EasyPermissions_Transparent = 2132017451;
    public static final int EmptyTheme = 2132017452;
    public static final int FilterButton = 2132017453;
    public static final int HeaderTitle = 2132017454;
    public static final int HeaderTitleSub = 2132017455;
    /**
     * Heading1 to Heading5 take 2132017456 to 2132017460, so HeadingN equals 2132017455 plus N,
     * for example Heading3 is 2132017458; that arithmetic holds only for these five fields.
     */
    public static final int Heading1 = 2132017456;
    public static final int Heading2 = 2132017457;
    public static final int Heading3 = 2132017458;
    public static final int Heading4 = 2132017459;
    public static final int Heading5 = 2132017460;
    public static final int HomeCategoryItemTitle = 2132017461;
    public static final int HomeContentHeader = 2132017462;
    public static final int HomeHeader = 2132017463;
    public static final int Label = 2132017464;
    public static final int LoginFlowDetailsMessage = 2132017465;
    /**
     * The ten MaterialAlertDialog_MaterialComponents fields, 2132017466 to 2132017475, are
     * separate from the three Base_MaterialAlertDialog title fields at 2132017178 to 2132017180;
     * Title_Icon is 2132017470 here but 2132017178 there.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2132017466;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2132017467;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2132017468;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2132017469;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2132017470;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2132017471;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2132017472;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2132017473;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2132017474;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2132017475;
    /**
     * The McSdk names form 32 consecutive values, 2132017476 to 2132017507, ordered as McSdk
     * itself, then the Banner, FullImageFill, Fullscreen and Modal groups with their parts.
     */
    public static final int McSdk = 2132017476;
    public static final int McSdk_Banner = 2132017477;
    public static final int McSdk_Banner_Body = 2132017478;
    public static final int McSdk_Banner_CloseBtn = 2132017479;
    public static final int McSdk_Banner_Content = 2132017480;
    public static final int McSdk_Banner_CtaSection = 2132017481;
    public static final int McSdk_Banner_Media = 2132017482;
    public static final int McSdk_Banner_Title = 2132017483;
    /**
     * The four McSdk layout groups do not have matching parts: Banner has no Inset or E2E media,
     * FullImageFill has Inset but no E2E, Fullscreen has both, and only Modal has a Screen field,
     * so code pairing a layout with a part cannot assume every pair exists.
     */
    public static final int McSdk_FullImageFill = 2132017484;
    public static final int McSdk_FullImageFill_Body = 2132017485;
    public static final int McSdk_FullImageFill_CloseBtn = 2132017486;
    public static final int McSdk_FullImageFill_CtaSection = 2132017487;
    public static final int McSdk_FullImageFill_Media = 2132017488;
    public static final int McSdk_FullImageFill_Media_Inset = 2132017489;
    public static final int McSdk_FullImageFill_Title = 2132017490;
    public static final int McSdk_Fullscreen = 2132017491;
    public static final int McSdk_Fullscreen_Body = 2132017492;
    public static final int McSdk_Fullscreen_CloseBtn = 2132017493;
    public static final int McSdk_Fullscreen_CtaSection = 2132017494;
    public static final int McSdk_Fullscreen_Media = 2132017495;
    public static final int McSdk_Fullscreen_Media_E2E = 2132017496;
    public static final int McSdk_Fullscreen_Media_Inset = 2132017497;
    public static final int McSdk_Fullscreen_Title = 2132017498;
    public static final int McSdk_Modal = 2132017499;
    public static final int McSdk_Modal_Body = 2132017500;
    public static final int McSdk_Modal_CloseBtn = 2132017501;
    public static final int McSdk_Modal_CtaSection = 2132017502;
    public static final int McSdk_Modal_Media = 2132017503;
    public static final int McSdk_Modal_Media_E2E = 2132017504;
    public static final int McSdk_Modal_Media_Inset = 2132017505;
    /**
     * McSdk_Modal_Screen at 2132017506 has no counterpart in the other McSdk groups; it sits
     * between Modal_Media_Inset and Modal_Title.
     */
    public static final int McSdk_Modal_Screen = 2132017506;
    public static final int McSdk_Modal_Title = 2132017507;
    /**
     * The eleven MyAccount fields take 2132017508 to 2132017518 in listing order, the plain
     * MyAccount names before the MyAccountSettings names.
     */
    public static final int MyAccountEditRemoveButtonTitle = 2132017508;
    public static final int MyAccountGreeting = 2132017509;
    public static final int MyAccountMenuItemDescription = 2132017510;
    public static final int MyAccountMenuItemTitle = 2132017511;
    public static final int MyAccountSettingsAddressText = 2132017512;
    public static final int MyAccountSettingsMenuItemDarkDescription = 2132017513;
    public static final int MyAccountSettingsMenuItemSubHeading = 2132017514;
    public static final int MyAccountSettingsMenuItemTextButton = 2132017515;
    public static final int MyAccountSettingsMenuItemTitle = 2132017516;
    public static final int MyAccountSettingsTitle = 2132017517;
    public static final int MyAccountTitle = 2132017518;
    /**
     * The seven OrderDetails fields take 2132017519 to 2132017525; OrderHistory and OrderStatus
     * follow with 2132017526 to 2132017529.
     */
    public static final int OrderDetailsSectionContainer = 2132017519;
    public static final int OrderDetailsSectionItem = 2132017520;
    public static final int OrderDetailsSectionLabel = 2132017521;
    public static final int OrderDetailsStoreDirectionsLinkText = 2132017522;
    public static final int OrderDetailsTileStatusText = 2132017523;
    public static final int OrderDetailsTileText = 2132017524;
    public static final int OrderDetailsTileTitleText = 2132017525;
    public static final int OrderHistoryLinkText = 2132017526;
    public static final int OrderHistoryText = 2132017527;
    public static final int OrderStatusProgressContainer = 2132017528;
    public static final int OrderStatusProgressText = 2132017529;
    /**
     * PDPRatingBar at 2132017530 and CustomRatingBar at 2132017445 are unrelated values despite
     * the shared RatingBar suffix.
     */
    public static final int PDPRatingBar = 2132017530;
    public static final int PDPStoreNameSelected = 2132017531;
    public static final int PDPTabTextStyle = 2132017532;
    /**
     * The thirteen PLP fields take 2132017533 to 2132017545; names such as
     * PLPConsmerSegmentBadgeTitle are used exactly as spelled, since any reference must match the
     * field name character for character.
     */
    public static final int PLPCategoryCollapsedTitle = 2132017533;
    public static final int PLPCategoryExpandedTitle = 2132017534;
    public static final int PLPCaughtUpMessage = 2132017535;
    public static final int PLPConsmerSegmentBadgeTitle = 2132017536;
    public static final int PLPConsmerSegmentCollapsedTitle = 2132017537;
    public static final int PLPConsmerSegmentExpandedTitle = 2132017538;
    public static final int PLPFilterAndSortButton = 2132017539;
    public static final int PLPFilterSortLinkButton = 2132017540;
    public static final int PLPProductTileDiscountTitle = 2132017541;
    public static final int PLPPromotionLabel = 2132017542;
    public static final int PLPStoreNameNotSelected = 2132017543;
    public static final int PLPStoreNameSelected = 2132017544;
    public static final int PLPStorePickUpInMessage = 2132017545;
    /**
     * PillFilterName at 2132017546 follows the PLP names in both orders, consistent with capital L
     * ranking before lowercase i under character comparison, and Platform_AppCompat follows with
     * 2132017547.
     */
    public static final int PillFilterName = 2132017546;
    /**
     * The fourteen Platform fields take 2132017547 to 2132017560 in listing order, with the V21
     * and V25 variants after the unversioned ones.
     */
    public static final int Platform_AppCompat = 2132017547;
    public static final int Platform_AppCompat_Light = 2132017548;
    public static final int Platform_MaterialComponents = 2132017549;
    public static final int Platform_MaterialComponents_Dialog = 2132017550;
    public static final int Platform_MaterialComponents_Light = 2132017551;
    public static final int Platform_MaterialComponents_Light_Dialog = 2132017552;
    public static final int Platform_ThemeOverlay_AppCompat = 2132017553;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2132017554;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2132017555;
    public static final int Platform_V21_AppCompat = 2132017556;
    public static final int Platform_V21_AppCompat_Light = 2132017557;
    public static final int Platform_V25_AppCompat = 2132017558;
    public static final int Platform_V25_AppCompat_Light = 2132017559;
    public static final int Platform_Widget_AppCompat_Spinner = 2132017560;
    public static final int ProductSizeStyle = 2132017561;
    /**
     * The thirteen ProductTile and ProductVerticalTile price-style fields run 2132017562 to
     * 2132017574; the CMS, plain, Recent and Recommended variants each have their own value, for
     * example ProductTilePriceStyle 2132017567 against ProductTileCMSPriceStyle 2132017564.
     */
    public static final int ProductTileCMSDiscountStyle = 2132017562;
    public static final int ProductTileCMSMSRPStyle = 2132017563;
    public static final int ProductTileCMSPriceStyle = 2132017564;
    public static final int ProductTileDiscountStyle = 2132017565;
    public static final int ProductTileMSRPStyle = 2132017566;
    public static final int ProductTilePriceStyle = 2132017567;
    public static final int ProductTileRecentDiscountStyle = 2132017568;
    public static final int ProductTileRecentMSRPStyle = 2132017569;
    public static final int ProductTileRecentPriceStyle = 2132017570;
    /**
     * The Recommended group has Discount and MSRP fields at 2132017571 and 2132017572 but no price
     * field, unlike the CMS, plain and Recent groups, which each have three.
     */
    public static final int ProductTileRecommendedDiscountStyle = 2132017571;
    public static final int ProductTileRecommendedMSRPStyle = 2132017572;
    public static final int ProductTileTextStyle = 2132017573;
    public static final int ProductVerticalTilePriceStyle = 2132017574;
    public static final int ProgressIndicatorContainer = 2132017575;
    public static final int ReviewSortFilterText = 2132017576;
    public static final int ReviewsFilterButton = 2132017577;
    public static final int ReviewsLink = 2132017578;
    public static final int ReviewsTextMedium = 2132017579;
    public static final int ReviewsTextRegLight = 2132017580;
    public static final int ReviewsTextSmall = 2132017581;
    public static final int ReviewsTitleText = 2132017582;
    /**
     * The Rtl fields take 2132017583 to 2132017599: fifteen RtlOverlay names followed by two
     * RtlUnderlay names.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2132017583;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2132017584;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2132017585;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2132017586;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2132017587;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2132017588;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2132017589;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2132017590;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2132017591;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2132017592;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2132017593;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2132017594;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2132017595;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2132017596;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2132017597;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2132017598;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2132017599;
    public static final int SearchHeaderClear = 2132017600;
    public static final int SearchHeaderTitle = 2132017601;
    public static final int SearchItemCategoryText = 2132017602;
    public static final int SearchItemClearText = 2132017603;
    public static final int SearchItemHeaderText = 2132017604;
    /**
     * SearchItemText at 2132017605 closes the 161-value run; 2132017606 is
     * ShapeAppearance_MaterialComponents, listed after the overlay block, not
     * ShapeAppearanceOverlay, which follows here.
     */
    public static final int SearchItemText = 2132017605;
    /**
     * The fifteen ShapeAppearanceOverlay fields take 2132017612 to 2132017626 and are listed
     * before the six ShapeAppearance_ fields, which hold the lower values 2132017606 to
     * 2132017611.
     */
    public static final int ShapeAppearanceOverlay = 2132017612;
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 2132017613;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 2132017614;
    public static final int ShapeAppearanceOverlay_Cut = 2132017615;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 2132017616;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2132017617;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2132017618;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2132017619;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2132017620;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017621;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2132017622;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2132017623;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2132017624;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 2132017625;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 2132017626;
    /**
     * Start of the lower block, 2132017606, listed after the overlays; its last field, Tooltip at
     * 2132017611, is one below ShapeAppearanceOverlay at 2132017612.
     */
    public static final int ShapeAppearance_MaterialComponents = 2132017606;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2132017607;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2132017608;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2132017609;
    public static final int ShapeAppearance_MaterialComponents_Test = 2132017610;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2132017611;
    /**
     * ShapeDialog at 2132017627 is one above the last overlay,
     * ShapeAppearanceOverlay_TopRightDifferentCornerSize at 2132017626, so listing order and value
     * order meet again here.
     */
    public static final int ShapeDialog = 2132017627;
    public static final int ShareLocationBackgroundImage = 2132017628;
    public static final int ShareLocationHeaderBodyText = 2132017629;
    public static final int ShareLocationNoThanksButton = 2132017630;
    public static final int ShopCategoryTileTitle = 2132017631;
    public static final int ShowBarcodesButton = 2132017632;
    public static final int StepsIndicatorStyle = 2132017633;
    public static final int StoreLocatorSearchAreaButton = 2132017634;
    public static final int StoreLocatorSelectStoreButton = 2132017635;
    public static final int SubscriptionsCheckBox = 2132017636;
    public static final int SubscriptionsCheckBoxContainer = 2132017637;
    public static final int TermsAndPrivacyPolicy = 2132017638;
    /**
     * TermsAndPrivacyPolicyDarkFont at 2132017639 ends the thirteen-value stretch from
     * ShapeDialog; 2132017640 is the first Test_ field, listed after the TestStyle and TestTheme
     * fields.
     */
    public static final int TermsAndPrivacyPolicyDarkFont = 2132017639;
    /**
     * The six TestStyle and TestTheme fields hold 2132017645 to 2132017650, above the five Test_
     * fields that follow them in the listing (2132017640 to 2132017644).
     */
    public static final int TestStyleWithLineHeight = 2132017645;
    public static final int TestStyleWithLineHeightAppearance = 2132017646;
    public static final int TestStyleWithThemeLineHeightAttribute = 2132017647;
    public static final int TestStyleWithoutLineHeight = 2132017648;
    public static final int TestThemeWithLineHeight = 2132017649;
    public static final int TestThemeWithLineHeightDisabled = 2132017650;
    /**
     * Test_ values resume right after TermsAndPrivacyPolicyDarkFont's 2132017639; the last of
     * them, at 2132017644, is one below TestStyleWithLineHeight.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2132017640;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 2132017641;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 2132017642;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 2132017643;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132017644;
    /**
     * The 88 TextAppearance fields take 2132017651 to 2132017738 in listing order.
     * Base_TextAppearance_AppCompat at 2132017181 is 470 below this field, and Body1 keeps that
     * gap (2132017182 against 2132017652), but by Light_Widget_PopupMenu_Large it is 472
     * (2132017194 against 2132017666), because the two Light_SearchResult fields here have no
     * Base_ counterpart.
     */
    public static final int TextAppearance_AppCompat = 2132017651;
    public static final int TextAppearance_AppCompat_Body1 = 2132017652;
    public static final int TextAppearance_AppCompat_Body2 = 2132017653;
    public static final int TextAppearance_AppCompat_Button = 2132017654;
    public static final int TextAppearance_AppCompat_Caption = 2132017655;
    public static final int TextAppearance_AppCompat_Display1 = 2132017656;
    public static final int TextAppearance_AppCompat_Display2 = 2132017657;
    public static final int TextAppearance_AppCompat_Display3 = 2132017658;
    public static final int TextAppearance_AppCompat_Display4 = 2132017659;
    public static final int TextAppearance_AppCompat_Headline = 2132017660;
    public static final int TextAppearance_AppCompat_Inverse = 2132017661;
    public static final int TextAppearance_AppCompat_Large = 2132017662;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2132017663;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2132017664;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2132017665;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2132017666;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2132017667;
    public static final int TextAppearance_AppCompat_Medium = 2132017668;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2132017669;
    public static final int TextAppearance_AppCompat_Menu = 2132017670;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2132017671;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2132017672;
    public static final int TextAppearance_AppCompat_Small = 2132017673;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2132017674;
    public static final int TextAppearance_AppCompat_Subhead = 2132017675;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2132017676;
    public static final int TextAppearance_AppCompat_Title = 2132017677;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2132017678;
    public static final int TextAppearance_AppCompat_Tooltip = 2132017679;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2132017680;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2132017681;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2132017682;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2132017683;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2132017684;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2132017685;
    /**
     * The ActionMode _Inverse variants at 2132017686 and 2132017688 are why the gap to the
     * Base_TextAppearance fields keeps growing past the Light fields; no single offset maps one
     * set to the other.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2132017686;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2132017687;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2132017688;
    public static final int TextAppearance_AppCompat_Widget_Button = 2132017689;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2132017690;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2132017691;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2132017692;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2132017693;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2132017694;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2132017695;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2132017696;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2132017697;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2132017698;
    /**
     * Notification_Media at 2132017704 is five above bare Notification at 2132017699, because the
     * Info and Line2 pairs, each with its _Media variant, fall between them; Time and Title then
     * pair the same way up to 2132017708.
     */
    public static final int TextAppearance_Compat_Notification = 2132017699;
    public static final int TextAppearance_Compat_Notification_Info = 2132017700;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2132017701;
    public static final int TextAppearance_Compat_Notification_Line2 = 2132017702;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2132017703;
    public static final int TextAppearance_Compat_Notification_Media = 2132017704;
    public static final int TextAppearance_Compat_Notification_Time = 2132017705;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2132017706;
    public static final int TextAppearance_Compat_Notification_Title = 2132017707;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2132017708;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2132017709;
    public static final int TextAppearance_Design_Counter = 2132017710;
    public static final int TextAppearance_Design_Counter_Overflow = 2132017711;
    public static final int TextAppearance_Design_Error = 2132017712;
    public static final int TextAppearance_Design_HelperText = 2132017713;
    public static final int TextAppearance_Design_Hint = 2132017714;
    public static final int TextAppearance_Design_Placeholder = 2132017715;
    public static final int TextAppearance_Design_Prefix = 2132017716;
    public static final int TextAppearance_Design_Snackbar_Message = 2132017717;
    public static final int TextAppearance_Design_Suffix = 2132017718;
    public static final int TextAppearance_Design_Tab = 2132017719;
    /**
     * The sixteen TextAppearance_MaterialComponents fields take 2132017720 to 2132017735; within
     * them HeadlineN equals 2132017725 plus N, so Headline1 is 2132017726 and Headline6 is
     * 2132017731.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2132017720;
    public static final int TextAppearance_MaterialComponents_Body1 = 2132017721;
    public static final int TextAppearance_MaterialComponents_Body2 = 2132017722;
    public static final int TextAppearance_MaterialComponents_Button = 2132017723;
    public static final int TextAppearance_MaterialComponents_Caption = 2132017724;
    public static final int TextAppearance_MaterialComponents_Chip = 2132017725;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2132017726;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2132017727;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2132017728;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2132017729;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2132017730;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2132017731;
    public static final int TextAppearance_MaterialComponents_Overline = 2132017732;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2132017733;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2132017734;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2132017735;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2132017736;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2132017737;
    /**
     * TextAppearance_Widget_AppCompat_Toolbar_Title at 2132017738 ends the run; 2132017739 is
     * Theme_AppCompat, listed after all the ThemeOverlay fields.
     */
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2132017738;
    /**
     * Listed first among the ThemeOverlay names but holding 2132017864, the highest of them, one
     * above ThemeOverlay_MaterialComponents_Toolbar_Surface at 2132017863 and one below
     * VerticalClearancePrice at 2132017865.
     */
    public static final int ThemeOverlayColorAccentRed = 2132017864;
    /**
     * The 47 ThemeOverlay_ fields take 2132017817 to 2132017863 in listing order, all above the 78
     * Theme_ fields listed after them, which start at 2132017739.
     */
    public static final int ThemeOverlay_AppCompat = 2132017817;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2132017818;
    public static final int ThemeOverlay_AppCompat_Dark = 2132017819;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2132017820;
    public static final int ThemeOverlay_AppCompat_DayNight = 2132017821;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2132017822;
    public static final int ThemeOverlay_AppCompat_Dialog = 2132017823;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2132017824;
    public static final int ThemeOverlay_AppCompat_Light = 2132017825;
    public static final int ThemeOverlay_Design_TextInputEditText = 2132017826;
    public static final int ThemeOverlay_MaterialComponents = 2132017827;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2132017828;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2132017829;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2132017830;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2132017831;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2132017832;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132017833;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132017834;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132017835;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2132017836;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2132017837;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2132017838;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2132017839;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2132017840;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2132017841;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2132017842;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2132017843;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2132017844;
    public static final int ThemeOverlay_MaterialComponents_Light = 2132017845;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 2132017846;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2132017847;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2132017848;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2132017849;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2132017850;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2132017851;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2132017852;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2132017853;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2132017854;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2132017855;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2132017856;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2132017857;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2132017858;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132017859;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2132017860;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132017861;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2132017862;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2132017863;
    /**
     * Theme_AppCompat at 2132017739 opens the 78-value block ending at 2132017816. No fixed offset
     * links these to their Base_ namesakes: Base_Theme_AppCompat is 2132017233, 506 lower, while
     * Base_Theme_AppCompat_Dialog is 2132017235 against 2132017748 here, 513 lower.
     */
    public static final int Theme_AppCompat = 2132017739;
    public static final int Theme_AppCompat_CompactMenu = 2132017740;
    public static final int Theme_AppCompat_DayNight = 2132017741;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2132017742;
    public static final int Theme_AppCompat_DayNight_Dialog = 2132017743;
    /**
     * Same DialogWhenLarge reordering as in Base_Theme_: DayNight_Dialog is 2132017743, Alert and
     * MinWidth take 2132017744 and 2132017745, and this field takes 2132017746; this DayNight
     * group has no FixedSize entry, unlike Base_Theme_AppCompat_Dialog_FixedSize.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2132017746;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2132017744;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2132017745;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2132017747;
    public static final int Theme_AppCompat_Dialog = 2132017748;
    /**
     * Theme_AppCompat_Dialog is 2132017748, its Alert and MinWidth variants listed after this
     * field take 2132017749 and 2132017750, and this field takes 2132017751.
     */
    public static final int Theme_AppCompat_DialogWhenLarge = 2132017751;
    public static final int Theme_AppCompat_Dialog_Alert = 2132017749;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2132017750;
    public static final int Theme_AppCompat_Empty = 2132017752;
    public static final int Theme_AppCompat_Light = 2132017753;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2132017754;
    public static final int Theme_AppCompat_Light_Dialog = 2132017755;
    /**
     * The Light group again: Light_Dialog 2132017755, Alert and MinWidth 2132017756 and
     * 2132017757, and this field 2132017758, ahead of Light_NoActionBar at 2132017759.
     */
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2132017758;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2132017756;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2132017757;
    public static final int Theme_AppCompat_Light_NoActionBar = 2132017759;
    public static final int Theme_AppCompat_NoActionBar = 2132017760;
    public static final int Theme_Design = 2132017761;
    public static final int Theme_Design_BottomSheetDialog = 2132017762;
    public static final int Theme_Design_Light = 2132017763;
    public static final int Theme_Design_Light_BottomSheetDialog = 2132017764;
    public static final int Theme_Design_Light_NoActionBar = 2132017765;
    public static final int Theme_Design_NoActionBar = 2132017766;
    /**
     * Theme_IAPTheme at 2132017767 sits between the six Theme_Design fields (2132017761 to
     * 2132017766) and Theme_MaterialComponents at 2132017768.
     */
    public static final int Theme_IAPTheme = 2132017767;
    public static final int Theme_MaterialComponents = 2132017768;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2132017769;
    public static final int Theme_MaterialComponents_Bridge = 2132017770;
    public static final int Theme_MaterialComponents_CompactMenu = 2132017771;
    public static final int Theme_MaterialComponents_DayNight = 2132017772;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2132017773;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2132017774;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2132017775;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2132017776;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2132017777;
    /**
     * The widest case of this pattern: DayNight_Dialog is 2132017777, the seven Alert, Bridge,
     * FixedSize and MinWidth variants listed after this field take 2132017778 to 2132017784, and
     * this field takes 2132017785, eight above the field listed just before it.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2132017785;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2132017778;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2132017779;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2132017780;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2132017781;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2132017782;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2132017783;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2132017784;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2132017786;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2132017787;
    public static final int Theme_MaterialComponents_Dialog = 2132017788;
    /**
     * Theme_MaterialComponents_Dialog is 2132017788, its seven variants take 2132017789 to
     * 2132017795, and this field takes 2132017796, again eight above the field listed before it.
     */
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2132017796;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2132017789;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2132017790;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2132017791;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2132017792;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2132017793;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2132017794;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2132017795;
    public static final int Theme_MaterialComponents_Light = 2132017797;
    /**
     * Light_BarSize at 2132017798 follows Theme_MaterialComponents_Light at 2132017797 and
     * precedes the Light_BottomSheetDialog and Light_Bridge fields, in listing order.
     */
    public static final int Theme_MaterialComponents_Light_BarSize = 2132017798;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2132017799;
    public static final int Theme_MaterialComponents_Light_Bridge = 2132017800;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2132017801;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2132017802;
    public static final int Theme_MaterialComponents_Light_Dialog = 2132017803;
    /**
     * Light_Dialog is 2132017803, its seven variants take 2132017804 to 2132017810, and this field
     * takes 2132017811, so Light_LargeTouch at 2132017812 continues from here, not from
     * Light_Dialog_MinWidth_Bridge.
     */
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2132017811;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2132017804;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2132017805;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2132017806;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2132017807;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2132017808;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2132017809;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2132017810;
    public static final int Theme_MaterialComponents_Light_LargeTouch = 2132017812;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2132017813;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2132017814;
    public static final int Theme_MaterialComponents_NoActionBar = 2132017815;
    /**
     * Theme_MaterialComponents_NoActionBar_Bridge at 2132017816 is the top of the Theme_ block;
     * 2132017817 is ThemeOverlay_AppCompat, listed before the Theme_ fields.
     */
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2132017816;
    /**
     * VerticalClearancePrice at 2132017865 is one above ThemeOverlayColorAccentRed, so the three
     * fields from here to VisualFilterResultCount (2132017867) continue the numbers from that
     * out-of-place field, not from the Theme_ field just above.
     */
    public static final int VerticalClearancePrice = 2132017865;
    public static final int VisualFilterName = 2132017866;
    public static final int VisualFilterResultCount = 2132017867;
    /**
     * The 73 Widget_AppCompat fields take 2132017868 to 2132017940, with the ButtonBar pair out of
     * listing order as in Base_Widget.
     */
    public static final int Widget_AppCompat_ActionBar = 2132017868;
    public static final int Widget_AppCompat_ActionBar_Solid = 2132017869;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2132017870;
    public static final int Widget_AppCompat_ActionBar_TabText = 2132017871;
    public static final int Widget_AppCompat_ActionBar_TabView = 2132017872;
    public static final int Widget_AppCompat_ActionButton = 2132017873;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2132017874;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2132017875;
    public static final int Widget_AppCompat_ActionMode = 2132017876;
    public static final int Widget_AppCompat_ActivityChooserView = 2132017877;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2132017878;
    public static final int Widget_AppCompat_Button = 2132017879;
    /**
     * ButtonBar is 2132017885 and ButtonBar_AlertDialog 2132017886, while the five Button_
     * variants listed after them take 2132017880 to 2132017884; Widget_AppCompat_Button at
     * 2132017879 is the value just below those five.
     */
    public static final int Widget_AppCompat_ButtonBar = 2132017885;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2132017886;
    public static final int Widget_AppCompat_Button_Borderless = 2132017880;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2132017881;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2132017882;
    public static final int Widget_AppCompat_Button_Colored = 2132017883;
    public static final int Widget_AppCompat_Button_Small = 2132017884;
    /**
     * CompoundButton_CheckBox at 2132017887 resumes listing order, one above ButtonBar_AlertDialog
     * at 2132017886.
     */
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2132017887;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2132017888;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2132017889;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2132017890;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2132017891;
    public static final int Widget_AppCompat_EditText = 2132017892;
    public static final int Widget_AppCompat_ImageButton = 2132017893;
    public static final int Widget_AppCompat_Light_ActionBar = 2132017894;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2132017895;
    /**
     * Widget_AppCompat_Light has five _Inverse fields, for Solid, TabBar, TabText, TabView and
     * ActionMode, while Base_Widget_AppCompat_Light has only TabText_Inverse, so adding or
     * dropping the Base_ prefix does not always name an existing field.
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2132017896;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2132017897;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2132017898;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2132017899;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2132017900;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2132017901;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2132017902;
    public static final int Widget_AppCompat_Light_ActionButton = 2132017903;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2132017904;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2132017905;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2132017906;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2132017907;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2132017908;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2132017909;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2132017910;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2132017911;
    public static final int Widget_AppCompat_Light_PopupMenu = 2132017912;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2132017913;
    public static final int Widget_AppCompat_Light_SearchView = 2132017914;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2132017915;
    public static final int Widget_AppCompat_ListMenuView = 2132017916;
    public static final int Widget_AppCompat_ListPopupWindow = 2132017917;
    public static final int Widget_AppCompat_ListView = 2132017918;
    public static final int Widget_AppCompat_ListView_DropDown = 2132017919;
    public static final int Widget_AppCompat_ListView_Menu = 2132017920;
    public static final int Widget_AppCompat_PopupMenu = 2132017921;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2132017922;
    public static final int Widget_AppCompat_PopupWindow = 2132017923;
    public static final int Widget_AppCompat_ProgressBar = 2132017924;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2132017925;
    public static final int Widget_AppCompat_RatingBar = 2132017926;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2132017927;
    public static final int Widget_AppCompat_RatingBar_Small = 2132017928;
    public static final int Widget_AppCompat_SearchView = 2132017929;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2132017930;
    public static final int Widget_AppCompat_SeekBar = 2132017931;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2132017932;
    public static final int Widget_AppCompat_Spinner = 2132017933;
    /**
     * Spinner_DropDown and Spinner_DropDown_ActionBar, at 2132017934 and 2132017935, have no
     * Base_Widget counterpart; Base_Widget_AppCompat has only Spinner and Spinner_Underlined.
     */
    public static final int Widget_AppCompat_Spinner_DropDown = 2132017934;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2132017935;
    public static final int Widget_AppCompat_Spinner_Underlined = 2132017936;
    public static final int Widget_AppCompat_TextView = 2132017937;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2132017938;
    public static final int Widget_AppCompat_Toolbar = 2132017939;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2132017940;
    /**
     * The two Widget_Compat notification fields take 2132017941 and 2132017942, directly after
     * Widget_AppCompat_Toolbar_Button_Navigation at 2132017940.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2132017941;
    public static final int Widget_Compat_NotificationActionText = 2132017942;
    /**
     * The eleven Widget_Design fields take 2132017943 to 2132017953 in listing order; TabLayout
     * here is 2132017951, while Base_Widget_Design_TabLayout is 2132017374.
     */
    public static final int Widget_Design_AppBarLayout = 2132017943;
    public static final int Widget_Design_BottomNavigationView = 2132017944;
    public static final int Widget_Design_BottomSheet_Modal = 2132017945;
    public static final int Widget_Design_CollapsingToolbar = 2132017946;
    public static final int Widget_Design_FloatingActionButton = 2132017947;
    public static final int Widget_Design_NavigationView = 2132017948;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2132017949;
    public static final int Widget_Design_Snackbar = 2132017950;
    public static final int Widget_Design_TabLayout = 2132017951;
    public static final int Widget_Design_TextInputEditText = 2132017952;
    public static final int Widget_Design_TextInputLayout = 2132017953;
    /**
     * The 96 Widget_MaterialComponents fields take 2132017954 to 2132018049, with two local
     * reorderings, at ChipGroup and at MaterialCalendar_DayTextView.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2132017954;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2132017955;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2132017956;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2132017957;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2132017958;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2132017959;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2132017960;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2132017961;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2132017962;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2132017963;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2132017964;
    public static final int Widget_MaterialComponents_Badge = 2132017965;
    public static final int Widget_MaterialComponents_BottomAppBar = 2132017966;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2132017967;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2132017968;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2132017969;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2132017970;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2132017971;
    public static final int Widget_MaterialComponents_BottomSheet = 2132017972;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2132017973;
    /**
     * The twelve Button fields take 2132017974 to 2132017985, each _Icon variant directly after
     * the style it extends, for example OutlinedButton 2132017976 and OutlinedButton_Icon
     * 2132017977.
     */
    public static final int Widget_MaterialComponents_Button = 2132017974;
    public static final int Widget_MaterialComponents_Button_Icon = 2132017975;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2132017976;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2132017977;
    public static final int Widget_MaterialComponents_Button_TextButton = 2132017978;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2132017979;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2132017980;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2132017981;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2132017982;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2132017983;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2132017984;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2132017985;
    public static final int Widget_MaterialComponents_CardView = 2132017986;
    public static final int Widget_MaterialComponents_CheckedTextView = 2132017987;
    /**
     * ChipGroup is listed before the four Chip_ fields but holds 2132017992, above their
     * 2132017988 to 2132017991; CompoundButton_CheckBox at 2132017993 then continues from
     * ChipGroup.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2132017992;
    public static final int Widget_MaterialComponents_Chip_Action = 2132017988;
    public static final int Widget_MaterialComponents_Chip_Choice = 2132017989;
    public static final int Widget_MaterialComponents_Chip_Entry = 2132017990;
    public static final int Widget_MaterialComponents_Chip_Filter = 2132017991;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2132017993;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2132017994;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2132017995;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2132017996;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2132017997;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2132017998;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2132017999;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2132018000;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2132018001;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2132018002;
    /**
     * DayTextView is listed right after MaterialCalendar_Day at 2132018002 but holds 2132018006;
     * the three Day_ variants listed after it take 2132018003 to 2132018005, and
     * MaterialCalendar_Fullscreen resumes at 2132018007.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2132018006;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2132018003;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2132018004;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2132018005;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2132018007;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2132018008;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2132018009;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2132018010;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2132018011;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2132018012;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2132018013;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2132018014;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2132018015;
    /**
     * Year has Selected and Today variants at 2132018017 and 2132018018 but no Invalid variant,
     * unlike Day, so the two calendar item groups do not have matching members.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2132018016;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2132018017;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2132018018;
    public static final int Widget_MaterialComponents_NavigationView = 2132018019;
    public static final int Widget_MaterialComponents_PopupMenu = 2132018020;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2132018021;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2132018022;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2132018023;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2132018024;
    public static final int Widget_MaterialComponents_Slider = 2132018025;
    public static final int Widget_MaterialComponents_Snackbar = 2132018026;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2132018027;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2132018028;
    public static final int Widget_MaterialComponents_TabLayout = 2132018029;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2132018030;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2132018031;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2132018032;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2132018033;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2132018034;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2132018035;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2132018036;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2132018037;
    /**
     * The eight TextInputLayout fields take 2132018036 to 2132018043; within each box style the
     * Dense_ExposedDropdownMenu variant precedes the plain ExposedDropdownMenu variant in both
     * orders.
     */
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2132018038;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2132018039;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2132018040;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2132018041;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2132018042;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2132018043;
    public static final int Widget_MaterialComponents_TextView = 2132018044;
    public static final int Widget_MaterialComponents_Toolbar = 2132018045;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2132018046;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2132018047;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2132018048;
    /**
     * Widget_MaterialComponents_Tooltip at 2132018049 closes the MaterialComponents run, 897 above
     * the lowest constant.
     */
    public static final int Widget_MaterialComponents_Tooltip = 2132018049;
    /**
     * Widget_Support_CoordinatorLayout at 2132018050 is the last name starting with an uppercase
     * letter, in the listing and in value.
     */
    public static final int Widget_Support_CoordinatorLayout = 2132018050;
    /**
     * The two lowercase bt_ names come last in the listing and hold the two highest values,
     * 2132018051 and 2132018052, after every name that starts with an uppercase letter.
     */
    public static final int bt_no_activity_animation = 2132018051;
    /**
     * 2132018052 is the largest value in the class, 900 above AddressAutoCompleteTextStyle at
     * 2132017152 and 15465595 below Integer.MAX_VALUE, so every constant is a positive int.
     */
    public static final int bt_transparent_activity = 2132018052;
}
