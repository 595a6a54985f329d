/*
 * Attribute id arrays for reading styled values from themes and layouts.
 */
package app.styles;

public abstract class StyleableAttrs {
  /**
   * Entries are in ascending numeric order, and a value's position is its index in the returned
   * TypedArray, so inserting an entry shifts every later index.
   */
  public static final int[] themeAttrs =
          new int[] {
                  16842960,
                  2130903440,
                  2130903503,
                  2130903514,
                  2130903712,
                  2130903992,
                  2130903993,
                  2130903994,
                  2130903995,
                  2130903996,
                  2130904033,
          };

  public static final int[] cardAttrs =
          new int[] {16842755, 16843245, 2130903101, 2130903947};
  public static final int[] pickerAttrs =
          new int[] {
                  16844014,
                  2130903042,
                  2130903878,
                  2130904361,
          };

  /**
   * A one-entry array, so its single value is read at index 0.
   */
  public static final int[] tabAttrs = new int[] {2130904118};

  public static final int[] listAttrs =
          new int[] {
                  16842753,
                  16842960,
                  2130904039,
          };
}
