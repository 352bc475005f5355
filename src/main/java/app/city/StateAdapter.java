package app.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class StateAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    public StateAdapter.OnStateClickListener listener;
    public Context context;
    public List<TranslationTable.Translation> states;
    public CityDatabase flagLookup;

    // data is passed into the constructor
    public StateAdapter(Context context, List<TranslationTable.Translation> data, CityDatabase flagLookup) {
        // The context is kept so bind can load flag drawables from its resources.
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.states = data;
        this.flagLookup = flagLookup;
    }

    // inflates the row layout from xml when needed
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(LayoutIds.inflate_state, parent, false);
        return new StateViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StateViewHolder holder = (StateViewHolder) viewHolder;
        // The row shows the translated value. The key is used only for the flag lookup and the
        // tag.
        holder.nameView.setText(AppContext.transliterate(states.get(position).value));

        // State/Community' flag
        int flagResource = this.flagLookup.flagOf(states.get(position).key);
        // A result above -1 is taken as a drawable resource id. Otherwise the image view is
        // cleared, so a recycled row drops the flag of the state it showed before.
        if (flagResource > -1) {
            holder.flagView.setImageDrawable(this.context.getResources().getDrawable(flagResource));
        } else {
            holder.flagView.setImageDrawable(null);
        }

        // The row tag has the form "community;<key>". Only the untranslated key is stored.
        holder.itemView.setTag("community;" + states.get(position).key);

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return states.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class StateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView; // state name
        public ImageView flagView; // flag image

        public StateViewHolder(View itemView) {
            super(itemView);
            this.nameView = itemView.findViewById(ViewIds.text_community_name);
            this.flagView = itemView.findViewById(ViewIds.image_flag);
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
    public interface OnStateClickListener {
        void onItemClick(View view, int position);
    }
}
