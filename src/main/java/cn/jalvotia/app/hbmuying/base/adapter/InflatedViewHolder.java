/*
 * ViewHolder built through inflate, which inflates layoutId with viewGroup's context and
 * attachToRoot false, leaving RecyclerView to attach the row. The constructor is package-private.
 */
package cn.jalvotia.app.hbmuying.base.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InflatedViewHolder extends RecyclerView.ViewHolder {

    InflatedViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static InflatedViewHolder inflate(@NonNull ViewGroup viewGroup, int layoutId) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new InflatedViewHolder(root);
    }

}
