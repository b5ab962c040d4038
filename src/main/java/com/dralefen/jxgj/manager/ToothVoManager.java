/*
 * Turns a list of tooth-position beans into one display string grouped into four quadrants by
 * toothPlaceType, or "无" when the list is null or empty.
 */
package com.dralefen.jxgj.manager;

import com.dralefen.jxgj.bean.BaseToothVoBean;
import com.dralefen.jxgj.utils.DataUtils;

import java.util.ArrayList;
import java.util.List;

public class ToothVoManager {
    public static <T> String getToothVoStr(List<T> toothvos) {
        String result = "";
        List<BaseToothVoBean> datas = new ArrayList<>();

        if (toothvos != null && toothvos.size() > 0) {
            for (int i = 0; i < toothvos.size(); i++) {
                // Every element must be a BaseToothVoBean, or this cast throws ClassCastException.
                datas.add((BaseToothVoBean) toothvos.get(i));
            }

            List<String> upperLeft = new ArrayList<>();
            List<String> lowerLeft = new ArrayList<>();
            List<String> upperRight = new ArrayList<>();
            List<String> lowerRight = new ArrayList<>();
            for (BaseToothVoBean bean : datas) {
                // Types 1 to 4 pick the quadrant and any other type is skipped, so a non-empty
                // list holding only such types yields an empty string rather than "无".
                if (bean.getToothPlaceType() == 1)
                    upperLeft.add(bean.getToothPlace());
                else if (bean.getToothPlaceType() == 2)
                    lowerLeft.add(bean.getToothPlace());
                else if (bean.getToothPlaceType() == 3)
                    upperRight.add(bean.getToothPlace());
                else if (bean.getToothPlaceType() == 4)
                    lowerRight.add(bean.getToothPlace());
            }
            // Segments keep the fixed order 左上, 左下, 右上, 右下 and each ends with ';'. For example,
            // types 1, 1 and 4 give a 左上 segment with both type-1 places passed to lis2String with
            // '、', followed by a 右下 segment.
            if (upperLeft.size() > 0)
                result += "左上：" + DataUtils.lis2String(upperLeft, "、") + ";";
            if (lowerLeft.size() > 0)
                result += "左下：" + DataUtils.lis2String(lowerLeft, "、") + ";";
            if (upperRight.size() > 0)
                result += "右上：" + DataUtils.lis2String(upperRight, "、") + ";";
            if (lowerRight.size() > 0)
                result += "右下：" + DataUtils.lis2String(lowerRight, "、") + ";";
        } else {
            result = "无";
        }

        return result;
    }
}
