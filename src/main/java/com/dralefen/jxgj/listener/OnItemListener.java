package com.dralefen.jxgj.listener;

/**
 * Single callback shared across item kinds; position is the clicked row's position and each caller
 * defines what the data payload means.
 */
public interface OnItemListener {
    void onClick(int position,Object data);
}
