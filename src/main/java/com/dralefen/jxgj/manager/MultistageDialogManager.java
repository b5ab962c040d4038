/*
 * Opens the shared multistage selection dialog from SelectItemDialog with a chosen fragment for
 * address, visit channel or latent project picks. The caller's WorkListener is passed through to
 * receive the result. Fragment options travel in a Bundle: a no_search flag for one visit channel
 * variant, and a customer number with a list of latent ids for latent projects.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.os.Bundle;

import com.dralefen.jxgj.fragment.AddressFragment;
import com.dralefen.jxgj.fragment.LatentProjectFragment;
import com.dralefen.jxgj.fragment.VisitChannelFragment;
import com.dralefen.jxgj.listener.WorkListener;

import java.util.ArrayList;

public class MultistageDialogManager {

    private static MultistageDialogManager instance;

    public static MultistageDialogManager getInstance() {
        if (instance == null) {
            instance = new MultistageDialogManager();
        }
        return instance;
    }

    public void addressShow(Context context, WorkListener workListener) {
        SelectItemDialog.getInstance()
                .showMultistageDialog(context, AddressFragment.class, workListener);

    }

    /**
     * This form passes no Bundle; visitChannelShowNoSearch is the flagged variant.
     */
    public void visitChannelShow(Context context, WorkListener workListener) {
        SelectItemDialog.getInstance()
                .showMultistageDialog(context, VisitChannelFragment.class, workListener);

    }

    /**
     * Uses the same fragment as visitChannelShow, with "no_search" set to true in its arguments.
     */
    public void visitChannelShowNoSearch(Context context, WorkListener workListener) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("no_search", true);
        SelectItemDialog.getInstance()
                .showMultistageDialog(context, VisitChannelFragment.class,bundle, workListener);

    }
    /**
     * customerNo is passed under the "user_no" key and latentIds under "latent_ids".
     */
    public void latentProjectShow(Context context, String customerNo,ArrayList<String> latentIds,WorkListener workListener) {
        Bundle bundle = new Bundle();
        bundle.putString("user_no", customerNo);
        bundle.putStringArrayList("latent_ids",latentIds);
        SelectItemDialog.getInstance()
                .showMultistageDialog(context, LatentProjectFragment.class,bundle, workListener);

    }
}
