/*
 * Binds leaderboard entries into RecyclerView rows that show a formatted name, points, an ordinal
 * rank, a profile photo cropped to a circle, and a unit label chosen from a stored preference. The
 * two Oswald typefaces are loaded once in the constructor and read by each view holder, which can
 * reach them because it is a non-static inner class. Each bind also compares the entry's profile
 * id with the signed-in profile id from preferences, and shades the matching row with the theme
 * color.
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

import androidx.core.content.ContextCompat;
import app.transform.CircleTransform;
import app.util.ColorUtils;
import app.util.AppUtils;
import app.util.NameFormatter;
import app.util.PrefsUtils;

import com.zalbemex.burn.activities.DashboardActivity;
import com.zalbemex.burn.models.LeaderBoardModel;
import com.zalbemex.xshadyside.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardViewHolder> {

    private DashboardActivity activity;
    private ArrayList<LeaderBoardModel> leaders;
    private Typeface labelTypeface;
    private Typeface nameTypeface;

    public LeaderBoardAdapter(DashboardActivity activity, ArrayList<LeaderBoardModel> leaders) {
        this.activity = activity;
        this.leaders = leaders;
        this.nameTypeface = AppUtils.getOswaldRegularTypeface(activity);
        this.labelTypeface = AppUtils.getOswaldLightTypeface(activity);
    }

    @Override
    public int getItemCount() {
        return leaders.size();
    }

    @Override
    public void onBindViewHolder(LeaderBoardViewHolder leaderBoardViewHolder, int i) {

        LeaderBoardModel lb = leaders.get(i);

        leaderBoardViewHolder.nameText.setText(NameFormatter.formatName(lb.getFIRSTNAME(), lb.getLASTNAME()));
        leaderBoardViewHolder.pointsText.setText(NameFormatter.formatNumber(lb.getPOINTS()));
        // The rank is shown as the number followed directly by the suffix from
        // AppUtils.getOrdinalSuffix for that number, with no separator.
        leaderBoardViewHolder.rankText.setText(lb.getRANK() + AppUtils.getOrdinalSuffix(lb.getRANK()));

        // The stored preference picks the unit label: 1 gives calories, 2 gives points, 3 gives
        // visits, and any other value falls back to points. The preference is read on every bind,
        // so a change shows as soon as rows are rebound.
        String unit = PrefsUtils.getString(activity, "LEADERBOARDUNIT");
        String str_unit = "";
        if (unit.equals("1")) {
            str_unit = AppUtils.getStringOrNull(activity, R.string.str_calories);
        } else if (unit.equals("2")) {
            str_unit = AppUtils.getStringOrNull(activity, R.string.str_points);
        } else if (unit.equals("3")) {
            str_unit = AppUtils.getStringOrNull(activity, R.string.str_visits);
        } else {
            str_unit = AppUtils.getStringOrNull(activity, R.string.str_points);
        }
        // If the string lookup yields null or empty, the label keeps whatever text it had, which
        // for a recycled row is the label from its previous bind.
        if (!AppUtils.isNullOrEmpty(str_unit)) {
            leaderBoardViewHolder.pointsLabel.setText(str_unit);
        }


        // highlight the signed-in user's own row
        if (PrefsUtils.getProfileId(activity).equalsIgnoreCase("" + lb.getPROFILEID())) {
            // The profile id is turned into a string by concatenation and compared ignoring case,
            // so an id of 42 matches a stored "42". Both branches set a background, so a recycled
            // row never keeps the highlight from an earlier entry.
            leaderBoardViewHolder.nextClassLayout.setBackgroundColor(ColorUtils.getThemeColorWithAlpha(activity, 128));
        } else {
            leaderBoardViewHolder.nextClassLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.boder_et_un_select_transparent));
        }

        // Both branches run the same Picasso chain: resize to 400 by 400, center-crop, clip with
        // CircleTransform, and show the user placeholder while loading. Only the source differs
        // when the entry has no image.
        if (!AppUtils.isNullOrEmpty(lb.getIMAGE())) {
            Picasso.with(activity).load(lb.getIMAGE()).resize(400, 400).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(leaderBoardViewHolder.profileImage);
        } else {
            Picasso.with(activity).load("kjhgk").resize(400, 400).centerCrop().transform(new CircleTransform()).placeholder(R.drawable.user_pic_place_holder).into(leaderBoardViewHolder.profileImage);
        }
    }

    @Override
    public LeaderBoardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.row_leaderboard_data, viewGroup, false);

        return new LeaderBoardViewHolder(itemView);
    }

    /**
     * Looks up each row's views once and applies the shared typefaces: the light face for rank and
     * points label, the regular face for name and points. ColorUtils.applyTheme is applied to the
     * profile image here as well.
     */
    public class LeaderBoardViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView pointsText;
        private TextView rankText;
        private TextView pointsLabel;
        private ImageView profileImage;
        LinearLayout nextClassLayout;

        public LeaderBoardViewHolder(View itemView) {
            super(itemView);

            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            rankText = (TextView) itemView.findViewById(R.id.tv_rank);
            pointsLabel = (TextView) itemView.findViewById(R.id.tv_points_lable);
            pointsText = (TextView) itemView.findViewById(R.id.tv_points);
            profileImage = (ImageView) itemView.findViewById(R.id.iv_profile_pic);
            nextClassLayout = (LinearLayout) itemView.findViewById(R.id.lly_next_class);
            pointsLabel.setTypeface(labelTypeface);
            rankText.setTypeface(labelTypeface);
            nameText.setTypeface(nameTypeface);
            pointsText.setTypeface(nameTypeface);
            ColorUtils.applyTheme(activity, profileImage);


        }
    }
}
