/*
 * Shows a list of City objects as rows of a RecyclerView. onCreateViewHolder inflates one row
 * layout, CityViewHolder keeps that row's views and passes row clicks to an optional
 * OnItemClickListener, and onBindViewHolder fills one row from the city at a position. The
 * constructor stores the list itself rather than a copy, so a caller that changes it must notify
 * the adapter, as MainActivity.refresh does. Flags come from the CityDatabase passed in, while
 * favorite and wiki state are read from the shared AppContext.dataStore.
 */
package app.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    /**
     * Rows in display order; getItemCount and onBindViewHolder index straight into this list.
     */
    public List<City> cities;
    public Context context;
    /**
     * Used only for flagOf(stateCode); MainActivity passes AppContext.dataStore here.
     */
    public CityDatabase iconProvider;
    public LayoutInflater inflater;
    /**
     * Public and set after construction, as MainActivity does for each city list.
     */
    public OnItemClickListener clickListener;

    public CityAdapter(Context context, List<City> cities, CityDatabase iconProvider) {
        this.context = context;
        this.iconProvider = iconProvider;
        this.inflater = LayoutInflater.from(context);
        this.cities = cities;
    }

    public class CityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public TextView codeText;
        public TextView regionText;
        public TextView communityText;
        public TextView distanceText;
        public ImageView flagImage;
        public ImageView wikipediaImage;
        public ImageView favoriteImage;

        public CityViewHolder (View itemView) {
            super(itemView);
            distanceText = itemView.findViewById(ViewIds.text_distance);
            nameText = itemView.findViewById(ViewIds.text_entity_name);
            codeText = itemView.findViewById (ViewIds.text_entity_code);
            regionText = itemView.findViewById(ViewIds.text_entity_region);
            communityText = itemView.findViewById(ViewIds.text_entity_community);
            flagImage = itemView.findViewById (ViewIds.community_flag);
            favoriteImage = itemView.findViewById (ViewIds.favorite_image);
            wikipediaImage = itemView.findViewById(ViewIds.wikipedia_image);
            // The holder itself listens on the whole row view, so a tap anywhere on the row
            // reaches onClick.
            itemView.setOnClickListener (this);
        }

        @Override
        public void onClick (View view) {
            // Clicks do nothing while clickListener is null.
            if (clickListener != null) {
                // The position is read at click time, not stored at bind time, so it follows later
                // moves; RecyclerView can report NO_POSITION (-1) while a layout is pending, and
                // that value is passed on as is.
                int pos = getAdapterPosition();
                clickListener.onItemClick(view, pos);
            }
        }
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // given so the row's layout params are resolved.
        View view = inflater.inflate(LayoutIds.inflate_city, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {

        City currentCity = cities.get(position);

        // The prefix is added only for a non-null, non-empty extra, e.g. localizedExtra() "El" and
        // localizedName() "Prado" give "El Prado", while an empty extra gives just "Prado".
        String name = (cities.get(position).extra != null && cities.get(position).extra.length() > 0 ? cities.get(position).localizedExtra()+" " :"") + cities.get(position).localizedName ();

        holder.nameText.setText(name);
        holder.codeText.setText(cities.get(position).zipCode);
        holder.regionText.setText(cities.get(position).localizedCountyName ());
        holder.communityText.setText (cities.get(position).localizedStateName ());
        // The tag holds five ';'-separated fields: "city", county, countyCode, stateCode and id,
        // using the same separator as MainActivity's hierarchy strings.
        holder.itemView.setTag("city;"+cities.get(position).county + ";" + cities.get(position).countyCode + ";" + cities.get(position).stateCode + ";" + cities.get(position).id);

        String distance = cities.get(position).distanceLabel ();
        // An empty distance label hides the distance view, and a non-empty one shows it again.
        if (distance.length()>0) {
            holder.distanceText.setText(distance);
            holder.distanceText.setVisibility(View.VISIBLE);
        }
        else holder.distanceText.setVisibility(View.GONE);

        // Both branches set visibility because a recycled holder may still show the mark from a
        // favorite city bound earlier.
        if (AppContext.dataStore.isFavorite(cities.get(position))) holder.favoriteImage.setVisibility(View.VISIBLE);
        else holder.favoriteImage.setVisibility(View.GONE);

        // The wiki page is looked up by the city's checksum and the text under StringIds.locale; a
        // null result hides the icon.
        String wikiLink = AppContext.dataStore.wikiLinks.getPageUrl(currentCity.checksum(), AppContext.getString(StringIds.locale));

        holder.wikipediaImage.setVisibility(wikiLink != null? View.VISIBLE : View.GONE);

        int resource = iconProvider.flagOf(cities.get(position).stateCode);
        // -1 means the state has no flag. The flag view is then hidden.
        if (resource > -1) {
            holder.flagImage.setVisibility(View.VISIBLE);
            // resource is the drawable id returned by flagOf, used only after the -1 check above.
            holder.flagImage.setImageDrawable(context.getResources().getDrawable(resource));
        }
        else holder.flagImage.setVisibility(View.GONE);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
