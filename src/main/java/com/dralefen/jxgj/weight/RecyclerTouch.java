/*
 * Only nests a callback interface for moving and removing list items by adapter position.
 */
package com.dralefen.jxgj.weight;

public class RecyclerTouch {

    public interface ItemTouchMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);

        boolean onItemRemove(int position);
    }
}
