/*
 * Shows a list of Mod items as RecyclerView rows. Each row gets the item's title and description
 * text, plus two images that Picasso fetches from the item's strings. The adapter keeps the
 * caller's list itself rather than a copy, so row count and contents follow that list whenever the
 * RecyclerView rebinds. A tap on a row reports the row's current position to the one listener set
 * through setRecyclerClickListener, if there is one.
 */
package com.belnenix.juwaonline.app.mytools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnenix.juwaonline.app.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapLi extends RecyclerView.Adapter<AdapLi.ViewHolder>{

    ArrayList<Mod> modArrayList;
    Context context;
    RecyclerClickListener recyclerClickListener;
    public AdapLi(ArrayList<Mod> modArrayList, Context context) {

        this.modArrayList = modArrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row the parent's layout params.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itm,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        final Mod mod = modArrayList.get(position);

        final String tv_title_list = mod.getTv_title_list();
        final String tv_desc_title_adapter = mod.getTv_desc_title();
        final String bg_img_list_adapter = mod.getBg_img_list();
        final String list_icon_adapter = mod.getList_icon();

        holder.tv_title_list_adapter.setText(tv_title_list);
        holder.tv_desc_title_adapter.setText(tv_desc_title_adapter);

        // Picasso loads asynchronously and cancels any earlier request on the same ImageView, so a
        // recycled row does not end up showing an older item's image.
        Picasso.get().load(bg_img_list_adapter).into(holder.bg_img_list_adapter);
        Picasso.get().load(list_icon_adapter).into(holder.list_icon_adapter);

        holder.relative_list_adapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still works.
                // getAdapterPosition gives the row's position now, which can differ from the bound
                // position, or be NO_POSITION (-1) while the row is being removed.
                if(recyclerClickListener != null)
                    recyclerClickListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return modArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title_list_adapter, tv_desc_title_adapter;
        ImageView bg_img_list_adapter, list_icon_adapter;
        RelativeLayout relative_list_adapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            relative_list_adapter = itemView.findViewById(R.id.relative_list);

            tv_title_list_adapter = itemView.findViewById(R.id.tv_title_list);
            tv_desc_title_adapter = itemView.findViewById(R.id.tv_desc_title);
            bg_img_list_adapter = itemView.findViewById(R.id.image_bg);
            list_icon_adapter = itemView.findViewById(R.id.list_icon);

        }
    }



    public interface RecyclerClickListener
    {
        void onClick(int position);
    }

    public void setRecyclerClickListener(RecyclerClickListener recyclerClickListener)
    {
        this.recyclerClickListener = recyclerClickListener;
    }

}
