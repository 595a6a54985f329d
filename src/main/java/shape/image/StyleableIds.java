/*
 * Holds two public constant arrays of integer ids, each listed in ascending numeric order.
 */
package shape.image;

public abstract class StyleableIds {
   public static final int[] radiusAttrs = new int[]{2130903176, 2130903177, 2130904018, 2130904315, 2130904316};
   public static final int[] imageAttrs = new int[]{16843037, 2130903104, 2130903166, 2130903167, 2130903168, 2130904059, 2130904060, 2130904061};
}
