/*
 * Lists saved favourites by name. Tapping a row opens SignsActivity with an isFavorite marker and
 * the favourite's index. Before starting that activity, the tap writes the favourite's saved
 * scroll position into Pref.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;
import prirotra.com.www.afahasibtum.and.azan.wazifa.activity.SignsActivity;
import prirotra.com.www.afahasibtum.and.azan.wazifa.databinding.RowFavouriteBinding;
import prirotra.com.www.afahasibtum.and.azan.wazifa.model.FavoriteModel;
import prirotra.com.www.afahasibtum.and.azan.wazifa.utils.Pref;

public class FavortieAdapter extends RecyclerView.Adapter<FavortieAdapter.ViewHolderClass> {
    /**
     * The adapter holds this list by reference. getItemCount and onBindViewHolder read it
     * directly, so changes to it need a matching notify call.
     */
    List<FavoriteModel> list;
    Context mContext;


    public FavortieAdapter(List<FavoriteModel> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderClass holder, int position) {
        FavoriteModel favoriteModel = list.get(position);
        holder.binding.name.setText(favoriteModel.getFavoriteName());
        // The listener is set again on each bind and captures this row's favoriteModel, so a
        // recycled row opens its current item.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SignsActivity.class);
                // The extra's value is the same string as its key.
                intent.putExtra("isFavorite", "isFavorite");
                intent.putExtra("index", favoriteModel.getIndex());
                Pref pref = Pref.getInstance(mContext);
                // This is written before startActivity, so Pref already holds the position when
                // the new activity starts.
                pref.setScrolledPosition(favoriteModel.getScrollingPosition());
                mContext.startActivity(intent);
            }
        });

    }

    @NonNull
    @Override
    public ViewHolderClass onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.row_favourite, parent, false);

        return new ViewHolderClass(itemView);
    }


    public static class ViewHolderClass extends RecyclerView.ViewHolder {

        RowFavouriteBinding binding;

        public ViewHolderClass(@NonNull View itemView) {
            super(itemView);
            // Binds the row_favourite views that onCreateViewHolder inflated.
            binding = RowFavouriteBinding.bind(itemView);

        }
    }
}
