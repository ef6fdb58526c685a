/*
 * Constant string keys for click events. Code that reads them sees the string values, so renaming
 * a field leaves the key intact, but editing a value changes the key.
 */
package com.norvaza.libbase.utils;

public class ClickEventKeys {
    // 首页菜单点击
    public static final String HOME_MENU_CLICK = "home_menu_click";
    // 首页Banner
    public static final String HOME_BANNER_CLICK = "home_banner_click";
    // TG Banner
    public static final String TG_BANNER_CLICK = "tg_banner_click";
    // 首页弹窗
    public static final String HOME_DIALOG_CLICK = "home_dialog_click";
    public static final String YNR_HOME_CLICK = "ynr_home_click";
}
