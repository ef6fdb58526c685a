/*
 * An empty final class with no constants or other members.
 */
package com.norvaza.finance.widget;

public final class WidgetConstants {
}
