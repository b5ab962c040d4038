package com.dralefen.jxgj.manager;

import com.dralefen.jxgj.bean.BaseToothVoBean;
import com.dralefen.jxgj.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ToothVoManager {
    /**
     * Builds a display string of tooth positions grouped into four quadrants.
     */
    public static <T> String getToothVoStr(List<T> toothvos) {
        String result = "";
        List<BaseToothVoBean> datas = new ArrayList<>();

        if (toothvos != null && toothvos.size() > 0) {
            // Every element must be a BaseToothVoBean, or the cast throws.
            for (int i = 0; i < toothvos.size(); i++) {
                datas.add((BaseToothVoBean) toothvos.get(i));
            }

            List<String> left = new ArrayList<>();
            List<String> left2 = new ArrayList<>();
            List<String> right = new ArrayList<>();
            List<String> right2 = new ArrayList<>();
            for (BaseToothVoBean bean : datas) {
                // Types 1 to 4 map to upper left, lower left, upper right and lower right. Any
                // other type is dropped.
                if (bean.getToothPlaceType() == 1)
                    left.add(bean.getToothPlace());
                else if (bean.getToothPlaceType() == 2)
                    left2.add(bean.getToothPlace());
                else if (bean.getToothPlaceType() == 3)
                    right.add(bean.getToothPlace());
                else if (bean.getToothPlaceType() == 4)
                    right2.add(bean.getToothPlace());
            }
            // Each non-empty group adds its label, its places joined with "、", and a ";" at the
            // end. The groups appear in fixed order.
            if (left.size() > 0)
                result += "左上：" + DataUtils.lis2String(left, "、") + ";";
            if (left2.size() > 0)
                result += "左下：" + DataUtils.lis2String(left2, "、") + ";";
            if (right.size() > 0)
                result += "右上：" + DataUtils.lis2String(right, "、") + ";";
            if (right2.size() > 0)
                result += "右下：" + DataUtils.lis2String(right2, "、") + ";";
        } else {
            // A null or empty list gives "无". A list where every type falls outside 1 to 4 gives
            // an empty string.
            result = "无";
        }

        return result;
    }
}
