/*
 * Binds a member's service records into rows of item_service_record_of_member through the
 * CommonRecyclerAdapter base, which starts with an empty list. Each row shows the record's type
 * number, the server name after a separator string, the service time and the content. The record
 * itself is stored as the tag of the row root.
 */
package cn.jalvotia.app.hbmuying.store.service.records;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import cn.jalvotia.app.hbmuying.R;
import cn.jalvotia.app.hbmuying.base.adapter.BaseViewHolder;
import cn.jalvotia.app.hbmuying.base.adapter.CommonRecyclerAdapter;
import cn.jalvotia.app.hbmuying.bean.ServiceRecordBean;

import java.util.ArrayList;

public class MemberRecordAdapter extends
        CommonRecyclerAdapter<ServiceRecordBean> {

    private SpannableString clientNameTemplate;

    private String addNameSuffixTemplate;

    public MemberRecordAdapter(Context context) {
        super(context, new ArrayList<ServiceRecordBean>(),
                R.layout.item_service_record_of_member);

        ForegroundColorSpan fcs = new ForegroundColorSpan(
                context.getColor(R.color.textColorSecondary));
        // Read once here and reused on every bind, where buildServerText puts it in front of the
        // server name.
        addNameSuffixTemplate = context
                .getString(R.string.serviceRecord_separator1);
        clientNameTemplate = new SpannableString(
                context.getString(R.string.client_name_format));
        clientNameTemplate.setSpan(fcs, 0, clientNameTemplate.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, ServiceRecordBean record, int position) {
        // The type is shown as its raw number, so type 2 is displayed as "2", not as a type name.
        holder.setText(R.id.memberServiceRecord_type, String.valueOf(record.getType()))
                .setText(R.id.memberServiceRecord_server, buildServerText(record))
                .setText(R.id.memberServiceRecord_visitTime, record.getServiceTime())
                .setText(R.id.memberServiceRecord_content, record.getContent())
                .setTagValue(R.id.memberServiceRecord_root, record);
    }

    private CharSequence buildServerText(ServiceRecordBean item) {
        // A StringBuilder is already a CharSequence, so it is returned without toString; a null
        // server would be appended as the text "null".
        return new StringBuilder().append(addNameSuffixTemplate).append(item.getServer());
    }

}
