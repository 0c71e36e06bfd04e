/*
 * Feeds a RecyclerView from the ChannelItem list given to the constructor: the item count is the
 * list size, each new cell is a ChannelViewHolder around an inflated grid_view, and each bind
 * reads the entry at that same position.
 */
package ixdara.tvchannels;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/**
 * Binds ChannelItem entries to grid_view cells. The name goes to the title, and imageId is used
 * as the thumbnail image.
 */
public class GridAdapter extends RecyclerView.Adapter<ChannelViewHolder> {

    /**
     * The empty default is replaced in the constructor; a null list passed there would make
     * getItemCount throw.
     */
    List<ChannelItem> items = Collections.emptyList();
    Context context;

    public GridAdapter(List<ChannelItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the cell itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view, parent, false);
        ChannelViewHolder holder = new ChannelViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        holder.titleText.setText(this.items.get(position).name);
        holder.thumbnail.setImageResource(this.items.get(position).imageId);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

}
