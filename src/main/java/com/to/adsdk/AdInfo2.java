package com.to.adsdk;

/**
 * One ad placement and the items that may fill it, tried in order: getItemType and the other
 * item getters read the current item, moveNext steps to the next one.
 */
public class AdInfo2 {

    /** One way to fill the placement: the item type picks the loader ("1", "2", "3", "5", "7"). */
    public static class Item {
        /**
         * Package-private, so only AdInfo2 and this package read the fields.
         */
        final String itemType;
        final String source;
        final String displayName;
        final String subtitle;
        final String url;
        final String imageUrl;

        public Item(String itemType, String source, String displayName, String subtitle, String url, String imageUrl) {
            this.itemType = itemType;
            this.source = source;
            this.displayName = displayName;
            this.subtitle = subtitle;
            this.url = url;
            this.imageUrl = imageUrl;
        }
    }

    private final String placementId;
    private final String title;
    private final Item[] items;
    /**
     * Starts at 0, only moves forward and is never reset.
     */
    private int current;

    /**
     * Varargs keep the caller's array when one is passed; with no items, every item getter throws
     * ArrayIndexOutOfBoundsException.
     */
    public AdInfo2(String placementId, String title, Item... items) {
        this.placementId = placementId;
        this.title = title;
        this.items = items;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Every item getter reads the same index, so together they describe one item.
     */
    public String getItemType() {
        return items[current].itemType;
    }

    public String getSource() {
        return items[current].source;
    }

    public String getDisplayName() {
        return items[current].displayName;
    }

    public String getSubtitle() {
        return items[current].subtitle;
    }

    public String getUrl() {
        return items[current].url;
    }

    public String getImageUrl() {
        return items[current].imageUrl;
    }

    /** Steps to the next item; false, staying on the last one, when none is left. */
    public boolean moveNext() {
        // With 3 items, current goes 0 to 1 to 2, then false; with none it is false at once.
        if (current + 1 >= items.length) {
            return false;
        }
        current++;
        return true;
    }
}
