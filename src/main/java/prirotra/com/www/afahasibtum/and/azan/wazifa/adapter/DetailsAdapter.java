/*
 * Shows a list of bitmaps in a RecyclerView with native ad rows mixed in. getItemCount adds the ad
 * rows to the bitmap count, and getItemViewType asks shouldShowAdAtPosition whether a row is an
 * ad. For image rows, onBindViewHolder turns the adapter position back into a bitmap index with
 * getActualItemPosition. Ad rows load a new native ad on every bind through AdLoader, then
 * populateNativeADView fills the NativeAdView. The constructor fixes the flags so that only the ad
 * near the end of the list is shown.
 */
package prirotra.com.www.afahasibtum.and.azan.wazifa.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

import prirotra.com.www.afahasibtum.and.azan.wazifa.R;

public class DetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "DetailsAdapter";
    private final Activity activity;
    private final ArrayList<Bitmap> bitmapArrayList;
    /**
     * These choose which of the two ad slots exist. They are final and set only in the
     * constructor, so the row layout stays the same for the adapter's whole life.
     */
    private final boolean showFirstAd, showLastAd;

    /**
     * These are the view type codes returned by getItemViewType. onCreateViewHolder and
     * onBindViewHolder switch on them.
     */
    private static final int ITEM_VIEW = 0;
    private static final int AD_VIEW = 1;
    
    // Adapter position of the first ad, when it is enabled
    private static final int FIRST_AD_POSITION = 3;
    // Distance of the last ad from the end of the bitmap list
    private static final int LAST_AD_OFFSET = 4;

    public DetailsAdapter(Activity activity, ArrayList<Bitmap> bitmapArrayList) {
        this.activity = activity;
        this.bitmapArrayList = bitmapArrayList;
        this.showFirstAd = false;  // No first ad
        this.showLastAd = true;   // Show last ad

    }
    
    /**
     * Gives the number of extra rows added to the item count: 0, 1 or 2, one for each enabled
     * slot.
     */
    private int getAdCount() {
        int count = 0;
        if (showFirstAd) count++;
        if (showLastAd) count++;
        return count;
    }
    
    /**
     * Adapter position of the last ad. It moves down one row when the first ad sits above it.
     * Example: 10 bitmaps with only the last ad gives 10 - 4 + 0 = 6; with both ads it gives 10 -
     * 4 + 1 = 7. With fewer than 4 bitmaps and only the last ad, the ad takes the first row.
     */
    private int calculateSecondAdPosition() {
        // Position in adapter where last ad should be = totalItems - LAST_AD_OFFSET + firstAdExists
        int totalItems = bitmapArrayList.size();
        int firstAdOffset = showFirstAd ? 1 : 0;
        return Math.max(0, totalItems - LAST_AD_OFFSET + firstAdOffset);
    }
    
    /**
     * Turns an adapter position into a bitmap index by subtracting the ad rows above it. With the
     * current flags and 10 bitmaps the ad sits at 6: position 5 gives 5, 7 gives 6, and 10 gives
     * 9, the last bitmap.
     */
    private int getActualItemPosition(int position) {
        // If no ads, position is direct
        if (!showFirstAd && !showLastAd) {
            return position;
        }
        
        int totalItems = bitmapArrayList.size();
        
        // Calculate where ads are in the adapter view (before any adjustment)
        int firstAdPos = showFirstAd ? FIRST_AD_POSITION : -1;
        int secondAdPos = showLastAd ? calculateSecondAdPosition() : -1;
        
        // Both ads exist
        if (firstAdPos != -1 && secondAdPos != -1) {
            if (position < firstAdPos) {
                // Before first ad: position in adapter = position in list
                return position;
            } else if (position > firstAdPos && position < secondAdPos) {
                // Between ads: -1 for first ad offset
                return position - 1;
            } else if (position > secondAdPos) {
                // After second ad: -2 for both ad offsets
                return position - 2;
            }
        } else if (firstAdPos != -1) {
            // Only first ad
            if (position < firstAdPos) {
                return position;
            } else if (position > firstAdPos) {
                return position - 1;
            }
        } else if (secondAdPos != -1) {
            // Only second ad
            if (position < secondAdPos) {
                return position;
            } else if (position > secondAdPos) {
                return position - 1;
            }
        }
        
        // This line is reached only for a position that is itself an ad slot. getItemViewType
        // marks that row as an ad, so onBindViewHolder never uses this value for it.
        return position;
    }

    /**
     * calculateSecondAdPosition is recomputed on each call, so the ad slot follows the current
     * list size. With 10 bitmaps and the current flags, this returns true only at position 6.
     */
    private boolean shouldShowAdAtPosition(int position) {
        if (!showFirstAd && !showLastAd) {
            return false;
        }
        
        // First ad at position 3
        if (showFirstAd && position == FIRST_AD_POSITION) {
            return true;
        }
        
        // Second ad near the end of the list
        if (showLastAd && position == calculateSecondAdPosition()) {
            return true;
        }
        
        return false;
    }

    @Override
    public int getItemCount() {
        // With no bitmaps the list shows no rows at all. Without this check, getAdCount would
        // still add a lone ad row.
        if (bitmapArrayList.isEmpty()) {
            return 0;
        }
        // Example: 10 bitmaps plus 1 ad gives 11 rows, positions 0 to 10.
        return bitmapArrayList.size() + getAdCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (shouldShowAdAtPosition(position)) {
            return AD_VIEW;
        }
        return ITEM_VIEW;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == ITEM_VIEW) {
            int itemPosition = getActualItemPosition(position);
            // If the index is out of range, the recycled holder keeps whatever image it showed
            // before.
            if (itemPosition < bitmapArrayList.size() && itemPosition >= 0) {
                ViewHolderClass signHolder = (ViewHolderClass) holder;
                Bitmap bitmap = bitmapArrayList.get(itemPosition);
                signHolder.signImage.setImageBitmap(bitmap);
            }
        } else if (holder.getItemViewType() == AD_VIEW) {
            // This cast holds because onCreateViewHolder builds an AdViewHolder for every view
            // type other than ITEM_VIEW.
            AdViewHolder adHolder = (AdViewHolder) holder;
            adHolder.bindAdData();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches each row itself.
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        if (viewType == ITEM_VIEW) {
            View view = layoutInflater.inflate(R.layout.item_signs, parent, false);
            return new ViewHolderClass(view);
        } else {
            // The small_native_ad layout must have a NativeAdView as its root, because
            // AdViewHolder casts itemView to that type.
            View adView = layoutInflater.inflate(R.layout.small_native_ad, parent, false);
            return new AdViewHolder(adView);
        }
    }

    public static class ViewHolderClass extends RecyclerView.ViewHolder {

        ImageView signImage;

        public ViewHolderClass(@NonNull View itemView) {
            super(itemView);

            signImage = itemView.findViewById(R.id.signImage);
        }
    }

    /**
     * This is a non-static inner class because it uses the outer activity and
     * populateNativeADView. It keeps the ad it currently shows so that ad can be destroyed when a
     * newer one arrives.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {


        NativeAdView nativeAdView;
        NativeAd nativeAd;
        public AdViewHolder(@NonNull View itemView) {
            super(itemView);


            nativeAdView = (NativeAdView) itemView;
        }




        private void onNativeAdLoaded(NativeAd nativeAd) {
            // The ad this row showed before is released, since each bind loads a new one.
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
            }
            this.nativeAd = nativeAd;
            populateNativeADView(nativeAd, nativeAdView);
            nativeAdView.setVisibility(View.VISIBLE);
        }


        /**
         * Each bind, including a rebind of a recycled holder, starts a new request. The row's
         * visibility changes only once that request succeeds or fails.
         */
        private void bindAdData() {

            loadNativeAd();
        }

        private void loadNativeAd() {
            // The ad unit id comes from the native_id string resource. A failure hides the row
            // with GONE, and a later successful load makes it VISIBLE again in onNativeAdLoaded.
            AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_id))
                    .forNativeAd(this::onNativeAdLoaded)
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            nativeAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdImpression() {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                    })
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Registers each asset view with the NativeAdView, then fills each one from the ad. Headline,
     * body and call to action use INVISIBLE when their asset is null, so their space stays. The
     * icon uses GONE, so the layout collapses around it.
     */
    private void populateNativeADView(NativeAd nativeAd, NativeAdView adView) {

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Handle media view gracefully - ad may use icon only if media not available
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // ad_media may be absent from the layout. In that case no media view is registered, and
        // the media step below is skipped.
        if (mediaView != null) {
            adView.setMediaView(mediaView);
        }

        TextView headlineView = (TextView) adView.getHeadlineView();
        if (headlineView != null) {
            if (nativeAd.getHeadline() == null) {
                headlineView.setVisibility(View.INVISIBLE);
            } else {
                headlineView.setVisibility(View.VISIBLE);
                headlineView.setText(nativeAd.getHeadline());
            }
        }

        TextView bodyView = (TextView) adView.getBodyView();
        if (bodyView != null) {
            if (nativeAd.getBody() == null) {
                bodyView.setVisibility(View.INVISIBLE);
            } else {
                bodyView.setVisibility(View.VISIBLE);
                bodyView.setText(nativeAd.getBody());
            }
        }

        Button callToActionView = (Button) adView.getCallToActionView();
        if (callToActionView != null) {
            if (nativeAd.getCallToAction() == null) {
                callToActionView.setVisibility(View.INVISIBLE);
            } else {
                callToActionView.setVisibility(View.VISIBLE);
                callToActionView.setText(nativeAd.getCallToAction());
            }
        }

        ImageView iconView = (ImageView) adView.getIconView();
        if (iconView != null) {
            if (nativeAd.getIcon() == null) {
                iconView.setVisibility(View.GONE);
            } else {
                iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
            }
        }

        // Set media content only if media view exists
        if (adView.getMediaView() != null && nativeAd.getMediaContent() != null) {
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // This is called last, after every asset view is registered and filled, so the ad is
        // attached to a fully prepared view.
        adView.setNativeAd(nativeAd);
    }


}
