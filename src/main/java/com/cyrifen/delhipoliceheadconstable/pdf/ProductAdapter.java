/*
 * Binds old-paper Products to the list_item layout by setting each row's title and icon. Each row
 * also gets a click handler that starts an ACTION_VIEW intent, from the adapter's context, on the
 * paper's trimmed link.
 */
package com.cyrifen.delhipoliceheadconstable.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrifen.delhipoliceheadconstable.R;

import java.util.List;

/**
 * Old paper rows (icon and title). A tap opens the paper's PDF link in whatever app views it.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {
    private Context mCtx;
    private List<Product> productList;

    public ProductAdapter(Context mCtx, List<Product> productList) {
        this.mCtx = mCtx;
        this.productList = productList;
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mCtx).inflate(R.layout.list_item, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        // Declared final so the click handler created below can capture the product bound at this
        // position.
        final Product product = productList.get(position);
        holder.textViewTitle.setText(product.getTitle());
        holder.imageView.setImageResource(product.getImage());
        // A new listener is set on every bind, replacing the previous product's listener when a
        // row view is recycled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Several links carry a stray space before or after the address.
                Uri uri = Uri.parse(product.getLink().trim());
                // The intent is started from the context given to the constructor, and the system
                // picks which app handles the address.
                mCtx.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    /**
     * Only the title and icon views are looked up; any other view in the row is left untouched.
     */
    static class ProductViewHolder extends RecyclerView.ViewHolder {
        TextView textViewTitle;
        ImageView imageView;

        ProductViewHolder(View itemView) {
            super(itemView);
            textViewTitle = itemView.findViewById(R.id.title);
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
