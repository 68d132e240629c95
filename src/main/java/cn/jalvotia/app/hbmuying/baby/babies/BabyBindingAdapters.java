package cn.jalvotia.app.hbmuying.baby.babies;

import android.databinding.BindingAdapter;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.jalvotia.app.hbmuying.bean.BabyBean;
import cn.jalvotia.app.hbmuying.utils.StringUtils;

public class BabyBindingAdapters {

    /**
     * Gender names by BabyBean gender code: 0 not known yet (not born), 1 boy, 2 girl.
     */
    private static final String[] GENDERS = {"待产", "男", "女"};

    /**
     * The line under a baby's name: gender, birthday (or due date) and age, for example
     * "男  2018-05-03  1岁2个月". Parts that are missing are left out; a null baby clears the text.
     */
    @BindingAdapter("babyInfo")
    public static void setBabyInfo(TextView textView, @Nullable BabyBean baby) {
        if (baby == null) {
            textView.setText("");
            return;
        }
        StringBuilder sb = new StringBuilder();
        int gender = baby.getGender();
        if (gender >= 0 && gender < GENDERS.length) {
            sb.append(GENDERS[gender]);
        }
        for (String part : new String[]{baby.getBirth(), baby.getAge()}) {
            if (!StringUtils.isEmpty(part)) {
                sb.append(sb.length() == 0 ? "" : "  ").append(part);
            }
        }
        textView.setText(sb);
    }
}
