/*
 * Holds one row of the favorite table. getAllFavourites fills id directly and the other values
 * through setters, and callers read them back through the getters.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.model;

public class FavoriteModel {
    /**
     * Holds the row's primary key, which is the value deleteFavorite matches on.
     */
    public int id;
    private String favoriteName;
    private int index;

    private int scrollingPosition;

    public String getFavoriteName() {
        return favoriteName;
    }

    public int getIndex() {
        return index;
    }

    public int getScrollingPosition() {
        return scrollingPosition;
    }

    public void setFavoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setScrollingPosition(int scrollingPosition) {
        this.scrollingPosition = scrollingPosition;
    }
}
