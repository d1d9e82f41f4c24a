/*
 * Binds a list of ModelClass rows to the list_item layout. Each holder looks up its three views
 * once, and each bind copies the row's icon, title and subtitle into them.
 */
package com.cyrifen.delhipoliceheadconstable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.delhipoliceheadconstable.R;
import com.cyrifen.delhipoliceheadconstable.model.ModelClass;

import java.util.List;

/**
 * Renders ModelClass rows (icon, title, subtitle). Taps are handled by RecyclerItemClickListener.
 */
public class SamanyaVigyan_Adapter extends RecyclerView.Adapter<SamanyaVigyan_Adapter.ViewHolder> {
    /**
     * The list reference is kept as passed in, so the item count and rows always follow that same
     * list object.
     */
    private List<ModelClass> list;
    private Context context;

    public SamanyaVigyan_Adapter(List<ModelClass> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
        // still gets the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModelClass item = list.get(position);
        // getImage holds a drawable resource id, not a bitmap.
        holder.image.setImageResource(item.getImage());
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the three child views once per row view, so binding does no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, subtitle;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
        }
    }
}
