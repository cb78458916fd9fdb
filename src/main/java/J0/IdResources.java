package J0;

import com.b01t.evcalculator.R;

/**
 * Layouts and unit menus, under the names the bindings and screens use.
 */
public final class IdResources {
    public static final int j = R.layout.activity_main;
    public static final int listItem = R.layout.activity_demo;
    public static final int lottieCard = R.layout.activity_answer_screen;
    public static final int detailsLayout = R.layout.activity_ev_fuel_ans;
    public static final int scrollForm = R.layout.scroll_form;
    public static final int extendedForm = R.layout.extended_form;
    public static final int formScreen = R.layout.form_screen;
    public static final int formLayout = R.layout.form_layout;
    public static final int distanceUnitMenu = R.menu.distance_unit_menu;
    public static final int weightUnitMenu = R.menu.weight_unit_menu;
    public static final int speedUnitMenu = R.menu.speed_unit_menu;
    public static final int rangeMenuId = R.menu.range_unit_menu;
    public static final int k = R.layout.activity_range_calculator;
    public static final int l = R.layout.activity_remaining_time;
    public static final int m = R.layout.item_info;
    public static final int editorLayout = R.layout.activity_ev_fuel_comparison;
    public static final int pagerLayout = R.layout.activity_ev_info_screen;
    public static final int capacityUnitMenu = R.menu.capacity_unit_menu;
}
