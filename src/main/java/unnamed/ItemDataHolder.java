package unnamed;

/**
 * Something that carries one ItemData, which can be read or replaced.
 */
public interface ItemDataHolder {
    /**
     * @return The currently set item data
     */
    ItemData getItemData();

    /**
     * @param itemData Item data to set
     */
    void setItemData(ItemData itemData);
}
