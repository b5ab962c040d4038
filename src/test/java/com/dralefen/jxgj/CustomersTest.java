package com.dralefen.jxgj;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.activity.MainActivity;
import com.dralefen.jxgj.activity.customcenter.CustomCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w400dp-h2000dp")
public class CustomersTest extends AppTestBase {

    @Test
    public void homeOpensCustomerCentreThatSearchesAndFilters() throws Exception {
        long t0 = System.currentTimeMillis();
        signIn("13800000001", "101");
        System.out.println("T signed " + (System.currentTimeMillis() - t0));
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.rl_custom_center);
        System.out.println("T main " + (System.currentTimeMillis() - t0));
        CustomCenterActivity list = next(CustomCenterActivity.class);
        System.out.println("T list " + (System.currentTimeMillis() - t0));
        later(2000);
        try { waitFor(() -> names(list).size() == 7); } finally { System.out.println("NAMES " + names(list) + " toast " + toast() + " adapter " + ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter().getItemCount()); }
        assertEquals("[郑欣, 吴强, 周丽, 王芳, 黄伟, 林小红, 陈晓明]", names(list).toString());
        type(list, R.id.et_search, "林");
        waitFor(() -> names(list).size() == 1);
        type(list, R.id.et_search, "  ");
        waitFor(() -> names(list).size() == 7);

        System.out.println("T search " + (System.currentTimeMillis() - t0));
        click(list, R.id.ll_right);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(panel.findViewById(R.id.ll_custom_from));
        pick("自然到店");
        click(panel.findViewById(R.id.ll_custom_level));
        pick("常规型");
        click(panel.findViewById(R.id.btn_commit));
        later(2000);
        waitFor(() -> names(list).size() == 1);
        assertEquals("王芳", names(list).get(0));
        click(panel.findViewById(R.id.btn_reset));
        later(2000);
        waitFor(() -> names(list).size() == 7);
    }

    private void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps the entry with this text in a dialog that is showing. */
    private void pick(String text) {
        View[] hit = new View[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && (hit[0] = find(d.getWindow().getDecorView(), text)) != null) return true;
            return false;
        });
        View v = hit[0];
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        click(v);
        later(400);
    }

    private View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private List<String> names(Activity a) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_custom_name);
            if (name != null) out.add(name.getText().toString());
        }
        return out;
    }
}
