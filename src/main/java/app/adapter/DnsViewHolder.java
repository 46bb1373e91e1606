/*
 * Caches the tick icon, DNS label and list container of a DNS row, found by id when the holder is
 * created so binding can reuse them.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixtavik.solrovex.R;

public final class DnsViewHolder extends RecyclerView.ViewHolder {
    public final TextView dnsText;
    public final ImageView tickIcon;
    public final LinearLayout dnsList;

    public DnsViewHolder(View itemView) {
        super(itemView);
        this.tickIcon = itemView.findViewById(R.id.iv_tick);
        this.dnsText = itemView.findViewById(R.id.tv_dns);
        this.dnsList = itemView.findViewById(R.id.ll_dns_list);
    }
}
