package unnamed;

/**
 * The data an ItemDataHolder carries.
 */
public class ItemData {
}
