/*
 * Lists items for purchase in sections: each group header shows its title upper-cased, and each
 * child row shows one item. A row shows its name, expiry, a price in the current location's
 * currency, a badge, an icon-font glyph and a description that can be expanded. The selectedChild
 * and selectedItem pair marks the one row whose description is open, and the arrow toggles it
 * before redrawing the list. The buy button builds a checkout URL for the item and opens it in a
 * web view fragment.
 */
package app.adapters;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import app.sections.SectionViewHolder;
import app.sections.SectionedListAdapter;
import app.ui.RedirectUrlBuilder;
import app.util.ApiConfig;
import app.util.AppConstants;
import app.util.AppUtils;
import app.util.ButtonStyler;
import app.util.ColorUtils;
import app.util.LocationPrefs;
import app.util.NameFormatter;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.fragments.WebViewFragment;
import com.zalbemex.burn.models.BuyDataModel;
import com.zalbemex.burn.models.BuyItemModel;
import com.zalbemex.burn.models.ConfigurationsModel;
import com.zalbemex.xshadyside.R;

import java.util.ArrayList;

public class BuyListAdapter extends SectionedListAdapter<BuyListAdapter.BuyViewHolder> {

    private DashboardActivity activity;

    private ArrayList<BuyDataModel> buyData;

    private Typeface titleTypeface, bodyTypeface, badgeTypeface;

    private ConfigurationsModel configurations;

    /**
     * Both values are -1 when no description is open. A row is expanded only when its child
     * position and item position both match.
     */
    private int selectedChild = -1;
    private int selectedItem = -1;

    public BuyListAdapter(DashboardActivity activity, ArrayList<BuyDataModel> buyData, ConfigurationsModel configurations) {
        this.activity = activity;
        this.buyData = buyData;
        this.titleTypeface = AppUtils.getOswaldBoldTypeface(activity);
        this.bodyTypeface = AppUtils.getOswaldRegularTypeface(activity);
        this.badgeTypeface = AppUtils.getOswaldLightTypeface(activity);
        this.configurations = configurations;
    }

    /**
     * Gives every text field the regular Oswald face and the icon field the icon font. Binding
     * calls this last, after setting text and visibility.
     */
    private void applyTypefaces(BuyViewHolder holder) {
        holder.name.setTypeface(bodyTypeface);
        holder.expires.setTypeface(bodyTypeface);
        holder.price.setTypeface(bodyTypeface);
        holder.description.setTypeface(bodyTypeface);
        holder.badge.setTypeface(bodyTypeface);
        holder.icon.setTypeface(AppUtils.getAllIconsTypeface(activity));
    }

