package com.dralefen.jxgj.listener;

/**
 * Single callback shared across item kinds; each caller defines what the type code and data
 * payload mean.
 */
public interface OnItemListener {
    void onClick(int type,Object data);
}
