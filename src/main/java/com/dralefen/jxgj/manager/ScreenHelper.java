/*
 * Wraps a caller's filter layout inside a shared base layout with reset and commit buttons, and
 * turns the result into a PopupWindow. build must come first, because it stores the anchor used by
 * show and the inflated view returned by getScreenView, which is null before then. Button clicks
 * go to whatever OnScreenListener is set at click time and are ignored while none is set.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.utils.LayoutInflaterUtils;
import com.dralefen.jxgj.weight.PopupWindowHelper;

public class ScreenHelper {
    private Context mContext;
    private OnScreenListener onScreenListener;

    private View anchorView;
    private View screenInflateView;

    public ScreenHelper(Context context) {
        this.mContext = context;
    }

    public PopupWindow build(View anchorView, int layoutId) {
        this.anchorView = anchorView;
        View baseView = LayoutInflaterUtils.from(mContext, R.layout.screen_base_layout);
        LinearLayout ll = baseView.findViewById(R.id.ll_view);
        //获取要插入的View
        screenInflateView = LayoutInflater.from(mContext).inflate(layoutId, ll, false);
        ll.addView(screenInflateView, -1);

        baseView.findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onScreenListener != null) onScreenListener.onReset();
            }
        });
        baseView.findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onScreenListener != null) onScreenListener.onCommit();
            }
        });
        return PopupWindowHelper.showPopupWindow(mContext, baseView);
    }

    /**
     * Shows the given popup at the anchor saved by the last build.
     */
    public void show(PopupWindow popupWindow) {
        PopupWindowHelper.showScreen(popupWindow, anchorView);
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    public View getScreenView() {
        return screenInflateView;
    }

    public interface OnScreenListener {
        void onReset();

        void onCommit();
    }
}
