/*
 * Rows are inflated per holder and filled on bind from the list, and each holder's click handler
 * forwards its current adapter position to the single listener field.
 */
package com.dalrimex.aethersx2.Adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrimex.aethersx2.Managers.Country;
import com.dalrimex.aethersx2.R;

import java.util.List;

/**
 * Shows a list of brands, one single_country_layout row each, and reports a tap on a row with
 * that row's position.
 */
public class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.CountryViewHolder> {

    /**
     * The list is held as passed, not copied, so getItemCount and onBindViewHolder read whatever
     * it holds at that time.
     */
    private final List<Country> countries;
    /**
     * The row click handler calls this field directly, so setOnItemClickListener has to be called
     * before any row can be tapped.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CountriesAdapter(List<Country> countries) {
        this.countries = countries;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_country_layout, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        Country country = countries.get(position);
        holder.countryName.setText(country.getName());
        // The image is stored as a URI string and parsed here, and setImageURI loads it into the
        // row's image view.
        holder.flag.setImageURI(Uri.parse(country.getImage()));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    /**
     * Declared as an inner, non-static class so that its click handler can reach the adapter's
     * listener field.
     */
    public class CountryViewHolder extends RecyclerView.ViewHolder {

        private final TextView countryName;
        private final ImageView flag;

        public CountryViewHolder(@NonNull View itemView) {
            super(itemView);
            countryName = itemView.findViewById(R.id.country_name);
            flag = itemView.findViewById(R.id.flag);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read at tap time, not bind time, so a recycled holder
                    // reports the item it currently shows.
                    listener.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