    @Override
    public void onBindGroupPlaceholder(BuyViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindGroupHeader(BuyViewHolder holder, int groupPosition, boolean expanded) {
        String headerTitle = buyData.get(groupPosition).getHeaderTitle();
        holder.title.setText(headerTitle.toUpperCase());
        holder.title.setTypeface(bodyTypeface);
    }

    @Override
    public void onBindChildView(BuyViewHolder holder, int groupPosition, int childPosition, int itemPosition) {

        BuyItemModel itemModel = buyData.get(groupPosition).getBuyItemModels().get(childPosition);

        // INVISIBLE rather than GONE keeps the button's space, so read-only rows stay aligned with
        // buyable ones.
        if (itemModel.isISREADONLY()) {
            holder.buyButton.setVisibility(View.INVISIBLE);
        } else {
            holder.buyButton.setVisibility(View.VISIBLE);
        }

        // A non-empty custom title takes precedence over the service name.
        if (!AppUtils.isNullOrEmpty(itemModel.getCUSTOMTITLE())) {
            holder.name.setText(itemModel.getCUSTOMTITLE());
        } else {
            holder.name.setText(itemModel.getSERVICENAME());
        }

        if (!AppUtils.isNullOrEmpty(itemModel.getSERVICEEXPIRES())) {
            holder.expires.setText(itemModel.getSERVICEEXPIRES());
            holder.expires.setVisibility(View.VISIBLE);
        } else {
            holder.expires.setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(itemModel.getPRICE())) {
            // PRICE must be numeric text, since Double.valueOf throws on anything else. The
            // currency code comes from the saved preferences of the location that
            // RedirectUrlBuilder picks from the configured locations.
            Double price = Double.valueOf(itemModel.getPRICE());
            String locationId = RedirectUrlBuilder.findLocationId(activity, configurations.getLocationsModels());
            String currencyCode = LocationPrefs.getLocation(activity, locationId).getCurrencyCode();
            holder.price.setText(NameFormatter.formatCurrency(price, currencyCode));
        } else {
            holder.price.setText("");
        }

        if (!AppUtils.isNullOrEmpty(itemModel.getSERVICEDESCRIPTION())) {
            // The description is decoded from HTML twice, so escaped markup renders. For example,
            // "&lt;b&gt;Hi&lt;/b&gt;" first becomes "<b>Hi</b>" and is then shown as bold "Hi".
            String htmlDescription = Html.fromHtml(itemModel.getSERVICEDESCRIPTION()).toString();

            holder.arrow.setVisibility(View.VISIBLE);
            holder.description.setText(Html.fromHtml(htmlDescription));
        } else {
            holder.arrow.setVisibility(View.GONE);
            holder.description.setText("");
        }

        ButtonStyler.applyStyle(holder.buyButton);

        holder.icon.setTextColor(ColorUtils.getThemeColor(activity));

        if (!AppUtils.isNullOrEmpty(itemModel.getSERVICEBADGE())) {
            holder.badge.setText(itemModel.getSERVICEBADGE());
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.GONE);
        }

        // The arrow points up on the open row and down on all others. Every rebind hides the
        // description unless the row matches the stored selection.
        if (selectedChild == childPosition && selectedItem == itemPosition) {
            holder.description.setVisibility(View.VISIBLE);
            holder.arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_up_arrow));
        } else {
            holder.description.setVisibility(View.GONE);
            holder.arrow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.icon_down_arrow));
        }

        holder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the open row closes it, and tapping another row moves the selection
                // there. notifyDataSetChanged rebinds all rows, so the previously open row
                // collapses.
                if(selectedChild==childPosition&&selectedItem==itemPosition){
                    selectedChild=-1;
                    selectedItem=-1;
                }else{
                    selectedChild=childPosition;
                    selectedItem=itemPosition; }
                notifyDataSetChanged(); }
        });

        holder.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Produces
                // base/webportal/checkout/<GUID>?app=1&PackageID=<externalId>&locationid=<facilityLocationId>&userType=1.
                // This URL is passed through RedirectUrlBuilder before the web view gets it.
                String checkoutUrl = ApiConfig.baseUri.buildUpon()
                        .appendPath("webportal")
                        .appendPath("checkout")
                        .appendPath(configurations.getGUID())
                        .appendQueryParameter("app", "1")
                        .appendQueryParameter("PackageID", itemModel.getEXTERNALID())
                        .appendQueryParameter("locationid", String.valueOf(itemModel.getFACILITYLOCATIONID()))
                        .appendQueryParameter("userType", "1")
                        .toString();

                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.webViewTitleKey, "CHECKOUT");
                bundle.putString(AppConstants.fromKey, "BUY");
                bundle.putString(AppConstants.webViewUrlKey, RedirectUrlBuilder.buildRedirectUrl(checkoutUrl,activity));

                AppUtils.postReplaceFragment(new WebViewFragment(), WebViewFragment.TAG, bundle, activity);
            }
        });

        // The icon is a four-digit hex code point in the icon font
        if (!AppUtils.isNullOrEmpty(itemModel.getICON()) && itemModel.getICON().length() == 4) {
            // For example, "f101" parses to 0xF101 and is shown as the single character U+F101.
            // Four hex digits never exceed 0xFFFF, so the cast to char loses nothing. Four non-hex
            // characters make parseLong throw.
            long hex = Long.parseLong(itemModel.getICON(), 16);
            char hexdecimal[] = {(char) hex};
            holder.icon.setText(new String(hexdecimal));
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }

        applyTypefaces(holder);
    }

    @Override
    public BuyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int itemView;

        switch (viewType) {
            // header view type
            case -2:
                itemView = R.layout.row_buy_header;
                break;
            default:
                itemView = R.layout.row_buy_details_data;
                break;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(itemView, parent, false);
        return new BuyViewHolder(view, this);
    }

    @Override
    public int getGroupCount() {
        return buyData.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return buyData.get(groupPosition).getBuyItemModels().size();
    }

    @Override
    public int getChildType(int groupPosition, int childPosition, int itemCount) {
        // Children of group 1 always report view type 0. All other groups use the superclass's
        // type.
        if (groupPosition == 1) {
            return 0;
        }
        return super.getChildType(groupPosition, childPosition, itemCount);
    }

    /**
     * A single holder class serves both header and detail layouts. It looks up every field by id,
     * whichever layout was inflated.
     */
    static class BuyViewHolder extends SectionViewHolder {

        private TextView title, name, buyButton, price, expires, description, icon, badge;
        private ImageView arrow;

        final BuyListAdapter adapter;

        BuyViewHolder(View itemView, BuyListAdapter adapter) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            buyButton = (TextView) itemView.findViewById(R.id.tv_buy);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            expires = (TextView) itemView.findViewById(R.id.tv_expires);
            description = (TextView) itemView.findViewById(R.id.tv_description);
            icon = (TextView) itemView.findViewById(R.id.iv_pic);
            badge = (TextView) itemView.findViewById(R.id.tv_futured);
            arrow = (ImageView) itemView.findViewById(R.id.iv_down_arrow);

            this.adapter = adapter;
        }
    }
}
