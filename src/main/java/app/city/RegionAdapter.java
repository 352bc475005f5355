package app.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter listing counties
 **/
public class RegionAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public RegionAdapter.OnRegionClickListener listener;
    public List<CountyRegistry.County> regions;

    // data is passed into the constructor
    public RegionAdapter(Context context, List<CountyRegistry.County> data) {
        this.inflater = LayoutInflater.from(context);
        this.regions = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.inflate_county, parent, false);
        return new RegionViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RegionViewHolder holder = (RegionViewHolder) viewHolder;
        // The county name is transliterated. The community goes through TranslationTable, which
        // returns it unchanged when no key matches.
        holder.nameView.setText(AppContext.transliterate(regions.get(position).name));
        holder.communityView.setText(TranslationTable.translate(regions.get(position).state));
        // The row tag has the form "region;<code>;<community>". A ';' inside the code or community
        // adds extra fields.
        holder.itemView.setTag("region;" + regions.get(position).code + ";" + regions.get(position).state);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return regions.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class RegionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView; // county name
        public TextView communityView; // state/province/community

        public RegionViewHolder(View itemView) {
            super(itemView);

            communityView = itemView.findViewById(ViewIds.text_region_community);
            nameView = itemView.findViewById(ViewIds.text_region_name);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks do nothing while listener is null.
            if (listener != null) {
                int position = getAdapterPosition();
                listener.onItemClick(view, position);
            }
        }
    }

    // implemented by the handler of clicks on the rows
    public interface OnRegionClickListener {
        void onItemClick(View view, int position);
    }
}
