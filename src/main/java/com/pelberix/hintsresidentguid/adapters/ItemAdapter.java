/*
 * RecyclerView adapter that binds each User to an item_row view and resolves its image from a
 * drawable name at bind time. setData swaps the whole list and redraws every row. The type is
 * fixed when the adapter is built and is sent along with every row click.
 */
package com.pelberix.hintsresidentguid.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelberix.hintsresidentguid.Activities.DetailsActivity;
import com.pelberix.hintsresidentguid.R;
import com.pelberix.hintsresidentguid.model.User;

import java.util.ArrayList;

/**
 * Shows a title and an image per row; a row click opens DetailsActivity with the extras "item"
 * (the row's position) and "value" (the type), both as strings.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    private final Context context;
    /**
     * Not final because setData replaces it; the adapter keeps the caller's list object rather
     * than a copy, so changes to that list show only after a notify call.
     */
    private ArrayList<User> list;
    /**
     * The same for every row; it is sent as the "value" extra.
     */
    private final int type;

    public ItemAdapter(Context context, ArrayList<User> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, since no per-item change is tracked.
     */
    public void setData(ArrayList<User> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        User user = list.get(position);
        holder.title.setText(user.getTitle());
        // The name is resolved at each bind; getIdentifier returns 0 when no drawable has that
        // name.
        holder.image.setImageResource(context.getResources()
                .getIdentifier(user.getImage(), "drawable", context.getPackageName()));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DetailsActivity.class);
            // Read when the click happens, not at bind time, so the position stays right if rows
            // moved after binding. It is RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            intent.putExtra("item", String.valueOf(holder.getBindingAdapterPosition()));
            intent.putExtra("value", String.valueOf(type));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.image);
        }
    }
}
