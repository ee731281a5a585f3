/*
 * Binds leaderboard entries to rows of a RecyclerView, showing each member's formatted name,
 * points, ordinal rank and a circular profile photo. onCreateViewHolder inflates a row and the
 * inner holder finds and styles its views once. onBindViewHolder fills in text for a position,
 * highlights the row at selectedPosition, and picks the unit label from a saved preference. The
 * list, typefaces and selected index are set in the constructor, and every bind reads them.
 */
package app.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.ColorUtils;
import app.util.NameFormatter;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.LeaderBoardModel;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;

import androidx.core.content.ContextCompat;
import app.transform.CircleTransform;

import java.util.ArrayList;

public class LeaderBoardPointAdapter extends RecyclerView.Adapter<LeaderBoardPointAdapter.LeaderBoardHolder> {
    private DashboardActivity activity;
    /**
     * Holds the Oswald Regular face, while regularTypeface holds Oswald Light. The holder uses
     * this one for name and points, and the lighter one for rank and the unit label.
     */
    private Typeface boldTypeface;
    private Typeface regularTypeface;
    /**
     * Index of the row to highlight. The default of -1 matches no position, so no row is
     * highlighted unless the constructor is given an index inside the list.
     */
    private int selectedPosition = -1;
    private ArrayList<LeaderBoardModel> leaderboard;

    public LeaderBoardPointAdapter(DashboardActivity activity,
                               ArrayList<LeaderBoardModel> leaderboard, int selectedPosition) {
        super();
        this.activity = activity;
        this.leaderboard = leaderboard;
        this.boldTypeface = AppUtils.getOswaldRegularTypeface(activity);
        this.regularTypeface = AppUtils.getOswaldLightTypeface(activity);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return leaderboard.size();
    }

    @Override
    public void onBindViewHolder(LeaderBoardHolder holder, int position) {
        LeaderBoardModel leader = leaderboard.get(position);
        holder.nameView.setText(NameFormatter.formatName(leader.getFIRSTNAME(), leader.getLASTNAME()));
        holder.pointsView.setText(leader.getPOINTS() + "");
        // The rank is followed by the suffix AppUtils gives for it, e.g. a RANK of 3 gives "3"
        // plus getOrdinalSuffix(3).
        holder.rankView.setText(leader.getRANK() + AppUtils.getOrdinalSuffix(leader.getRANK()));
        // Both branches set a background on every bind, because a recycled holder may still carry
        // the highlight from the position it showed before.
        if (selectedPosition != position) {
            holder.container.setBackground(ContextCompat.getDrawable(activity,
                    R.drawable.boder_et_un_select_transparent));
        } else {
            // An alpha of 128 is about half of 255, so the selected row shows the theme color at
            // half opacity.
            holder.container.setBackgroundColor(ColorUtils.getThemeColorWithAlpha(activity, 128));
        }

        // The label follows the saved LEADERBOARDUNIT preference: "1" gives calories, "3" gives
        // visits, and "2" or any other value gives points.
        String leaderboardUnit = PrefsUtils.getString(activity, "LEADERBOARDUNIT");
        String unitLang = "";
        if (leaderboardUnit.equals("1")) {
            unitLang = AppUtils
                    .getStringOrNull(activity, R.string.str_calories);
        } else if (leaderboardUnit.equals("2")) {
            unitLang = AppUtils
                    .getStringOrNull(activity, R.string.str_points);
        } else if (leaderboardUnit.equals("3")) {
            unitLang = AppUtils
                    .getStringOrNull(activity, R.string.str_visits);
        } else {
            unitLang = AppUtils
                    .getStringOrNull(activity, R.string.str_points);
        }
        // If the resolved string is null or empty, the label keeps whatever text the layout or an
        // earlier bind left in it.
        if (!AppUtils.isNullOrEmpty(unitLang)) {
            holder.pointsLabelView.setText(unitLang);
        }

        if (!AppUtils.isNullOrEmpty(leader.getIMAGE())) {
            Picasso.with(activity).load(leader.getIMAGE()).resize(400, 400).centerCrop()
                    .transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder)
                    .into(holder.profileImage);
        } else {
            // Cancelling first stops a pending load started for this holder's earlier row from
            // later replacing the placeholder.
            Picasso.with(activity).cancelRequest(holder.profileImage);
            holder.profileImage.setImageResource(R.drawable.user_pic_place_holder);
        }
    }

    @Override
    public LeaderBoardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_leaderboard_data,
                parent, false);
        return new LeaderBoardHolder(view);
    }


    /**
     * An inner class, so the constructor can read the adapter's activity and typefaces. Each view
     * is looked up and styled once here, and all per-position text is left to onBindViewHolder.
     */
    public class LeaderBoardHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView rankView;
        LinearLayout container;
        private TextView pointsView;
        private TextView pointsLabelView;
        private ImageView profileImage;

        public LeaderBoardHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            rankView = (TextView) itemView.findViewById(R.id.tv_rank);
            pointsLabelView = (TextView) itemView.findViewById(R.id.tv_points_lable);
            pointsView = (TextView) itemView.findViewById(R.id.tv_points);

            profileImage = (ImageView) itemView.findViewById(R.id.iv_profile_pic);

            container = (LinearLayout) itemView.findViewById(R.id.lly_next_class);

            // Initialization of Views
            pointsLabelView.setTypeface(regularTypeface);
            rankView.setTypeface(regularTypeface);

            nameView.setTypeface(boldTypeface);
            pointsView.setTypeface(boldTypeface);

            ColorUtils.applyTheme(activity, profileImage);
        }
    }
}
