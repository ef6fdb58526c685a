/*
 * Holds one fixed integer layout resource id in a non-instantiable nested class.
 */
package app.config;

public final class ResourceIds {
  private ResourceIds() {
  }

  public static final class LayoutIds {
    public static final int resourceId = 2131755152;

    private LayoutIds() {
    }
  }
}
