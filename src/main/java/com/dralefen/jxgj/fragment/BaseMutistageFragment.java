/*
 * Base class for fragments shown as stages of a multistage selection. It forwards title changes,
 * results and the next stage's fragment to a SelectItemDialog.MultistageListener. Every method
 * does nothing until setMultistageListener has supplied a listener.
 */
package com.dralefen.jxgj.fragment;

import androidx.fragment.app.Fragment;

import com.dralefen.jxgj.base.BaseFragment;
import com.dralefen.jxgj.manager.SelectItemDialog;

public abstract class BaseMutistageFragment extends BaseFragment {

    private SelectItemDialog.MultistageListener multistageListener;
    public void setMultistageListener(SelectItemDialog.MultistageListener multistageListener){
        this.multistageListener = multistageListener;
    }

    public void setTitle(String title) {
        if (multistageListener!=null){
            multistageListener.onTitle(title);
        }
    }

    /**
     * Passes true as the first argument to the listener's receipet, while noCloseReceipet passes
     * false for the same object.
     */
    public void receipet(Object object){
        if (multistageListener!=null){
            multistageListener.receipet(true,object);
        }
    }

    public void noCloseReceipet(Object object){
        if (multistageListener!=null){
            multistageListener.receipet(false,object);
        }
    }

    public void nextFragment(Fragment fragment){
        if (multistageListener!=null){

            multistageListener.nextFragment(fragment);
        }
    }


}
